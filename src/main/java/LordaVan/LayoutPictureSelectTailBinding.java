package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;

/**
 * A view binding class for the layout resource {@code layout_picture_select_tail.xml}.
 * <p>
 * This class provides type-safe access to the views defined in the layout file,
 * eliminating the need for {@code findViewById()} calls. It also provides static
 * methods to inflate and bind the layout.
 *
 */
public final class LayoutPictureSelectTailBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout. Both hold the root view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root {@link ConstraintLayout} view of the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The {@link ImageView} with ID {@code R.id.iv_add}.
   */
  @NonNull
  public final ImageView ivAdd;

  private LayoutPictureSelectTailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new instance of {@link LayoutPictureSelectTailBinding}.
   * This method inflates the layout without attaching it to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of {@link LayoutPictureSelectTailBinding}.
   */
  @NonNull
  public static LayoutPictureSelectTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a new instance of {@link LayoutPictureSelectTailBinding}.
   * This method inflates the layout, optionally attaching it to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view to which the new view should be attached.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return A new instance of {@link LayoutPictureSelectTailBinding}.
   */
  @NonNull
  public static LayoutPictureSelectTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root. A non-null parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_picture_select_tail, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true. Otherwise addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view to a new instance of {@link LayoutPictureSelectTailBinding}.
   * This method is used when the layout is inflated and the root view is already available.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of {@link LayoutPictureSelectTailBinding}.
   * @throws NullPointerException If a required view reference is missing in the layout.
   */
  @NonNull
  public static LayoutPictureSelectTailBinding bind(@NonNull View rootView) {
    int id;
    // There is only one child lookup, so a break from this block always means iv_add is missing.
    missingId: {
      // The root is cast directly rather than looked up, because findChildViewById only searches
      // children. A non-ConstraintLayout root throws ClassCastException here, before iv_add is
      // checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      // A view with this ID that is not an ImageView throws ClassCastException at this generic
      // assignment.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail once that one has
      // passed.
      return new LayoutPictureSelectTailBinding((ConstraintLayout) rootView, rootLayout, ivAdd);
    }
    // The reported name has the form package:id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
