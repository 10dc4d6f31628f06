/*
 * Binds fragment_event_generate, a form rooted in a ConstraintLayout, to a holder of twelve views.
 * They are a YoloTextView with id btn_event_generate, a checkbox and a ConstraintLayout for the
 * all-day option, a FixScrollEditText and two EditTexts, and six TextViews for the all-day label,
 * the start and end dates and times, and a text count. The factories inflate the layout and then
 * delegate to TreeJumpedRectangular, which finds the ids one after another and builds the holder
 * only after all twelve are found. The public fields are final, so callers read them directly but
 * cannot rebind them.
 */
package LordaVan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i.scanner.R;
import com.i.scanner.ui.FixScrollEditText;
import com.i.scanner.ui.YoloTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FillArmpitDelivery_2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView BloodCountryCervical;

  @NonNull
  public final AppCompatCheckBox EastCommonInfinity;

  /**
   * Unlike the root, this ConstraintLayout is a child found by the id cl_all_day_event; it is not
   * the object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout StopTestingIterations;

  /**
   * This field is typed as FixScrollEditText. If the layout declares et_event_desc as a different
   * widget, the assignment at its lookup throws ClassCastException.
   */
  @NonNull
  public final FixScrollEditText NodeSensorTransformed;

  @NonNull
  public final EditText JsDoubleAbsolute;

  @NonNull
  public final EditText AnonRebuildCurrently;

  /**
   * This field shares its name with the getRoot() method. Java keeps fields and
   * methods apart, so the field is a TextView while the method returns the root.
   */
  @NonNull
  public final TextView IxbeVia;

  @NonNull
  public final TextView ModesFailureAssociated;

  @NonNull
  public final TextView WeakProtectVertically;

  @NonNull
  public final TextView NowLegacyContained;

  @NonNull
  public final TextView DidPassiveAcceptable;

  @NonNull
  public final TextView PairLinkingKilobytes;

  /**
   * The parameter order matches the order in which TreeJumpedRectangular passes the found views,
   * and each one is copied into its field one-to-one. Swapping two same-typed arguments, such as
   * the four date and time TextViews, would still compile but bind the wrong views.
   */
  private FillArmpitDelivery_2(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView btnEventGenerate, @NonNull AppCompatCheckBox cbAllDayEvent,
      @NonNull ConstraintLayout clAllDayEvent, @NonNull FixScrollEditText etEventDesc,
      @NonNull EditText etEventLocation, @NonNull EditText etEventTitle,
      @NonNull TextView tvAllDayEvent, @NonNull TextView tvEventEndDate,
      @NonNull TextView tvEventEndTime, @NonNull TextView tvEventStartDate,
      @NonNull TextView tvEventStartTime, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.BloodCountryCervical = btnEventGenerate;
    this.EastCommonInfinity = cbAllDayEvent;
    this.StopTestingIterations = clAllDayEvent;
    this.NodeSensorTransformed = etEventDesc;
    this.JsDoubleAbsolute = etEventLocation;
    this.AnonRebuildCurrently = etEventTitle;
    this.IxbeVia = tvAllDayEvent;
    this.ModesFailureAssociated = tvEventEndDate;
    this.WeakProtectVertically = tvEventEndTime;
    this.NowLegacyContained = tvEventStartDate;
    this.DidPassiveAcceptable = tvEventStartTime;
    this.PairLinkingKilobytes = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillArmpitDelivery_2 EastCommonInfinity(@NonNull LayoutInflater inflater) {
    return StopTestingIterations(inflater, null, false);
  }

  @NonNull
  public static FillArmpitDelivery_2 StopTestingIterations(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that its layout params apply. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TreeJumpedRectangular(root);
  }

  @NonNull
  public static FillArmpitDelivery_2 TreeJumpedRectangular(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break carries the first id that failed, and
    // the lookups after it are skipped. For example, if et_event_title is missing, the first five
    // lookups succeed, id holds R.id.et_event_title, and the six TextView lookups never run.
    missingId: {
      id = R.id.btn_event_generate;
      YoloTextView btnEventGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnEventGenerate == null) {
        break missingId;
      }

      id = R.id.cb_all_day_event;
      AppCompatCheckBox cbAllDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (cbAllDayEvent == null) {
        break missingId;
      }

      id = R.id.cl_all_day_event;
      ConstraintLayout clAllDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (clAllDayEvent == null) {
        break missingId;
      }

      id = R.id.et_event_desc;
      FixScrollEditText etEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (etEventDesc == null) {
        break missingId;
      }

      id = R.id.et_event_location;
      EditText etEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (etEventLocation == null) {
        break missingId;
      }

      id = R.id.et_event_title;
      EditText etEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (etEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_day_event;
      TextView tvAllDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDayEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_end_date;
      TextView tvEventEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEndDate == null) {
        break missingId;
      }

      id = R.id.tv_event_end_time;
      TextView tvEventEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventEndTime == null) {
        break missingId;
      }

      id = R.id.tv_event_start_date;
      TextView tvEventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartDate == null) {
        break missingId;
      }

      id = R.id.tv_event_start_time;
      TextView tvEventStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStartTime == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      return new FillArmpitDelivery_2((ConstraintLayout) rootView, btnEventGenerate,
          cbAllDayEvent, clAllDayEvent, etEventDesc, etEventLocation, etEventTitle, tvAllDayEvent,
          tvEventEndDate, tvEventEndTime, tvEventStartDate, tvEventStartTime, tvTextCount);
    }
    // This converts the kept numeric id back to its full resource name so the exception text names
    // the missing view. In the example above, the message would end in id/et_event_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
