/*
 * Binds the dialog_privacy_agreement layout to a holder of its ConstraintLayout root and five
 * YoloTextView children, found by the ids bt_privacy_agree, bt_privacy_disagree, tv_privacy_title
 * and two content ids. Callers get an instance from the inflating factories, or by wrapping an
 * already inflated view with TreeJumpedRectangular. That method checks each id in the order
 * written and throws on the first one it cannot find. Fields are final and set once in the private
 * constructor, so a holder never changes which views it points to.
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

public final class EventJoiningAffecting_2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView BloodCountryCervical;

  @NonNull
  public final YoloTextView EastCommonInfinity;

  /**
   * This refers to the root view itself, the same object getRoot() returns, not a separate child
   * layout.
   */
  @NonNull
  public final ConstraintLayout StopTestingIterations;

  @NonNull
  public final YoloTextView NodeSensorTransformed;

  @NonNull
  public final YoloTextView JsDoubleAbsolute;

  @NonNull
  public final YoloTextView AnonRebuildCurrently;

  private EventJoiningAffecting_2(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView btPrivacyAgree, @NonNull YoloTextView btPrivacyDisagree,
      @NonNull ConstraintLayout constraintLayout, @NonNull YoloTextView tvPrivacyContentFirst,
      @NonNull YoloTextView tvPrivacyContentSecond, @NonNull YoloTextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.BloodCountryCervical = btPrivacyAgree;
    this.EastCommonInfinity = btPrivacyDisagree;
    this.StopTestingIterations = constraintLayout;
    this.NodeSensorTransformed = tvPrivacyContentFirst;
    this.JsDoubleAbsolute = tvPrivacyContentSecond;
    this.AnonRebuildCurrently = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventJoiningAffecting_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
    return StopTestingIterations(inflater, null, false);
  }

  @NonNull
  public static EventJoiningAffecting_2 StopTestingIterations(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; attaching happens through addView. A true
    // attachToParent with a null parent therefore fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TreeJumpedRectangular(root);
  }

  @NonNull
  public static EventJoiningAffecting_2 TreeJumpedRectangular(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_privacy_agree;
      YoloTextView btPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (btPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.bt_privacy_disagree;
      YoloTextView btPrivacyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btPrivacyDisagree == null) {
        break missingId;
      }

      // The cast comes after the two button lookups. With a non-ConstraintLayout root and a
      // missing button, the missing-id exception is thrown first; with both buttons present,
      // ClassCastException is thrown here before the text lookups.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_privacy_content_first;
      YoloTextView tvPrivacyContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContentFirst == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content_second;
      YoloTextView tvPrivacyContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContentSecond == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      YoloTextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      return new EventJoiningAffecting_2((ConstraintLayout) rootView, btPrivacyAgree,
          btPrivacyDisagree, constraintLayout, tvPrivacyContentFirst, tvPrivacyContentSecond,
          tvPrivacyTitle);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full name. For
    // example, a missing tv_privacy_title yields a message ending in id/tv_privacy_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
