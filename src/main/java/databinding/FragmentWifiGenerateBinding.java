/*
 * Gives typed access to fragment_wifi_generate's seven required views: two EditTexts for network
 * name and password, three option TextViews, a count label and the button, all under a
 * ConstraintLayout root. inflate loads the layout without attaching, adds it to the parent only on
 * request, then calls bind. bind resolves each id in turn and stops at the first null. It reports
 * that id by resource name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the fragment_wifi_generate layout: the Wi-Fi name and password inputs, the three security options and the create button.
 */
public final class FragmentWifiGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPassword;

  @NonNull
  public final TextView noneOption;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView wepOption;

  @NonNull
  public final TextView wpaOption;

  /**
   * Four of these parameters are plain TextViews and two are EditTexts, so only argument order
   * keeps the option views, count and inputs apart. A swap still compiles.
   */
  private FragmentWifiGenerateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGenerate, @NonNull EditText etWifiName, @NonNull EditText etWifiPassword, @NonNull TextView noneOption, @NonNull TextView tvCount, @NonNull TextView wepOption, @NonNull TextView wpaOption) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.etWifiName = etWifiName;
    this.etWifiPassword = etWifiPassword;
    this.noneOption = noneOption;
    this.tvCount = tvCount;
    this.wepOption = wepOption;
    this.wpaOption = wpaOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but adding happens only in the next branch, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wifi_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiGenerateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so a layout missing several views reports the earliest one
      // here; for example, et_wifi_name before wpa_option.
      id = R.id.btn_generate;
      TextView btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.et_wifi_name;
      EditText etWifiName = rootView.findViewById(id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.et_wifi_password;
      EditText etWifiPassword = rootView.findViewById(id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.none_option;
      TextView noneOption = rootView.findViewById(id);
      if (noneOption == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.wep_option;
      TextView wepOption = rootView.findViewById(id);
      if (wepOption == null) {
        break missingId;
      }

      id = R.id.wpa_option;
      TextView wpaOption = rootView.findViewById(id);
      if (wpaOption == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order exactly, since
      // same-typed views would silently land in the wrong fields.
      return new FragmentWifiGenerateBinding((ConstraintLayout) rootView, btnGenerate, etWifiName, etWifiPassword, noneOption, tvCount, wepOption, wpaOption);
    }
    // Every break leaves id holding the failed lookup, and getResourceName turns that number into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
