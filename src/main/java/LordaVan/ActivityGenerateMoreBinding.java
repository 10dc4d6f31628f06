/*
 * Binds the activity_generate_more layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up the two child views by id and stores them, with
 * the root, in an immutable holder, so callers reach the ad container and the RecyclerView without
 * their own lookups.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGenerateMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final RecyclerView rvGenerateHomeMore;

  private ActivityGenerateMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adViewContainer, @NonNull RecyclerView rvGenerateHomeMore) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.rvGenerateHomeMore = rvGenerateHomeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // parameters, and bind always gets the layout's own root; with true, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_generate_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id on the view that was
    // missing. For example, if ad_view_container is found but rv_generate_home_more is not, the
    // error names rv_generate_home_more.
    missingId: {
      id = R.id.ad_view_container;
      RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.rv_generate_home_more;
      RecyclerView rvGenerateHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (rvGenerateHomeMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityGenerateMoreBinding((ConstraintLayout) rootView, adViewContainer,
          rvGenerateHomeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
