// Stand-in for BasePopup's razerdp.basepopup.BasePopupWindow (io.github.razerdp:BasePopup is not on
// Maven Central): a full-screen popup window over an activity, with a background mask, showing the
// content view the subclass sets, placed by gravity on the screen or next to an anchor view. Outside
// taps and back presses dismiss it unless turned off; show and dismiss animations run on the content.
// Only the members the app's popups call.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;

public abstract class BasePopupWindow {
  /** The mask behind the content unless setBackgroundColor changes it. */
  public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8f000000");

  /** How a popup shown at an anchor stands to it, per axis (see setPopupGravityMode). */
  public enum GravityMode {
    /** The gravity side is outside the anchor: BOTTOM puts the popup below it. */
    RELATIVE_TO_ANCHOR,
    /** The popup's edge lines up with the anchor's edge on the gravity side. */
    ALIGN_TO_ANCHOR_SIDE
  }

  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Root root;
  @Nullable private View contentView;
  @Nullable private PopupWindow window;
  @Nullable private View anchor;
  private boolean dismissing;
  private int popupGravity = Gravity.CENTER;
  private GravityMode horizontalGravityMode = GravityMode.RELATIVE_TO_ANCHOR;
  private GravityMode verticalGravityMode = GravityMode.RELATIVE_TO_ANCHOR;
  private int offsetX;
  private int offsetY;
  private boolean outSideTouchable;
  private boolean outSideDismiss = true;
  private boolean backPressEnable = true;
  private boolean keyboardAdaptive;
  private boolean hideKeyboardOnDismiss = true;
  @Nullable private Animation showAnimation;

  /** A non-activity context shows the popup over the top activity. */
  public BasePopupWindow(Context context) {
    Activity activity = findActivity(context);
    this.context = activity != null ? activity : context;
    root = new Root(this.context);
    root.setBackground(new ColorDrawable(DEFAULT_BACKGROUND_COLOR));
  }

  @Nullable
  private static Activity findActivity(Context context) {
    Context c = context;
    while (c instanceof ContextWrapper) {
      if (c instanceof Activity) {
        return (Activity) c;
      }
      c = ((ContextWrapper) c).getBaseContext();
    }
    return ActivityUtils.getTopActivity();
  }

  public Context getContext() {
    return context;
  }

  public void setContentView(@LayoutRes int layoutResId) {
    setContentView(LayoutInflater.from(context).inflate(layoutResId, root, false));
  }

  public void setContentView(View view) {
    if (contentView != null) {
      root.removeView(contentView);
    }
    contentView = view;
    ViewGroup.LayoutParams params = view.getLayoutParams();
    root.addView(view, params != null ? new FrameLayout.LayoutParams(params)
        : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    onViewCreated(view);
  }

  public View getContentView() {
    return contentView;
  }

  /** Called once the content view is set. */
  public void onViewCreated(@NonNull View contentView) {}

  public <T extends View> T findViewById(int id) {
    return contentView == null ? null : contentView.findViewById(id);
  }

  public int getPopupGravity() {
    return popupGravity;
  }

  public void setPopupGravity(int popupGravity) {
    this.popupGravity = popupGravity;
    root.requestLayout();
  }

  public void setPopupGravityMode(GravityMode horizontalMode, GravityMode verticalMode) {
    horizontalGravityMode = horizontalMode;
    verticalGravityMode = verticalMode;
    root.requestLayout();
  }

  public void setOffsetX(int offsetX) {
    this.offsetX = offsetX;
    root.requestLayout();
  }

  public void setOffsetY(int offsetY) {
    this.offsetY = offsetY;
    root.requestLayout();
  }

  /** The mask's colour (0 or transparent: no mask). */
  public void setBackgroundColor(int color) {
    root.setBackground(new ColorDrawable(color));
  }

  public boolean isOutSideTouchable() {
    return outSideTouchable;
  }

  /** True: touches outside the content also reach the activity below. */
  public void setOutSideTouchable(boolean outSideTouchable) {
    this.outSideTouchable = outSideTouchable;
  }

  public boolean isOutSideDismiss() {
    return outSideDismiss;
  }

  public void setOutSideDismiss(boolean outSideDismiss) {
    this.outSideDismiss = outSideDismiss;
  }

  public boolean isBackPressEnable() {
    return backPressEnable;
  }

  public void setBackPressEnable(boolean backPressEnable) {
    this.backPressEnable = backPressEnable;
  }

  public boolean isKeyboardAdaptive() {
    return keyboardAdaptive;
  }

  /** True: the window shrinks above the soft keyboard, keeping the content in sight. */
  public void setKeyboardAdaptive(boolean keyboardAdaptive) {
    this.keyboardAdaptive = keyboardAdaptive;
  }

  public void hideKeyboardOnDismiss(boolean hide) {
    hideKeyboardOnDismiss = hide;
  }

  /** Takes the place of onCreateShowAnimation. */
  public void setShowAnimation(Animation animation) {
    showAnimation = animation;
  }

  @Nullable
  protected Animation onCreateShowAnimation() {
    return null;
  }

  @Nullable
  protected Animation onCreateDismissAnimation() {
    return null;
  }

  /** Sees every touch on the popup first; true keeps it from the views. */
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return false;
  }

