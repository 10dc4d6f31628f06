// Stand-in for Sceneform (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// the view a scene is drawn in (nothing is drawn here).
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

public class SceneView extends SurfaceView {
    private final Scene scene = new Scene();

    public SceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }
}
