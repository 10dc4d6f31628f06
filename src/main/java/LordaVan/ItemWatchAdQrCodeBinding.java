/*
 * Wraps the item_watch_ad_qr_code layout: a root ConstraintLayout plus a nested ConstraintLayout,
 * two ImageViews and a TextView. Callers either inflate the layout or pass an inflated view to
 * bind, and both paths reach bind. bind finds each child by id before the private constructor
 * runs, so a built instance never holds a missing view.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;

public final class ItemWatchAdQrCodeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView iconWatcherAdItemImageView;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final TextView textWatchAdItemTextView;

    /**
     * Receives only views already checked non-null by bind, which is its sole caller.
     */
    private ItemWatchAdQrCodeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout content,
        @NonNull ImageView iconWatcherAdItemImageView,
        @NonNull ImageView ivLabel,
        @NonNull TextView textWatchAdItemTextView
    ) {
        this.rootView = rootView;
        this.content = content;
        this.iconWatcherAdItemImageView = iconWatcherAdItemImageView;
        this.ivLabel = ivLabel;
        this.textWatchAdItemTextView = textWatchAdItemTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWatchAdQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWatchAdQrCodeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout params while the inflater is told not to attach; attaching
        // happens only through the addView below.
        View root = inflater.inflate(R.layout.item_watch_ad_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWatchAdQrCodeBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception names the missing one.
        int id;
        // Each failed lookup breaks here with id still set, so the first absent view in this order
        // is reported: if content is missing, the three later ids are never checked.
        missingId: {
            // content is searched for under the root as a separate id, so the root must contain a
            // nested ConstraintLayout with that id; the root itself is not matched.
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon_watcher_ad_item_imageView;
            ImageView iconWatcherAdItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconWatcherAdItemImageView == null) {
                break missingId;
            }

            id = R.id.iv_label;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.text_watch_ad_item_textView;
            TextView textWatchAdItemTextView = ViewBindings.findChildViewById(rootView, id);
            if (textWatchAdItemTextView == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all four children are found.
            return new ItemWatchAdQrCodeBinding((ConstraintLayout) rootView, content,
                    iconWatcherAdItemImageView, ivLabel, textWatchAdItemTextView);
        }
        // Runs only after a break, naming the resource of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
