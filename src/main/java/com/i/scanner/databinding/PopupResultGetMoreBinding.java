/*
 * Binds one inflated popup_result_get_more layout to fifteen typed view references plus its root.
 * The views come in three groups of five: ImageViews, YoloTextViews and TextViews. inflate builds
 * the tree and passes it to bind, and bind also accepts a tree made elsewhere. Every lookup must
 * find its view or bind throws a NullPointerException naming the missing resource, so a returned
 * binding has no null field. Field names differ from the resource ids they are read from; that
 * mapping exists only inside bind.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * View binding for the popup_result_get_more layout.
 */
public final class PopupResultGetMoreBinding implements ViewBinding {

    /**
     * The object bind received as root, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Read from R.id.iv_collect. The four ImageViews after it come from iv_copy, iv_edit, iv_save
     * and iv_share, in that order.
     */
    @NonNull
    public final ImageView idResultGetMoreCollect;

    @NonNull
    public final ImageView idResultGetMoreCopy;

    @NonNull
    public final ImageView idResultGetMoreEdit;

    @NonNull
    public final ImageView idResultGetMoreSave;

    @NonNull
    public final ImageView idResultGetMoreShare;

    /**
     * Read from R.id.space_collect. The YoloTextViews that follow map to space_copy, space_note,
     * space_save and space_share, in that order.
     */
    @NonNull
    public final YoloTextView idSpaceCollect;

    @NonNull
    public final YoloTextView idSpaceCopy;

    /**
     * Bound to R.id.space_note, while the ImageView and TextView in the same third position of
     * their groups are bound to iv_edit and txt_edit.
     */
    @NonNull
    public final YoloTextView idSpaceNote;

    @NonNull
    public final YoloTextView idSpaceSave;

    @NonNull
    public final YoloTextView idSpaceShare;

    /**
     * Read from R.id.txt_collect. The TextViews after it come from txt_copy, txt_edit, txt_save
     * and txt_share.
     */
    @NonNull
    public final TextView idTextViewCollect;

    @NonNull
    public final TextView idTextViewCopy;

    @NonNull
    public final TextView idTextViewEdit;

    @NonNull
    public final TextView idTextViewSave;

    @NonNull
    public final TextView idTextViewShare;

