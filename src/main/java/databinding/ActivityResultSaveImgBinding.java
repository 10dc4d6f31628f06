/*
 * Wraps an inflated activity_result_save_img view tree and exposes ten of its descendants, plus
 * the root, as typed final fields. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and hand the root to bind. bind can also be called directly on a
 * tree that already exists. bind resolves each id in a fixed order, stops at the first absent one,
 * and calls the private constructor only when all are found. The instance keeps no other state and
 * only points at views the tree owns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * Binding for the activity_result_save_img layout. Every field is set once by the private
 * constructor, so instances come only from the static factories and no field is ever null.
 */
public final class ActivityResultSaveImgBinding implements ViewBinding {

    /**
     * Root of the bound tree, kept private and reached through getRoot; bind gets it by casting
     * the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adViewContainer;

    /**
     * Holds the view found under cl_export_content.
     */
    @NonNull
    public final ConstraintLayout EastCommonInfinity;

    @NonNull
    public final ImageView ivJpgIcon;

    @NonNull
    public final ImageView ivPngIcon;

    /**
     * Holds the view found under space.
     */
    @NonNull
    public final YoloTextView JsDoubleAbsolute;

    /**
     * Holds the view found under space_jpg, which the constructor receives as spaceJpg.
     */
    @NonNull
    public final YoloTextView jpgOption;

    /**
     * This field holds the space_line view. The method of the same name below returns the root
     * instead; Java keeps field and method names apart.
     */
    @NonNull
    public final YoloTextView IxbeVia;

    /**
     * Holds the view found under space_png.
     */
    @NonNull
    public final YoloTextView pngOption;

    /**
     * Holds the view found under title.
     */
    @NonNull
    public final YoloTextView WeakProtectVertically;

    /**
     * Holds the view found under tv_save.
     */
    @NonNull
    public final YoloTextView saveButton;

    /**
     * Parameters come in the order bind looks the views up, and their names follow the ids rather
     * than the fields; for example, title is stored in WeakProtectVertically and saveText in
     * saveButton. Every argument is non-null because bind leaves early on any missing view.
     */
    private ActivityResultSaveImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout adViewContainer, @NonNull ConstraintLayout exportContent,
            @NonNull ImageView jpgIcon, @NonNull ImageView pngIcon, @NonNull YoloTextView space,
            @NonNull YoloTextView spaceJpg, @NonNull YoloTextView spaceLine,
            @NonNull YoloTextView spacePng, @NonNull YoloTextView title,
            @NonNull YoloTextView saveText) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.EastCommonInfinity = exportContent;
        this.ivJpgIcon = jpgIcon;
        this.ivPngIcon = pngIcon;
        this.JsDoubleAbsolute = space;
        this.jpgOption = spaceJpg;
        this.IxbeVia = spaceLine;
        this.pngOption = spacePng;
        this.WeakProtectVertically = title;
        this.saveButton = saveText;
    }

    /**
     * Returns the exact view passed to bind, so this binding and the tree it was built from always
     * share one root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResultSaveImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResultSaveImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the root by hand means the binding
        // always wraps the inflated root, never the parent. If attachToParent is true, parent must
        // not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_result_save_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultSaveImgBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A missing view breaks out of this block to the throw below; the return is reached only
        // when all ten lookups succeed. Lookups run in this order, so only the first missing id is
        // reported.
        missingId: {
            id = R.id.ad_view_container;
            // findChildViewById searches the children of rootView rather than rootView itself, and
            // returns null when nothing carries the id. The explicit cast throws
            // ClassCastException if a view with this id is not a RelativeLayout.
            RelativeLayout adViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.cl_export_content;
            ConstraintLayout exportContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (exportContent == null) {
                break missingId;
            }

            id = R.id.iv_jpg_icon;
            ImageView jpgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (jpgIcon == null) {
                break missingId;
            }

            id = R.id.iv_png_icon;
            ImageView pngIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pngIcon == null) {
                break missingId;
            }

            id = R.id.space;
            // The next six lookups all expect YoloTextView; a match of another class fails at its
            // cast rather than at the null check.
            YoloTextView space = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.space_jpg;
            YoloTextView spaceJpg = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (spaceJpg == null) {
                break missingId;
            }

            id = R.id.space_line;
            YoloTextView spaceLine = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (spaceLine == null) {
                break missingId;
            }

            id = R.id.space_png;
            YoloTextView spacePng = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (spacePng == null) {
                break missingId;
            }

            id = R.id.title;
            YoloTextView title = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_save;
            YoloTextView saveText = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityResultSaveImgBinding((ConstraintLayout) rootView, adViewContainer,
                    exportContent, jpgIcon, pngIcon, space, spaceJpg, spaceLine, spacePng, title,
                    saveText);
        }
        // getResourceName returns "package:id/name", so a missing tv_save gives a message ending
        // in ":id/tv_save".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id still set to the failed lookup. For example, if
        // iv_png_icon is absent, the three views found before it are dropped and no binding is
        // built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
