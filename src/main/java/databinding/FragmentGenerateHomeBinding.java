/*
 * Inflates fragment_generate_home and gathers eight of its views into one object, so callers read
 * typed fields instead of searching the tree. Both inflate overloads end in bind. bind looks up
 * each child by id, in alphabetical id order, casts it to its declared type and passes the full
 * set to the private constructor. bind either returns a binding with every field set or throws, so
 * no field is ever null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.i.scanner.R;
import com.i.scanner.ui.NetworkErrorView;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * View binding for fragment_generate_home.xml
 */
public final class FragmentGenerateHomeBinding implements ViewBinding {

    /**
     * Root view; generateListLayout below refers to this same object.
     */
    @NonNull
    private final ConstraintLayout TreeJumpedRectangular;

    /**
     * Set from the generateListLayout argument, which bind fills by casting rootView to
     * ConstraintLayout. No child lookup stands behind this field.
     */
    @NonNull
    public final ConstraintLayout StopTestingIterations;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Set from the child found under the id content.
     */
    @NonNull
    public final ConstraintLayout EastCommonInfinity;

    /**
     * Set from the view found under tvDrawerLayout. The field name does not follow the id.
     */
    @NonNull
    public final YoloTextView header;

    /**
     * Set from the view found under generate_view_network_error.
     */
    @NonNull
    public final NetworkErrorView permissionView;

    @NonNull
    public final LottieAnimationView lottiePro;

    /**
     * Set from the view found under vp_generate_home.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow the same alphabetical id order that bind uses for its lookups. The
     * assignments below map each parameter to a differently named field.
     */
    private FragmentGenerateHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout content,
            @NonNull ConstraintLayout generateListLayout,
            @NonNull NetworkErrorView generateViewNetworkError, @NonNull LottieAnimationView lottiePro,
            @NonNull TabLayout tabLayout, @NonNull YoloTextView tvDrawerLayout,
            @NonNull ViewPager2 vpGenerateHome) {
        this.TreeJumpedRectangular = rootView;
        this.adViewContainer = adViewContainer;
        this.EastCommonInfinity = content;
        this.StopTestingIterations = generateListLayout;
        this.permissionView = generateViewNetworkError;
        this.lottiePro = lottiePro;
        this.tabLayout = tabLayout;
        this.header = tvDrawerLayout;
        this.viewPager = vpGenerateHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return TreeJumpedRectangular;
    }

    /**
     * Inflates detached, with no parent to supply layout params. The caller adds getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentGenerateHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenerateHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is controlled by the flag, not by inflate; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_generate_home, parent, false);
        // With attachToParent true, the view becomes the parent's last child, and bind still
        // receives the inflated root rather than parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, addView has already run, so a view that bind rejects stays
        // attached to parent when the exception escapes.
        return bind(root);
    }

    @NonNull
    public static FragmentGenerateHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out names the first missing view in this order.
        missingId: {
            id = R.id.ad_view_container;
            // The explicit cast throws ClassCastException when a view with this id exists but is
            // not a FrameLayout. That happens before the null check can run.
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root itself is used with no lookup and no null check. id keeps the previous
            // value, which does not matter because no break follows this step.
            ConstraintLayout generateListLayout = (ConstraintLayout) rootView;

            // The root cast just above runs before this lookup. A root that is not a
            // ConstraintLayout therefore throws ClassCastException there, and missing views from
            // here on are never reported.
            id = R.id.generate_view_network_error;
            NetworkErrorView generateViewNetworkError = (NetworkErrorView) ViewBindings.findChildViewById(rootView, id);
            if (generateViewNetworkError == null) {
                break missingId;
            }

            id = R.id.lottie_pro;
            LottieAnimationView lottiePro = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottiePro == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // tvDrawerLayout is camel case, unlike the other ids, and it appears as written in any
            // missing-view message.
            id = R.id.tvDrawerLayout;
            YoloTextView tvDrawerLayout = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerLayout == null) {
                break missingId;
            }

            id = R.id.vp_generate_home;
            ViewPager2 vpGenerateHome = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpGenerateHome == null) {
                break missingId;
            }

            // rootView is passed twice, so the root field and generateListLayout reference the
            // same object. The root must be a ConstraintLayout or the casts throw.
            return new FragmentGenerateHomeBinding((ConstraintLayout) rootView, adViewContainer, content,
                    generateListLayout, generateViewNetworkError, lottiePro, tabLayout,
                    tvDrawerLayout, vpGenerateHome);
        }
        // The break only happens from a failed lookup, so id always names a view from this layout.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, when only lottie_pro is absent, the message ends in a resource name of the
        // form package:id/lottie_pro.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
