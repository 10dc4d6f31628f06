/*
 * Binds one inflated camera_permission_popup layout to typed references for nine of its views plus
 * the root. The inflate overloads build the view tree and hand it to bind, and bind can also be
 * called on a tree made elsewhere. Both paths end in the private constructor, and only after every
 * lookup has found its view, so a returned binding never has a null field. bind stops at the first
 * absent view and throws a NullPointerException whose message carries that id's resource name.
 */
package com.i.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * View binding for the camera_permission_popup layout.
 */
public final class CameraPermissionPopupBinding implements ViewBinding {

    /**
     * Holds the same object bind received as root, cast to ConstraintLayout; getRoot hands it back
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field holds one findViewById result from bind, already cast to its declared
     * class; this one comes from cl_content.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivHand;

    @NonNull
    public final ImageView ivHandTips;

    @NonNull
    public final ImageView ivTopImg;

    /**
     * bind casts the views at tv_allow, tv_no and tv_watch_whole_ad to YoloTextView, so a view of
     * another class at those ids fails with ClassCastException rather than NullPointerException.
     */
    @NonNull
    public final YoloTextView tvAllow;

    @NonNull
    public final YoloTextView tvNo;

    @NonNull
    public final YoloTextView tvWatchWholeAd;

    /**
     * bind does no cast for this field or viewHandPosition, so any view class at those ids is
     * accepted.
     */
    @NonNull
    public final View vUnlockCompletePopupBottomBg;

    @NonNull
    public final View viewHandPosition;

    private CameraPermissionPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivHand, @NonNull ImageView ivHandTips, @NonNull ImageView ivTopImg,
            @NonNull YoloTextView tvAllow, @NonNull YoloTextView tvNo, @NonNull YoloTextView tvWatchWholeAd,
            @NonNull View vUnlockCompletePopupBottomBg, @NonNull View viewHandPosition) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivHand = ivHand;
        this.ivHandTips = ivHandTips;
        this.ivTopImg = ivTopImg;
        this.tvAllow = tvAllow;
        this.tvNo = tvNo;
        this.tvWatchWholeAd = tvWatchWholeAd;
        this.vUnlockCompletePopupBottomBg = vUnlockCompletePopupBottomBg;
        this.viewHandPosition = viewHandPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout and binds view references.
     *
     * @param inflater LayoutInflater instance to support LayoutInflater instance and themes
     * @param parent ViewGroup which will hold the inflated layout
     * @param attachToParent Whether the inflated layout should be attached to the parent ViewGroup
     * @return CameraPermissionPopupBinding view binding object
     */
    @NonNull
    public static CameraPermissionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when the caller asked to attach. parent is still given so the
        // inflater can build layout params from it, and the call returns the layout's own root,
        // which bind needs, rather than parent.
        View root = inflater.inflate(R.layout.camera_permission_popup, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null this throws
            // NullPointerException before any view is bound.
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already attached to
        // parent.
        return bind(root);
    }

    /**
     * Inflates the layout and binds view references.
     *
     * @param inflater LayoutInflater instance to support LayoutInflater instance and themes
     * @return CameraPermissionPopupBinding view binding object
     */
    @NonNull
    public static CameraPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Binds views to a root view.
     * It is a complement to {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which binds views to layout when inflated.
     *
     * @param root The root view of an inflated layout containing the views to be bound
     * @return CameraPermissionPopupBinding view binding object
     */
    @NonNull
    public static CameraPermissionPopupBinding bind(@NonNull View root) {
        // id is reassigned before each lookup, so the error branch always names the id that has
        // just failed.
        String missingId;
        int id;
        // Lookups run in this fixed order. If both iv_hand and tv_no were absent, only iv_hand
        // would be named, because the first throw ends bind.
        id = R.id.cl_content;
        ConstraintLayout clContent = (ConstraintLayout) root.findViewById(id);
        if (clContent == null) {
            // getResourceName gives the full package:type/entry name, which is appended to the
            // fixed message prefix.
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_hand;
        ImageView ivHand = (ImageView) root.findViewById(id);
        if (ivHand == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_hand_tips;
        ImageView ivHandTips = (ImageView) root.findViewById(id);
        if (ivHandTips == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_top_img;
        ImageView ivTopImg = (ImageView) root.findViewById(id);
        if (ivTopImg == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_allow;
        YoloTextView tvAllow = (YoloTextView) root.findViewById(id);
        if (tvAllow == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_no;
        YoloTextView tvNo = (YoloTextView) root.findViewById(id);
        if (tvNo == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_watch_whole_ad;
        YoloTextView tvWatchWholeAd = (YoloTextView) root.findViewById(id);
        if (tvWatchWholeAd == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.v_unlock_complete_popup_bottom_bg;
        View vUnlockCompletePopupBottomBg = root.findViewById(id);
        if (vUnlockCompletePopupBottomBg == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.view_hand_position;
        View viewHandPosition = root.findViewById(id);
        if (viewHandPosition == null) {
            missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // root is cast only after all nine lookups pass. A root that is not a ConstraintLayout
        // clears every check above and then fails here with ClassCastException.
        return new CameraPermissionPopupBinding((ConstraintLayout) root, clContent, ivHand, ivHandTips,
                ivTopImg, tvAllow, tvNo, tvWatchWholeAd, vUnlockCompletePopupBottomBg,
                viewHandPosition);
    }
}
