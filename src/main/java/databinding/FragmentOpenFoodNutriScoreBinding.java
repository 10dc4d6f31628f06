/*
 * Inflates fragment_open_food_nutri_score and binds 24 child views under a ScrollView root. Both
 * inflate overloads pass the new root to bind. bind walks the ids one at a time inside nested null
 * checks, each success opening the next lookup, and constructs the binding from the innermost
 * branch. Any miss drops out to a single throw that turns the last id tried into a resource name.
 * The private constructor copies each argument into a public final field whose name often differs
 * from its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds a typed reference to every view in fragment_open_food_nutri_score. Each one is looked up
 * once at bind time, so callers read fields instead of repeating lookups. Every field is non-null
 * after construction, because binding throws rather than leave one unset.
 */
public final class FragmentOpenFoodNutriScoreBinding implements ViewBinding {

    /**
     * The inflated root itself. It is exposed only through getRoot(), which returns it
     * typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Field names do not follow the view ids. The constructor assignments are the only map from
     * field to id: this field holds the view found under R.id.divider, and fatText
     * holds R.id.fat_desc.
     */
    @NonNull
    public final View BloodCountryCervical;

    /**
     * Filled by the second of the 24 lookups, which bind reaches only after divider is found.
     */
    @NonNull
    public final YoloTextView fatText;

    /**
     * Found under fat_dot, the third lookup.
     */
    @NonNull
    public final ImageFilterView fatDot;

    /**
     * Found under fat_level_container, the fourth lookup.
     */
    @NonNull
    public final LinearLayout fatContainer;

    /**
     * Found under negative_points, the fifth lookup.
     */
    @NonNull
    public final YoloTextView negativePointsText;

    /**
     * Found under negative_points_container, the sixth lookup.
     */
    @NonNull
    public final LinearLayout negativePointsContainer;

    /**
     * Found under negative_points_value, the seventh lookup, and typed as LinearLayout rather than
     * a text view.
     */
    @NonNull
    public final LinearLayout negativeList;

    /**
     * Found under nutri_score_bg, the eighth lookup.
     */
    @NonNull
    public final ImageFilterView ModesFailureAssociated;

    /**
     * Found under nutri_score_desc, the ninth lookup.
     */
    @NonNull
    public final YoloTextView subtitleText;

    /**
     * Found under nutri_score_icon, the tenth lookup. It is the only field typed
     * AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView gradeImage;

    /**
     * Found under nutri_score_text, the eleventh lookup.
     */
    @NonNull
    public final YoloTextView titleText;

    /**
     * Found under nutrient_level_container, the twelfth lookup.
     */
    @NonNull
    public final LinearLayout PairLinkingKilobytes;

    /**
     * Found under positive_points, the thirteenth lookup.
     */
    @NonNull
    public final YoloTextView positivePointsText;

    /**
     * Found under positive_points_container, the fourteenth lookup.
     */
    @NonNull
    public final LinearLayout positivePointsContainer;

    /**
     * Found under positive_points_value, the fifteenth lookup, and typed as LinearLayout.
     */
    @NonNull
    public final LinearLayout positiveList;

    /**
     * Found under salt_desc, the sixteenth lookup.
     */
    @NonNull
    public final YoloTextView saltText;

    /**
     * Found under salt_dot, the seventeenth lookup.
     */
    @NonNull
    public final ImageFilterView saltDot;

    /**
     * Found under salt_level_container, the eighteenth lookup.
     */
    @NonNull
    public final LinearLayout saltContainer;

    /**
     * Found under saturated_desc, the nineteenth lookup.
     */
    @NonNull
    public final YoloTextView saturatedFatText;

    /**
     * Found under saturated_dot, the twentieth lookup.
     */
    @NonNull
    public final ImageFilterView saturatedDot;

    /**
     * Found under saturated_level_container, the twenty-first lookup.
     */
    @NonNull
    public final LinearLayout saturatedFatContainer;

    /**
     * Found under sugars_desc, the twenty-second lookup.
     */
    @NonNull
    public final YoloTextView sugarsText;

    /**
     * Found under sugars_dot, the twenty-third lookup.
     */
    @NonNull
    public final ImageFilterView sugarsDot;

    /**
     * Found under sugars_level_container, the last of the 24 lookups. bind constructs the binding
     * only after this one succeeds.
     */
    @NonNull
    public final LinearLayout sugarsContainer;

