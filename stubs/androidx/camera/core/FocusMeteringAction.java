// Stand-in for CameraX's androidx.camera.core.FocusMeteringAction (CameraX is not on Maven Central):
// points to focus (AF), expose (AE) and white-balance (AWB) on, cancelled after a while.
package androidx.camera.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
  public static final int FLAG_AF = 1;
  public static final int FLAG_AE = 1 << 1;
  public static final int FLAG_AWB = 1 << 2;

  private final List<MeteringPoint> afPoints;
  private final List<MeteringPoint> aePoints;
  private final List<MeteringPoint> awbPoints;
  private final long autoCancelDurationMillis;

  private FocusMeteringAction(Builder builder) {
    afPoints = Collections.unmodifiableList(new ArrayList<>(builder.afPoints));
    aePoints = Collections.unmodifiableList(new ArrayList<>(builder.aePoints));
    awbPoints = Collections.unmodifiableList(new ArrayList<>(builder.awbPoints));
    autoCancelDurationMillis = builder.autoCancelDurationMillis;
  }

  public static class Builder {
    private final List<MeteringPoint> afPoints = new ArrayList<>();
    private final List<MeteringPoint> aePoints = new ArrayList<>();
    private final List<MeteringPoint> awbPoints = new ArrayList<>();
    private long autoCancelDurationMillis = 5000;

    public Builder(@NonNull MeteringPoint point, int meteringMode) {
      addPoint(point, meteringMode);
    }

    @NonNull
    public Builder addPoint(@NonNull MeteringPoint point, int meteringMode) {
      // Any mode is accepted, with bits beyond the three flags ignored; CameraX throws
      // IllegalArgumentException for a mode outside 1 to 7.
      if ((meteringMode & FLAG_AF) != 0) afPoints.add(point);
      if ((meteringMode & FLAG_AE) != 0) aePoints.add(point);
      if ((meteringMode & FLAG_AWB) != 0) awbPoints.add(point);
      return this;
    }

    @NonNull
    public Builder setAutoCancelDuration(long duration, @NonNull TimeUnit timeUnit) {
      // A duration under 1 is taken here; CameraX throws IllegalArgumentException for it.
      autoCancelDurationMillis = timeUnit.toMillis(duration);
      return this;
    }

    @NonNull
    public FocusMeteringAction build() {
      return new FocusMeteringAction(this);
    }
  }
}
