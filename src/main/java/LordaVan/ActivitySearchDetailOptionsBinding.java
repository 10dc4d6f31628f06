/*
 * Connects the activity_search_detail_options layout to typed references so callers can reach its
 * views without repeated lookups. Both inflate overloads end in bind, which looks up nine child
 * views by id and passes them to the private constructor. The object keeps only final references,
 * so it reflects the view tree at the moment bind ran. If any required id is absent, bind throws
 * and names the first one it failed to find.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.SwitchButton;

public final class ActivitySearchDetailOptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clDisplayAvailable;

  @NonNull
  public final ConstraintLayout clDisplayOption;

  @NonNull
  public final RecyclerView rvSiteOptions;

  @NonNull
  public final SwitchButton sbDisplayAvailable;

  @NonNull
  public final SwitchButton sbDisplayOption;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSiteUrl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebsite;

  private ActivitySearchDetailOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clDisplayAvailable, @NonNull ConstraintLayout clDisplayOption,
      @NonNull RecyclerView rvSiteOptions, @NonNull SwitchButton sbDisplayAvailable,
      @NonNull SwitchButton sbDisplayOption, @NonNull TextView tvSite, @NonNull TextView tvSiteUrl,
      @NonNull TextView tvTitle, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.clDisplayAvailable = clDisplayAvailable;
    this.clDisplayOption = clDisplayOption;
    this.rvSiteOptions = rvSiteOptions;
    this.sbDisplayAvailable = sbDisplayAvailable;
    this.sbDisplayOption = sbDisplayOption;
    this.tvSite = tvSite;
    this.tvSiteUrl = tvSiteUrl;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters, but attachment is always
    // false here and added by hand below, so both routes reach bind the same way. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_detail_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDetailOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id holds the id of the view that was
    // missing. If tv_site is absent, for example, the first five lookups succeed and id ends as
    // R.id.tv_site.
    missingId: {
      id = R.id.cl_display_available;
      ConstraintLayout clDisplayAvailable = ViewBindings.findChildViewById(rootView, id);
      if (clDisplayAvailable == null) {
        break missingId;
      }

      id = R.id.cl_display_option;
      ConstraintLayout clDisplayOption = ViewBindings.findChildViewById(rootView, id);
      if (clDisplayOption == null) {
        break missingId;
      }

      id = R.id.rv_site_options;
      RecyclerView rvSiteOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSiteOptions == null) {
        break missingId;
      }

      id = R.id.sb_display_available;
      SwitchButton sbDisplayAvailable = ViewBindings.findChildViewById(rootView, id);
      if (sbDisplayAvailable == null) {
        break missingId;
      }

      id = R.id.sb_display_option;
      SwitchButton sbDisplayOption = ViewBindings.findChildViewById(rootView, id);
      if (sbDisplayOption == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_site_url;
      TextView tvSiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type fails with
      // ClassCastException, even after all nine children were found.
      return new ActivitySearchDetailOptionsBinding((NestedScrollView) rootView,
          clDisplayAvailable, clDisplayOption, rvSiteOptions, sbDisplayAvailable, sbDisplayOption,
          tvSite, tvSiteUrl, tvTitle, tvWebsite);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
