/*
 * Shows the popup_collection layout in a BasePopupWindow on a transparent background, scaling it
 * in when shown and out when dismissed.
 */
package com.i.scanner.ui

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.i.scanner.R
import razerdp.basepopup.BasePopupWindow

class CollectionPopup(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_collection)
        setBackgroundColor(android.R.color.transparent)
    }

    /**
     * The show and dismiss animations are a scale-in and scale-out pair; changing one without the
     * other makes the popup appear and vanish differently.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.anim_scale_in)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.anim_scale_out)
    }
}
