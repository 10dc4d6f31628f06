/*
 * Binds the layout_history_delete_mode layout, exposing its two YoloTextView children and its
 * ConstraintLayout root as final fields. Inflate creates the layout and delegates to bind, which
 * looks up both child ids in order and throws with the resource name of the first one that is
 * absent.
 */
package LordaVan;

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

public final class LayoutHistoryDeleteModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final YoloTextView tvHistoryDeleteAll;

    @NonNull
    public final YoloTextView tvHistoryDeleteDone;

    private LayoutHistoryDeleteModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull YoloTextView tvHistoryDeleteAll, @NonNull YoloTextView tvHistoryDeleteDone) {
        this.rootView = rootView;
        this.tvHistoryDeleteAll = tvHistoryDeleteAll;
        this.tvHistoryDeleteDone = tvHistoryDeleteDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryDeleteModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned view is the layout root, then adds it to parent
     * by hand when asked. In that case parent must be non-null.
     */
    @NonNull
    public static LayoutHistoryDeleteModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_history_delete_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryDeleteModeBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the lookup that failed. With the delete-all view present but the
        // done view missing, the message names tv_history_delete_done.
        missingId: {
            id = R.id.tv_history_delete_all;
            YoloTextView tvHistoryDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryDeleteAll == null) {
                break missingId;
            }

            id = R.id.tv_history_delete_done;
            YoloTextView tvHistoryDeleteDone = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryDeleteDone == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, not with
            // the missing-view message.
            return new LayoutHistoryDeleteModeBinding((ConstraintLayout) rootView, tvHistoryDeleteAll,
                    tvHistoryDeleteDone);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