    /**
     * Private, so instances come only from TreeJumpedRectangular, which has already found every
     * argument. Many parameters share a type (YoloTextView, LinearLayout, ImageFilterView), so a
     * swapped argument at the call site still compiles and silently wires the wrong view to a
     * field.
     */
    private FragmentOpenFoodNutriScoreBinding(@NonNull ScrollView rootView, @NonNull View divider,
            @NonNull YoloTextView fatDesc, @NonNull ImageFilterView fatDot,
            @NonNull LinearLayout fatLevelContainer, @NonNull YoloTextView negativePoints,
            @NonNull LinearLayout negativePointsContainer,
            @NonNull LinearLayout negativePointsValue, @NonNull ImageFilterView nutriScoreBg,
            @NonNull YoloTextView nutriScoreDesc, @NonNull AppCompatImageView nutriScoreIcon,
            @NonNull YoloTextView nutriScoreText, @NonNull LinearLayout nutrientLevelContainer,
            @NonNull YoloTextView positivePoints, @NonNull LinearLayout positivePointsContainer,
            @NonNull LinearLayout positivePointsValue, @NonNull YoloTextView saltDesc,
            @NonNull ImageFilterView saltDot, @NonNull LinearLayout saltLevelContainer,
            @NonNull YoloTextView saturatedDesc, @NonNull ImageFilterView saturatedDot,
            @NonNull LinearLayout saturatedLevelContainer, @NonNull YoloTextView sugarsDesc,
            @NonNull ImageFilterView sugarsDot, @NonNull LinearLayout sugarsLevelContainer) {
        // Each parameter name is the view id it was looked up under, so these lines are where an
        // id is tied to a field.
        this.rootView = rootView;
        // divider is stored as a plain View, the only field with no narrower type.
        this.BloodCountryCervical = divider;
        this.fatText = fatDesc;
        this.fatDot = fatDot;
        this.fatContainer = fatLevelContainer;
        this.negativePointsText = negativePoints;
        this.negativePointsContainer = negativePointsContainer;
        this.negativeList = negativePointsValue;
        // nutri_score_bg goes to ModesFailureAssociated, whose name has no tie to the id. This
        // line is the only place that records which field holds that view.
        this.ModesFailureAssociated = nutriScoreBg;
        this.subtitleText = nutriScoreDesc;
        this.gradeImage = nutriScoreIcon;
        this.titleText = nutriScoreText;
        // nutrient_level_container goes to PairLinkingKilobytes. As with the other renamed fields,
        // only this assignment links the two.
        this.PairLinkingKilobytes = nutrientLevelContainer;
        this.positivePointsText = positivePoints;
        this.positivePointsContainer = positivePointsContainer;
        this.positiveList = positivePointsValue;
        this.saltText = saltDesc;
        this.saltDot = saltDot;
        this.saltContainer = saltLevelContainer;
        this.saturatedFatText = saturatedDesc;
        this.saturatedDot = saturatedDot;
        this.saturatedFatContainer = saturatedLevelContainer;
        this.sugarsText = sugarsDesc;
        this.sugarsDot = sugarsDot;
        this.sugarsContainer = sugarsLevelContainer;
    }

