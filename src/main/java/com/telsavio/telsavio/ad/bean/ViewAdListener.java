/*
 * AdListener that holds its view only through a weak reference, so getView may return null once
 * the view is collected.
 */
package com.telsavio.telsavio.ad.bean;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;

/**
 * 广告事件监听器
 */

public class ViewAdListener extends AdListener {

    private final WeakReference<View> viewRef;

    public ViewAdListener(View view) {
        viewRef = new WeakReference(view);
    }

    public View getView() {
        return viewRef.get();
    }
}
