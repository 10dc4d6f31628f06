// Stand-in for Sceneform (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// something nodes hang from (the scene or another node).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    final List<Node> children = new ArrayList<>();

    /**
     * Sceneform's addChild() and getChildren() are absent here.
     */
    public final void removeChild(Node child) {
        if (children.contains(child)) child.setParent(null);
    }
}
