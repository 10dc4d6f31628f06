/*
 * Inflates fragment_generate_qrcode_result and binds its two image views, with both inflate
 * overloads ending in bind. bind looks up the barcode view, then the QR view. It builds the
 * binding only when both exist, and otherwise throws a NullPointerException naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.fragment_generate_qrcode_result with two image views, and both must be present.
 */
public final class FragmentGenerateQrResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view found under iv_generate_barcode.
   */
  @NonNull
  public final ImageView barcodeImage;

  /**
   * Set from the view found under iv_generate_qrcode.
   */
  @NonNull
  public final ImageView qrImage;

  private FragmentGenerateQrResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGenerateBarcode, @NonNull ImageView ivGenerateQrcode) {
    this.rootView = rootView;
    this.barcodeImage = ivGenerateBarcode;
    this.qrImage = ivGenerateQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Adding to it is left to the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.fragment_generate_qrcode_result, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateQrResultBinding bind(@NonNull View rootView) {
    int id;
    // The barcode view is checked first, so when both are missing the message names
    // iv_generate_barcode.
    missingId: {
      id = R.id.iv_generate_barcode;
      // The generic result takes its type from the variable. A view under this id that is not an
      // ImageView throws ClassCastException instead of reaching the null check.
      ImageView ivGenerateBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateBarcode == null) {
        break missingId;
      }

      id = R.id.iv_generate_qrcode;
      ImageView ivGenerateQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateQrcode == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing view is reported before a wrong root
      // type.
      return new FragmentGenerateQrResultBinding((ConstraintLayout) rootView, ivGenerateBarcode,
          ivGenerateQrcode);
    }
    // Reached only through a break, so id is whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
