/*
 * Turns the activity_search view tree into a binding whose final fields point at the search bar,
 * its input, the back and clear icons, the result list, and the no-result image and text. The
 * inflate overloads inflate the layout without attaching, add it to the parent only on request,
 * and pass the root to bind. bind resolves all seven ids in order and throws on the first one
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the activity_search layout: the history search bar, its results and the no-result state.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Layout root; bind obtains it by casting the view it is given, so any other root type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etHistorySearchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etHistorySearchInput, @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivNoResult, @NonNull RecyclerView rvSearchResult, @NonNull ConstraintLayout searchBar, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.etHistorySearchInput = etHistorySearchInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivNoResult = ivNoResult;
    this.rvSearchResult = rvSearchResult;
    this.searchBar = searchBar;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching happens below, so the inflated root, not the
    // parent, reaches bind. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.et_history_search_input;
      // View.findViewById checks rootView itself as well as its descendants, and its generic
      // result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException.
      EditText etHistorySearchInput = rootView.findViewById(id);
      if (etHistorySearchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      ImageView ivNoResult = rootView.findViewById(id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, etHistorySearchInput, ivBack, ivClear, ivNoResult, rvSearchResult, searchBar, tvNoResult);
    }
    // id names the lookup that failed; getResourceName yields the package-qualified name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
