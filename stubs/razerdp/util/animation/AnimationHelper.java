// Stand-in for BasePopup's razerdp.util.animation.AnimationHelper (io.github.razerdp:BasePopup is not
// on Maven Central): builds a popup's show or dismiss Animation from parts played together.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public final class AnimationHelper {
  private AnimationHelper() {}

  public static AnimationBuilder asAnimation() {
    return new AnimationBuilder();
  }

  public static final class AnimationBuilder {
    private final List<BaseAnimationConfig> configs = new ArrayList<>();

    AnimationBuilder() {}

    public AnimationBuilder withTranslation(TranslationConfig config) {
      configs.add(config);
      return this;
    }

    public AnimationBuilder withAlpha(AlphaConfig config) {
      configs.add(config);
      return this;
    }

    public AnimationBuilder withScale(ScaleConfig config) {
      configs.add(config);
      return this;
    }

    public Animation toShow() {
      return build(true);
    }

    public Animation toDismiss() {
      return build(false);
    }

    private Animation build(boolean forShow) {
      AnimationSet set = new AnimationSet(false);
      for (BaseAnimationConfig config : configs) {
        set.addAnimation(config.buildAnimation(forShow));
      }
      return set;
    }
  }
}
