/*
 * Gives typed access to the TabLayout and ViewPager2 of fragment_social_platforms_generate_pager
 * and to its ConstraintLayout root. Inflating and binding follow one path: inflate loads the
 * layout without attaching, optionally adds it to the parent, then calls bind. bind resolves each
 * id and fails fast with the missing resource's name. The binding only holds these references, and
 * linking tabs to pages is left to the caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.i.scanner.R;

/**
 * Binding for the fragment_social_platforms_generate_pager layout: the social platform tabs and their pages.
 */
public final class FragmentSocialPlatformsGeneratePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSocialPlatformsGeneratePagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialPlatformsGeneratePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialPlatformsGeneratePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent set with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_social_platforms_generate_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialPlatformsGeneratePagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // The tab strip is looked up first, so if both views are absent the error names tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException instead of the
      // missing-view error.
      return new FragmentSocialPlatformsGeneratePagerBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
