// Stand-in for Sceneform rendering (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// sphere and cube models.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ModelRenderable makeSphere(float radius, Vector3 center, Material material) {
        return new ModelRenderable("sphere", new Vector3(radius * 2, radius * 2, radius * 2), center, material);
    }

    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable("cube", size, center, material);
    }

    public static ModelRenderable makeCylinder(float radius, float height, Vector3 center, Material material) {
        return new ModelRenderable("cylinder", new Vector3(radius * 2, height, radius * 2), center, material);
    }
}
