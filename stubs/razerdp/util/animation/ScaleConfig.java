// Stand-in for BasePopup's razerdp.util.animation.ScaleConfig (io.github.razerdp:BasePopup is not on
// Maven Central): grows the popup content from a point when shown, shrinks it back when dismissed.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleConfig extends BaseAnimationConfig {
  public static final ScaleConfig CENTER = new ScaleConfig(0.5f, 0.5f);

  // The fixed point, as a share of the content's width and height.
  private final float pivotX;
  private final float pivotY;

  private ScaleConfig(float pivotX, float pivotY) {
    this.pivotX = pivotX;
    this.pivotY = pivotY;
  }

  @Override
  Animation buildAnimation(boolean forShow) {
    float from = forShow ? 0f : 1f;
    float to = forShow ? 1f : 0f;
    Animation animation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, pivotX,
        Animation.RELATIVE_TO_SELF, pivotY);
    animation.setDuration(DEFAULT_DURATION);
    return animation;
  }
}
