// Stand-in for BasePopup's razerdp.util.animation.BaseAnimationConfig (io.github.razerdp:BasePopup is
// not on Maven Central): one part of a popup animation.
package razerdp.util.animation;

import android.view.animation.Animation;

public abstract class BaseAnimationConfig {
  /** The length of every part, in milliseconds. */
  public static final long DEFAULT_DURATION = 300;

  BaseAnimationConfig() {}

  /** The part as an Animation; forShow false when the popup is being dismissed. */
  abstract Animation buildAnimation(boolean forShow);
}
