// Stand-in for Sceneform rendering (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// something a node can show.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    private boolean shadowCaster = true;

    public boolean isShadowCaster() {
        return shadowCaster;
    }

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }
}
