/*
 * Binds the fragment_event_generate form layout: a ConstraintLayout root holding a save button, an
 * all-day checkbox and its container, three text inputs, and six TextViews for the all-day label,
 * the start and end date and time, and a text count. Either inflate overload produces the root and
 * calls bind. bind resolves twelve children one by one in field order and builds the holder only
 * after all are found. The first null lookup stops the sequence, later views are never searched,
 * and bind throws a NullPointerException carrying that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.i.scanner.R;
import com.i.scanner.ui.FixScrollEditText;
import com.i.scanner.ui.YoloTextView;

public final class FragmentEventGenerateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the btn_event_generate id; the field name and the id differ.
   */
  @NonNull
  public final YoloTextView btnSave;

  @NonNull
  public final AppCompatCheckBox cbAllDayEvent;

  @NonNull
  public final ConstraintLayout clAllDayEvent;

  /**
   * Declared as FixScrollEditText, so the view under et_event_desc must be that class or a
   * subclass, while the location and title inputs accept any EditText.
   */
  @NonNull
  public final FixScrollEditText etEventDesc;

  @NonNull
  public final EditText etEventLocation;

  @NonNull
  public final EditText etEventTitle;

  /**
   * Bound to the tv_all_day_event id.
   */
  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvEventEndDate;

  @NonNull
  public final TextView tvEventEndTime;

  @NonNull
  public final TextView tvEventStartDate;

  @NonNull
  public final TextView tvEventStartTime;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Argument order must match the order in which bind passes the views. Many parameters share the
   * TextView type, so swapped arguments would compile and silently bind the wrong views.
   */
  private FragmentEventGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView btnSave, @NonNull AppCompatCheckBox cbAllDayEvent,
      @NonNull ConstraintLayout clAllDayEvent, @NonNull FixScrollEditText etEventDesc,
      @NonNull EditText etEventLocation, @NonNull EditText etEventTitle,
      @NonNull TextView tvAllDay, @NonNull TextView tvEventEndDate,
      @NonNull TextView tvEventEndTime, @NonNull TextView tvEventStartDate,
      @NonNull TextView tvEventStartTime, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbAllDayEvent = cbAllDayEvent;
    this.clAllDayEvent = clAllDayEvent;
    this.etEventDesc = etEventDesc;
    this.etEventLocation = etEventLocation;
    this.etEventTitle = etEventTitle;
    this.tvAllDay = tvAllDay;
    this.tvEventEndDate = tvEventEndDate;
    this.tvEventEndTime = tvEventEndTime;
    this.tvEventStartDate = tvEventStartDate;
    this.tvEventStartTime = tvEventStartTime;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and bind then
    // casts that root.
    View root = inflater.inflate(R.layout.fragment_event_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventGenerateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both et_event_title and tv_text_count are
      // absent, the exception names et_event_title, because it is checked sixth and breaks out
      // first.
      id = R.id.btn_event_generate;
      YoloTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_all_day_event;
      AppCompatCheckBox cbAllDayEvent = rootView.findViewById(id);
      if (cbAllDayEvent == null) {
        break missingId;
      }

      id = R.id.cl_all_day_event;
      ConstraintLayout clAllDayEvent = rootView.findViewById(id);
      if (clAllDayEvent == null) {
        break missingId;
      }

      id = R.id.et_event_desc;
      FixScrollEditText etEventDesc = rootView.findViewById(id);
      if (etEventDesc == null) {
        break missingId;
      }

      id = R.id.et_event_location;
      EditText etEventLocation = rootView.findViewById(id);
      if (etEventLocation == null) {
        break missingId;
      }

      id = R.id.et_event_title;
      EditText etEventTitle = rootView.findViewById(id);
      if (etEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_day_event;
      TextView tvAllDay = rootView.findViewById(id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tv_event_end_date;
      TextView tvEventEndDate = rootView.findViewById(id);
      if (tvEventEndDate == null) {
        break missingId;
      }

      id = R.id.tv_event_end_time;
      TextView tvEventEndTime = rootView.findViewById(id);
      if (tvEventEndTime == null) {
        break missingId;
      }

      id = R.id.tv_event_start_date;
      TextView tvEventStartDate = rootView.findViewById(id);
      if (tvEventStartDate == null) {
        break missingId;
      }

      id = R.id.tv_event_start_time;
      TextView tvEventStartTime = rootView.findViewById(id);
      if (tvEventStartTime == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which keeps the @NonNull
      // contract on every field.
      return new FragmentEventGenerateBinding((ConstraintLayout) rootView, btnSave,
          cbAllDayEvent, clAllDayEvent, etEventDesc, etEventLocation, etEventTitle, tvAllDay,
          tvEventEndDate, tvEventEndTime, tvEventStartDate, tvEventStartTime, tvTextCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
