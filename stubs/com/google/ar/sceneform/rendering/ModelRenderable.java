// Stand-in for Sceneform rendering (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// a shape model: its kind, size (metres) and centre.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public class ModelRenderable extends Renderable {
    private final String shape;
    private final Vector3 size;
    private final Vector3 center;

    ModelRenderable(String shape, Vector3 size, Vector3 center, Material material) {
        this.shape = shape;
        this.size = size;
        this.center = center;
        setMaterial(material);
    }

    public String getShape() {
        return shape;
    }

    public Vector3 getSize() {
        return new Vector3(size);
    }

    public Vector3 getCenter() {
        return new Vector3(center);
    }
}