    /**
     * Many parameters share a type, so a swapped argument in bind's final call would still compile
     * and would put a view in the wrong field. Keep this order and that call's order identical.
     */
    private PopupResultGetMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idResultGetMoreCollect,
            @NonNull ImageView idResultGetMoreCopy, @NonNull ImageView idResultGetMoreEdit,
            @NonNull ImageView idResultGetMoreSave, @NonNull ImageView idResultGetMoreShare,
            @NonNull YoloTextView idSpaceCollect, @NonNull YoloTextView idSpaceCopy,
            @NonNull YoloTextView idSpaceNote, @NonNull YoloTextView idSpaceSave,
            @NonNull YoloTextView idSpaceShare, @NonNull TextView idTextViewCollect,
            @NonNull TextView idTextViewCopy, @NonNull TextView idTextViewEdit,
            @NonNull TextView idTextViewSave, @NonNull TextView idTextViewShare) {
        this.rootView = rootView;
        this.idResultGetMoreCollect = idResultGetMoreCollect;
        this.idResultGetMoreCopy = idResultGetMoreCopy;
        this.idResultGetMoreEdit = idResultGetMoreEdit;
        this.idResultGetMoreSave = idResultGetMoreSave;
        this.idResultGetMoreShare = idResultGetMoreShare;
        this.idSpaceCollect = idSpaceCollect;
        this.idSpaceCopy = idSpaceCopy;
        this.idSpaceNote = idSpaceNote;
        this.idSpaceSave = idSpaceSave;
        this.idSpaceShare = idSpaceShare;
        this.idTextViewCollect = idTextViewCollect;
        this.idTextViewCopy = idTextViewCopy;
        this.idTextViewEdit = idTextViewEdit;
        this.idTextViewSave = idTextViewSave;
        this.idTextViewShare = idTextViewShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root; no lookup or inflation happens here.
        return this.rootView;
    }

    /**
     * Inflates the layout and binds view references.
     *
     * @param inflater LayoutInflater instance to support LayoutInflater instance and themes
     * @param parent ViewGroup which will hold the inflated layout
     * @param attachToParent Whether the inflated layout should be attached to the parent ViewGroup
     * @return PopupResultGetMoreBinding view binding object
     */
    @NonNull
    public static PopupResultGetMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching. parent still lets the inflater build layout params,
        // and the call returns the layout's own root for bind instead of parent.
        View root = inflater.inflate(R.layout.popup_result_get_more, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null this throws
            // NullPointerException before binding.
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Inflates the layout and binds view references.
     *
     * @param inflater LayoutInflater instance to support LayoutInflater instance and themes
     * @return PopupResultGetMoreBinding view binding object
     */
    @NonNull
    public static PopupResultGetMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Binds views to a root view.
     * It is a complement to {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which binds views to layout when inflated.
     *
     * @param root The root view of an inflated layout containing the views to be bound
     * @return PopupResultGetMoreBinding view binding object
     */
    @NonNull
    public static PopupResultGetMoreBinding bind(@NonNull View root) {
        // id is reset before each lookup, so every error branch reports the id that has just
        // failed.
        String missingId;
        int id;
        // The fifteen lookups run in this order and the first absent view ends bind. If iv_save
        // and txt_copy were both missing, only iv_save would appear in the message.
        id = R.id.iv_collect;
        ImageView idResultGetMoreCollect = (ImageView) root.findViewById(id);
        if (idResultGetMoreCollect == null) {
            // getResourceName yields the package:type/entry form of the id, which is appended
            // after the fixed prefix.
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_copy;
        ImageView idResultGetMoreCopy = (ImageView) root.findViewById(id);
        if (idResultGetMoreCopy == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_edit;
        ImageView idResultGetMoreEdit = (ImageView) root.findViewById(id);
        if (idResultGetMoreEdit == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_save;
        ImageView idResultGetMoreSave = (ImageView) root.findViewById(id);
        if (idResultGetMoreSave == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_share;
        ImageView idResultGetMoreShare = (ImageView) root.findViewById(id);
        if (idResultGetMoreShare == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // From here the five space_ ids are cast to YoloTextView. A view of another class there
        // throws ClassCastException, not the NullPointerException used for absent views.
        id = R.id.space_collect;
        YoloTextView idSpaceCollect = (YoloTextView) root.findViewById(id);
        if (idSpaceCollect == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.space_copy;
        YoloTextView idSpaceCopy = (YoloTextView) root.findViewById(id);
        if (idSpaceCopy == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.space_note;
        YoloTextView idSpaceNote = (YoloTextView) root.findViewById(id);
        if (idSpaceNote == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.space_save;
        YoloTextView idSpaceSave = (YoloTextView) root.findViewById(id);
        if (idSpaceSave == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.space_share;
        YoloTextView idSpaceShare = (YoloTextView) root.findViewById(id);
        if (idSpaceShare == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The txt_ ids are cast to TextView, so a TextView or any subclass of it is accepted.
        id = R.id.txt_collect;
        TextView idTextViewCollect = (TextView) root.findViewById(id);
        if (idTextViewCollect == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.txt_copy;
        TextView idTextViewCopy = (TextView) root.findViewById(id);
        if (idTextViewCopy == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.txt_edit;
        TextView idTextViewEdit = (TextView) root.findViewById(id);
        if (idTextViewEdit == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.txt_save;
        TextView idTextViewSave = (TextView) root.findViewById(id);
        if (idTextViewSave == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.txt_share;
        TextView idTextViewShare = (TextView) root.findViewById(id);
        if (idTextViewShare == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // root is cast only after all fifteen lookups pass, so a root that is not a
        // ConstraintLayout fails here with ClassCastException. The arguments follow the
        // constructor's parameter order exactly.
        return new PopupResultGetMoreBinding((ConstraintLayout) root, idResultGetMoreCollect,
                idResultGetMoreCopy, idResultGetMoreEdit, idResultGetMoreSave, idResultGetMoreShare,
                idSpaceCollect, idSpaceCopy, idSpaceNote, idSpaceSave, idSpaceShare, idTextViewCollect,
                idTextViewCopy, idTextViewEdit, idTextViewSave, idTextViewShare);
    }
}
