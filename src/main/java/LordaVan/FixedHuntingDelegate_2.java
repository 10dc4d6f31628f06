/*
 * Binds the item_watch_ad_advance_features layout to typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up six required children by ID. The private
 * constructor then stores those children together with the root. A missing child makes bind throw
 * a NullPointerException naming that ID, so a built instance never holds a null child reference.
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

import com.i.scanner.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FixedHuntingDelegate_2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView next;

    @NonNull
    public final ImageView residueTime;

    @NonNull
    public final TextView text;

    @NonNull
    public final View line;

    private FixedHuntingDelegate_2(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout content, @NonNull ImageView icon,
                                   @NonNull ImageView next, @NonNull ImageView residueTime, @NonNull TextView text,
                                   @NonNull View line) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.next = next;
        this.residueTime = residueTime;
        this.text = text;
        this.line = line;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FixedHuntingDelegate_2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout params are
        // dropped. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FixedHuntingDelegate_2 inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's XML layout params are honoured. attachToRoot stays
        // false so that inflate returns the layout root rather than parent, and that root is what
        // bind needs.
        View root = inflater.inflate(R.layout.item_watch_ad_advance_features, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FixedHuntingDelegate_2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break out of this labelled block skips the return and leaves id holding the lookup
        // that failed. For example, if content and icon are found but iv_next is absent, id is
        // R.id.iv_next and the exception names it.
        missingId: {
            id = R.id.content;ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon_feature_item_imageView;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.iv_residue_time;
            ImageView residueTime = ViewBindings.findChildViewById(rootView, id);
            if (residueTime == null) {
                break missingId;
            }

            id = R.id.text_feature_item_textView;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.v_line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if bind is given a
            // view of another type.
            return new FixedHuntingDelegate_2((ConstraintLayout) rootView, content, icon, next,
                    residueTime, text, line);
        }
        // Reached only through a break above. getResourceName turns the failing numeric ID into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
