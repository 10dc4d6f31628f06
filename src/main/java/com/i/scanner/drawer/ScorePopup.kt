/*
 * Presents a centred rating dialog whose five stars pop in one after another, then reacts to the
 * user's tap. The view binding is inflated at construction and installed as content in init.
 * onViewCreated then schedules the star intro and wires one shared click listener for all eight
 * controls. A low rating dismisses the popup and opens feedback, while a high one opens the store
 * and dismisses after a delay. Either way the rating is recorded both through RateTracker and in
 * CacheStorage. breakSignal is the state shared between taps and the delayed intro, so a rating
 * made before the intro starts makes it skip.
 */
package com.i.scanner.drawer

import databinding.ScorePopupBinding

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.KeyboardUtils
import com.i.scanner.R
import com.i.scanner.base.constants.SpKeys
import com.i.scanner.drawer.feedback.FeedbackActivity
import com.blankj.utilcode.util.ThreadUtils
import com.bribeza.base.util.StoreUtils
import com.bribeza.cache.storage.CacheStorage

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * Rating popup. One to three stars opens feedback, four or five opens the store, and any choice
 * except close or later marks the app as rated.
 */
class ScorePopup(val activity: Activity, val isAuto: Boolean = true) : BasePopupWindow(activity) {

    /**
     * Declared above init so it is inflated before init installs binding.root as the content view.
     * Kotlin runs property initializers and init blocks in source order.
     */
    private var binding: ScorePopupBinding = ScorePopupBinding.inflate(activity.layoutInflater)

    /**
     * Set by any rating tap and read once by the delayed intro in showStar.
     */
    private var breakSignal = false
    /**
     * Holds the last chosen star count, 1 to 5. It stays 0 if the popup closes without a rating.
     */
    private var score = 0

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        showStar()
        // Each control gets the same listener, which dispatches on the tapped view. The safe call
        // skips a null entry.
        arrayOf(
            binding.closeButton,
            binding.startOne,
            binding.startTwo,
            binding.startThree,
            binding.startFour,
            binding.startFive,
            binding.animationView,
            binding.laterButton
        ).forEach { view ->
            view?.setOnClickListener { v ->
                when (v) {
                    // Close leaves the rated flag untouched (see the check below).
                    binding.closeButton -> {
                        KeyboardUtils.hideSoftInput(binding.editText)
                        dismiss()
                    }
                    binding.laterButton -> {
                        KeyboardUtils.hideSoftInput(binding.editText)
                        dismiss()
                    }
                    // Each star branch lights that many stars and dims the rest. For example,
                    // tapping the third star gives score 3, three selected images and two
                    // unselected ones, then opens feedback.
                    binding.startOne -> {
                        score = 1
                        binding.startOne.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startTwo.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        binding.startThree.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        binding.startFour.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        binding.startFive.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        // The animation view is stopped and made invisible, and an invisible view
                        // takes no clicks, so it cannot trigger the five-star branch afterwards.
                        binding.animationView.cancelAnimation()
                        binding.animationView.visibility = View.INVISIBLE
                        goFeedBack()
                        RateTracker.markRateFinished()
                    }
                    binding.startTwo -> {
                        score = 2
                        binding.startOne.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startTwo.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startThree.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        binding.startFour.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        binding.startFive.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        binding.animationView.cancelAnimation()
                        binding.animationView.visibility = View.INVISIBLE
                        goFeedBack()
                        RateTracker.markRateFinished()
                    }
                    binding.startThree -> {
                        score = 3
                        binding.startOne.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startTwo.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startThree.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startFour.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        binding.startFive.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        binding.animationView.cancelAnimation()
                        binding.animationView.visibility = View.INVISIBLE
                        goFeedBack()
                        RateTracker.markRateFinished()
                    }
                    // Four stars and up go to the store instead of feedback.
                    binding.startFour -> {
                        score = 4
                        binding.startOne.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startTwo.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startThree.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startFour.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startFive.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_unselected)
                        binding.animationView.cancelAnimation()
                        binding.animationView.visibility = View.INVISIBLE
                        goGooglePlay()
                        RateTracker.markRateFinished()
                    }
                    // Tapping the animation view counts as a full five-star rating.
                    binding.startFive, binding.animationView -> {
                        score = 5
                        binding.startOne.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startTwo.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startThree.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startFour.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.startFive.setImageResource(R.mipmap.iscanner_ic_rate_pop_star_selected)
                        binding.animationView.visibility = View.INVISIBLE
                        goGooglePlay()
                        RateTracker.markRateFinished()
                    }
                }
                // Every choice except close or later stops the intro and stores the rated flag (SpKeys.RATE_RATE_FINISH) = true.
                if (v != binding.closeButton && v != binding.laterButton) {
                    breakSignal = true
                    CacheStorage.put(SpKeys.RATE_RATE_FINISH, true)
                }
            }
        }
    }

    init {
        contentView = binding.root
        setPopupGravity(Gravity.CENTER)
        // Back presses and outside taps never dismiss, so the popup closes only through close, later
        // or a rating.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
        hideKeyboardOnDismiss(true)
        setShowAnimation(
            AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow()
        )
    }

    /**
     * Dismisses first, then starts feedback from the popup's context.
     */
    private fun goFeedBack() {
        dismiss()
        FeedbackActivity.start(context)
    }

    /**
     * The keyboard and hint are put away before the store opens. The popup itself closes 500 ms
     * later through the main handler rather than at once.
     */
    private fun goGooglePlay() {
        KeyboardUtils.hideSoftInput(binding.editText)
        binding.hintView.visibility = View.GONE
        StoreUtils.openStore(activity, "com.i.scanner")
        ThreadUtils.getMainHandler().postDelayed(
            {
                dismiss()
            }, 500
        )
    }

    /**
     * Scales the view up from nothing through a damped overshoot. Seven keyframes over 800 ms give
     * six segments of about 133 ms each, peaking at 1.1, then 1.05, then 1.02 before resting at
     * 1.0. Alpha is held at 1 throughout, and the optional listener is attached before start.
     */
    private fun showAnimator(view: ImageView, startDelay: Long, listener: Animator.AnimatorListener? = null) {
        ObjectAnimator.ofFloat(
            view,
            "scaleX",
            0.0f, 1.1f, 1.0f, 1.05f, 1.0f, 1.02f, 1.0f
        ).let { scaleXAnimator ->
            ObjectAnimator.ofFloat(
                view,
                "scaleY",
                0.0f, 1.1f, 1.0f, 1.05f, 1.0f, 1.02f, 1.0f
            ).let { scaleYAnimator ->
                ObjectAnimator.ofFloat(view, "alpha", 1.0f, 1.0f).let { alphaAnimator ->
                    AnimatorSet().also { set ->
                        set.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
                    }.apply {
                        duration = 800
                        setStartDelay(startDelay)
                        if (listener != null) {
                            addListener(listener)
                        }
                        start()
                    }
                }

            }
        }
    }

    /**
     * The intro waits 180 ms, then staggers the stars 80 ms apart. The fifth star starts with a
     * 320 ms delay and ends 320 + 800 = 1120 ms after the first begins. breakSignal is checked
     * only when the post runs, so a rating made later leaves the running animations going.
     */
    private fun showStar() {
        ThreadUtils.getMainHandler().postDelayed({
            if (breakSignal) return@postDelayed
            showAnimator(binding.startOne, 0L)
            showAnimator(binding.startTwo, 80L)
            showAnimator(binding.startThree, 160L)
            showAnimator(binding.startFour, 240L)
            showAnimator(binding.startFive, 320L)
        }, 180)
    }
}
