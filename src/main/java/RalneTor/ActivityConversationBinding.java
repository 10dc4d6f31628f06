/*
 * Binds the activity_conversation layout. It either inflates the layout or takes a root that is
 * already inflated, looks up 27 required child views by ID, and exposes them as final fields next
 * to the root. Both inflate overloads end in bind. bind checks the IDs in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names it. A binding exists
 * only when every lookup succeeds, so callers can use each field without null checks.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bribeza.chat.widget.HelloChatContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.i.scanner.R;

/**
 * ViewBinding for {@code activity_conversation.xml}
 */
public final class ActivityConversationBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under ID ai_btn. Like every public view field here, it is set once in
     * the constructor and is never null.
     */
    @NonNull
    public final LottieAnimationView BloodCountryCervical;

    /**
     * Holds the ConstraintLayout found under ID ai_guide.
     */
    @NonNull
    public final ConstraintLayout EastCommonInfinity;

    @NonNull
    public final View bottomBackground;

    /**
     * Holds the image view found under ID conversation_bg.
     */
    @NonNull
    public final AppCompatImageView NodeSensorTransformed;

    /**
     * Holds the LinearLayout found under ID conversation_nav_wrap.
     */
    @NonNull
    public final LinearLayout JsDoubleAbsolute;

    @NonNull
    public final TextView conversationPd;

    /**
     * Holds the TextView found under ID go_try.
     */
    @NonNull
    public final TextView IxbeVia;

    /**
     * Holds the image view found under ID guide_close.
     */
    @NonNull
    public final AppCompatImageView ModesFailureAssociated;

    /**
     * Holds the image view found under ID icon.
     */
    @NonNull
    public final AppCompatImageView NeedsAscentArbitrary;

    @NonNull
    public final ConstraintLayout inputActionWrap;

    /**
     * Holds the image view found under ID inspiration_button.
     */
    @NonNull
    public final AppCompatImageView DidPassiveAcceptable;

    /**
     * Holds the ImageView found under ID iv_toolbar_back.
     */
    @NonNull
    public final ImageView PairLinkingKilobytes;

    /**
     * Holds the edit text found under ID message_input.
     */
    @NonNull
    public final AppCompatEditText HooksRotorsCentimeter;

    /**
     * Holds the image view found under ID message_send.
     */
    @NonNull
    public final AppCompatImageView EndPolishNecessary;

    @NonNull
    public final ConstraintLayout recommendTipLayout;

    /**
     * Holds the RecyclerView found under ID recommend_tip_list.
     */
    @NonNull
    public final RecyclerView AdoptAscentDownloaded;

    /**
     * Holds the RecyclerView found under ID recycler_view.
     */
    @NonNull
    public final RecyclerView TrashMattingFlatness;

    /**
     * Holds the plain View found under ID reset.
     */
    @NonNull
    public final View RugbyVisitsDistributing;

    @NonNull
    public final HelloChatContainerView roleList;

    @NonNull
    public final ImageFilterView sdImage;

    @NonNull
    public final CardView taskBeingGenerated;

    /**
     * Holds the CardView found under ID task_success.
     */
    @NonNull
    public final CardView RangeCursorsTomorrow;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView title;

    /**
     * Holds the TextView found under ID view_image.
     */
    @NonNull
    public final TextView WantsHoldingClassifier;

    /**
     * Holds the TextView found under ID view_sd_task.
     */
    @NonNull
    public final TextView CertsSlidingMenstrual;

    /**
     * Holds the plain View found under ID vip_status_container.
     */
    @NonNull
    public final View FootGreaterTranslation;

    /**
     * Private, so only bind creates instances. Parameters carry the layout ID names while several
     * fields keep other names; for example, aiBtn is stored in BloodCountryCervical. Argument
     * order must match the call in bind.
     */
    private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView aiBtn, @NonNull ConstraintLayout aiGuide,
            @NonNull View bottomBackground, @NonNull AppCompatImageView conversationBg,
            @NonNull LinearLayout conversationNavWrap, @NonNull TextView conversationPd,
            @NonNull TextView goTry, @NonNull AppCompatImageView guideClose,
            @NonNull AppCompatImageView icon, @NonNull ConstraintLayout inputActionWrap,
            @NonNull AppCompatImageView inspirationButton, @NonNull ImageView ivToolbarBack,
            @NonNull AppCompatEditText messageInput, @NonNull AppCompatImageView messageSend,
            @NonNull ConstraintLayout recommendTipLayout, @NonNull RecyclerView recommendTipList,
            @NonNull RecyclerView recyclerView, @NonNull View reset,
            @NonNull HelloChatContainerView roleList, @NonNull ImageFilterView sdImage,
            @NonNull CardView taskBeingGenerated, @NonNull CardView taskSuccess,
            @NonNull TextView tips, @NonNull TextView title, @NonNull TextView viewImage,
            @NonNull TextView viewSdTask, @NonNull View vipStatusContainer) {
        this.rootView = rootView;
        this.BloodCountryCervical = aiBtn;
        this.EastCommonInfinity = aiGuide;
        this.bottomBackground = bottomBackground;
        this.NodeSensorTransformed = conversationBg;
        this.JsDoubleAbsolute = conversationNavWrap;
        this.conversationPd = conversationPd;
        this.IxbeVia = goTry;
        this.ModesFailureAssociated = guideClose;
        this.NeedsAscentArbitrary = icon;
        this.inputActionWrap = inputActionWrap;
        this.DidPassiveAcceptable = inspirationButton;
        this.PairLinkingKilobytes = ivToolbarBack;
        this.HooksRotorsCentimeter = messageInput;
        this.EndPolishNecessary = messageSend;
        this.recommendTipLayout = recommendTipLayout;
        this.AdoptAscentDownloaded = recommendTipList;
        this.TrashMattingFlatness = recyclerView;
        this.RugbyVisitsDistributing = reset;
        this.roleList = roleList;
        this.sdImage = sdImage;
        this.taskBeingGenerated = taskBeingGenerated;
        this.RangeCursorsTomorrow = taskSuccess;
        this.tips = tips;
        this.title = title;
        this.WantsHoldingClassifier = viewImage;
        this.CertsSlidingMenstrual = viewSdTask;
        this.FootGreaterTranslation = vipStatusContainer;
    }

    /**
     * Returns the layout's top view, which is the view to attach when the binding came from the
     * one-argument inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Without a parent, the layout_ attributes on the
     * XML root are not turned into LayoutParams, so the caller attaches the root with its own
     * params.
     */
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is wanted. With true, LayoutInflater returns the parent
        // instead of the inflated root, and bind needs the root. The parent still supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConversationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can still read the ID of the
        // lookup that failed.
        int id;
        // Any null lookup breaks out of this block and skips the constructor call. For example, if
        // ai_btn is found but ai_guide is not, id still holds ai_guide's ID when control reaches
        // the throw.
        missingId: {
            id = R.id.ai_btn;
            // findViewById searches rootView and its descendants and returns null when nothing
            // matches. The result is assigned to the declared type, so a view with this ID but of
            // another class fails with ClassCastException.
            LottieAnimationView aiBtn = rootView.findViewById(id);
            if (aiBtn == null) {
                break missingId;
            }

            id = R.id.ai_guide;
            ConstraintLayout aiGuide = rootView.findViewById(id);
            if (aiGuide == null) {
                break missingId;
            }

            // Looked up as plain View, so any view class with this ID passes; the same holds for
            // reset and vip_status_container.
            id = R.id.bottomBackground;
            View bottomBackground = rootView.findViewById(id);
            if (bottomBackground == null) {
                break missingId;
            }

            id = R.id.conversation_bg;
            AppCompatImageView conversationBg = rootView.findViewById(id);
            if (conversationBg == null) {
                break missingId;
            }

            id = R.id.conversation_nav_wrap;
            LinearLayout conversationNavWrap = rootView.findViewById(id);
            if (conversationNavWrap == null) {
                break missingId;
            }

            id = R.id.conversation_pd;
            TextView conversationPd = rootView.findViewById(id);
            if (conversationPd == null) {
                break missingId;
            }

            id = R.id.go_try;
            TextView goTry = rootView.findViewById(id);
            if (goTry == null) {
                break missingId;
            }

            id = R.id.guide_close;
            AppCompatImageView guideClose = rootView.findViewById(id);
            if (guideClose == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.input_action_wrap;
            ConstraintLayout inputActionWrap = rootView.findViewById(id);
            if (inputActionWrap == null) {
                break missingId;
            }

            id = R.id.inspiration_button;
            AppCompatImageView inspirationButton = rootView.findViewById(id);
            if (inspirationButton == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_back;
            ImageView ivToolbarBack = rootView.findViewById(id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.message_input;
            AppCompatEditText messageInput = rootView.findViewById(id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.message_send;
            AppCompatImageView messageSend = rootView.findViewById(id);
            if (messageSend == null) {
                break missingId;
            }

            id = R.id.recommend_tip_layout;
            ConstraintLayout recommendTipLayout = rootView.findViewById(id);
            if (recommendTipLayout == null) {
                break missingId;
            }

            id = R.id.recommend_tip_list;
            RecyclerView recommendTipList = rootView.findViewById(id);
            if (recommendTipList == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reset;
            View reset = rootView.findViewById(id);
            if (reset == null) {
                break missingId;
            }

            // roleList is typed as the custom container view, so the layout must declare that
            // class under ID roleList.
            id = R.id.roleList;
            HelloChatContainerView roleList = rootView.findViewById(id);
            if (roleList == null) {
                break missingId;
            }

            id = R.id.sd_image;
            ImageFilterView sdImage = rootView.findViewById(id);
            if (sdImage == null) {
                break missingId;
            }

            id = R.id.task_being_generated;
            CardView taskBeingGenerated = rootView.findViewById(id);
            if (taskBeingGenerated == null) {
                break missingId;
            }

            id = R.id.task_success;
            CardView taskSuccess = rootView.findViewById(id);
            if (taskSuccess == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_image;
            TextView viewImage = rootView.findViewById(id);
            if (viewImage == null) {
                break missingId;
            }

            id = R.id.view_sd_task;
            TextView viewSdTask = rootView.findViewById(id);
            if (viewSdTask == null) {
                break missingId;
            }

            // This is the last of the 27 checks; the binding is built only after all of them pass.
            id = R.id.vip_status_container;
            View vipStatusContainer = rootView.findViewById(id);
            if (vipStatusContainer == null) {
                break missingId;
            }

            // Casts rootView, so bind requires the layout's top view to be a ConstraintLayout;
            // otherwise it fails with ClassCastException.
            return new ActivityConversationBinding((ConstraintLayout) rootView, aiBtn, aiGuide,
                    bottomBackground, conversationBg, conversationNavWrap, conversationPd, goTry,
                    guideClose, icon, inputActionWrap, inspirationButton, ivToolbarBack,
                    messageInput, messageSend, recommendTipLayout, recommendTipList, recyclerView,
                    reset, roleList, sdImage, taskBeingGenerated, taskSuccess, tips, title,
                    viewImage, viewSdTask, vipStatusContainer);
        }
        // Turns the numeric ID into its resource name, in the form package:id/entry, so the
        // message names the missing view. getResourceName itself throws
        // Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException instead of returning null, so bind keeps its @NonNull
        // contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
