// Stand-in for BasePopup's razerdp.util.animation.TranslationConfig (io.github.razerdp:BasePopup is
// not on Maven Central): slides the popup content in from, or out to, one side by its own size.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TranslationConfig extends BaseAnimationConfig {
  public static final TranslationConfig FROM_TOP = new TranslationConfig(0, -1f, 0, 0);
  public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(0, 1f, 0, 0);
  public static final TranslationConfig TO_TOP = new TranslationConfig(0, 0, 0, -1f);
  public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0, 0, 0, 1f);

  // Start and end, in multiples of the content's width (x) and height (y).
  private final float fromX;
  private final float fromY;
  private final float toX;
  private final float toY;

  private TranslationConfig(float fromX, float fromY, float toX, float toY) {
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }

  @Override
  Animation buildAnimation(boolean forShow) {
    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
        Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, fromY,
        Animation.RELATIVE_TO_SELF, toY);
    animation.setDuration(DEFAULT_DURATION);
    return animation;
  }
}
