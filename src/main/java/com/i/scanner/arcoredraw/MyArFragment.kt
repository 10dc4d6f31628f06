/*
 * Subclasses Sceneform's ArFragment, adding only a factory; all AR behaviour is ArFragment's own.
 */
package com.i.scanner.arcoredraw

import com.google.ar.sceneform.ux.ArFragment

/**
 * The AR view of the measure screen: taps on a detected plane reach the tap listener the screen
 * sets.
 */
class MyArFragment : ArFragment() {

    companion object {
        fun newInstance(): MyArFragment = MyArFragment()
    }
}
