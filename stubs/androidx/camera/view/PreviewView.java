// Stand-in for CameraX's androidx.camera.view.PreviewView (CameraX is not on Maven Central): the view
// that shows the camera preview, filling the view and cropping the frame's overflow (FILL_CENTER).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
  private final ImageView frameView;
  private final Preview.SurfaceProvider surfaceProvider;

  public PreviewView(@NonNull Context context) {
    this(context, null);
  }

  public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    frameView = new ImageView(context);
    frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    // Frames arrive as bitmaps and are shown in an ImageView; CameraX's PreviewView renders into a
    // SurfaceView or TextureView instead.
    surfaceProvider = request -> frameView.setImageBitmap(request.getFrame());
  }

  /** Give it to Preview.setSurfaceProvider; frames then show here. */
  @NonNull
  public Preview.SurfaceProvider getSurfaceProvider() {
    return surfaceProvider;
  }
}
