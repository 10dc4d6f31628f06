/*
 * Wraps the item_summary_tab layout so that its icon and title views are found once and then held
 * as fields. Both inflate overloads end in bind. Bind checks each id, casts the root to
 * RelativeLayout and calls the private constructor, so a missing view or a wrong root type fails
 * at bind time and not at a later use.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSummaryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final YoloTextView title;

  private ItemSummaryTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView icon,
      @NonNull YoloTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so the binding wraps the
    // layout's own root rather than parent, while parent still supplies layout params;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_summary_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing ends in an exception.
    int id;
    missingId: {
      id = R.id.icon;
      ImageFilterView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      YoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSummaryTabBinding((RelativeLayout) rootView, icon, title);
    }
    // id still holds the last id tried, so the message names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
