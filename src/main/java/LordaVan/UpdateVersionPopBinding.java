package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An immutable class containing a reference to the root view and bindings to
 * the views with an `id`.
 *
 * <p>Instances should be obtained using {@link UpdateVersionPopBinding#inflate(LayoutInflater)}
 * or {@link UpdateVersionPopBinding#bind(View)}.
 */
public final class UpdateVersionPopBinding implements ViewBinding {
  /**
   * This layout's root is a FrameLayout, unlike the ConstraintLayout roots of the other bindings.
   * Bind casts to it without a check.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView close;
  @NonNull public final ConstraintLayout content;
  @NonNull public final ImageView icon;
  @NonNull public final ConstraintLayout layoutAlert;
  @NonNull public final TextView singleOk;
  @NonNull public final TextView tvSubTitle;
  @NonNull public final TextView tvTitle;

  /**
   * Private so that only bind creates instances. Every argument reaching it has passed a null
   * check, which keeps the NonNull fields true.
   */
  private UpdateVersionPopBinding(
     @NonNull FrameLayout rootView,
     @NonNull ImageView close,
     @NonNull ConstraintLayout content,
     @NonNull ImageView icon,
     @NonNull ConstraintLayout layoutAlert,
     @NonNull TextView singleOk,
     @NonNull TextView tvSubTitle,
     @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.icon = icon;
    this.layoutAlert = layoutAlert;
    this.singleOk = singleOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views and binding in `update_version_pop.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link UpdateVersionPopBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   *
   * @return New binding instance.
   */
  @NonNull
  public static UpdateVersionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views and bindings in `update_version_pop.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link UpdateVersionPopBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated views should be attached to the parent view. If false,
   * the parent is only used to set layout parameters.
   *
   * @return New binding instance.
   */
  @NonNull
  public static UpdateVersionPopBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
    // The third argument is false even when attachToParent is true. LayoutInflater returns the
    // parent instead of the inflated view when it attaches, and bind needs the inflated root. The
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.update_version_pop, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true. Passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views and returns a binding instance.
   * The returned instance holds references to each view with an `id`. See
   * {@link UpdateVersionPopBinding} for more information.
   *
   * @return New UpdateVersionPopBinding instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static UpdateVersionPopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // The id is set before each lookup, so a break reports the first missing view in this order.
    // Nothing after that point is looked up.
    missingId: {
      id = R.id.close;
      // A view found under this id but of another type fails the cast with ClassCastException, not
      // the missing-view error below.
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      ConstraintLayout layoutAlert = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAlert);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.single_ok;
      TextView singleOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.single_ok);
      if (singleOk == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. Swapping two of the same type,
      // such as the ConstraintLayouts or TextViews, would compile and bind the wrong views.
      return new UpdateVersionPopBinding((FrameLayout) rootView, close, content, icon, layoutAlert,
          singleOk, tvSubTitle, tvTitle);
    }
    // Resolves the recorded id to its resource name for the message; the exception type stays
    // NullPointerException as documented above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
