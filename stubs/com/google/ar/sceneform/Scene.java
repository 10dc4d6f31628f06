// Stand-in for Sceneform (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// the scene graph's root; its frame is the world frame.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
    private final SceneView view;

    public Scene(SceneView view) {
        this.view = view;
    }

    public SceneView getView() {
        return view;
    }
}
