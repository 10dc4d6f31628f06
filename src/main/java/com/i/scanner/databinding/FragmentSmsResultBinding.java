package com.i.scanner.databinding;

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
public final class FragmentSmsResultBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView tvResultMain;

  @NonNull
  public final YoloTextView tvResultMainContent;

  @NonNull
  public final YoloTextView tvResultPhone;

  @NonNull
  public final YoloTextView tvResultPhoneContent;

  private FragmentSmsResultBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull YoloTextView tvResultMain,
                                   @NonNull YoloTextView tvResultMainContent,
                                   @NonNull YoloTextView tvResultPhone,
                                   @NonNull YoloTextView tvResultPhoneContent) {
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

  @NonNull
  public static FragmentSmsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView follows. With attachToParent true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sms_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.tv_result_main;
      YoloTextView tvResultMain = (YoloTextView) rootView.findViewById(id);
      if (tvResultMain == null) {
        break missingId;
      }

      // This id keeps the capital R exactly as the resource declares it. R field names are
      // case-sensitive, so it cannot be written in all lower case.
      id = R.id.tv_Result_main_content;
      YoloTextView tvResultMainContent = (YoloTextView) rootView.findViewById(id);
      if (tvResultMainContent == null) {
        break missingId;
      }

      id = R.id.tv_result_phone;
      YoloTextView tvResultPhone = (YoloTextView) rootView.findViewById(id);
      if (tvResultPhone == null) {
        break missingId;
      }

      id = R.id.tv_result_phone_content;
      YoloTextView tvResultPhoneContent = (YoloTextView) rootView.findViewById(id);
      if (tvResultPhoneContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSmsResultBinding((ConstraintLayout) rootView, tvResultMain,
          tvResultMainContent, tvResultPhone, tvResultPhoneContent);
    }
    // Only reached through a break, so id names the first view that was missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
