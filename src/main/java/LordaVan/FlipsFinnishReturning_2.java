package LordaVan;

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
public final class FlipsFinnishReturning_2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ConstraintLayout webContainer;

    @NonNull
    public final AppCompatImageView bigImage;

    @NonNull
    public final ImageView thumb;

    @NonNull
    public final YoloTextView leftSpace;

    @NonNull
    public final YoloTextView description;

    @NonNull
    public final YoloTextView resultContent;

    @NonNull
    public final YoloTextView siteName;

    @NonNull
    public final YoloTextView title;

    private FlipsFinnishReturning_2(@NonNull ConstraintLayout rootView,
                                    @NonNull View bottomLine, @NonNull ConstraintLayout webContainer,
                                    @NonNull AppCompatImageView bigImage, @NonNull ImageView thumb,
                                    @NonNull YoloTextView leftSpace, @NonNull YoloTextView description,
                                    @NonNull YoloTextView resultContent, @NonNull YoloTextView siteName,
                                    @NonNull YoloTextView title) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.webContainer = webContainer;
        this.bigImage = bigImage;
        this.thumb = thumb;
        this.leftSpace = leftSpace;
        this.description = description;
        this.resultContent = resultContent;
        this.siteName = siteName;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlipsFinnishReturning_2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlipsFinnishReturning_2 inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than the parent, so bind gets the view
        // it expects. Attaching is done separately, and only with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_website_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlipsFinnishReturning_2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // When several children are missing, the one looked up earliest is named. Reordering these
        // steps changes which id the error reports.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            // Field names do not match the ids. webContainer is cl_web, bigImage is iv_big and
            // description is tv_des, so search the layout by id.
            id = R.id.cl_web;
            ConstraintLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            id = R.id.iv_big;
            AppCompatImageView bigImage = ViewBindings.findChildViewById(rootView, id);
            if (bigImage == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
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
            YoloTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_result_content;
            YoloTextView resultContent = ViewBindings.findChildViewById(rootView, id);
            if (resultContent == null) {
                break missingId;
            }

            id = R.id.tv_site_name;
            YoloTextView siteName = ViewBindings.findChildViewById(rootView, id);
            if (siteName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            YoloTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast unchecked and must be a ConstraintLayout, or this line throws
            // ClassCastException.
            return new FlipsFinnishReturning_2((ConstraintLayout) rootView, bottomLine, webContainer,
                    bigImage, thumb, leftSpace, description, resultContent, siteName, title);
        }
        // getResourceName turns the numeric id into its resource name so the message points at the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
