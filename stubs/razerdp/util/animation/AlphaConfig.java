// Stand-in for BasePopup's razerdp.util.animation.AlphaConfig (io.github.razerdp:BasePopup is not on
// Maven Central): fades the popup content in or out.
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AlphaConfig extends BaseAnimationConfig {
  public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
  public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

  private final float from;
  private final float to;

  private AlphaConfig(float from, float to) {
    this.from = from;
    this.to = to;
  }

  @Override
  Animation buildAnimation(boolean forShow) {
    Animation animation = new AlphaAnimation(from, to);
    animation.setDuration(DEFAULT_DURATION);
    return animation;
  }
}
