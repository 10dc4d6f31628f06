/*
 * Binds fragment_text_result and exposes the line_result_menu view and the tv_result_content text
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind resolves
 * both ids among the root's children and throws a NullPointerException naming the first one it
 * cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

/**
 * View binding for fragment_text_result.xml
 */
public final class TextResultBinding implements ViewBinding {

    /**
     * Root view, returned by getRoot().
     */
    @NonNull
    private final ConstraintLayout TreeJumpedRectangular;

    /**
     * Holds the view with id line_result_menu, typed as a plain View.
     */
    @NonNull
    public final View BloodCountryCervical;

    /**
     * Holds the view with id tv_result_content.
     */
    @NonNull
    public final YoloTextView contentText;

    /**
     * The parameters follow the layout ids while the fields do not: lineResultMenu is stored in
     * BloodCountryCervical and tvResultContent in contentText.
     */
    private TextResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull View lineResultMenu, @NonNull YoloTextView tvResultContent) {
        TreeJumpedRectangular = rootView;
        BloodCountryCervical = lineResultMenu;
        contentText = tvResultContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return TreeJumpedRectangular;
    }

    @NonNull
    public static TextResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout parameters only; it is attached solely when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_text_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so a failed lookup still leaves it in parent.
        return bind(root);
    }

    @NonNull
    public static TextResultBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break reports the missing view's id.
        missingId: {
            id = R.id.line_result_menu;
            // Not cast, so any View type with this id is accepted.
            View lineResultMenu = ViewBindings.findChildViewById(rootView, id);
            if (lineResultMenu == null) {
                break missingId;
            }

            id = R.id.tv_result_content;
            // A view of another class under tv_result_content throws ClassCastException at this
            // cast instead of taking the break.
            YoloTextView tvResultContent = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResultContent == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout, or this cast throws.
            return new TextResultBinding((ConstraintLayout) rootView, lineResultMenu,
                    tvResultContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
