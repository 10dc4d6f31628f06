/*
 * Wraps the view tree of the activity_faq layout. The wrapper holds typed references to a
 * RelativeLayout root and five child views, so callers don't look them up again. Either inflate
 * overload builds the tree and hands it to bind. bind looks up each child by id in a fixed order
 * and then calls the private constructor. A missing child ends bind with a NullPointerException
 * that names the first absent id. All references are final and set once, so an instance stays tied
 * to the one tree it was bound from.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerView;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedBack;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final BaseRecyclerView recylerFqaList;

  @NonNull
  public final YoloTextView tvFeedBack;

  @NonNull
  public final ProgressBar wlLoading;

  private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clFeedBack,
      @NonNull ImageView ivFeedBack, @NonNull BaseRecyclerView recylerFqaList,
      @NonNull YoloTextView tvFeedBack, @NonNull ProgressBar wlLoading) {
    this.rootView = rootView;
    this.clFeedBack = clFeedBack;
    this.ivFeedBack = ivFeedBack;
    this.recylerFqaList = recylerFqaList;
    this.tvFeedBack = tvFeedBack;
    this.wlLoading = wlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null breaks out of this block. When several views are missing, only the earliest
    // in this order is reported: cl_feed_back, iv_feed_back, recyler_fqa_list, tv_feed_back,
    // wl_loading.
    missingId: {
      id = R.id.cl_feed_back;
      ConstraintLayout clFeedBack = (ConstraintLayout) rootView.findViewById(R.id.cl_feed_back);
      if (clFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_feed_back;
      ImageView ivFeedBack = (ImageView) rootView.findViewById(R.id.iv_feed_back);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = R.id.recyler_fqa_list;
      BaseRecyclerView recylerFqaList = (BaseRecyclerView) rootView.findViewById(R.id.recyler_fqa_list);
      if (recylerFqaList == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      YoloTextView tvFeedBack = (YoloTextView) rootView.findViewById(R.id.tv_feed_back);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.wl_loading;
      ProgressBar wlLoading = (ProgressBar) rootView.findViewById(R.id.wl_loading);
      if (wlLoading == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityFaqBinding((RelativeLayout) rootView, clFeedBack, ivFeedBack,
          recylerFqaList, tvFeedBack, wlLoading);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
