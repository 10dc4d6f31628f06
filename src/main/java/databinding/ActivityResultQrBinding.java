/*
 * Wraps an inflated activity_barcode_result tree and exposes its ConstraintLayout root together
 * with fifteen required descendants. These include nested ConstraintLayouts, a NestedScrollView, a
 * LottieAnimationView and several custom view classes. Both inflate overloads inflate detached,
 * optionally add the result to a parent, then call bind on it. bind resolves every child with
 * ViewBindings.findChildViewById in a fixed sequence and hands all sixteen views to the private
 * constructor, or throws a NullPointerException at the first absent id. A binding is therefore
 * either complete or never created, and its fields never change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.i.scanner.R;
import com.i.scanner.scanResult.widget.ResultOptionBtnView;
import com.i.scanner.ui.YoloTextView;
import com.bribeza.chat.widget.ChatHiViewPager;

/**
 * Holds direct references to the root and fifteen child views of activity_barcode_result. These
 * are looked up once in bind, so callers need not call findViewById again. The constructor is
 * private, so instances come only from inflate or bind.
 */
public final class ActivityResultQrBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under ad_view_container; here it must be a RelativeLayout, so a layout declaring
     * another class under that id fails the cast in bind.
     */
    @NonNull
    public final RelativeLayout adViewContainer;

    /**
     * Bound from the chat_list_view id, not one named after the field.
     */
    @NonNull
    public final ChatHiViewPager commonBar;

    /**
     * clResultContent, clScanResultContainer and clScanResultContent come from three distinct ids,
     * each looked up separately, so all three must exist.
     */
    @NonNull
    public final ConstraintLayout clResultContent;

    @NonNull
    public final ConstraintLayout clScanResultContainer;

    @NonNull
    public final ConstraintLayout clScanResultContent;

    @NonNull
    public final FrameLayout flScanResultContainer;

    /**
     * Bound from img_show_info, while spaceShowInfo comes from space_show_info.
     */
    @NonNull
    public final ImageView btnInfo;

    /**
     * Bound from iv_flag_icon.
     */
    @NonNull
    public final ImageView ivType;

    @NonNull
    public final ImageView ivGenerateBarCodeArrow;

    /**
     * Typed plain View, so any view class under space_show_info is accepted by the lookup.
     */
    @NonNull
    public final View spaceShowInfo;

    @NonNull
    public final LottieAnimationView surprise;

    @NonNull
    public final NestedScrollView svScanResult;

    /**
     * Bound from tv_result_title.
     */
    @NonNull
    public final YoloTextView tvTitle;

    @NonNull
    public final YoloTextView tvSelectItem;

    /**
     * Bound from v_result_option_btn; declared last, and also the last lookup in bind.
     */
    @NonNull
    public final ResultOptionBtnView optionBar;

    /**
     * By the time this runs, bind has already checked that none of these views is null.
     */
    private ActivityResultQrBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RelativeLayout adViewContainer,
        @NonNull ChatHiViewPager commonBar,
        @NonNull ConstraintLayout clResultContent,
        @NonNull ConstraintLayout clScanResultContainer,
        @NonNull ConstraintLayout clScanResultContent,
        @NonNull FrameLayout flScanResultContainer,
        @NonNull ImageView btnInfo,
        @NonNull ImageView ivType,
        @NonNull ImageView ivGenerateBarCodeArrow,
        @NonNull View spaceShowInfo,
        @NonNull LottieAnimationView surprise,
        @NonNull NestedScrollView svScanResult,
        @NonNull YoloTextView tvTitle,
        @NonNull YoloTextView tvSelectItem,
        @NonNull ResultOptionBtnView optionBar
    ) {
        // Each assignment stores a reference into the tree bind received; no view is created here.
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.commonBar = commonBar;
        this.clResultContent = clResultContent;
        this.clScanResultContainer = clScanResultContainer;
        this.clScanResultContent = clScanResultContent;
        this.flScanResultContainer = flScanResultContainer;
        this.btnInfo = btnInfo;
        this.ivType = ivType;
        this.ivGenerateBarCodeArrow = ivGenerateBarCodeArrow;
        this.spaceShowInfo = spaceShowInfo;
        this.surprise = surprise;
        this.svScanResult = svScanResult;
        this.tvTitle = tvTitle;
        this.tvSelectItem = tvSelectItem;
        this.optionBar = optionBar;
    }

    /**
     * Every call returns the same root instance that bind was given.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the XML's layout_ attributes on the root are not applied. Use the
     * three-argument form when the view will go into a container.
     */
    @NonNull
    public static ActivityResultQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it
     * directly.
     */
    @NonNull
    public static ActivityResultQrBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that the layout's own root comes back instead of parent, which
        // is what bind expects. parent still supplies the layout params, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.activity_barcode_result, parent, false);
        // addView runs after inflation, so when parent is non-null the view already carries layout
        // params generated by that parent before it is added.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on root whether or not it was attached, so attaching has no effect on which
        // views are found.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one absent. If several
     * ids are missing, only the earliest in this order is reported.
     */
    @NonNull
    public static ActivityResultQrBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception names the missing one.
        int id;
        // Every failed lookup breaks out of this block to the throw below. Only a complete set of
        // views reaches the return.
        missingId: {
            id = R.id.ad_view_container;
            // findChildViewById searches the descendants of rootView and returns null when
            // rootView is not a ViewGroup, which sends this first lookup straight to the throw.
            // The result is cast to RelativeLayout by inference, so a view of another class here
            // throws ClassCastException instead of breaking.
            RelativeLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.chat_list_view;
            ChatHiViewPager commonBar = ViewBindings.findChildViewById(rootView, id);
            if (commonBar == null) {
                break missingId;
            }

            id = R.id.cl_result_content;
            ConstraintLayout clResultContent = ViewBindings.findChildViewById(rootView, id);
            if (clResultContent == null) {
                break missingId;
            }

            id = R.id.cl_scan_result_container;
            ConstraintLayout clScanResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (clScanResultContainer == null) {
                break missingId;
            }

            id = R.id.cl_scan_result_content;
            ConstraintLayout clScanResultContent = ViewBindings.findChildViewById(rootView, id);
            if (clScanResultContent == null) {
                break missingId;
            }

            // fl_scan_result_container is a FrameLayout, a separate id from the ConstraintLayout
            // under cl_scan_result_container.
            id = R.id.fl_scan_result_container;
            FrameLayout flScanResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (flScanResultContainer == null) {
                break missingId;
            }

            id = R.id.img_show_info;
            ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.iv_flag_icon;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.iv_generate_bar_code_arrow;
            ImageView ivGenerateBarCodeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivGenerateBarCodeArrow == null) {
                break missingId;
            }

            id = R.id.space_show_info;
            // Held as View, so this lookup can fail only because the view is absent, never because
            // of its class.
            View spaceShowInfo = ViewBindings.findChildViewById(rootView, id);
            if (spaceShowInfo == null) {
                break missingId;
            }

            id = R.id.surprise;
            // Order matters for reporting: with surprise and tv_select_item both absent, the
            // message names surprise.
            LottieAnimationView surprise = ViewBindings.findChildViewById(rootView, id);
            if (surprise == null) {
                break missingId;
            }

            id = R.id.sv_scan_result;
            // sv_scan_result must be a NestedScrollView or a subclass of it.
            NestedScrollView svScanResult = ViewBindings.findChildViewById(rootView, id);
            if (svScanResult == null) {
                break missingId;
            }

            id = R.id.tv_result_title;
            YoloTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_select_item;
            YoloTextView tvSelectItem = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectItem == null) {
                break missingId;
            }

            id = R.id.v_result_option_btn;
            // Passing this last check means all fifteen children were found.
            ResultOptionBtnView optionBar = ViewBindings.findChildViewById(rootView, id);
            if (optionBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a ConstraintLayout, even when
            // every child was found.
            return new ActivityResultQrBinding((ConstraintLayout) rootView, adViewContainer, commonBar,
                    clResultContent, clScanResultContainer, clScanResultContent, flScanResultContainer,
                    btnInfo, ivType, ivGenerateBarCodeArrow, spaceShowInfo, surprise,
                    svScanResult, tvTitle, tvSelectItem, optionBar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix with the resource name appended; when surprise is absent
        // it ends in :id/surprise.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
