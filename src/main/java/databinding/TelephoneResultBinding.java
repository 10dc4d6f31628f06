/*
 * Wraps fragment_telephone_result, which exposes one YoloTextView, numberText, under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * looks up tv_result_content with ViewBindings.findChildViewById and either returns the binding or
 * throws a NullPointerException naming that id. The binding keeps no other state, and both of its
 * fields are fixed at construction.
 */
package databinding;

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
 * A view binding class for the layout resource {@code R.layout.fragment_telephone_result}.
 * <p>
 * This class provides type-safe access to all views with IDs in the layout, eliminating
 * the need for {@link android.view.View#findViewById(int)} calls. It also includes static
 * factory methods to easily inflate and bind the corresponding layout.
 *
 */
public final class TelephoneResultBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to the view with ID {@code R.id.tv_result_content}.
   */
  @NonNull
  public final YoloTextView numberText;

  /**
   * Only bind creates instances, once the single text view has been found, so the field is never
   * null.
   */
  private TelephoneResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView numberText) {
    this.rootView = rootView;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the fragment's layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout (e.g., from an Activity or Fragment)
   * @return a non-null instance of {@link TelephoneResultBinding} containing all view references
   */
  @NonNull
  public static TelephoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the root are dropped and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fragment's layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout
   * @param parent Optional parent ViewGroup for inflated view
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return a non-null instance of {@link TelephoneResultBinding} containing all view references
   */
  @NonNull
  public static TelephoneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflated root comes back. A non-null parent is used only for the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_telephone_result, parent, false);
    if (attachToParent) {
      // Only reached for attachToParent true, which requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    // bind runs after addView. If the lookup fails, the exception leaves the root attached to
    // parent.
    return bind(root);
  }

  /**
   * Binds the existing inflated root view to create a {@link TelephoneResultBinding}.
   *
   * @param rootView The root view of the inflated layout
   * @return a non-null instance of {@link TelephoneResultBinding} containing all view references
   * @throws NullPointerException if any required view is missing from the layout
   */
  @NonNull
  public static TelephoneResultBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first, so the error path always reports tv_result_content.
    missingId: {
      // findChildViewById searches the children of rootView but not rootView itself, and it
      // returns null when rootView is not a ViewGroup. In either case this takes the break below.
      id = R.id.tv_result_content;
      // A view with this ID of a type other than YoloTextView throws ClassCastException at this
      // assignment.
      YoloTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new TelephoneResultBinding((ConstraintLayout) rootView, numberText);
    }
    // The reported name has the form package:id/tv_result_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
