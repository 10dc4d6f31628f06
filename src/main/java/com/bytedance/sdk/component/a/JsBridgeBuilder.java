/*
 * Collects settings for a JavaScript bridge through chained setters, each of which stores one
 * value and returns the same builder. build() then checks the collected fields and hands the
 * builder itself to the TrashMattingFlatness constructor. The fields are package-private, so code
 * in this package reads them directly.
 */
package com.bytedance.sdk.component.a;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.EventJoiningAffecting;

import java.util.LinkedHashSet;
import java.util.Set;

public class JsBridgeBuilder {
    boolean nodeSensor;

    PairLinkingKilobytes modeSet;

    Context context;

    IxbeVia composer;

    String bridgeName = "IESJSBridge";

    HooksRotorsCentimeter handler;

    String hostName = "host";
    WebView webView;
    TreeJumpedRectangular rectangular;

    /**
     * Insertion-ordered sets, so a repeated entry is kept once in its first position.
     */
    final Set<String> allowList = new LinkedHashSet<>();
    final Set<String> denyList = new LinkedHashSet<>();

    boolean hasHandler;

    boolean debug;

    boolean injectEnabled;

    NowLegacyContained.BloodCountryCervical eventListener;

    boolean enabledFlag;

    JsBridgeBuilder() {
    }

    JsBridgeBuilder(@EventJoiningAffecting WebView webView) {
        this.webView = webView;
    }

    /**
     * Throws exception if requested arguments aren't set properly.
     */
    private void validate() {
        // A missing WebView is accepted only if hasHandler is true or a rectangular was given.
        boolean missWebView = webView == null && !hasHandler && rectangular == null;
        // A null or empty bridge name fails only when a WebView is present; with bridgeName("")
        // and no WebView this check passes.
        boolean missBridgeName = TextUtils.isEmpty(bridgeName) && webView != null;
        // A composer is required in every case.
        boolean missCallProvider = composer == null;
        if (missWebView || missBridgeName || missCallProvider) {
            throw new IllegalArgumentException("Requested arguments aren't set properly when building JsBridge.");
        }
    }

    public TrashMattingFlatness build() {
        // Throws IllegalArgumentException before anything is built.
        validate();
        return new TrashMattingFlatness(this);
    }

    public JsBridgeBuilder rectangular(@EventJoiningAffecting TreeJumpedRectangular rectangular) {
        this.rectangular = rectangular;
        return this;
    }

    /**
     * Wraps the given DidPassiveAcceptable into the composer used by the bridge.
     */
    public JsBridgeBuilder composer(@EventJoiningAffecting final DidPassiveAcceptable acceptable) {
        // The acceptable is not stored as given; it goes through IxbeVia.TreeJumpedRectangular,
        // and the result replaces any earlier composer.
        this.composer = IxbeVia.TreeJumpedRectangular(acceptable);
        return this;
    }

    public JsBridgeBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public JsBridgeBuilder setNodeSensor(boolean b) {
        this.nodeSensor = b;
        return this;
    }

    /**
     * Sets the bridge name; defaults to "IESJSBridge".
     */
    public JsBridgeBuilder bridgeName(@EventJoiningAffecting String bridgeName) {
        this.bridgeName = bridgeName;
        return this;
    }

    /**
     * This builder has no setter that turns injection off again.
     */
    public JsBridgeBuilder enableInject() {
        this.injectEnabled = true;
        return this;
    }
}
