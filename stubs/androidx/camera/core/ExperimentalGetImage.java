// Stand-in for CameraX's androidx.camera.core.ExperimentalGetImage (CameraX is not on Maven Central):
// marks use of ImageProxy.getImage().
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No opt-in requirement, unlike CameraX.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalGetImage {}
