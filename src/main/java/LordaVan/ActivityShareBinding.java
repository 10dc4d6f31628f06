/*
 * Inflates the activity_share layout, or wraps an already inflated tree, and exposes its
 * ConstraintLayout root plus six typed child views as final fields. Both inflate overloads end in
 * bind, which looks up every child, casts it, and then either builds the object or throws. The
 * private constructor only stores what bind found, so every instance has all fields non-null.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView btSaveQrCode;

  @NonNull
  public final YoloTextView btShare;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final YoloTextView privacyText;

  @NonNull
  public final AppCompatTextView tvSettingAppName;

  @NonNull
  public final TextView tvSettingAppVersion;

  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView btSaveQrCode, @NonNull YoloTextView btShare,
      @NonNull ImageView ivQrCode, @NonNull YoloTextView privacyText,
      @NonNull AppCompatTextView tvSettingAppName, @NonNull TextView tvSettingAppVersion) {
    this.rootView = rootView;
    this.btSaveQrCode = btSaveQrCode;
    this.btShare = btShare;
    this.ivQrCode = ivQrCode;
    this.privacyText = privacyText;
    this.tvSettingAppName = tvSettingAppName;
    this.tvSettingAppVersion = tvSettingAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root from a parent, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // parent, which is what bind needs. Attaching is done separately below, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id before the null test, so after a break id names the missing view.
    // Lookups run in this fixed order, so only the first missing view is reported. Example: if
    // bt_save_qr_code and bt_share are found but iv_qr_code is not, the message ends in
    // id/iv_qr_code.
    missingId: {
      YoloTextView btSaveQrCode = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.bt_save_qr_code);
      if (btSaveQrCode == null) {
        break missingId;
      }

      YoloTextView btShare = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.bt_share);
      if (btShare == null) {
        break missingId;
      }

      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      YoloTextView privacyText = (YoloTextView) ViewBindings.findChildViewById(rootView, id = R.id.privacy_text);
      if (privacyText == null) {
        break missingId;
      }

      AppCompatTextView tvSettingAppName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id = R.id.tv_setting_app_name);
      if (tvSettingAppName == null) {
        break missingId;
      }

      TextView tvSettingAppVersion = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tv_setting_app_version);
      if (tvSettingAppVersion == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityShareBinding((ConstraintLayout) rootView, btSaveQrCode, btShare, ivQrCode,
          privacyText, tvSettingAppName, tvSettingAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
