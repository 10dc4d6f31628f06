// Stand-in for Sceneform (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// a node fixed at an anchor's pose.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
        placeAtAnchor();
    }

    @Override
    public void setParent(NodeParent newParent) {
        super.setParent(newParent);
        // An anchor node stays at its anchor whatever it hangs from.
        placeAtAnchor();
    }

    /**
     * Runs only in the constructor and setParent, while Sceneform repositions an anchor node every
     * frame.
     */
    private void placeAtAnchor() {
        Pose pose = anchor.getPose();
        setWorldPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
    }
}
