/*
 * Binds the scan screen's inflated layout to typed fields, so other code can reach its camera
 * preview, permission panels, scan controls and animations without searching by id. The two
 * inflate methods build the view hierarchy from R.layout.fragment_scan and hand its root to bind.
 * bind looks up 43 descendant ids in a fixed alphabetical order and passes them, with the root, to
 * the private constructor. bind either returns a fully populated instance or throws, so a partly
 * filled binding never escapes. The fields are final and set once, the binding keeps no other
 * state, and getRoot returns the root that was bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import LordaVan.ViewBatchScanResultBinding;
import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import com.bribeza.chat.widget.ChatHiViewPager;
import com.bribeza.chat.widget.HelloChatContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the views of R.layout.fragment_scan. They are looked up once, so
 * callers avoid repeated id searches.
 */
public final class FragmentScanBinding implements ViewBinding {

    /**
     * Holds the root that bind received, cast to ConstraintLayout. Unlike every other field it is
     * private, so callers reach it only through getRoot. It is never looked up by id: the root is
     * the view passed in, while every other field comes from a search below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.ad_view_container.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    /**
     * Bound from R.id.bt_go_setting.
     */
    @NonNull
    public final YoloTextView btnPermission;

    /**
     * Bound from R.id.chatHiItem.
     */
    @NonNull
    public final HelloChatContainerView startServiceView;

    /**
     * Bound from R.id.chat_list_view.
     */
    @NonNull
    public final ChatHiViewPager startServiceViewAlt;

    /**
     * Bound from R.id.chat_list_view2.
     */
    @NonNull
    public final ChatHiViewPager startServiceViewExtra;

    /**
     * Bound from R.id.cl_permission_deny.
     */
    @NonNull
    public final ConstraintLayout clPermissionDeny;

    /**
     * Bound from R.id.cl_permission_granted.
     */
    @NonNull
    public final ConstraintLayout clPermissionGranted;

    /**
     * Bound from R.id.cl_scan_fail.
     */
    @NonNull
    public final ConstraintLayout clScanFail;

    /**
     * Bound from R.id.cover_bottom. The next three take cover_left, cover_right and cover_top in
     * that order.
     */
    @NonNull
    public final View WeakProtectVertically;

    /**
     * Holds the view that bind found for cover_left. Declared as plain View, it exposes only
     * View's API. Code that needs a subtype must cast it itself, and that cast fails at run time
     * if the layout element is of a different class.
     */
    @NonNull
    public final View NowLegacyContained;

    /**
     * Holds the view found for cover_right. Like the other cover fields it is typed as plain View,
     * so bind accepts any element class for it and only checks that it is present.
     */
    @NonNull
    public final View DidPassiveAcceptable;

    /**
     * Holds the view found for cover_top. It is the last of four consecutive View parameters in
     * the constructor, so its position in that run alone decides which cover it receives.
     */
    @NonNull
    public final View PairLinkingKilobytes;

    /**
     * Bound from R.id.fl_jump_to_album.
     */
    @NonNull
    public final AppCompatImageView tvFailAlbum;

    /**
     * Built from the view with R.id.i_batch_scan_result.
     */
    @NonNull
    public final ViewBatchScanResultBinding batchResult;

    /**
     * Bound from R.id.iv_bar_code.
     */
    @NonNull
    public final AppCompatImageView EndsNumbersRational;

    /**
     * Bound from R.id.iv_light_layer.
     */
    @NonNull
    public final LottieAnimationView lightTipAnimation;

    /**
     * Bound from R.id.iv_permission_deny.
     */
    @NonNull
    public final ImageView TrashMattingFlatness;

    /**
     * Bound from R.id.iv_scan_bar_code_btn.
     */
    @NonNull
    public final AppCompatImageView tvInputCode;

    /**
     * Bound from R.id.iv_scan_barcode.
     */
    @NonNull
    public final ImageView ivInputCode;

    /**
     * Bound from R.id.iv_scan_batch.
     */
    @NonNull
    public final ImageView ivScanBatch;

    /**
     * Bound from R.id.iv_scan_deny_album_btn.
     */
    @NonNull
    public final AppCompatImageView tvPermissionAlbum;

