/*
 * Gives typed access to fragment_text_generate's generate button, text input and count label under
 * a ConstraintLayout root. inflate loads the layout, optionally attaches it, and hands the root to
 * bind. bind resolves the three ids through ViewBindings in a fixed order and builds the binding
 * only when all are present. The single-argument inflate suits callers that add getRoot()
 * themselves.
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

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.fragment_text_generate. Besides the root it needs a generate button, an input
 * field and a count label, all required.
 */
public final class FragmentTextGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView btnGenerate;

  @NonNull
  public final EditText etTextInput;

  @NonNull
  public final TextView tvTextCount;

  /**
   * The button arrives as btnTextGenerate, matching its id btn_text_generate, but is stored in
   * btnGenerate, so callers must use the field name.
   */
  private FragmentTextGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView btnTextGenerate, @NonNull EditText etTextInput,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.btnGenerate = btnTextGenerate;
    this.etTextInput = etTextInput;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches directly. The explicit addView below is the only place the view
    // joins the parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextGenerateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_text_generate;
      // ViewBindings.findChildViewById searches beneath rootView rather than at the root itself,
      // so the root's own id never satisfies a lookup.
      YoloTextView btnTextGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnTextGenerate == null) {
        break missingId;
      }

      id = R.id.et_text_input;
      EditText etTextInput = ViewBindings.findChildViewById(rootView, id);
      if (etTextInput == null) {
        break missingId;
      }

      // The same id name is also bound in FillArmpitDelivery_2. Each binding is built from its own
      // root view.
      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException here.
      return new FragmentTextGenerateBinding((ConstraintLayout) rootView, btnTextGenerate,
          etTextInput, tvTextCount);
    }
    // id is the last one tried, so the message names the first of the three views found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
