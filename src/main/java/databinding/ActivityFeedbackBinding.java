/*
 * Wraps an inflated activity_feed_back tree, exposing its ConstraintLayout root and eleven
 * required children: two text inputs, a FlowLayout, a RecyclerView and several text views. Both
 * inflate overloads inflate detached, optionally add the view to a parent, then hand the root to
 * bind. bind resolves the children one by one in a fixed order. It either passes all of them to
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * Field names do not always match the ids they come from, so the mapping in bind is what ties a
 * field to a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;
import com.i.scanner.ui.FlowLayout;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * Binding for the activity_feed_back layout, holding eleven required views. Fields are final and
 * set only by the private constructor, which runs after every lookup has returned non-null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {

    /**
     * Not public; getRoot is the only way to reach it, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etProblemContent;

    @NonNull
    public final FlowLayout llQuestions;

    @NonNull
    public final RecyclerView rvImages;

    /**
     * Filled from the tv_description_error view through the constructor's descriptionError
     * parameter.
     */
    @NonNull
    public final YoloTextView tvProblemError;

    /**
     * Filled from tv_email, not tv_mail_error; the latter lands in tvEmailError.
     */
    @NonNull
    public final YoloTextView tvMail;

    /**
     * This field is typed TextView, unlike its YoloTextView neighbours. The method of the same
     * name below returns the root, not this view.
     */
    @NonNull
    public final TextView tvFeedback;

    /**
     * Filled from tv_mail_error through the mailError parameter.
     */
    @NonNull
    public final YoloTextView tvEmailError;

    /**
     * Filled from tv_problem_description.
     */
    @NonNull
    public final YoloTextView tvDescription;

    /**
     * Filled from tv_provide_img through the provideImgLabel parameter.
     */
    @NonNull
    public final YoloTextView NowLegacyContained;

    @NonNull
    public final YoloTextView tvTextCount;

    /**
     * Parameter names differ from field names and are paired with the fields by position.
     * Reordering either the arguments in bind or these parameters without the other would store
     * views in the wrong fields.
     */
    private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText emailInput, @NonNull EditText problemContentInput,
            @NonNull FlowLayout flowLayout, @NonNull RecyclerView imageList,
            @NonNull YoloTextView descriptionError, @NonNull YoloTextView emailLabel,
            @NonNull TextView feedbackLabel, @NonNull YoloTextView mailError,
            @NonNull YoloTextView problemDescription, @NonNull YoloTextView provideImgLabel,
            @NonNull YoloTextView textCount) {
        this.rootView = rootView;
        this.etEmail = emailInput;
        this.etProblemContent = problemContentInput;
        this.llQuestions = flowLayout;
        this.rvImages = imageList;
        this.tvProblemError = descriptionError;
        this.tvMail = emailLabel;
        this.tvFeedback = feedbackLabel;
        this.tvEmailError = mailError;
        this.tvDescription = problemDescription;
        this.NowLegacyContained = provideImgLabel;
        this.tvTextCount = textCount;
    }

    /**
     * Returns the same ConstraintLayout that bind cast from its argument; every call yields that
     * one instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root carries no parent layout params.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params while the binding
        // still wraps the inflated root. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root rather than parent, so the lookups run only inside the
        // new layout.
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each null result breaks straight to the throw, so later views are never looked up. With
        // both et_email and tv_text_count absent, only et_email is named.
        missingId: {
            id = R.id.et_email;
            // findChildViewById searches below rootView only, so the root itself never matches
            // this id.
            EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.et_problem_content;
            EditText problemContentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (problemContentInput == null) {
                break missingId;
            }

            id = R.id.flow_layout;
            // The lookup result is cast to FlowLayout. A view with this id of another type throws
            // ClassCastException before the null check.
            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.rv_img;
            RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.tv_description_error;
            YoloTextView descriptionError = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionError == null) {
                break missingId;
            }

            id = R.id.tv_email;
            YoloTextView emailLabel = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (emailLabel == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            // Cast to plain TextView, so any TextView subclass under tv_feedback is accepted.
            TextView feedbackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackLabel == null) {
                break missingId;
            }

            id = R.id.tv_mail_error;
            YoloTextView mailError = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (mailError == null) {
                break missingId;
            }

            id = R.id.tv_problem_description;
            YoloTextView problemDescription = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (problemDescription == null) {
                break missingId;
            }

            id = R.id.tv_provide_img;
            YoloTextView provideImgLabel = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (provideImgLabel == null) {
                break missingId;
            }

            // tv_text_count is the last lookup; getting past it means all eleven views exist and
            // the constructor is called.
            id = R.id.tv_text_count;
            YoloTextView textCount = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (textCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of activity_feed_back is not a
            // ConstraintLayout.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, emailInput,
                    problemContentInput, flowLayout, imageList, descriptionError, emailLabel,
                    feedbackLabel, mailError, problemDescription, provideImgLabel, textCount);
        }
        // getResourceName returns "package:id/name"; a missing tv_mail_error gives a message
        // ending in ":id/tv_mail_error".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, since the labeled block's last statement returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
