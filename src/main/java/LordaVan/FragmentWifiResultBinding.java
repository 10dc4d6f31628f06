package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An immutable class containing a reference to the root view and bindings to
 * the views with an `id`.
 *
 * <p>Instances should be obtained using {@link FragmentWifiResultBinding#inflate(LayoutInflater)}
 * or {@link FragmentWifiResultBinding#bind(View)}.
 */
public final class FragmentWifiResultBinding implements ViewBinding {
  /**
   * Private; returned by getRoot() as the same instance each time.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final YoloTextView passwordLabel;
  @NonNull public final YoloTextView passwordContent;
  @NonNull public final YoloTextView wifiLabel;
  @NonNull public final YoloTextView wifiContent;

  /**
   * Private so that instances come only from bind. Bind reaches this call only when all four
   * lookups returned non-null.
   */
  private FragmentWifiResultBinding(
     @NonNull ConstraintLayout rootView,
     @NonNull YoloTextView passwordLabel,
     @NonNull YoloTextView passwordContent,
     @NonNull YoloTextView wifiLabel,
     @NonNull YoloTextView wifiContent) {
    this.rootView = rootView;
    this.passwordLabel = passwordLabel;
    this.passwordContent = passwordContent;
    this.wifiLabel = wifiLabel;
    this.wifiContent = wifiContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views and binding in `fragment_wifi_result.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link FragmentWifiResultBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   *
   * @return New binding instance.
   */
  @NonNull
  public static FragmentWifiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views and bindings in `fragment_wifi_result.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link FragmentWifiResultBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated views should be attached to the parent view. If false,
   * the parent is only used to set layout parameters.
   *
   * @return New binding instance.
   */
  @NonNull
  public static FragmentWifiResultBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
    // The third argument is false even when attachToParent is true. LayoutInflater would otherwise
    // return the parent, not the inflated root that bind expects. The parent is still used for
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_wifi_result, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true. A null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views and returns a binding instance.
   * The returned instance holds references to each view with an `id`. See
   * {@link FragmentWifiResultBinding} for more information.
   *
   * @return New FragmentWifiResultBinding instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static FragmentWifiResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // Each id is recorded before its lookup, so a break reports the first missing view in the
    // order below and skips the rest.
    missingId: {
      id = R.id.tv_result_password;
      YoloTextView passwordLabel = (YoloTextView) ViewBindings.findChildViewById(rootView, R.id.tv_result_password);
      if (passwordLabel == null) {
        break missingId;
      }

      // This id has a capital R, unlike its neighbours. Resource names are case-sensitive, so it
      // must match the layout exactly.
      id = R.id.tv_Result_password_content;
      YoloTextView passwordContent = (YoloTextView) ViewBindings.findChildViewById(rootView, R.id.tv_Result_password_content);
      if (passwordContent == null) {
        break missingId;
      }

      id = R.id.tv_result_wifi;
      YoloTextView wifiLabel = (YoloTextView) ViewBindings.findChildViewById(rootView, R.id.tv_result_wifi);
      if (wifiLabel == null) {
        break missingId;
      }

      id = R.id.tv_result_wifi_content;
      YoloTextView wifiContent = (YoloTextView) ViewBindings.findChildViewById(rootView, R.id.tv_result_wifi_content);
      if (wifiContent == null) {
        break missingId;
      }

      // All four fields share the YoloTextView type, so the compiler cannot catch swapped
      // arguments. The order must match the constructor's parameters.
      return new FragmentWifiResultBinding((ConstraintLayout) rootView, passwordLabel,
          passwordContent, wifiLabel, wifiContent);
    }
    // Converts the recorded id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
