/*
 * Wraps the renderable_text layout, whose root is itself the TextView, so the binding holds only
 * that root and bind does no child lookups.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.i.scanner.R;

public final class RenderableTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextView rootView;

  private RenderableTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the parent only supplies layout params; attaching is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.renderable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderableTextBinding bind(@NonNull View rootView) {
    // Checked explicitly, since no findViewById call here would fail first on null. A root of
    // another type fails the TextView cast instead.
    if (rootView == null) throw new NullPointerException("rootView");
    return new RenderableTextBinding((TextView) rootView);
  }
}
