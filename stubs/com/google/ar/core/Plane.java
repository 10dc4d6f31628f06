// Stand-in for ARCore (com.google.ar:core, not served by Maven Central; no AR device here):
// a detected plane; the stand-in has one horizontal floor plane.
package com.google.ar.core;

public class Plane {
    /** Made by the stand-in's ArFragment (the SDK has no public constructor). */
    public Plane() {
    }
}