  public boolean isShowing() {
    return window != null && window.isShowing();
  }

  /** Shows the popup on the screen, placed by the popup gravity. */
  public void showPopupWindow() {
    anchor = null;
    show();
  }

  /** Shows the popup next to the anchor, placed by the popup gravity and gravity mode. */
  public void showPopupWindow(View anchorView) {
    anchor = anchorView;
    show();
  }

  private void show() {
    if (!(context instanceof Activity)) {
      return;
    }
    Activity activity = (Activity) context;
    if (activity.isFinishing() || activity.isDestroyed() || isShowing()) {
      return;
    }
    View decor = activity.getWindow().getDecorView();
    if (decor.getWindowToken() == null) {
      // The activity's window is not attached yet: show once it is.
      decor.post(this::show);
      return;
    }
    dismissing = false;
    PopupWindow popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT, true);
    popup.setBackgroundDrawable(null);
    popup.setClippingEnabled(false);
    popup.setSoftInputMode(keyboardAdaptive ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    window = popup;
    popup.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
    Animation animation = showAnimation != null ? showAnimation : onCreateShowAnimation();
    if (animation != null && contentView != null) {
      contentView.startAnimation(animation);
    }
  }

  /** Runs the dismiss animation, then closes the window. */
  public void dismiss() {
    PopupWindow popup = window;
    if (popup == null || !popup.isShowing() || dismissing) {
      return;
    }
    dismissing = true;
    if (hideKeyboardOnDismiss && contentView != null) {
      InputMethodManager imm =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
      }
    }
    Animation animation = onCreateDismissAnimation();
    Runnable close = () -> {
      dismissing = false;
      if (contentView != null) {
        contentView.clearAnimation();
      }
      popup.dismiss();
      if (window == popup) {
        window = null;
      }
    };
    if (animation != null && contentView != null) {
      contentView.startAnimation(animation);
      handler.postDelayed(close, animation.computeDurationHint());
    } else {
      close.run();
    }
  }

  /** The mask: lays the content out by gravity and handles outside taps and back presses. */
  private final class Root extends FrameLayout {
    private final Rect bounds = new Rect();
    private final Rect placed = new Rect();

    Root(Context context) {
      super(context);
      setFocusableInTouchMode(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      View content = contentView;
      if (content == null || content.getVisibility() == GONE) {
        return;
      }
      int w = content.getMeasuredWidth();
      int h = content.getMeasuredHeight();
      View anchorView = anchor;
      if (anchorView == null || !anchorView.isAttachedToWindow()) {
        bounds.set(0, 0, right - left, bottom - top);
        Gravity.apply(popupGravity, w, h, bounds, offsetX, offsetY, placed);
      } else {
        int[] here = new int[2];
        int[] there = new int[2];
        getLocationOnScreen(here);
        anchorView.getLocationOnScreen(there);
        int aLeft = there[0] - here[0];
        int aTop = there[1] - here[1];
        int aRight = aLeft + anchorView.getWidth();
        int aBottom = aTop + anchorView.getHeight();
        int x;
        switch (popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
          case Gravity.LEFT:
            x = horizontalGravityMode == GravityMode.RELATIVE_TO_ANCHOR ? aLeft - w : aLeft;
            break;
          case Gravity.RIGHT:
            x = horizontalGravityMode == GravityMode.RELATIVE_TO_ANCHOR ? aRight : aRight - w;
            break;
          default:
            x = (aLeft + aRight - w) / 2;
        }
        int y;
        switch (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) {
          case Gravity.TOP:
            y = verticalGravityMode == GravityMode.RELATIVE_TO_ANCHOR ? aTop - h : aTop;
            break;
          case Gravity.BOTTOM:
            y = verticalGravityMode == GravityMode.RELATIVE_TO_ANCHOR ? aBottom : aBottom - h;
            break;
          default:
            y = (aTop + aBottom - h) / 2;
        }
        placed.set(x + offsetX, y + offsetY, x + offsetX + w, y + offsetY + h);
      }
      content.layout(placed.left, placed.top, placed.right, placed.bottom);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
      return BasePopupWindow.this.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      View content = contentView;
      boolean outside = content == null || event.getX() < content.getLeft()
          || event.getX() >= content.getRight() || event.getY() < content.getTop()
          || event.getY() >= content.getBottom();
      if (!outside) {
        return true;
      }
      if (outSideTouchable && context instanceof Activity) {
        View decor = ((Activity) context).getWindow().getDecorView();
        int[] here = new int[2];
        int[] there = new int[2];
        getLocationOnScreen(here);
        decor.getLocationOnScreen(there);
        MotionEvent copy = MotionEvent.obtain(event);
        copy.offsetLocation(here[0] - there[0], here[1] - there[1]);
        decor.dispatchTouchEvent(copy);
        copy.recycle();
      }
      if (outSideDismiss && event.getAction() == MotionEvent.ACTION_UP) {
        dismiss();
      }
      return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        if (event.getAction() == KeyEvent.ACTION_UP && backPressEnable) {
          dismiss();
        }
        return true;
      }
      return super.dispatchKeyEvent(event);
    }
  }
}
