/*
 * Binds the fragment_generate_home_container layout to its root ConstraintLayout and two required
 * children, layoutContent and rvGenerate. inflate creates the tree and passes its root to bind.
 * bind looks up both ids in order and builds the instance only when both are found; otherwise it
 * throws an exception naming the first missing id.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the fragment_generate_home_container layout: the list of code types to create inside its content layout.
 */
public final class FragmentGenerateHomeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rvGenerate;

  /**
   * The constructor is private and bind is its only caller, so neither argument can be null.
   */
  private FragmentGenerateHomeContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutContent, @NonNull RecyclerView rvGenerate) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rvGenerate = rvGenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root that bind needs. An attach
    // that is asked for is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generate_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateHomeContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rv_generate;
      RecyclerView rvGenerate = rootView.findViewById(id);
      if (rvGenerate == null) {
        break missingId;
      }

      // If layout_content were missing, rv_generate would never be looked up and the error would
      // name layout_content.
      return new FragmentGenerateHomeContainerBinding((ConstraintLayout) rootView, layoutContent, rvGenerate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
