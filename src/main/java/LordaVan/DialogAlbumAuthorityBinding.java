package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * A view binding class for the layout resource {@code R.layout.dialog_album_authority}.
 * <p>
 * This class provides type-safe access to all views with IDs in the layout, eliminating
 * the need for {@link android.view.View#findViewById(int)} calls. It also includes static
 * factory methods to easily inflate and bind the corresponding layout.
 *
 */
public final class DialogAlbumAuthorityBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to the view with ID {@code R.id.bt_go_setting}.
   */
  @NonNull
  public final YoloTextView btGoSetting;

  /**
   * Reference to the view with ID {@code R.id.bt_ok}.
   */
  @NonNull
  public final YoloTextView btOk;

  /**
   * Reference to the root ConstraintLayout of the dialog; the same view as the root view.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  /**
   * Reference to the view with ID {@code R.id.tv_dialog_remind}.
   */
  @NonNull
  public final YoloTextView tvDialogRemind;

  /**
   * Reference to the view with ID {@code R.id.tv_dialog_title}.
   */
  @NonNull
  public final YoloTextView tvDialogTitle;

  /**
   * rootView and dialogRoot hold the same object. Only bind calls this constructor, and only after
   * every lookup succeeds.
   */
  private DialogAlbumAuthorityBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView btGoSetting, @NonNull YoloTextView btOk,
      @NonNull ConstraintLayout dialogRoot, @NonNull YoloTextView tvDialogRemind,
      @NonNull YoloTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btGoSetting = btGoSetting;
    this.btOk = btOk;
    this.dialogRoot = dialogRoot;
    this.tvDialogRemind = tvDialogRemind;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the dialog's layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout (e.g., from an Activity or Fragment)
   * @return a non-null instance of {@link DialogAlbumAuthorityBinding} containing all view references
   */
  @NonNull
  public static DialogAlbumAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dialog's layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout
   * @param parent Optional parent ViewGroup for inflated view
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return a non-null instance of {@link DialogAlbumAuthorityBinding} containing all view references
   */
  @NonNull
  public static DialogAlbumAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind needs. The parent, if given, only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_album_authority, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the existing inflated root view to create a {@link DialogAlbumAuthorityBinding}.
   *
   * @param rootView The root view of the inflated layout
   * @return a non-null instance of {@link DialogAlbumAuthorityBinding} containing all view references
   * @throws NullPointerException if any required view is missing from the layout
   */
  @NonNull
  public static DialogAlbumAuthorityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the last lookup attempted, so after a break the exception names the first
    // missing view in this order.
    missingId: {
      id = R.id.bt_go_setting;
      // The generic return is cast to YoloTextView on assignment, so a view of another type with
      // this ID throws ClassCastException.
      YoloTextView btGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btGoSetting == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      YoloTextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only below it. The cast comes
      // after the two button lookups, so a missing button is reported before a wrong root type.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.tv_dialog_remind;
      YoloTextView tvDialogRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRemind == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      YoloTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the cast above has already
      // succeeded.
      return new DialogAlbumAuthorityBinding((ConstraintLayout) rootView, btGoSetting, btOk,
          dialogRoot, tvDialogRemind, tvDialogTitle);
    }
    // The name of the missing ID comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
