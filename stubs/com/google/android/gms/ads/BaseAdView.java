// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// the banner view. Unit id and size may each be set once, as in the SDK; a load ends in onAdFailedToLoad
// with "no fill", nothing is drawn and the view takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean loading;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected BaseAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if ("adUnitId".equals(name) && value != null) adUnitId = value;
                if ("adSize".equals(name) && value != null) adSize = parseSize(value);
            }
        }
    }

    private static AdSize parseSize(String value) {
        switch (value) {
            case "BANNER": return AdSize.BANNER;
            case "FULL_BANNER": return AdSize.FULL_BANNER;
            case "LARGE_BANNER": return AdSize.LARGE_BANNER;
            case "LEADERBOARD": return AdSize.LEADERBOARD;
            case "MEDIUM_RECTANGLE": return AdSize.MEDIUM_RECTANGLE;
            case "SMART_BANNER": return AdSize.SMART_BANNER;
            case "FLUID": return AdSize.FLUID;
            default:
                String[] wh = value.split(",");
                try {
                    return wh.length == 2 ? new AdSize(Integer.parseInt(wh[0].trim()), Integer.parseInt(wh[1].trim())) : null;
                } catch (NumberFormatException e) {
                    return null;
                }
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) return;
        loading = true;
        NoFill.deliver(adUnitId, error -> {
            loading = false;
            if (destroyed) return;
            responseInfo = error.getResponseInfo();
            AdListener listener = adListener;
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        loading = false;
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
