/*
 * Gives typed access to four YoloTextView children of fragment_wifi_result under a
 * ConstraintLayout root. inflate builds the tree from the layout and passes its root to bind,
 * which can also take a tree the caller already holds. bind checks the ids in turn and constructs
 * the binding only when all four are present. Otherwise it throws a NullPointerException naming
 * the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * Binds the four text views of fragment_wifi_result. All are non-null once an instance exists.
 */
public final class WifiResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView tvResultPassword;

  /**
   * Holds the view with id tv_Result_password_content, whose id keeps a capital R.
   */
  @NonNull
  public final YoloTextView passwordText;

  @NonNull
  public final YoloTextView tvResultWifi;

  /**
   * Holds the view with id tv_result_wifi_content.
   */
  @NonNull
  public final YoloTextView ssidText;

  private WifiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView tvResultPassword, @NonNull YoloTextView passwordText,
      @NonNull YoloTextView tvResultWifi, @NonNull YoloTextView ssidText) {
    this.rootView = rootView;
    this.tvResultPassword = tvResultPassword;
    this.passwordText = passwordText;
    this.tvResultWifi = tvResultWifi;
    this.ssidText = ssidText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching, then added by hand when attachToParent is true. A null parent in
   * that case throws NullPointerException.
   */
  @NonNull
  public static WifiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wifi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static WifiResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, and the exception names only the first id that is not
    // found under rootView.
    missingId: {
      id = R.id.tv_result_password;
      // The generic findViewById infers YoloTextView from the variable, so a view of another class
      // throws ClassCastException here. It also matches rootView itself.
      YoloTextView tvResultPassword = rootView.findViewById(id);
      if (tvResultPassword == null) {
        break missingId;
      }

      id = R.id.tv_Result_password_content;
      YoloTextView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.tv_result_wifi;
      YoloTextView tvResultWifi = rootView.findViewById(id);
      if (tvResultWifi == null) {
        break missingId;
      }

      id = R.id.tv_result_wifi_content;
      YoloTextView ssidText = rootView.findViewById(id);
      if (ssidText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new WifiResultBinding((ConstraintLayout) rootView, tvResultPassword,
          passwordText, tvResultWifi, ssidText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
