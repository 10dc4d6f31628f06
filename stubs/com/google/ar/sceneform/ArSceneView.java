// Stand-in for Sceneform (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// the AR camera view.
package com.google.ar.sceneform;

import android.content.Context;

public class ArSceneView extends SceneView {
    public ArSceneView(Context context) {
        super(context);
    }
}
