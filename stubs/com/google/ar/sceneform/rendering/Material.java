// Stand-in for Sceneform rendering (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// a material (its colour).
package com.google.ar.sceneform.rendering;

public class Material {
    private final Color color;
    private final boolean opaque;

    Material(Color color, boolean opaque) {
        this.color = color;
        this.opaque = opaque;
    }

    public Color getColor() {
        return color;
    }

    public boolean isOpaque() {
        return opaque;
    }

    public Material makeCopy() {
        return new Material(color, opaque);
    }
}
