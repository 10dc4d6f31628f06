// Stand-in for Sceneform (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// the scene graph's root; its frame is the world frame.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
    Scene() {
    }
}
