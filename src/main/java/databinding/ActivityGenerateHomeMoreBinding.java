/*
 * Wraps an inflated activity_generate_more tree, exposing its ConstraintLayout root, the
 * RelativeLayout under ad_view_container and the RecyclerView under rv_generate_home_more. Both
 * inflate overloads end in bind. bind finds the two children with findViewById and either builds
 * the binding or throws a NullPointerException naming the absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binds activity_generate_more. Both views are required, so a layout variant without the ad
 * container cannot be bound.
 */
public final class ActivityGenerateHomeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind after both lookups succeeded, so neither field is ever null.
   */
  private ActivityGenerateHomeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given parent layout params.
   */
  @NonNull
  public static ActivityGenerateHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added afterwards. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityGenerateHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generate_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateHomeMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ad_view_container is checked before rv_generate_home_more. When both are absent, only the
    // first is named in the exception.
    missingId: {
      id = R.id.ad_view_container;
      // findViewById also checks rootView itself, and its generic result is cast to RelativeLayout
      // at assignment; a view of another class here throws ClassCastException.
      RelativeLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      // The field is named recyclerView although its id is rv_generate_home_more.
      id = R.id.rv_generate_home_more;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new ActivityGenerateHomeMoreBinding((ConstraintLayout) rootView, adViewContainer,
          recyclerView);
    }
    // getResourceName gives the package:type/name form, so the message names the view rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
