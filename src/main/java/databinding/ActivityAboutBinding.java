/*
 * View binding for the activity_share layout. inflate builds the view tree, and bind looks up six
 * required views by ID in a fixed order, stopping at the first absent one. A successful bind
 * returns one binding whose getRoot is the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * Holds typed references to the views of the activity_share layout. Every field is set once in
 * bind and is never null afterwards.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under bt_save_qr_code. The field name and the ID differ, so search the layout by ID.
   */
  @NonNull
  public final YoloTextView btnSave;

  @NonNull
  public final YoloTextView btnShare;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Looked up through privacy_text, not through a name that matches the field.
   */
  @NonNull
  public final YoloTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSettingAppName;

  /**
   * Found under tv_setting_app_version.
   */
  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView btnSave, @NonNull YoloTextView btnShare,
      @NonNull ImageView ivQrCode, @NonNull YoloTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvSettingAppName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivQrCode = ivQrCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSettingAppName = tvSettingAppName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. It also
    // returns the inflated view itself rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The id variable is updated before each lookup, so on a break it names the view that was not
    // found.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first, starting with
      // bt_save_qr_code, is named.
      id = R.id.bt_save_qr_code;
      YoloTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.bt_share;
      YoloTextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      YoloTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_setting_app_name;
      AppCompatTextView tvSettingAppName = rootView.findViewById(id);
      if (tvSettingAppName == null) {
        break missingId;
      }

      id = R.id.tv_setting_app_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, btnSave, btnShare, ivQrCode,
          tvPrivacyPolicy, tvSettingAppName, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that name, so for an absent share button the message
    // ends in id/bt_share.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
