/*
 * Gives typed access to the settings screen inflated from activity_setting: four row containers, a
 * SwitchButton each for auto copy, opening websites, warning tone and vibration, and a version
 * label. Callers inflate or bind once and then read the public final fields. bind resolves every
 * child up front, so a layout lacking any of the nine ids fails at bind time rather than when a
 * field is first used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.suke.widget.SwitchButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: the warning tone row and switch come from cl_sound and
   * sb_sound, and the website ones from the plural cl_open_websites and sb_open_websites.
   */
  @NonNull
  public final ConstraintLayout autoCopyRow;

  @NonNull
  public final ConstraintLayout openWebsiteRow;

  @NonNull
  public final ConstraintLayout warningToneRow;

  @NonNull
  public final ConstraintLayout vibrateRow;

  @NonNull
  public final SwitchButton autoCopySwitch;

  @NonNull
  public final SwitchButton openWebsiteSwitch;

  @NonNull
  public final SwitchButton warningToneSwitch;

  @NonNull
  public final SwitchButton vibrateSwitch;

  /**
   * Resolved from tv_setting_app_version; nothing in this class sets its text.
   */
  @NonNull
  public final TextView versionText;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoCopyRow, @NonNull ConstraintLayout openWebsiteRow,
      @NonNull ConstraintLayout warningToneRow, @NonNull ConstraintLayout vibrateRow,
      @NonNull SwitchButton autoCopySwitch, @NonNull SwitchButton openWebsiteSwitch,
      @NonNull SwitchButton warningToneSwitch, @NonNull SwitchButton vibrateSwitch,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.autoCopyRow = autoCopyRow;
    this.openWebsiteRow = openWebsiteRow;
    this.warningToneRow = warningToneRow;
    this.vibrateRow = vibrateRow;
    this.autoCopySwitch = autoCopySwitch;
    this.openWebsiteSwitch = openWebsiteSwitch;
    this.warningToneSwitch = warningToneSwitch;
    this.vibrateSwitch = vibrateSwitch;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself while parent still
    // supplies layout params; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException despite
      // the nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; id then names that view, so only
    // the first missing one is reported even when several are absent.
    missingId: {
      id = R.id.cl_auto_copy;
      ConstraintLayout autoCopyRow = ViewBindings.findChildViewById(rootView, id);
      if (autoCopyRow == null) {
        break missingId;
      }

      id = R.id.cl_open_websites;
      ConstraintLayout openWebsiteRow = ViewBindings.findChildViewById(rootView, id);
      if (openWebsiteRow == null) {
        break missingId;
      }

      id = R.id.cl_sound;
      ConstraintLayout warningToneRow = ViewBindings.findChildViewById(rootView, id);
      if (warningToneRow == null) {
        break missingId;
      }

      id = R.id.cl_vibrate;
      ConstraintLayout vibrateRow = ViewBindings.findChildViewById(rootView, id);
      if (vibrateRow == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the views below the root rather than the root
      // itself, so the switches are found whether or not they sit inside the row containers above.
      id = R.id.sb_auto_copy;
      SwitchButton autoCopySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoCopySwitch == null) {
        break missingId;
      }

      id = R.id.sb_open_websites;
      SwitchButton openWebsiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (openWebsiteSwitch == null) {
        break missingId;
      }

      id = R.id.sb_sound;
      SwitchButton warningToneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (warningToneSwitch == null) {
        break missingId;
      }

      id = R.id.sb_vibrate;
      SwitchButton vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSwitch == null) {
        break missingId;
      }

      id = R.id.tv_setting_app_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, autoCopyRow, openWebsiteRow,
          warningToneRow, vibrateRow, autoCopySwitch, openWebsiteSwitch, warningToneSwitch, vibrateSwitch, versionText);
    }
    // getResourceName turns the numeric id into its resource name for the message; an id unknown
    // to these Resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
