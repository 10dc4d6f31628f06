/*
 * Each constant carries two flags that choose the parts of EffectsAnimator's show effect. The fade
 * is part of every effect.
 */
package com.i.scanner.base.widget.dialog;

import com.i.scanner.base.widget.dialog.effects.EffectsAnimator;

/**
 * The show effects a dialog can run on its content view.
 */
public enum EffectsType {
    /**
     * FADE_IN only fades, SCALE_IN also grows from half size, and SLIDE_BOTTOM also rises from
     * below.
     */
    FADE_IN(false, false),
    SCALE_IN(true, false),
    SLIDE_BOTTOM(false, true);

    private final boolean scale;
    private final boolean slide;

    EffectsType(boolean scale, boolean slide) {
        this.scale = scale;
        this.slide = slide;
    }

    /** A new animator each time, so a duration set for one dialog stays with it. */
    public EffectsAnimator getAnimator() {
        return new EffectsAnimator(scale, slide);
    }
}
