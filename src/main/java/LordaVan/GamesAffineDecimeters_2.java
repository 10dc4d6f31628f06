/*
 * Binds the item_language layout to typed references. inflate creates the tree and passes its root
 * to bind, which looks up three required children in order and stores them with the
 * ConstraintLayout root. The first child not found stops the search, and bind throws a
 * NullPointerException naming that ID, so no instance is built with a null field.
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

public final class GamesAffineDecimeters_2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final ImageView select;

    private GamesAffineDecimeters_2(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout content, @NonNull TextView languageText,
                                    @NonNull ImageView select) {
        this.rootView = rootView;
        this.content = content;
        this.languageText = languageText;
        this.select = select;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamesAffineDecimeters_2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GamesAffineDecimeters_2 inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false makes inflate return the item's own
        // root. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GamesAffineDecimeters_2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this block skips the return and leaves id at the lookup that failed. For
        // example, with content present and language_text absent, the message names
        // R.id.language_text.
        missingId: {
            id = R.id.content;ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.language_text;
            TextView languageText = ViewBindings.findChildViewById(rootView, id);
            if (languageText == null) {
                break missingId;
            }

            // select is read from R.id.select, while EvvaTix_2 binds its select field
            // from iv_select.
            id = R.id.select;
            ImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root is cast to ConstraintLayout,
            // which throws ClassCastException for any other root type.
            return new GamesAffineDecimeters_2((ConstraintLayout) rootView, content, languageText,
                    select);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
