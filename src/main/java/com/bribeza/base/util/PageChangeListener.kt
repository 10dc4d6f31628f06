package com.bribeza.base.util

import androidx.viewpager.widget.ViewPager

/**
 * Adapts three lambdas to ViewPager.OnPageChangeListener, forwarding each event unchanged to its
 * own lambda.
 */
internal class PageChangeListener(
    private val stateListener: (state: Int) -> Unit,
    private val scrollListener: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit,
    private val selectedListener: (position: Int) -> Unit
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        stateListener.invoke(state)
    }

    override fun onPageSelected(position: Int) {
        selectedListener.invoke(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollListener.invoke(position, positionOffset, positionOffsetPixels)
    }

}
