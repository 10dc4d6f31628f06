// Stand-in for Sceneform (com.google.ar.sceneform, not served by Maven Central; nothing is rendered):
// a node of the scene graph with local and world position and rotation (no scale).
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 localPosition = Vector3.zero();
    private Quaternion localRotation = Quaternion.identity();
    private Renderable renderable;

    public void setParent(NodeParent newParent) {
        if (newParent == parent) return;
        if (parent != null) parent.children.remove(this);
        parent = newParent;
        if (newParent != null) newParent.children.add(this);
    }

    public Vector3 getLocalPosition() {
        return new Vector3(localPosition);
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = new Vector3(position);
    }

    public Quaternion getLocalRotation() {
        Quaternion q = localRotation;
        return new Quaternion(q.x, q.y, q.z, q.w);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = new Quaternion(rotation.x, rotation.y, rotation.z, rotation.w);
    }

    /**
     * No scale enters here, while Sceneform also applies each ancestor's scale.
     */
    public Vector3 getWorldPosition() {
        if (!(parent instanceof Node)) return getLocalPosition();
        Node p = (Node) parent;
        return Vector3.add(p.getWorldPosition(), Quaternion.rotateVector(p.getWorldRotation(), localPosition));
    }

    public void setWorldPosition(Vector3 position) {
        if (!(parent instanceof Node)) {
            setLocalPosition(position);
            return;
        }
        Node p = (Node) parent;
        localPosition = Quaternion.rotateVector(p.getWorldRotation().inverted(),
                Vector3.subtract(position, p.getWorldPosition()));
    }

    public Quaternion getWorldRotation() {
        if (!(parent instanceof Node)) return getLocalRotation();
        return Quaternion.multiply(((Node) parent).getWorldRotation(), localRotation);
    }

    public void setWorldRotation(Quaternion rotation) {
        if (!(parent instanceof Node)) {
            setLocalRotation(rotation);
            return;
        }
        localRotation = Quaternion.multiply(((Node) parent).getWorldRotation().inverted(), rotation);
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }
}
