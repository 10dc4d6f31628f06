/*
 * Inflates fragment_openfood_nutrition_facts and binds its list and serving text. inflate hands
 * the new root to bind, which looks up rv_nutrition_facts and then serving. bind then casts the
 * root to FrameLayout and returns a binding whose fields are all set. Any missing child ends in a
 * NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * A view binding class for the layout resource {@code fragment_openfood_nutrition_facts.xml}.
 * <p>
 * This class provides type-safe access to the views defined in the layout file,
 * eliminating the need for {@code findViewById()} calls. It also provides static
 * methods to inflate and bind the layout.
 *
 */
public final class FragmentNutritionFactsBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, so bind accepts only a root of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The {@link RecyclerView} with ID {@code R.id.rv_nutrition_facts}.
   */
  @NonNull
  public final RecyclerView nutritionList;

  /**
   * The {@link YoloTextView} with ID {@code R.id.serving}.
   */
  @NonNull
  public final YoloTextView servingText;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private FragmentNutritionFactsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView nutritionList, @NonNull YoloTextView servingText) {
    this.rootView = rootView;
    this.nutritionList = nutritionList;
    this.servingText = servingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast. With attachToParent true, this is the child that was
    // added to parent, not parent itself.
    return rootView;
  }

  /**
   * Inflates a {@link FragmentNutritionFactsBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The inflated binding object.
   */
  @NonNull
  public static FragmentNutritionFactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a {@link FragmentNutritionFactsBinding} from the given {@link LayoutInflater},
   * optionally attaching it to the given parent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent ViewGroup to attach the view to (if attachToParent is true).
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated binding object.
   */
  @NonNull
  public static FragmentNutritionFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_openfood_nutrition_facts, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and it then requires a non-null parent.
      parent.addView(root);
    }
    // Any exception from bind escapes after addView has already run, so with attachToParent true
    // the rejected view remains in parent.
    return bind(root);
  }

  /**
   * Binds the provided root view to a {@link FragmentNutritionFactsBinding}.
   *
   * @param rootView The root view of the inflated layout.
   * @return The bound binding object.
   * @throws NullPointerException If a required view is missing.
   */
  @NonNull
  public static FragmentNutritionFactsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the first view that
    // could not be found.
    missingId: {
      id = R.id.rv_nutrition_facts;
      // If both children are missing, bind stops here, and the message names rv_nutrition_facts
      // rather than serving.
      RecyclerView nutritionList = ViewBindings.findChildViewById(rootView, id);
      if (nutritionList == null) {
        break missingId;
      }

      id = R.id.serving;
      // If the view with this ID is not a YoloTextView, the generic assignment throws
      // ClassCastException.
      YoloTextView servingText = ViewBindings.findChildViewById(rootView, id);
      if (servingText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // NullPointerException below.
      return new FragmentNutritionFactsBinding((FrameLayout) rootView, nutritionList,
          servingText);
    }
    // The resource name is read only on the failure path, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with rv_nutrition_facts present but serving absent, id holds the serving id
    // here and the message ends in id/serving.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
