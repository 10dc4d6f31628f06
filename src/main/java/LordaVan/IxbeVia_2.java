/*
 * Binds the activity_faq layout to typed references. inflate builds the view tree and passes its
 * root to bind, which looks up five required children in order and stores them with the root. The
 * first missing child stops the lookups, and bind throws a NullPointerException naming that ID, so
 * every field of a built instance is non-null.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_faq. Unlike the sibling bindings, its root is a RelativeLayout, and
 * getRoot() returns that type.
 */
public final class IxbeVia_2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView feedBackIcon;

    /**
     * The generic lookup in bind is assigned to this type, so a view of another class under
     * recyler_fqa_list fails there with a ClassCastException.
     */
    @NonNull
    public final BaseRecyclerView list;

    @NonNull
    public final YoloTextView feedBackText;

    @NonNull
    public final ProgressBar loading;

    private IxbeVia_2(@NonNull RelativeLayout rootView,
                                   @NonNull ConstraintLayout content, @NonNull ImageView feedBackIcon,
                                   @NonNull BaseRecyclerView list, @NonNull YoloTextView feedBackText,
                                   @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.content = content;
        this.feedBackIcon = feedBackIcon;
        this.list = list;
        this.feedBackText = feedBackText;
        this.loading = loading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IxbeVia_2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxbeVia_2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root. Attaching is done
        // afterwards by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IxbeVia_2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break leaves id at the lookup that failed. For example, if cl_feed_back, iv_feed_back
        // and recyler_fqa_list are found but tv_feed_back is not, the message names
        // R.id.tv_feed_back.
        missingId: {
            // The content field is read from cl_feed_back, not from an ID named content.
            id = R.id.cl_feed_back;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_feed_back;
            ImageView feedBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (feedBackIcon == null) {
                break missingId;
            }

            id = R.id.recyler_fqa_list;
            BaseRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_feed_back;
            YoloTextView feedBackText = ViewBindings.findChildViewById(rootView, id);
            if (feedBackText == null) {
                break missingId;
            }

            id = R.id.wl_loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            return new IxbeVia_2((RelativeLayout) rootView, content, feedBackIcon, list,
                    feedBackText, loading);
        }
        // Reached only through a break above. getResourceName converts the failing numeric ID into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