    /**
     * Bound from R.id.iv_scan_enlarge.
     */
    @NonNull
    public final ImageView ivZoomIn;

    /**
     * Bound from R.id.iv_scan_help.
     */
    @NonNull
    public final ImageView ivScanHelp;

    /**
     * Bound from R.id.iv_scan_help_layer.
     */
    @NonNull
    public final LottieAnimationView NamesDeviceNormalize;

    /**
     * Bound from R.id.iv_scan_light_top.
     */
    @NonNull
    public final ImageView ivScanLightTop;

    /**
     * Bound from R.id.iv_scan_photo.
     */
    @NonNull
    public final ImageView ivScanAlbum;

    /**
     * Bound from R.id.iv_scan_shrink.
     */
    @NonNull
    public final ImageView ivZoomOut;

    /**
     * Bound from R.id.lav_help.
     */
    @NonNull
    public final LottieAnimationView BasicMutableCoercing;

    /**
     * Bound from R.id.ll_scan_barcode.
     */
    @NonNull
    public final LinearLayout llInputCode;

    /**
     * Bound from R.id.ll_scan_batch.
     */
    @NonNull
    public final LinearLayout llScanBatch;

    /**
     * Bound from R.id.ll_scan_photo.
     */
    @NonNull
    public final LinearLayout YahooTennisSerializing;

    /**
     * Bound from R.id.ll_scans_btn.
     */
    @NonNull
    public final LinearLayout TextChatterComposed;

    /**
     * Bound from R.id.lottie_pro.
     */
    @NonNull
    public final LottieAnimationView ivVip;

    /**
     * Bound from R.id.lottie_scan.
     */
    @NonNull
    public final LottieAnimationView scanLineAnimation;

    /**
     * Bound from R.id.scan_ars.
     */
    @NonNull
    public final ImageView SwiftApplierDifferentiate;

    /**
     * Bound from R.id.seek_bar.
     */
    @NonNull
    public final SeekBar sbZoom;

    /**
     * Bound from R.id.tv_batch_scan_new_tag.
     */
    @NonNull
    public final ImageView EventJoiningAffecting;

    /**
     * Bound from R.id.tv_enable_permission.
     */
    @NonNull
    public final YoloTextView PenRatingForbidden;

    /**
     * Bound from R.id.tv_enable_permission_remind.
     */
    @NonNull
    public final YoloTextView MalayQuotesAvailable;

    /**
     * Bound from R.id.tv_no_qr_found.
     */
    @NonNull
    public final YoloTextView AztecUnifiedDescendents;

    /**
     * Bound from R.id.tv_scan_tips.
     */
    @NonNull
    public final TextView tvScanTips;

    /**
     * Bound from R.id.tv_tap_to_return.
     */
    @NonNull
    public final YoloTextView AlphaSlashesUploaded;

