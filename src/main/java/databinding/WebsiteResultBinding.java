/*
 * Binds fragment_website_result. The root is a ConstraintLayout, and its nine required children
 * are a plain View, a nested ConstraintLayout, two images and five YoloTextViews. inflate builds
 * the tree from the layout and passes the root to bind, which can also take a tree the caller
 * already inflated. bind resolves each id among the root's children with
 * ViewBindings.findChildViewById and builds the binding only when all nine are found. The first
 * absent id becomes a NullPointerException that carries its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_website_result: a ConstraintLayout root with nine required children. All
 * fields are non-null once bind returns.
 */
public final class WebsiteResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any widget under bottom_line is accepted.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ConstraintLayout clWeb;

    /**
     * Holds the view with id iv_big, typed as AppCompatImageView, which is narrower than the
     * ImageView type of ivThumb.
     */
    @NonNull
    public final AppCompatImageView ivBig;

    @NonNull
    public final ImageView ivThumb;

    /**
     * Holds the view with id left_space.
     */
    @NonNull
    public final YoloTextView leftSpace;

    @NonNull
    public final YoloTextView tvDes;

    /**
     * Holds the view with id tv_result_content. TelephoneResultBinding and TextResultBinding bind
     * the same id in their own layouts.
     */
    @NonNull
    public final YoloTextView tvContent;

    /**
     * Holds the view with id tv_site_name.
     */
    @NonNull
    public final YoloTextView siteName;

    @NonNull
    public final YoloTextView tvTitle;

    /**
     * Private, so bind is the only caller, and it passes only values it has already checked for
     * null.
     */
    private WebsiteResultBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull View bottomLine, @NonNull ConstraintLayout clWeb,
                                    @NonNull AppCompatImageView ivBig, @NonNull ImageView ivThumb,
                                    @NonNull YoloTextView leftSpace, @NonNull YoloTextView tvDes,
                                    @NonNull YoloTextView tvContent, @NonNull YoloTextView siteName,
                                    @NonNull YoloTextView tvTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.clWeb = clWeb;
        this.ivBig = ivBig;
        this.ivThumb = ivThumb;
        this.leftSpace = leftSpace;
        this.tvDes = tvDes;
        this.tvContent = tvContent;
        this.siteName = siteName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebsiteResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no LayoutParams from a parent and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebsiteResultBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than the parent, so bind gets the view
        // it expects. Attaching is done separately, and only with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_website_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because addView comes first, an exception from bind leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static WebsiteResultBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // When several children are missing, the one looked up earliest is named. Reordering these
        // steps changes which id the error reports.
        missingId: {
            id = R.id.bottom_line;
            // findChildViewById looks only below rootView, never at rootView itself, and it
            // returns null when rootView is not a ViewGroup.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            // Field names do not match the ids. clWeb is cl_web, ivBig is iv_big and
            // tvDes is tv_des, so search the layout by id.
            id = R.id.cl_web;
            ConstraintLayout clWeb = ViewBindings.findChildViewById(rootView, id);
            if (clWeb == null) {
                break missingId;
            }

            id = R.id.iv_big;
            AppCompatImageView ivBig = ViewBindings.findChildViewById(rootView, id);
            if (ivBig == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // The view under left_space is held as a YoloTextView, so the layout must declare it
            // with that type.
            id = R.id.left_space;
            YoloTextView leftSpace = ViewBindings.findChildViewById(rootView, id);
            if (leftSpace == null) {
                break missingId;
            }

            id = R.id.tv_des;
            YoloTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_result_content;
            YoloTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_site_name;
            YoloTextView siteName = ViewBindings.findChildViewById(rootView, id);
            if (siteName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            YoloTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast unchecked and must be a ConstraintLayout, or this line throws
            // ClassCastException.
            return new WebsiteResultBinding((ConstraintLayout) rootView, bottomLine, clWeb,
                    ivBig, ivThumb, leftSpace, tvDes, tvContent, siteName, tvTitle);
        }
        // getResourceName turns the numeric id into its resource name so the message points at the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, which keeps the @NonNull return of bind honest, since bind never
        // returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
