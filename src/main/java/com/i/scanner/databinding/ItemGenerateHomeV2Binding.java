/*
 * Holds typed references to the four views of the item_generate_home_v2 layout so callers can
 * reach them without repeated lookups. inflate builds the layout, adds it to a parent if asked,
 * and passes the root to bind. bind finds each view by id, throws if any one is absent, and
 * otherwise builds the binding through the private constructor. Every field is final, so a binding
 * always refers to the same view tree.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.base.widget.RtlImageView;
import com.i.scanner.ui.YoloTextView;

public final class ItemGenerateHomeV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, unlike the public child views below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final RtlImageView ivGenerateHomeType;

  @NonNull
  public final YoloTextView tvGenerateHomeType;

  @NonNull
  public final YoloTextView tvGenerateHomeTypeDesc;

  private ItemGenerateHomeV2Binding(@NonNull ConstraintLayout rootView, @NonNull View container,
      @NonNull RtlImageView ivGenerateHomeType, @NonNull YoloTextView tvGenerateHomeType,
      @NonNull YoloTextView tvGenerateHomeTypeDesc) {
    this.rootView = rootView;
    this.container = container;
    this.ivGenerateHomeType = ivGenerateHomeType;
    this.tvGenerateHomeType = tvGenerateHomeType;
    this.tvGenerateHomeTypeDesc = tvGenerateHomeTypeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and still return the inflated root rather than parent, and bind needs that root to search
    // from.
    View root = inflater.inflate(R.layout.item_generate_home_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateHomeV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in order and break out of this block at the first null, so only the first
    // missing view is named; e.g. if container is found but iv_generate_home_type is not, id still
    // holds R.id.iv_generate_home_type when the throw runs.
    missingId: {
      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_generate_home_type;
      RtlImageView ivGenerateHomeType = rootView.findViewById(id);
      if (ivGenerateHomeType == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_type;
      YoloTextView tvGenerateHomeType = rootView.findViewById(id);
      if (tvGenerateHomeType == null) {
        break missingId;
      }

      id = R.id.tv_generate_home_type_desc;
      YoloTextView tvGenerateHomeTypeDesc = rootView.findViewById(id);
      if (tvGenerateHomeTypeDesc == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the root itself to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ItemGenerateHomeV2Binding((ConstraintLayout) rootView, container, ivGenerateHomeType,
          tvGenerateHomeType, tvGenerateHomeTypeDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
