/*
 * Wraps the dialog_get_chat_times_remind layout so callers can use its views without searching for
 * them. inflate builds the view tree from that layout and hands its root to bind. bind looks up
 * five child views by id and stores them, with the root, in final fields of a new instance. bind
 * is where the layout is checked: the first id it cannot find ends the call with an exception
 * naming that id, so an instance never holds a null view.
 */
package RalneTor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.i.scanner.R;

public final class DialogGetChatTimesRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChatRemindBtn;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvVipRewardDesc;

  @NonNull
  public final View viewChatRemindBottom;

  @NonNull
  public final View viewChatRemindTop;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is set once and is never null.
   */
  private DialogGetChatTimesRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChatRemindBtn, @NonNull TextView tvGetTime,
      @NonNull TextView tvVipRewardDesc, @NonNull View viewChatRemindBottom,
      @NonNull View viewChatRemindTop) {
    this.rootView = rootView;
    this.llChatRemindBtn = llChatRemindBtn;
    this.tvGetTime = tvGetTime;
    this.tvVipRewardDesc = tvVipRewardDesc;
    this.viewChatRemindBottom = viewChatRemindBottom;
    this.viewChatRemindTop = viewChatRemindTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetChatTimesRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, even when attachToParent is true, so the parent only
   * supplies layout parameters for the root; the root is then added by hand. With attachToParent
   * true the parent must not be null, because addView is called on it.
   */
  @NonNull
  public static DialogGetChatTimesRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_chat_times_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetChatTimesRemindBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order. When several views are missing, only the first in this order is
    // reported, for example ll_chat_remind_btn ahead of tv_get_time.
    missingId: {
      id = R.id.ll_chat_remind_btn;
      LinearLayout llChatRemindBtn = rootView.findViewById(id);
      if (llChatRemindBtn == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_reward_desc;
      TextView tvVipRewardDesc = rootView.findViewById(id);
      if (tvVipRewardDesc == null) {
        break missingId;
      }

      id = R.id.view_chat_remind_bottom;
      View viewChatRemindBottom = rootView.findViewById(id);
      if (viewChatRemindBottom == null) {
        break missingId;
      }

      id = R.id.view_chat_remind_top;
      View viewChatRemindTop = rootView.findViewById(id);
      if (viewChatRemindTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view exception.
      return new DialogGetChatTimesRemindBinding((ConstraintLayout) rootView, llChatRemindBtn,
          tvGetTime, tvVipRewardDesc, viewChatRemindBottom, viewChatRemindTop);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