    /**
     * Bound from R.id.viewFinder.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * Private, so instances come only from bind(View). Once that returns, every
     * field is non-null. Each parameter is stored in the field at the same position, so reordering
     * parameters means reordering the call in TreeJumpedRectangular too.
     */
    private FragmentScanBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull YoloTextView yoloTextView, @NonNull HelloChatContainerView helloChatContainerView, @NonNull ChatHiViewPager chatHiViewPager, @NonNull ChatHiViewPager chatHiViewPager2, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull AppCompatImageView appCompatImageView, @NonNull ViewBatchScanResultBinding batchScanResult, @NonNull AppCompatImageView appCompatImageView2, @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView3, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LottieAnimationView lottieAnimationView2, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull LottieAnimationView lottieAnimationView3, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LottieAnimationView lottieAnimationView4, @NonNull LottieAnimationView lottieAnimationView5, @NonNull ImageView imageView9, @NonNull SeekBar seekBar, @NonNull ImageView imageView10, @NonNull YoloTextView yoloTextView2, @NonNull YoloTextView yoloTextView3, @NonNull YoloTextView yoloTextView4, @NonNull TextView textView, @NonNull YoloTextView yoloTextView5, @NonNull PreviewView previewView) {
        // The constructor stores each argument without checking it. The non-null promise on every
        // field rests entirely on bind, which calls this only after all 43 lookups returned a
        // view. Because the constructor is private, nothing outside this class can create an
        // instance that skips those checks.
        this.rootView = constraintLayout;
        this.adViewContainer = frameLayout;
        this.btnPermission = yoloTextView;
        this.startServiceView = helloChatContainerView;
        // Both pager fields share the type ChatHiViewPager, so the compiler cannot catch a swap
        // between chat_list_view and chat_list_view2, either here or at the call in bind. The
        // first pager parameter must stay the one for chat_list_view.
        this.startServiceViewAlt = chatHiViewPager;
        this.startServiceViewExtra = chatHiViewPager2;
        this.clPermissionDeny = constraintLayout2;
        this.clPermissionGranted = constraintLayout3;
        this.clScanFail = constraintLayout4;
        // The four cover fields take bottom, left, right and top in that order because bind looks
        // them up in alphabetical id order and passes them on unchanged. All four are plain View,
        // so swapping two of them still compiles.
        this.WeakProtectVertically = view;
        this.NowLegacyContained = view2;
        this.DidPassiveAcceptable = view3;
        this.PairLinkingKilobytes = view4;
        // Four AppCompatImageView arguments are spread through the list. The first fills
        // tvFailAlbum, the second EndsNumbersRational, the third tvInputCode and the fourth
        // tvPermissionAlbum, with ImageView and Lottie arguments between them. Each must keep its
        // slot, or two image fields silently exchange views.
        this.tvFailAlbum = appCompatImageView;
        // Unlike the neighbouring fields, this one stores a nested binding object rather than a
        // view. The included layout's own views are reached through it. It was built inside bind
        // before any of the later lookups ran.
        this.batchResult = batchScanResult;
        this.EndsNumbersRational = appCompatImageView2;
        this.lightTipAnimation = lottieAnimationView;
        this.TrashMattingFlatness = imageView;
        this.tvInputCode = appCompatImageView3;
        this.ivInputCode = imageView2;
        this.ivScanBatch = imageView3;
        this.tvPermissionAlbum = appCompatImageView4;
        this.ivZoomIn = imageView4;
        this.ivScanHelp = imageView5;
        this.NamesDeviceNormalize = lottieAnimationView2;
        // imageView6, imageView7 and imageView8 arrive one after another and fill ivScanLightTop,
        // ivScanAlbum and ivZoomOut. All three are ImageView, so reordering them would compile and
        // quietly exchange, for example, ivScanAlbum with ivZoomOut.
        this.ivScanLightTop = imageView6;
        this.ivScanAlbum = imageView7;
        this.ivZoomOut = imageView8;
        this.BasicMutableCoercing = lottieAnimationView3;
        // The four LinearLayout parameters map in order to ll_scan_barcode, ll_scan_batch,
        // ll_scan_photo and ll_scans_btn. That is the same alphabetical order in which bind looks
        // them up.
        this.llInputCode = linearLayout;
        this.llScanBatch = linearLayout2;
        this.YahooTennisSerializing = linearLayout3;
        this.TextChatterComposed = linearLayout4;
        // lottieAnimationView4 and lottieAnimationView5 are the last two of five Lottie arguments.
        // The first three went to lightTipAnimation, NamesDeviceNormalize and
        // BasicMutableCoercing, so every Lottie field depends on its argument's place in this
        // list.
        this.ivVip = lottieAnimationView4;
        this.scanLineAnimation = lottieAnimationView5;
        this.SwiftApplierDifferentiate = imageView9;
        // Arguments with a type used only once, such as seekBar and previewView, cannot be
        // misplaced without a compile error. The risk of a silent mix-up lies only in the repeated
        // types.
        this.sbZoom = seekBar;
        this.EventJoiningAffecting = imageView10;
        // Three consecutive YoloTextView arguments fill PenRatingForbidden, MalayQuotesAvailable
        // and AztecUnifiedDescendents. A fifth YoloTextView comes after the plain TextView, so
        // tvScanTips sits in the middle of the run of text fields and breaks it.
        this.PenRatingForbidden = yoloTextView2;
        this.MalayQuotesAvailable = yoloTextView3;
        this.AztecUnifiedDescendents = yoloTextView4;
        this.tvScanTips = textView;
        this.AlphaSlashesUploaded = yoloTextView5;
        // The parameter has the same name as the field, so the this. prefix is what turns this
        // into a field store. Without it the statement would assign the parameter to itself,
        // leaving the final field unassigned, which the compiler rejects.
        this.previewView = previewView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout params from the XML are
     * then not resolved against any container.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the three-argument form with no parent and z false, so the returned root is
        // detached. The caller must add getRoot() to a hierarchy itself, because nothing here
        // attaches it later.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Builds the hierarchy, optionally attaches it, then binds. For example, inflate(inflater,
     * parent, true) inflates with parent's layout params, appends the root to parent and then runs
     * bind. inflate(inflater, parent, false) does the same but skips the append, leaving the root
     * unattached though sized for parent. Either way the returned binding wraps the freshly
     * inflated root, never parent.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is always inflated with attachToRoot false, even when it will be attached.
        // Passing viewGroup still lets the root's layout params be built for that parent, and
        // attaching happens separately below.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_scan, viewGroup, false);
        // addView(View) without an index appends the inflated root after any children viewGroup
        // already holds. Those existing children are left in place.
        if (z) {
            // When z is true, viewGroup must not be null, or this call throws a
            // NullPointerException. When z is false, a null viewGroup is accepted.
            viewGroup.addView(viewInflate);
        }
        // Binding runs after the view has been attached. If a required view is missing, the
        // exception is thrown here while the inflated view stays added to viewGroup.
        return bind(viewInflate);
    }

    /**
     * Binds a view that has already been inflated from R.layout.fragment_scan. The view must be
     * that layout's ConstraintLayout root, or the cast in the final return throws
     * ClassCastException. Each lookup runs only if every earlier one returned non-null, so the
     * error names the first missing id in this order and later ids are never tried.
     */
    @NonNull
    public static FragmentScanBinding bind(@NonNull View view) {
        // i holds the id of the view currently looked up, for the error message
        int i = R.id.ad_view_container;
        // Every lookup result is cast to the type the matching field declares. A view whose id
        // matches but whose type differs fails here with ClassCastException rather than the
        // NullPointerException below, so the layout element and these casts must change together.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
        // Each null check encloses every later lookup, so a single null anywhere skips all the
        // remaining ones and control drops straight to the throw after the nest. Because i is
        // reassigned just before each lookup, it always holds the id that failed. For example, if
        // cl_scan_fail is absent, i becomes R.id.cl_scan_fail and its lookup returns null. The
        // nest then unwinds and the message names cl_scan_fail, while later ids such as
        // cover_bottom are never searched.
        if (frameLayout != null) {
            i = R.id.bt_go_setting;
            // The cast also passes when the element under bt_go_setting is a subclass of
            // YoloTextView. Any unrelated class throws before the null check, and that exception
            // carries no id name.
            YoloTextView yoloTextView = (YoloTextView) ViewBindings.findChildViewById(view, R.id.bt_go_setting);
            if (yoloTextView != null) {
                i = R.id.chatHiItem;
                // ViewBindings.findChildViewById searches the views below the root, not the root
                // itself, so an id placed only on the root counts as missing. If the root is not a
                // ViewGroup at all, the very first lookup returns null and the error names
                // ad_view_container. If two descendants share an id, only one of them comes back
                // and the other is never bound.
                HelloChatContainerView helloChatContainerView = (HelloChatContainerView) ViewBindings.findChildViewById(view, R.id.chatHiItem);
                if (helloChatContainerView != null) {
                    i = R.id.chat_list_view;
                    // chat_list_view and chat_list_view2 are separate ids checked one after the
                    // other. Both must be present even though they share a type and feed
                    // neighbouring fields.
                    ChatHiViewPager chatHiViewPager = (ChatHiViewPager) ViewBindings.findChildViewById(view, R.id.chat_list_view);
                    if (chatHiViewPager != null) {
                        i = R.id.chat_list_view2;
                        ChatHiViewPager chatHiViewPager2 = (ChatHiViewPager) ViewBindings.findChildViewById(view, R.id.chat_list_view2);
                        if (chatHiViewPager2 != null) {
                            i = R.id.cl_permission_deny;
                            // Local names are shifted against the constructor's parameter names.
                            // Here the local constraintLayout is cl_permission_deny and becomes
                            // clPermissionDeny, while the constructor's first parameter, also
                            // named constraintLayout, is the root. Matching arguments by name
                            // across the two methods therefore misleads; match them by position.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_permission_deny);
                            if (constraintLayout != null) {
                                i = R.id.cl_permission_granted;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_permission_granted);
                                if (constraintLayout2 != null) {
                                    i = R.id.cl_scan_fail;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_scan_fail);
                                    if (constraintLayout3 != null) {
                                        i = R.id.cover_bottom;
                                        // The four cover views are kept as plain View, so any view
                                        // type in the layout is accepted for them without a cast.
                                        View coverBottom = ViewBindings.findChildViewById(view, R.id.cover_bottom);
                                        if (coverBottom != null) {
                                            i = R.id.cover_left;
                                            View coverLeft = ViewBindings.findChildViewById(view, R.id.cover_left);
                                            if (coverLeft != null) {
                                                i = R.id.cover_right;
                                                View coverRight = ViewBindings.findChildViewById(view, R.id.cover_right);
                                                if (coverRight != null) {
                                                    i = R.id.cover_top;
                                                    View coverTop = ViewBindings.findChildViewById(view, R.id.cover_top);
                                                    if (coverTop != null) {
                                                        i = R.id.fl_jump_to_album;
                                                        // fl_jump_to_album is cast to AppCompatImageView
                                                        // even though its id prefix differs from the iv_
                                                        // ids. The cast follows the element class, not the
                                                        // id, and the result becomes tvFailAlbum.
                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.fl_jump_to_album);
                                                        if (appCompatImageView != null) {
                                                            i = R.id.i_batch_scan_result;
                                                            // For an include tag, the id set on the include
                                                            // replaces the id of the included layout's root.
                                                            // This lookup therefore returns the included
                                                            // layout's root, and that root is what the nested
                                                            // bind receives.
                                                            View batchScanResultView = ViewBindings.findChildViewById(view, R.id.i_batch_scan_result);
                                                            if (batchScanResultView != null) {
                                                                // The included view is handed to
                                                                // ViewBatchScanResultBinding's own factory before the next
                                                                // lookup. Anything that factory throws propagates as
                                                                // is and never reaches the message built at the end
                                                                // of this method.
                                                                ViewBatchScanResultBinding batchScanResult = ViewBatchScanResultBinding.bind(batchScanResultView);
                                                                // The lookups that follow still search the whole
                                                                // outer root, and the included views are descendants
                                                                // of it too. An id that also appears inside the
                                                                // included layout could therefore be returned from
                                                                // there instead of from the outer layout.
                                                                i = R.id.iv_bar_code;
                                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_bar_code);
                                                                if (appCompatImageView2 != null) {
                                                                    i = R.id.iv_light_layer;
                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_light_layer);
                                                                    if (lottieAnimationView != null) {
                                                                        i = R.id.iv_permission_deny;
                                                                        // The ImageView cast also accepts an
                                                                        // AppCompatImageView element, since
                                                                        // AppCompatImageView extends ImageView. The reverse
                                                                        // does not hold, so ids cast to AppCompatImageView,
                                                                        // such as iv_scan_bar_code_btn, need that class or a
                                                                        // subclass in the layout.
                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_permission_deny);
                                                                        if (imageView != null) {
                                                                            i = R.id.iv_scan_bar_code_btn;
                                                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_bar_code_btn);
                                                                            if (appCompatImageView3 != null) {
                                                                                i = R.id.iv_scan_barcode;
                                                                                // iv_scan_barcode becomes ivInputCode, while
                                                                                // iv_scan_bar_code_btn just above becomes
                                                                                // tvInputCode. The two ids differ only by an
                                                                                // underscore and a suffix, so editing one lookup
                                                                                // needs care not to pick up the other.
                                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_barcode);
                                                                                if (imageView2 != null) {
                                                                                    i = R.id.iv_scan_batch;
                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_batch);
                                                                                    if (imageView3 != null) {
                                                                                        i = R.id.iv_scan_deny_album_btn;
                                                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_deny_album_btn);
                                                                                        if (appCompatImageView4 != null) {
                                                                                            i = R.id.iv_scan_enlarge;
                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_enlarge);
                                                                                            if (imageView4 != null) {
                                                                                                i = R.id.iv_scan_help;
                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_help);
                                                                                                if (imageView5 != null) {
                                                                                                    i = R.id.iv_scan_help_layer;
                                                                                                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_scan_help_layer);
                                                                                                    if (lottieAnimationView2 != null) {
                                                                                                        i = R.id.iv_scan_light_top;
                                                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_light_top);
                                                                                                        if (imageView6 != null) {
                                                                                                            i = R.id.iv_scan_photo;
                                                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_photo);
                                                                                                            if (imageView7 != null) {
                                                                                                                i = R.id.iv_scan_shrink;
                                                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_scan_shrink);
                                                                                                                if (imageView8 != null) {
                                                                                                                    i = R.id.lav_help;
                                                                                                                    // lav_help is the third LottieAnimationView lookup.
                                                                                                                    // Its result becomes BasicMutableCoercing through
                                                                                                                    // the third Lottie slot of the constructor.
                                                                                                                    LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lav_help);
                                                                                                                    if (lottieAnimationView3 != null) {
                                                                                                                        i = R.id.ll_scan_barcode;
                                                                                                                        // The four LinearLayout lookups run in a row, and a
                                                                                                                        // missing one stops the chain there. For example, an
                                                                                                                        // absent ll_scan_photo leaves ll_scans_btn and every
                                                                                                                        // later id unchecked, and the message names
                                                                                                                        // ll_scan_photo.
                                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_scan_barcode);
                                                                                                                        if (linearLayout != null) {
                                                                                                                            i = R.id.ll_scan_batch;
                                                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_scan_batch);
                                                                                                                            if (linearLayout2 != null) {
                                                                                                                                i = R.id.ll_scan_photo;
                                                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_scan_photo);
                                                                                                                                if (linearLayout3 != null) {
                                                                                                                                    i = R.id.ll_scans_btn;
                                                                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_scans_btn);
                                                                                                                                    if (linearLayout4 != null) {
                                                                                                                                        i = R.id.lottie_pro;
                                                                                                                                        // lottie_pro and then lottie_scan supply the fourth
                                                                                                                                        // and fifth Lottie views, which become ivVip and
                                                                                                                                        // scanLineAnimation.
                                                                                                                                        LottieAnimationView lottieAnimationView4 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_pro);
                                                                                                                                        if (lottieAnimationView4 != null) {
                                                                                                                                            i = R.id.lottie_scan;
                                                                                                                                            LottieAnimationView lottieAnimationView5 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_scan);
                                                                                                                                            if (lottieAnimationView5 != null) {
                                                                                                                                                i = R.id.scan_ars;
                                                                                                                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.scan_ars);
                                                                                                                                                if (imageView9 != null) {
                                                                                                                                                    i = R.id.seek_bar;
                                                                                                                                                    // SeekBar or any subclass of it passes this cast.
                                                                                                                                                    // The result is the only SeekBar in the binding and
                                                                                                                                                    // becomes sbZoom.
                                                                                                                                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seek_bar);
                                                                                                                                                    if (seekBar != null) {
                                                                                                                                                        i = R.id.tv_batch_scan_new_tag;
                                                                                                                                                        // This id is cast to ImageView whatever its prefix
                                                                                                                                                        // suggests. The cast has to follow the element type
                                                                                                                                                        // in the layout.
                                                                                                                                                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_batch_scan_new_tag);
                                                                                                                                                        // imageView10 is the last of the ten ImageView
                                                                                                                                                        // lookups. It fills EventJoiningAffecting, the final
                                                                                                                                                        // ImageView slot in the constructor.
                                                                                                                                                        if (imageView10 != null) {
                                                                                                                                                            i = R.id.tv_enable_permission;
                                                                                                                                                            YoloTextView yoloTextView2 = (YoloTextView) ViewBindings.findChildViewById(view, R.id.tv_enable_permission);
                                                                                                                                                            if (yoloTextView2 != null) {
                                                                                                                                                                i = R.id.tv_enable_permission_remind;
                                                                                                                                                                YoloTextView yoloTextView3 = (YoloTextView) ViewBindings.findChildViewById(view, R.id.tv_enable_permission_remind);
                                                                                                                                                                if (yoloTextView3 != null) {
                                                                                                                                                                    i = R.id.tv_no_qr_found;
                                                                                                                                                                    // tv_no_qr_found is the third YoloTextView lookup in
                                                                                                                                                                    // this run and becomes AztecUnifiedDescendents.
                                                                                                                                                                    YoloTextView yoloTextView4 = (YoloTextView) ViewBindings.findChildViewById(view, R.id.tv_no_qr_found);
                                                                                                                                                                    if (yoloTextView4 != null) {
                                                                                                                                                                        i = R.id.tv_scan_tips;
                                                                                                                                                                        // Unlike the neighbouring text views, this one is a
                                                                                                                                                                        // plain TextView. The field and the cast both depend
                                                                                                                                                                        // on that.
                                                                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_scan_tips);
                                                                                                                                                                        if (textView != null) {
                                                                                                                                                                            i = R.id.tv_tap_to_return;
                                                                                                                                                                            // tv_tap_to_return is the fifth YoloTextView lookup.
                                                                                                                                                                            // It comes after the plain TextView, and its result
                                                                                                                                                                            // fills AlphaSlashesUploaded.
                                                                                                                                                                            YoloTextView yoloTextView5 = (YoloTextView) ViewBindings.findChildViewById(view, R.id.tv_tap_to_return);
                                                                                                                                                                            if (yoloTextView5 != null) {
                                                                                                                                                                                i = R.id.viewFinder;
                                                                                                                                                                                // viewFinder is searched last. A layout missing only
                                                                                                                                                                                // the PreviewView therefore still runs every earlier
                                                                                                                                                                                // lookup, including the nested bind, before failing
                                                                                                                                                                                // here with viewFinder named in the message.
                                                                                                                                                                                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.viewFinder);
                                                                                                                                                                                // Reaching this branch means all 43 lookups returned
                                                                                                                                                                                // views. The root cast in the return is the only
                                                                                                                                                                                // check the root itself gets, so a root that is not
                                                                                                                                                                                // a ConstraintLayout fails only after all of that
                                                                                                                                                                                // work has been done.
                                                                                                                                                                                if (previewView != null) {
                                                                                                                                                                                    // Arguments must stay in the constructor's parameter
                                                                                                                                                                                    // order. Many share a type, such as ten ImageView
                                                                                                                                                                                    // and five LottieAnimationView, so swapping two
                                                                                                                                                                                    // still compiles but binds the wrong view to a
                                                                                                                                                                                    // field.
                                                                                                                                                                                    return new FragmentScanBinding((ConstraintLayout) view, frameLayout, yoloTextView, helloChatContainerView, chatHiViewPager, chatHiViewPager2, constraintLayout, constraintLayout2, constraintLayout3, coverBottom, coverLeft, coverRight, coverTop, appCompatImageView, batchScanResult, appCompatImageView2, lottieAnimationView, imageView, appCompatImageView3, imageView2, imageView3, appCompatImageView4, imageView4, imageView5, lottieAnimationView2, imageView6, imageView7, imageView8, lottieAnimationView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, lottieAnimationView4, lottieAnimationView5, imageView9, seekBar, imageView10, yoloTextView2, yoloTextView3, yoloTextView4, textView, yoloTextView5, previewView);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id held in i into
        // its full "package:type/entry" name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Declaring ConstraintLayout as the return type narrows ViewBinding's View return. Callers
     * holding this class get the constraint layout API without a cast, while code holding only a
     * ViewBinding reference still sees a View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance that was passed to bind(View), cast to
        // ConstraintLayout.
        return this.rootView;
    }
}