    /**
     * Returns the same root object on every call, the view that was passed to
     * TreeJumpedRectangular.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // The return is typed as ScrollView, narrower than the View that ViewBinding declares, so
        // callers can use ScrollView methods without a cast.
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the layout's root are not resolved
     * against any container. The result is left detached for the caller to place.
     */
    @NonNull
    public static FragmentOpenFoodNutriScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static FragmentOpenFoodNutriScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding by hand keeps the returned view as the
        // inflated root. With true, inflate would return parent instead, and that is what
        // TreeJumpedRectangular would then cast and search.
        View root = inflater.inflate(R.layout.fragment_open_food_nutri_score, parent, false);
        if (attachToParent) {
            // The view becomes parent's last child, and its LayoutParams were already generated
            // from parent by the inflate call above.
            parent.addView(root);
        }
        // Any exception from bind escapes after addView has run. With attachToParent true, a
        // rejected view is left inside parent.
        return bind(root);
    }

    /**
     * Binds an already inflated view. rootView must itself be a ScrollView, or the cast at
     * construction throws ClassCastException. Each child must have the type it is cast to. A
     * missing id ends in a NullPointerException naming the first id not found.
     */
    @NonNull
    public static FragmentOpenFoodNutriScoreBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so when one fails, control leaves the
        // block with id naming the failing view.
        int id;
        // A failed null check falls out of its if with nothing after it in the enclosing blocks.
        // It reaches the end of this labeled block and the throw below, so only a complete set of
        // views returns.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. When several ids are
            // missing, only the first one in this order is reported.
            id = R.id.divider;
            // The divider is kept as a plain View, so no cast can fail for it. Every later lookup
            // casts to a concrete type.
            View divider = ViewBindings.findChildViewById(rootView, id);
            // If divider is absent, this if is skipped and control reaches the end of missingId
            // with id still set to divider, so the message names divider.
            if (divider != null) {
                id = R.id.fat_desc;
                // The explicit cast repeats what the generic return would infer. Either way, a
                // view under fat_desc that is not a YoloTextView throws ClassCastException before
                // the null test.
                YoloTextView fatDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                // With divider present but fat_desc absent, id was just set to fat_desc, so that
                // is the name reported.
                if (fatDesc != null) {
                    id = R.id.fat_dot;
                    ImageFilterView fatDot = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
                    // Every level repeats the same steps: set id, look up, test. A miss at any
                    // depth therefore leaves id on the lookup that failed.
                    if (fatDot != null) {
                        id = R.id.fat_level_container;
                        LinearLayout fatLevelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (fatLevelContainer != null) {
                            id = R.id.negative_points;
                            YoloTextView negativePoints = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                            if (negativePoints != null) {
                                id = R.id.negative_points_container;
                                LinearLayout negativePointsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (negativePointsContainer != null) {
                                    id = R.id.negative_points_value;
                                    // The cast requires the view under negative_points_value to be
                                    // a LinearLayout or a subclass of it. Anything else throws
                                    // ClassCastException rather than being reported as missing.
                                    LinearLayout negativePointsValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (negativePointsValue != null) {
                                        id = R.id.nutri_score_bg;
                                        ImageFilterView nutriScoreBg = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
                                        // For example, a layout with the first seven views but no
                                        // nutri_score_bg leaves id on nutri_score_bg, and none of
                                        // the sixteen later lookups run.
                                        if (nutriScoreBg != null) {
                                            id = R.id.nutri_score_desc;
                                            YoloTextView nutriScoreDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (nutriScoreDesc != null) {
                                                id = R.id.nutri_score_icon;
                                                // nutri_score_icon is the only lookup cast to
                                                // AppCompatImageView, so it is the only view here
                                                // that must be of that type.
                                                AppCompatImageView nutriScoreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (nutriScoreIcon != null) {
                                                    id = R.id.nutri_score_text;
                                                    YoloTextView nutriScoreText = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (nutriScoreText != null) {
                                                        id = R.id.nutrient_level_container;
                                                        LinearLayout nutrientLevelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (nutrientLevelContainer != null) {
                                                            id = R.id.positive_points;
                                                            YoloTextView positivePoints = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (positivePoints != null) {
                                                                id = R.id.positive_points_container;
                                                                LinearLayout positivePointsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (positivePointsContainer != null) {
                                                                    id = R.id.positive_points_value;
                                                                    LinearLayout positivePointsValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (positivePointsValue != null) {
                                                                        id = R.id.salt_desc;
                                                                        YoloTextView saltDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        // If salt_desc is missing, fifteen lookups have
                                                                        // already succeeded. The nine from salt_desc onward
                                                                        // are skipped and only salt_desc is named.
                                                                        if (saltDesc != null) {
                                                                            id = R.id.salt_dot;
                                                                            ImageFilterView saltDot = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (saltDot != null) {
                                                                                id = R.id.salt_level_container;
                                                                                LinearLayout saltLevelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (saltLevelContainer != null) {
                                                                                    id = R.id.saturated_desc;
                                                                                    YoloTextView saturatedDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (saturatedDesc != null) {
                                                                                        id = R.id.saturated_dot;
                                                                                        ImageFilterView saturatedDot = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (saturatedDot != null) {
                                                                                            id = R.id.saturated_level_container;
                                                                                            LinearLayout saturatedLevelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (saturatedLevelContainer != null) {
                                                                                                id = R.id.sugars_desc;
                                                                                                YoloTextView sugarsDesc = (YoloTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                // If only sugars_desc is missing, the 21 earlier
                                                                                                // lookups have all run and succeeded before this
                                                                                                // test fails.
                                                                                                if (sugarsDesc != null) {
                                                                                                    id = R.id.sugars_dot;
                                                                                                    ImageFilterView sugarsDot = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (sugarsDot != null) {
                                                                                                        id = R.id.sugars_level_container;
                                                                                                        LinearLayout sugarsLevelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (sugarsLevelContainer != null) {
                                                                                                            // Argument order must match the constructor
                                                                                                            // parameters exactly. The cast of rootView happens
                                                                                                            // only here, after all 24 lookups succeed.
                                                                                                            return new FragmentOpenFoodNutriScoreBinding((ScrollView) rootView, divider, fatDesc, fatDot, fatLevelContainer, negativePoints, negativePointsContainer, negativePointsValue, nutriScoreBg, nutriScoreDesc, nutriScoreIcon, nutriScoreText, nutrientLevelContainer, positivePoints, positivePointsContainer, positivePointsValue, saltDesc, saltDot, saltLevelContainer, saturatedDesc, saturatedDot, saturatedLevelContainer, sugarsDesc, sugarsDot, sugarsLevelContainer);
                                                                                                        }
                                                                                                        // Reached only when sugars_level_container is
                                                                                                        // missing. It jumps to the throw, the same place
                                                                                                        // every other failed check reaches by falling
                                                                                                        // through.
                                                                                                        break missingId;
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
        // getResourceName gives the full package:type/entry name for the message. If id is not a
        // known resource, it throws Resources.NotFoundException itself.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, so the failure points to the view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
