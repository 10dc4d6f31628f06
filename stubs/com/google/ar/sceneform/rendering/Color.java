// Stand-in for Sceneform rendering (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// a linear RGBA colour.
package com.google.ar.sceneform.rendering;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a;

    public Color() {
        r = g = b = a = 1f;
    }

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public Color(int argb) {
        a = ((argb >>> 24) & 0xFF) / 255f;
        r = ((argb >> 16) & 0xFF) / 255f;
        g = ((argb >> 8) & 0xFF) / 255f;
        b = (argb & 0xFF) / 255f;
    }
}
