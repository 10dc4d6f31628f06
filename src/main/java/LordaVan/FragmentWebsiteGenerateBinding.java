/*
 * Binds the fragment_website_generate layout: a generate control, a text input, a RecyclerView, a
 * Space and a count TextView, all under a ConstraintLayout root. inflate creates the view tree
 * from the layout and delegates to bind. bind resolves the five children by id in a fixed order
 * and throws a NullPointerException naming the first one not found. The class adds no behaviour
 * beyond holding these references.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebsiteGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView btnWebsiteGenerate;

  @NonNull
  public final EditText etWebsiteInput;

  @NonNull
  public final RecyclerView rlWebsiteTags;

  @NonNull
  public final Space spaceTagsBottom;

  @NonNull
  public final TextView tvTextCount;

  private FragmentWebsiteGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView btnWebsiteGenerate, @NonNull EditText etWebsiteInput,
      @NonNull RecyclerView rlWebsiteTags, @NonNull Space spaceTagsBottom,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.btnWebsiteGenerate = btnWebsiteGenerate;
    this.etWebsiteInput = etWebsiteInput;
    this.rlWebsiteTags = rlWebsiteTags;
    this.spaceTagsBottom = spaceTagsBottom;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the returned view is this layout's root. When
    // attachToParent is set, the view is added to parent afterwards, so parent must then not be
    // null.
    View root = inflater.inflate(R.layout.fragment_website_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteGenerateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break here skips the constructor call and falls through to the error, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.btn_website_generate;
      YoloTextView btnWebsiteGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnWebsiteGenerate == null) {
        break missingId;
      }

      id = R.id.et_website_input;
      EditText etWebsiteInput = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteInput == null) {
        break missingId;
      }

      id = R.id.rl_website_tags;
      RecyclerView rlWebsiteTags = ViewBindings.findChildViewById(rootView, id);
      if (rlWebsiteTags == null) {
        break missingId;
      }

      id = R.id.space_tags_bottom;
      Space spaceTagsBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTagsBottom == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is cast to ConstraintLayout, so a layout with a
      // different top element fails here with ClassCastException instead of the missing-view
      // error.
      return new FragmentWebsiteGenerateBinding((ConstraintLayout) rootView, btnWebsiteGenerate,
          etWebsiteInput, rlWebsiteTags, spaceTagsBottom, tvTextCount);
    }
    // For example, if et_website_input is absent, the message ends with id/et_website_input,
    // because id was assigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
