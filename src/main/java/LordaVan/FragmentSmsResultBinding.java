package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i.scanner.R;
import com.i.scanner.ui.YoloTextView;

/**
 * A view binding class for the layout resource {@code R.layout.fragment_sms_result}.
 * <p>
 * This class provides type-safe access to all views with IDs in the layout, eliminating
 * the need for {@link android.view.View#findViewById(int)} calls. It also includes static
 * factory methods to easily inflate and bind the corresponding layout.
 *
 */
public final class FragmentSmsResultBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reference to the view with ID {@code R.id.tv_result_main}.
   */
  @NonNull
  public final YoloTextView tvResultMain;

  /**
   * Reference to the view with ID {@code R.id.tv_Result_main_content}.
   */
  @NonNull
  public final YoloTextView tvResultMainContent;

  /**
   * Reference to the view with ID {@code R.id.tv_result_phone}.
   */
  @NonNull
  public final YoloTextView tvResultPhone;

  /**
   * Reference to the view with ID {@code R.id.tv_result_phone_content}.
   */
  @NonNull
  public final YoloTextView tvResultPhoneContent;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   * The fields keep the same view objects that sit in the inflated tree.
   */
  private FragmentSmsResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView tvResultMain, @NonNull YoloTextView tvResultMainContent,
      @NonNull YoloTextView tvResultPhone, @NonNull YoloTextView tvResultPhoneContent) {
    this.rootView = rootView;
    this.tvResultMain = tvResultMain;
    this.tvResultMainContent = tvResultMainContent;
    this.tvResultPhone = tvResultPhone;
    this.tvResultPhoneContent = tvResultPhoneContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the fragment's layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout (e.g., from an Activity or Fragment)
   * @return a non-null instance of {@link FragmentSmsResultBinding} containing all view references
   */
  @NonNull
  public static FragmentSmsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams, so the layout_ attributes on the
    // layout's root element are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fragment's layout and returns the binding.
   *
   * @param inflater LayoutInflater used to inflate the layout
   * @param parent Optional parent ViewGroup for inflated view
   * @param attachToParent Whether to attach the inflated view to the parent
   * @return a non-null instance of {@link FragmentSmsResultBinding} containing all view references
   */
  @NonNull
  public static FragmentSmsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here so that the returned view is the layout root, not the parent.
    // A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_sms_result, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the existing inflated root view to create a {@link FragmentSmsResultBinding}.
   *
   * @param rootView The root view of the inflated layout
   * @return a non-null instance of {@link FragmentSmsResultBinding} containing all view references
   * @throws NullPointerException if any required view is missing from the layout
   */
  @NonNull
  public static FragmentSmsResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Since id always holds
    // the last ID tried, the exception names the first missing view in the order below.
    missingId: {
      id = R.id.tv_result_main;
      YoloTextView tvResultMain = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMain == null) {
        break missingId;
      }

      id = R.id.tv_Result_main_content;
      YoloTextView tvResultMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMainContent == null) {
        break missingId;
      }

      id = R.id.tv_result_phone;
      YoloTextView tvResultPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPhone == null) {
        break missingId;
      }

      id = R.id.tv_result_phone_content;
      YoloTextView tvResultPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultPhoneContent == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // NullPointerException below.
      return new FragmentSmsResultBinding((ConstraintLayout) rootView, tvResultMain,
          tvResultMainContent, tvResultPhone, tvResultPhoneContent);
    }
    // The name comes back in package:type/entry form, so a failed phone lookup reports a name
    // ending in id/tv_result_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
