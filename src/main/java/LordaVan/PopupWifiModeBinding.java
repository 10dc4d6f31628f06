/*
 * Binds the popup_wifi_mode layout, a ConstraintLayout holding three text views, one per Wi-Fi
 * security choice: none, WEP and WPA. Inflate hands the inflated view to bind. Bind resolves the
 * three ids in that order and stops at the first missing one with a NullPointerException that
 * names it; when all are found, it casts the root and builds the binding.
 */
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

public final class PopupWifiModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView tvWifiModeNone;

  @NonNull
  public final YoloTextView tvWifiModeWep;

  @NonNull
  public final YoloTextView tvWifiModeWpa;

  private PopupWifiModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView tvWifiModeNone, @NonNull YoloTextView tvWifiModeWep,
      @NonNull YoloTextView tvWifiModeWpa) {
    this.rootView = rootView;
    this.tvWifiModeNone = tvWifiModeNone;
    this.tvWifiModeWep = tvWifiModeWep;
    this.tvWifiModeWpa = tvWifiModeWpa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWifiModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWifiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here, and the view is added by hand, so the binding's root is the popup
    // itself and never parent; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.popup_wifi_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWifiModeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing ends in an exception.
    int id;
    missingId: {
      id = R.id.tv_wifi_mode_none;
      YoloTextView tvWifiModeNone = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiModeNone == null) {
        break missingId;
      }

      id = R.id.tv_wifi_mode_wep;
      YoloTextView tvWifiModeWep = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiModeWep == null) {
        break missingId;
      }

      id = R.id.tv_wifi_mode_wpa;
      YoloTextView tvWifiModeWpa = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiModeWpa == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout raises
      // ClassCastException after all three lookups have passed.
      return new PopupWifiModeBinding((ConstraintLayout) rootView, tvWifiModeNone, tvWifiModeWep,
          tvWifiModeWpa);
    }
    // When the first lookup fails, id is tv_wifi_mode_none; when only the last fails, id is
    // tv_wifi_mode_wpa, so the message always names the view that stopped the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
