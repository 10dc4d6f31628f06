// Stand-in for CameraX's androidx.camera.core.CameraSelector (CameraX is not on Maven Central).
package androidx.camera.core;

import androidx.annotation.NonNull;

public final class CameraSelector {
  public static final int LENS_FACING_BACK = 1;

  private final int lensFacing;

  private CameraSelector(int lensFacing) {
    this.lensFacing = lensFacing;
  }

  public int getLensFacing() {
    return lensFacing;
  }

  public static final class Builder {
    /**
     * Back by default; CameraX's Builder filters no lens unless asked.
     */
    private int lensFacing = LENS_FACING_BACK;

    @NonNull
    public Builder requireLensFacing(int lensFacing) {
      this.lensFacing = lensFacing;
      return this;
    }

    @NonNull
    public CameraSelector build() {
      return new CameraSelector(lensFacing);
    }
  }
}
