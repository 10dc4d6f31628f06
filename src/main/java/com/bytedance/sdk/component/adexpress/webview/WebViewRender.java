/*
 * Renders a template inside a web view and reports the outcome to a RenderCallback. The
 * constructor takes a web view from WebViewPool or builds a new one. setUrl must be called before
 * render, which either loads that URL or, for a pooled web view, re-triggers rendering through
 * JavaScript. The page answers through onRenderResult, which moves to the main thread, sizes the
 * web view and signals success or failure. The cacheable flag taken from that result decides
 * whether release returns the web view to the pool or destroys it.
 */
package com.bytedance.sdk.component.adexpress.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CleanSubsetGigabits;

import com.bytedance.sdk.component.adexpress.AdExpressRuntime;
import com.bytedance.sdk.component.adexpress.InteractionInfo;
import com.bytedance.sdk.component.adexpress.RenderResultHandler;
import com.bytedance.sdk.component.adexpress.render.InteractionListener;
import com.bytedance.sdk.component.adexpress.render.RenderCallback;
import com.bytedance.sdk.component.adexpress.render.RenderModel;
import com.bytedance.sdk.component.adexpress.render.RenderResult;
import com.bytedance.sdk.component.adexpress.render.RenderViewProvider;
import com.bytedance.sdk.component.adexpress.render.Renderer;
import com.bytedance.sdk.component.adexpress.template.manager.TemplateManager;
import com.bytedance.sdk.component.adexpress.template.model.Template;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusListener;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.utils.WebViewUtils;
import com.bytedance.sdk.component.widget.SSWebView;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public abstract class WebViewRender implements RenderResultHandler, Renderer, RenderViewProvider, ThemeStatusListener {
    /**
     * Set from the last render result's success flag and cleared when a result fails or arrives
     * while paused; release uses it to choose recycling over destroying.
     */
    private boolean cacheable;
    /**
     * Hash of the hosting activity recorded by bindActivity; while it stays 0, onActivityDestroy
     * ignores every activity.
     */
    private int activityHash;
    private Context context;
    private String url;
    private InteractionListener eventListener;
    private RenderCallback callback;
    private RenderModel model;
    private String templateName;
    private JSONObject jsonObject;
    /**
     * When true as a result arrives, even a successful render is treated as a failure and the web
     * view is destroyed.
     */
    private boolean paused;
    /**
     * True only when the web view came from the pool; it selects the JavaScript re-render path in
     * render.
     */
    private boolean webViewReused = false;
    protected Template cachedTemplate;
    protected SSWebView webView;
    /**
     * Passed to updateRenderState on each successful sized render; it starts at 8 and is
     * protected, so subclasses can change it.
     */
    protected int renderState = 8;

    @Override
    public View getView() {
        return getSSWebView();
    }

    @Override
    public int getRenderType() {
        return 0;
    }

    public void onAttached() {
    }

    /**
     * Guards release so that repeated calls, for example from onActivityDestroy and an explicit
     * call, run the teardown once.
     */
    protected AtomicBoolean released = new AtomicBoolean(false);

    public WebViewRender(Context context, RenderModel renderModel, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver) {
        this.context = context;
        this.model = renderModel;
        this.templateName = renderModel.getTemplateName();
        this.jsonObject = renderModel.getData();
        themeStatusBroadcastReceiver.setListener(this);
        // If the pool gives null, a fresh SSWebView is built on the runtime context; if that
        // context is also null, webView stays null, which render reports as failure 102.
        SSWebView pooledWebView = WebViewPool.getInstance().obtainWebView();
        this.webView = pooledWebView;
        if (pooledWebView == null) {
            if (AdExpressRuntime.getContext() != null) {
                this.webView = new SSWebView(AdExpressRuntime.getContext());
                return;
            }
            return;
        }
        // Reached only for a pooled instance; both early returns above leave webViewReused false.
        this.webViewReused = true;
    }

    private void notifyError(int errorCode) {
        RenderCallback renderCallback = this.callback;
        if (renderCallback != null) {
            renderCallback.onRenderFail(errorCode);
        }
    }

    private void renderWithSize(RenderResult result, float width, float height) {
        // Success is delivered only when the result succeeded and the renderer is not paused;
        // otherwise the web view is destroyed and the result's error code is reported.
        if (this.cacheable && !this.paused) {
            updateLayoutParams(width, height);
            updateRenderState(this.renderState);
            RenderCallback renderCallback = this.callback;
            if (renderCallback != null) {
                renderCallback.onRenderSuccess(getWebViewWrapper(), result);
                return;
            }
            return;
        }
        // Clearing cacheable sends a later release down the destroy branch instead of returning
        // this web view to the pool.
        this.cacheable = false;
        WebViewPool.getInstance().destroyWebView(this.webView);
        notifyError(result.getErrorCode());
    }

    public abstract void updateRenderState(int state);

    @CleanSubsetGigabits
    private void updateLayoutParams(float width, float height) {
        // Render end is marked on the tracker before the view is sized and the callback is
        // notified.
        this.model.getRenderTracker().markRenderEnd();
        // The int cast truncates the converted float, so a value such as 600.7 becomes 600 pixels.
        int widthPx = (int) DisplayUtils.dpToPx(this.context, width);
        int heightPx = (int) DisplayUtils.dpToPx(this.context, height);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getWebViewWrapper().getLayoutParams();
        // A wrapper without layout params gets new FrameLayout params; the width and height
        // assignments below then apply in either case.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(widthPx, heightPx);
        }
        layoutParams.width = widthPx;
        layoutParams.height = heightPx;
        getWebViewWrapper().setLayoutParams(layoutParams);
    }

    public SSWebView getWebViewWrapper() {
        return this.webView;
    }

    public void onRecycle() {
    }

    @Override
    public void render(RenderCallback renderCallback) {
        this.callback = renderCallback;
        // Each precondition failure reports code 102: no web view or inner WebView, the template
        // manager not ready, or no URL set through setUrl.
        if (getWebViewWrapper() == null || getWebViewWrapper().getWebView() == null) {
            this.callback.onRenderFail(102);
        } else if (!TemplateManager.isReady()) {
            this.callback.onRenderFail(102);
        } else if (TextUtils.isEmpty(this.url)) {
            this.callback.onRenderFail(102);
        } else if (this.cachedTemplate != null || TemplateManager.hasTemplate(this.jsonObject)) {
            this.model.getRenderTracker().markReused(this.webViewReused);
            if (this.webViewReused) {
                // A reused web view re-runs rendering through the page's JS hooks instead of reloading
                try {
                    this.webView.prepare();
                    this.model.getRenderTracker().markLoadStart();
                    WebViewUtils.loadJavascript(this.webView.getWebView(), "javascript:window.SDK_RESET_RENDER();window.SDK_TRIGGER_RENDER();");
                    return;
                } catch (Exception ignored) {
                    Logger.log("WebViewRender", "reuse webview load fail ");
                    // A failed reuse destroys the pooled web view and reports 102 rather than
                    // falling back to loading the URL.
                    WebViewPool.getInstance().destroyWebView(this.webView);
                    this.callback.onRenderFail(102);
                    return;
                }
            }
            // A freshly created web view loads the full URL; the page then reports back through
            // onRenderResult.
            SSWebView wrapper = getWebViewWrapper();
            wrapper.prepare();
            this.model.getRenderTracker().markLoadStart();
            wrapper.loadUrl(this.url);
        } else {
            this.callback.onRenderFail(103);
        }
    }

    public void resumeWebView() {
        if (getWebViewWrapper() != null) {
            try {
                getWebViewWrapper().getWebView().resumeTimers();
            } catch (Exception ignored) {
            }
        }
    }

    public void setEventListener(InteractionListener listener) {
        this.eventListener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SSWebView getSSWebView() {
        return getWebViewWrapper();
    }

    public void release() {
        // The flag is set before teardown, so onRelease and the pool handling run once per
        // instance.
        if (this.released.get()) {
            return;
        }
        this.released.set(true);
        onRelease();
        // Detaches the web view from its parent before handing it to the pool or destroying it.
        if (this.webView.getParent() != null) {
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
        }
        // Only a successful, unpaused render leaves cacheable true, so only then does the web view
        // go back to the pool for reuse.
        if (this.cacheable) {
            WebViewPool.getInstance().recycleWebView(this.webView);
        } else {
            WebViewPool.getInstance().destroyWebView(this.webView);
        }
    }

    public void bindActivity() {
        onBind();
        // Records the activity that hosts the web view; if none is found, activityHash keeps its
        // previous value.
        Activity activity = ActivityUtils.getActivity(this.webView);
        if (activity != null) {
            this.activityHash = activity.hashCode();
        }
    }

    protected void onBind() {
    }

    @Override
    public void onRenderResult(final RenderResult result) {
        // A null result, or a width or height of zero or less, fails with code 105 before
        // cacheable is changed.
        if (result == null) {
            this.callback.onRenderFail(105);
            return;
        }
        boolean success = result.isSuccess();
        final float width = (float) result.getWidth();
        final float height = (float) result.getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            this.callback.onRenderFail(105);
            return;
        }
        this.cacheable = success;
        // Layout changes must run on the main thread, so results that arrive on another thread are
        // posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            renderWithSize(result, width, height);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    WebViewRender.this.renderWithSize(result, width, height);
                }
            });
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void dispatchInteraction(View view, int type, InteractionInfo info) {
        InteractionListener listener = this.eventListener;
        if (listener != null) {
            listener.onInteraction(view, type, info);
        }
    }

    public abstract void onRelease();

    protected void onReleased() {
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        // Matches by hash code, so only the activity recorded in bindActivity triggers release;
        // onReleased then gives subclasses a hook after teardown.
        if (this.activityHash != 0 && activity != null && activity.hashCode() == this.activityHash) {
            Logger.log("WebViewRender", "release from activity onDestroy");
            release();
            onReleased();
        }
    }
}
