/*
 * Turns a parsed layout node into the matching dynamic view by switching on the integer type code
 * of the node's component. Every branch builds its widget from the same three inputs: the context,
 * the root view that hosts the widget, and the node itself. Several type codes share one class,
 * and the result is returned as the common base type, so callers handle every widget the same way.
 * A null result means either an input was missing or the type code has no case.
 */
package com.bytedance.sdk.component.adexpress.dynamic.factory;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseScrollWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicButton;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicClose;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicDislike;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicDislikeFeedBack;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicLogoAd;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicLogoUnion;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicMutedView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicPrivacyView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRoot;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSkipCountDown;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSkipCountDownBtn;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSkipCountDownContainer;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSplitLineView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicStarView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTextView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuter;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuterContainerWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuterSkip;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicUnKnowView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicVideoView;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicLayoutNode;

/**
 * Stateless holder of a single static factory method; nothing is kept between calls, so it can be
 * called from any caller without setup.
 */
public class DynamicWidgetFactory {
    // Maps the node's widget type code to its view implementation; unknown codes give null
    public static DynamicBaseWidget createWidget(Context context, DynamicRootView rootView, DynamicLayoutNode node) {
        // Starts as null so that failed preconditions and unmatched type codes both end at the
        // same null return.
        DynamicBaseWidgetImp widget = null;
        // The context, root view, node and the node's component must all be non-null; if any is
        // null the switch is skipped entirely and null comes back, so callers must null-check the
        // result.
        if (context != null && rootView != null && node != null && node.getComponent() != null) {
            // Dispatches on the component's type code; for example, a node whose component type is
            // 7 yields a DynamicVideoView and one whose type is 8 yields a DynamicRoot.
            switch (node.getComponent().getType()) {
                // Code -1 has its own case and gets DynamicUnKnowView, whereas codes with no case,
                // such as 25 or -2, reach the default branch and produce null.
                case -1:
                    widget = new DynamicUnKnowView(context, rootView, node);
                    break;
                case 0:
                    widget = new DynamicTextView(context, rootView, node);
                    break;
                case 1:
                    widget = new DynamicImageView(context, rootView, node);
                    break;
                case 2:
                    widget = new DynamicButton(context, rootView, node);
                    break;
                case 3:
                    widget = new DynamicDislike(context, rootView, node);
                    break;
                case 4:
                    widget = new DynamicLogoAd(context, rootView, node);
                    break;
                case 5:
                    widget = new DynamicLogoUnion(context, rootView, node);
                    break;
                // Codes 6, 9 and 17 fall through to one shared case and all get the plain
                // DynamicBaseWidgetImp itself rather than a subclass.
                case 6:
                case 9:
                case 17:
                    widget = new DynamicBaseWidgetImp(context, rootView, node);
                    break;
                case 7:
                    widget = new DynamicVideoView(context, rootView, node);
                    break;
                case 8:
                    widget = new DynamicRoot(context, rootView, node);
                    break;
                case 10:
                    widget = new DynamicMutedView(context, rootView, node);
                    break;
                case 11:
                    widget = new DynamicStarView(context, rootView, node);
                    break;
                case 12:
                    widget = new DynamicDislikeFeedBack(context, rootView, node);
                    break;
                case 13:
                    widget = new DynamicTimeOuter(context, rootView, node);
                    break;
                case 14:
                    widget = new DynamicTimeOuterContainerWidgetImp(context, rootView, node);
                    break;
                case 15:
                    widget = new DynamicTimeOuterSkip(context, rootView, node);
                    break;
                // Code 16 builds the same DynamicImageView class as code 1, so the class alone
                // does not distinguish these two codes.
                case 16:
                    widget = new DynamicImageView(context, rootView, node);
                    break;
                case 18:
                    widget = new DynamicSplitLineView(context, rootView, node);
                    break;
                case 19:
                    widget = new DynamicSkipCountDownContainer(context, rootView, node);
                    break;
                case 20:
                    widget = new DynamicSkipCountDown(context, rootView, node);
                    break;
                case 21:
                    widget = new DynamicSkipCountDownBtn(context, rootView, node);
                    break;
                case 22:
                    widget = new DynamicClose(context, rootView, node);
                    break;
                case 23:
                    widget = new DynamicPrivacyView(context, rootView, node);
                    break;
                case 24:
                    // Code 24 is the only case that returns DynamicBaseScrollWidgetImp.
                    widget = new DynamicBaseScrollWidgetImp(context, rootView, node);
                    break;
                // Unlisted codes leave the widget null without logging or throwing, so an
                // unsupported type is silent here.
                default:
                    break;
            }
        }
        // Returns null both for missing inputs and for unknown codes; the caller cannot tell these
        // two cases apart from the result alone.
        return widget;
    }
}
