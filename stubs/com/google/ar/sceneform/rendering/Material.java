// Stand-in for Sceneform rendering (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// a material (nothing is drawn with it here).
package com.google.ar.sceneform.rendering;

public class Material {
    Material() {
    }
}
