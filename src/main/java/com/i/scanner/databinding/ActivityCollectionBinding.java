/*
 * Turns the activity_collection layout into an object with one typed, non-null field for each
 * required view. inflate builds the view tree and passes its root to bind. bind looks up each view
 * by id and either calls the private constructor with all of them or throws an exception naming
 * the first view it could not find.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the activity_collection layout: the favourites list, its empty state and the banner container.
 */
public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivNoCollections;

  @NonNull
  public final RecyclerView rvCollectionList;

  @NonNull
  public final TextView tvNoCollections;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed its null check.
   */
  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer, @NonNull ImageView ivNoCollections, @NonNull RecyclerView rvCollectionList, @NonNull TextView tvNoCollections) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivNoCollections = ivNoCollections;
    this.rvCollectionList = rvCollectionList;
    this.tvNoCollections = tvNoCollections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. Attaching is
    // done below, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_no_collections;
      ImageView ivNoCollections = rootView.findViewById(id);
      if (ivNoCollections == null) {
        break missingId;
      }

      id = R.id.rv_collection_list;
      RecyclerView rvCollectionList = rootView.findViewById(id);
      if (rvCollectionList == null) {
        break missingId;
      }

      id = R.id.tv_no_collections;
      TextView tvNoCollections = rootView.findViewById(id);
      if (tvNoCollections == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, adViewContainer, ivNoCollections, rvCollectionList, tvNoCollections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
