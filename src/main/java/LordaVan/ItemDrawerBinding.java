package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * <p>Instances should be obtained using {@link ItemDrawerBinding#inflate(LayoutInflater)}
 * or {@link ItemDrawerBinding#bind(View)}.
 */
public final class ItemDrawerBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot(), which returns this same instance.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout content;
  @NonNull public final ImageView icon;
  @NonNull public final ImageView iconNext;
  @NonNull public final View line;
  @NonNull public final TextView text;

  /**
   * Private so that bind is the sole creator. Bind only calls it after every lookup has returned
   * non-null.
   */
  private ItemDrawerBinding(
     @NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout content,
     @NonNull ImageView icon,
     @NonNull ImageView iconNext,
     @NonNull View line,
     @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.iconNext = iconNext;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views and binding in `item_drawer.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link ItemDrawerBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   *
   * @return New binding instance.
   */
  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views and bindings in `item_drawer.xml`.
   * The returned instance holds references to each view with an `id`. See
   * {@link ItemDrawerBinding} for more information.
   *
   * @param inflater LayoutInflater used to inflate the XML.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated views should be attached to the parent view. If false,
   * the parent is only used to set layout parameters.
   *
   * @return New binding instance.
   */
  @NonNull
  public static ItemDrawerBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
    // The third argument is false even when attachToParent is true. Attaching inside inflate would
    // make LayoutInflater return the parent, and bind would then search and cast the wrong root.
    // The parent still sets layout parameters.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided views and returns a binding instance.
   * The returned instance holds references to each view with an `id`. See
   * {@link ItemDrawerBinding} for more information.
   *
   * @return New ItemDrawerBinding instance.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemDrawerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named.
    int id;
    // Each id is stored before its lookup, so breaking out names the first missing view in this
    // order and skips the rest.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_drawer_item_imageView;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_drawer_item_imageView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView iconNext = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_next);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, so any view type found under this id is accepted; only its absence ends the
      // block.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_drawer_item_textView;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_drawer_item_textView);
      if (text == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemDrawerBinding((ConstraintLayout) rootView, content, icon, iconNext, line, text);
    }
    // Maps the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
