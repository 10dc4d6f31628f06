/*
 * Gives typed access to four YoloTextView children of fragment_sms_result under a ConstraintLayout
 * root. inflate builds the tree from the layout and passes the root to bind. bind looks up the ids
 * one at a time and constructs the binding only when all four resolve. Any absent id ends in a
 * NullPointerException that names it.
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

/**
 * Holds typed references to the four text views of fragment_sms_result. All of them are non-null
 * once bind returns.
 */
public final class SmsResultBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView tvResultMain;

  /**
   * Holds the view with id tv_Result_main_content. The field name does not follow the id.
   */
  @NonNull
  public final YoloTextView secondText;

  @NonNull
  public final YoloTextView tvResultPhone;

  /**
   * Holds the view with id tv_result_phone_content.
   */
  @NonNull
  public final YoloTextView firstText;

  /**
   * Private, so bind, after its null checks, is the only way to get an instance.
   */
  private SmsResultBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull YoloTextView tvResultMain,
                                   @NonNull YoloTextView secondText,
                                   @NonNull YoloTextView tvResultPhone,
                                   @NonNull YoloTextView firstText) {
    this.rootView = rootView;
    this.tvResultMain = tvResultMain;
    this.secondText = secondText;
    this.tvResultPhone = tvResultPhone;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root stands alone until the caller adds it to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows. With attachToParent true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sms_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just attached stays in parent.
    return bind(root);
  }

  @NonNull
  public static SmsResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.tv_result_main;
      // The explicit cast makes a view of another class under this id throw ClassCastException
      // instead of reaching the break. findViewById also matches rootView itself.
      YoloTextView tvResultMain = (YoloTextView) rootView.findViewById(id);
      if (tvResultMain == null) {
        break missingId;
      }

      // This id keeps the capital R exactly as the resource declares it. R field names are
      // case-sensitive, so it cannot be written in all lower case.
      id = R.id.tv_Result_main_content;
      YoloTextView secondText = (YoloTextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_result_phone;
      YoloTextView tvResultPhone = (YoloTextView) rootView.findViewById(id);
      if (tvResultPhone == null) {
        break missingId;
      }

      id = R.id.tv_result_phone_content;
      YoloTextView firstText = (YoloTextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SmsResultBinding((ConstraintLayout) rootView, tvResultMain,
          secondText, tvResultPhone, firstText);
    }
    // Only reached through a break, so id names the first view that was missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
