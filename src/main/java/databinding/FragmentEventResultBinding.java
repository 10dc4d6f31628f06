/*
 * Binds the fragment_event_result layout to eight YoloTextViews, in four event, time, location and
 * description pairs, under a ConstraintLayout root. Both inflate overloads inflate the layout
 * detached, attach it only when asked and pass the root to bind. bind checks the eight ids pair by
 * pair, the plain id before its _content id, stops at the first one missing and throws, naming it.
 * A returned binding therefore never has a null field.
 */
package databinding;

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
 * View binding for {@code R.layout.fragment_event_result}: the label and value rows of a
 * calendar event result (title, time, location, description).
 */
public final class FragmentEventResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YoloTextView tvResultEvent;

  @NonNull
  public final YoloTextView tvResultEventContent;

  @NonNull
  public final YoloTextView tvResultTime;

  @NonNull
  public final YoloTextView tvResultTimeContent;

  @NonNull
  public final YoloTextView tvResultLocation;

  @NonNull
  public final YoloTextView tvResultLocationContent;

  @NonNull
  public final YoloTextView tvResultDescription;

  @NonNull
  public final YoloTextView tvResultDescriptionContent;

  /**
   * All eight YoloTextView parameters share one type, so only their order, which matches bind,
   * keeps each view in its field.
   */
  private FragmentEventResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull YoloTextView tvResultEvent,
      @NonNull YoloTextView tvResultEventContent,
      @NonNull YoloTextView tvResultTime,
      @NonNull YoloTextView tvResultTimeContent,
      @NonNull YoloTextView tvResultLocation,
      @NonNull YoloTextView tvResultLocationContent,
      @NonNull YoloTextView tvResultDescription,
      @NonNull YoloTextView tvResultDescriptionContent) {
    this.rootView = rootView;
    this.tvResultEvent = tvResultEvent;
    this.tvResultEventContent = tvResultEventContent;
    this.tvResultTime = tvResultTime;
    this.tvResultTimeContent = tvResultTimeContent;
    this.tvResultLocation = tvResultLocation;
    this.tvResultLocationContent = tvResultLocationContent;
    this.tvResultDescription = tvResultDescription;
    this.tvResultDescriptionContent = tvResultDescriptionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the result is the layout root; a true attachToParent with a null parent
    // then fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_event_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventResultBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.tv_result_event;
      // findChildViewById searches only the children of rootView; the inferred generic cast throws
      // ClassCastException for a view that is not a YoloTextView.
      YoloTextView tvResultEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultEvent == null) {
        break missingId;
      }
      id = R.id.tv_result_event_content;
      YoloTextView tvResultEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultEventContent == null) {
        break missingId;
      }
      id = R.id.tv_result_time;
      YoloTextView tvResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTime == null) {
        break missingId;
      }
      id = R.id.tv_result_time_content;
      YoloTextView tvResultTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTimeContent == null) {
        break missingId;
      }
      // Reached only when the event and time pairs were all found; a missing tv_result_location is
      // reported before its _content view is looked up.
      id = R.id.tv_result_location;
      YoloTextView tvResultLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLocation == null) {
        break missingId;
      }
      id = R.id.tv_result_location_content;
      YoloTextView tvResultLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultLocationContent == null) {
        break missingId;
      }
      id = R.id.tv_result_description;
      YoloTextView tvResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription == null) {
        break missingId;
      }
      id = R.id.tv_result_description_content;
      YoloTextView tvResultDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescriptionContent == null) {
        break missingId;
      }

      // All eight views are non-null here; the cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentEventResultBinding((ConstraintLayout) rootView, tvResultEvent, tvResultEventContent, tvResultTime, tvResultTimeContent, tvResultLocation, tvResultLocationContent, tvResultDescription, tvResultDescriptionContent);
    }
    // id is the failed lookup, for example R.id.tv_result_time_content if that view alone is
    // absent, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
