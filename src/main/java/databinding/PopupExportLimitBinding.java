/*
 * Gives typed access to popup_export_limit's cancel, confirm and title views under a
 * ConstraintLayout root. The inflate overloads load the layout, optionally add it to the parent,
 * and pass the root to bind. bind nests its three lookups so each one runs only after the previous
 * view was found. Any miss ends at a single throw that names the id being looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds popup_export_limit. The fields hold cancel, confirm and title, in that order, as
 * cancelView, confirmView and StopTestingIterations.
 */
public final class PopupExportLimitBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final YoloTextView cancelView;

    @NonNull
    public final YoloTextView confirmView;

    @NonNull
    public final YoloTextView StopTestingIterations;

    /**
     * All three views share YoloTextView, so only argument order keeps cancel, confirm and title
     * apart. A swap compiles without complaint.
     */
    private PopupExportLimitBinding(@NonNull ConstraintLayout rootView, @NonNull YoloTextView cancel,
            @NonNull YoloTextView confirm, @NonNull YoloTextView title) {
        this.rootView = rootView;
        this.cancelView = cancel;
        this.confirmView = confirm;
        this.StopTestingIterations = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupExportLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since parent.addView is then called on
     * it.
     */
    @NonNull
    public static PopupExportLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_export_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast throws ClassCastException. The first
     * missing id in lookup order is the one named in the exception.
     */
    @NonNull
    public static PopupExportLimitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_cancel;
            // The cast is on a possibly null result, which is allowed, and a view with this id but
            // a different class throws ClassCastException.
            YoloTextView cancel = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel != null) {
                id = R.id.tv_confirm;
                YoloTextView confirm = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                if (confirm != null) {
                    id = R.id.tv_title;
                    YoloTextView title = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new PopupExportLimitBinding((ConstraintLayout) rootView, cancel, confirm, title);
                    }
                    // The break is reached only when the title lookup fails, with id still set to
                    // tv_title.
                    break missingId;
                }
            }
        }
        // A missing cancel or confirm view falls out of the nested ifs to here, with id still
        // holding that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
