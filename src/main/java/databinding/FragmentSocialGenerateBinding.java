/*
 * Gives typed access to the three required child views of fragment_social_generate and to its
 * ConstraintLayout root. Both inflate overloads lead to bind, which looks up each view by id in a
 * fixed order. bind either builds the binding or throws naming the id it failed to find. The
 * one-argument inflate neither uses a parent nor attaches, so the caller must add getRoot() to a
 * hierarchy itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the fragment_social_generate layout: the social account input, its character count and the create button.
 */
public final class FragmentSocialGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final EditText etTextInput;

  @NonNull
  public final TextView tvCount;

  private FragmentSocialGenerateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGenerate, @NonNull EditText etTextInput, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.etTextInput = etTextInput;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it. A true attachToParent with a null parent throws NullPointerException on the
    // next line.
    View root = inflater.inflate(R.layout.fragment_social_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialGenerateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_generate;
      TextView btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.et_text_input;
      EditText etTextInput = rootView.findViewById(id);
      if (etTextInput == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and any other root
      // throws ClassCastException here.
      return new FragmentSocialGenerateBinding((ConstraintLayout) rootView, btnGenerate, etTextInput, tvCount);
    }
    // This line is reached only through a break, so id names the lookup that returned null; for
    // example, tv_count when the button and input were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
