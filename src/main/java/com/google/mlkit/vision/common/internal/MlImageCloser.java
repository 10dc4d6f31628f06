/*
 * Task listener that closes the held MlImage once the task completes, whether it succeeded, failed
 * or was cancelled, after reading the shared MobileVisionBase instance count.
 */
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.odml.image.MlImage;

public final class MlImageCloser implements OnCompleteListener {

  public final MlImage mlImage;

  public MlImageCloser(MlImage mlImage) {
    this.mlImage = mlImage;
  }

  @Override
  public final void onComplete(Task task) {
    int count = MobileVisionBase.instanceCount;
    mlImage.close();
  }
}
