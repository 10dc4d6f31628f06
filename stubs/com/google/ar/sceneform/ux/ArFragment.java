// Stand-in for Sceneform UX (com.google.ar.sceneform.ux, not served by Maven Central; no camera or AR session here):
// the AR fragment (see BaseArFragment for the stand-in's floor and taps).
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
}
