/*
 * Binds the fragment_common_generate layout: fourteen child views found by ID become public final
 * fields, and the ConstraintLayout root is kept for getRoot. inflate builds the tree from the
 * layout and passes its root to bind; bind can also be called on a tree that was inflated
 * elsewhere. Lookups run in a fixed order, and the first one that returns null stops the search
 * and throws, so a binding object exists only when every view was found. All fields are final and
 * set once, in the constructor.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;

/**
 * Binding for the fragment_common_generate layout: the shared create form: title, text, phone number with area code, paste actions, counters and the create button.
 */
public final class FragmentCommonGenerateBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final EditText etAreaCode;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final EditText etTextInput;

  @NonNull
  public final EditText etTitleInput;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAreaCodePlus;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvPasteNumber;

  @NonNull
  public final TextView tvSocialPlatformId;

  @NonNull
  public final TextView tvSocialPlatformUrl;

  @NonNull
  public final TextView tvTextCounter;

  private FragmentCommonGenerateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGenerate, @NonNull EditText etAreaCode, @NonNull EditText etInputNumber, @NonNull EditText etTextInput, @NonNull EditText etTitleInput, @NonNull LinearLayout layoutForm, @NonNull ProgressBar progressBar, @NonNull TextView tvAreaCodePlus, @NonNull TextView tvCounter, @NonNull TextView tvPaste, @NonNull TextView tvPasteNumber, @NonNull TextView tvSocialPlatformId, @NonNull TextView tvSocialPlatformUrl, @NonNull TextView tvTextCounter) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.etAreaCode = etAreaCode;
    this.etInputNumber = etInputNumber;
    this.etTextInput = etTextInput;
    this.etTitleInput = etTitleInput;
    this.layoutForm = layoutForm;
    this.progressBar = progressBar;
    this.tvAreaCodePlus = tvAreaCodePlus;
    this.tvCounter = tvCounter;
    this.tvPaste = tvPaste;
    this.tvPasteNumber = tvPasteNumber;
    this.tvSocialPlatformId = tvSocialPlatformId;
    this.tvSocialPlatformUrl = tvSocialPlatformUrl;
    this.tvTextCounter = tvTextCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrower than the View the ViewBinding interface
    // declares, so callers can use ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCommonGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching, the root is added below instead, so
    // inflate returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_common_generate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonGenerateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // The checks follow the order of the fields, so when several views are absent the message
      // names the first in this order, for example btn_generate before tv_counter.
      id = R.id.btn_generate;
      TextView btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.et_area_code;
      EditText etAreaCode = rootView.findViewById(id);
      if (etAreaCode == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      EditText etInputNumber = rootView.findViewById(id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.et_text_input;
      EditText etTextInput = rootView.findViewById(id);
      if (etTextInput == null) {
        break missingId;
      }

      id = R.id.et_title_input;
      EditText etTitleInput = rootView.findViewById(id);
      if (etTitleInput == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = rootView.findViewById(id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_area_code_plus;
      TextView tvAreaCodePlus = rootView.findViewById(id);
      if (tvAreaCodePlus == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = rootView.findViewById(id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_paste_number;
      TextView tvPasteNumber = rootView.findViewById(id);
      if (tvPasteNumber == null) {
        break missingId;
      }

      id = R.id.tv_social_platform_id;
      TextView tvSocialPlatformId = rootView.findViewById(id);
      if (tvSocialPlatformId == null) {
        break missingId;
      }

      id = R.id.tv_social_platform_url;
      TextView tvSocialPlatformUrl = rootView.findViewById(id);
      if (tvSocialPlatformUrl == null) {
        break missingId;
      }

      id = R.id.tv_text_counter;
      TextView tvTextCounter = rootView.findViewById(id);
      if (tvTextCounter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // every child view was found.
      return new FragmentCommonGenerateBinding((ConstraintLayout) rootView, btnGenerate, etAreaCode, etInputNumber, etTextInput, etTitleInput, layoutForm, progressBar, tvAreaCodePlus, tvCounter, tvPaste, tvPasteNumber, tvSocialPlatformId, tvSocialPlatformUrl, tvTextCounter);
    }
    // getResourceName expands the numeric ID to its package:id/name form, so the message shows a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
