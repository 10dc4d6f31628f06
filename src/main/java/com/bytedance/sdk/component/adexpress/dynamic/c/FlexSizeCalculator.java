/*
 * Computes width and height for a tree of components whose children come in groups, for a dynamic
 * layout. A request enters at measureWithCache, which calls measureContent. A component whose
 * YahooTennisSerializing() is true goes to measureBounds and text measurement instead
 * (measureTextSize, measureCached, measureNode, measureWithStyle). Otherwise each child group is
 * sized by measureGroup and measureFlexGroup, which call back into measureWithCache for every
 * member. Free width or height is split among siblings by NowLegacyContained.BloodCountryCervical.
 * Three maps cache results, and clearComposerCache and invalidateGroup must clear stale entries
 * before a component is remeasured under new bounds.
 */
package com.bytedance.sdk.component.adexpress.dynamic.c;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.b.GamutPanningComposer;
import com.bytedance.sdk.component.adexpress.dynamic.b.JsDoubleAbsolute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FlexSizeCalculator {
    /**
     * Keyed only by composer id (composerKey), so an entry ignores the bounds it was measured
     * under and is returned for any later bounds until clearComposerCache or clearCaches removes
     * it.
     */
    public Map<String, UnitSize> measureCache = new HashMap<>();
    /**
     * Keyed by groupKey, the member ids joined in order, and like measureCache it is independent
     * of the bounds used.
     */
    public Map<String, UnitSize> groupCache = new HashMap<>();
    /**
     * Keyed by id plus both bounds, so the same text measured under different limits gets separate
     * entries; only clearCaches empties it, the per-component invalidation methods never touch it.
     */
    public Map<String, UnitSize> sizeCache = new HashMap<>();
    private double randomValue = Math.random();

    public FlexSizeCalculator() {
    }

    /**
     * 计算组件的边界尺寸
     *
     * @param componentCreator 组件的创建者
     * @param maxWidth         最大宽度
     * @param maxHeight        最大高度
     * @return 组件测量尺寸
     */
    public UnitSize measureBounds(GamutPanningComposer componentCreator, float maxWidth, float maxHeight) {

        // Nothing to draw: empty text and a null EndsNumbersRational() yield a 0x0 size, which
        // measureWithCache then treats as a cache miss on every call.
        if (TextUtils.isEmpty(componentCreator.DualWrittenRecently().GamutPanningComposer()) && componentCreator.DualWrittenRecently().NowLegacyContained().EndsNumbersRational() == null) {
            return new UnitSize(0, 0);
        }

        // creative-playable-bait 组件不占尺寸
        if (TextUtils.equals(componentCreator.DualWrittenRecently().NodeSensorTransformed(), "creative-playable-bait")) {
            return new UnitSize(0, 0);
        }

        // Declared sizes; in the "scale" branches below originHeight is used as a width-to-height
        // ratio rather than a length.
        float originWidth = componentCreator.MealArraysParticipants();
        float originHeight = componentCreator.RangeCursorsTomorrow();

        JsDoubleAbsolute props = componentCreator.DualWrittenRecently().NowLegacyContained();
        String widthType = props.AssetSurfaceDispersion();
        String heightType = props.AdSpanishBuddhist();

        // extraWidth and extraHeight are only applied by the "scale" and "fixed" height rules
        // below; padding is applied only around text measurement.
        float extraWidth = componentCreator.CertsSlidingMenstrual();
        float extraHeight = componentCreator.FootGreaterTranslation();
        float paddingLeftRight = componentCreator.BasicMutableCoercing();
        float paddingTopBottom = componentCreator.AvBuffersInaccessible();

        float requestedWidth;
        float requestedHeight;
        // Width rules: "fixed" clamps the declared width to maxWidth, "auto" uses the measured
        // text width, "flex" takes all of maxWidth, and any other type keeps both declared sizes.
        // Example: fixed, originWidth 300, maxWidth 200, padding 20 gives width 200, with text
        // measured inside 180.
        if (TextUtils.equals(widthType, "fixed")) {
            requestedWidth = Math.min(originWidth, maxWidth);
            if (TextUtils.equals(heightType, "auto")) {
                // Auto height measures text inside the already chosen width minus padding, then
                // adds the vertical padding back.
                UnitSize size = measureTextSize(componentCreator, requestedWidth - paddingLeftRight,
                        maxHeight - paddingTopBottom);
                requestedHeight = size.height + paddingTopBottom;
            } else {
                requestedHeight = originHeight;
            }
        } else if (TextUtils.equals(widthType, "auto")) {
            // One text measurement serves both dimensions, so an auto height here reuses this size
            // instead of measuring a second time.
            UnitSize size = measureTextSize(componentCreator, maxWidth - paddingLeftRight,
                    maxHeight - paddingTopBottom);
            requestedWidth = size.width + paddingLeftRight;
            if (TextUtils.equals(heightType, "auto")) {
                requestedHeight = size.height + paddingTopBottom;
            } else {
                requestedHeight = originHeight;
            }
        } else if (TextUtils.equals(widthType, "flex")) {
            requestedWidth = maxWidth;
            if (TextUtils.equals(heightType, "auto")) {
                UnitSize size = measureTextSize(componentCreator, requestedWidth - paddingLeftRight,
                        maxHeight - paddingTopBottom);
                requestedHeight = size.height + paddingTopBottom;
            } else {
                requestedHeight = originHeight;
            }
        } else {
            requestedWidth = originWidth;
            requestedHeight = originHeight;
        }

        // Second pass on the height type overrides the first-pass height. For "scale", width 200,
        // extraWidth 0, originHeight 2, extraHeight 10 gives round(200/2)+10 = 110; if maxHeight
        // is 80, height becomes 80 and width round((80-10)*2)+0 = 140.
        if (TextUtils.equals(heightType, "scale")) {
            requestedHeight = Math.round((requestedWidth - extraWidth) / requestedHeight) + extraHeight;
            if (requestedHeight > maxHeight) {
                requestedHeight = maxHeight;
                requestedWidth = Math.round((requestedHeight - extraHeight) * originHeight) + extraWidth;
            }
        } else if (TextUtils.equals(heightType, "fixed")) {
            // Fixed height adds extraHeight before clamping; an "auto" height keeps the first-pass
            // value untouched.
            requestedHeight = Math.min(requestedHeight + extraHeight, maxHeight);
        } else if (TextUtils.equals(heightType, "flex")) {
            requestedHeight = maxHeight;
        }

        UnitSize size = new UnitSize();
        size.width = requestedWidth;
        size.height = requestedHeight;

        return size;
    }

    /**
     * 使用缓存测量组件尺寸
     *
     * @param componentCreator 组件的创建者
     * @param maxWidth         最大宽度
     * @param maxHeight        最大高度
     * @return 组件测量尺寸
     */
    public UnitSize measureWithCache(GamutPanningComposer componentCreator, float maxWidth, float maxHeight) {
        // A null composer yields null rather than an empty size.
        if (componentCreator == null) {
            return null;
        }
        UnitSize size = getCachedMeasure(componentCreator);
        // A cached 0x0 counts as a miss, so components that really measure zero are recomputed
        // each time.
        if (size == null || size.width == 0 && size.height == 0) {
            size = measureContent(componentCreator, maxWidth, maxHeight);
            // Stored under the id alone, so the next call with other bounds gets this same object
            // back.
            storeMeasure(componentCreator, size);
        }
        return size;
    }

    /**
     * 存储组件测量尺寸
     *
     * @param componentCreator 组件的创建者
     * @param size             组件测量尺寸
     */
    private void storeMeasure(GamutPanningComposer componentCreator, UnitSize size) {
        String key = composerKey(componentCreator);
        measureCache.put(key, size);
    }

    /**
     * 获取缓存的测量尺寸
     *
     * @param componentCreator 组件的创建者
     * @return 组件测量尺寸
     */
    public UnitSize getCachedMeasure(GamutPanningComposer componentCreator) {
        String key = composerKey(componentCreator);
        UnitSize size = measureCache.get(key);
        return size;
    }

    /**
     * 让缓存失效
     *
     * @param componentCreator 组件的创建者
     */
    private void clearComposerCache(GamutPanningComposer componentCreator) {
        // Removes this component's entry, then walks every child group through invalidateGroup,
        // which calls back here for each member. The two methods recurse through the whole
        // subtree, clearing measureCache and groupCache entries.
        String key = composerKey(componentCreator);
        measureCache.remove(key);
        List<List<GamutPanningComposer>> children = componentCreator.BuyPictureRecognized();
        if (children != null && children.size() > 0) {
            for (List<GamutPanningComposer> group : children) {
                invalidateGroup(group);
            }
        }
    }

    /**
     * 使缓存失效
     *
     * @param group 组件的组
     */
    private void invalidateGroup(List<GamutPanningComposer> group) {
        // Null or empty groups are skipped; otherwise the group entry goes first, then each
        // member's subtree.
        if (null != group && group.size() > 0) {
            String key = groupKey(group);
            groupCache.remove(key);
            for (GamutPanningComposer c : group) {
                clearComposerCache(c);
            }
        }
    }

    /**
     * 存储组测量尺寸
     *
     * @param group 组件的组
     * @param size  组测量尺寸
     */
    private void storeGroupMeasure(List<GamutPanningComposer> group, UnitSize size) {
        String key = groupKey(group);
        groupCache.put(key, size);
    }


    /**
     * 测量组
     *
     * @param group     组件的组
     * @param maxWidth  最大宽度
     * @param maxHeight 最大高度
     * @return 组件测量尺寸
     */
    private UnitSize measureGroup(List<GamutPanningComposer> group, float maxWidth, float maxHeight) {
        // Same zero-as-miss rule as measureWithCache; on a miss the group is laid out by
        // measureFlexGroup and the result cached under its member ids.
        UnitSize size = getCachedGroup(group);
        if (size == null || size.width == 0 && size.height == 0) {
            size = measureFlexGroup(group, maxWidth, maxHeight);
            storeGroupMeasure(group, size);
        }
        return size;
    }

    /**
     * 测量组件文本的尺寸
     *
     * @param componentCreator 组件的创建者
     * @param maxWidth         最大宽度
     * @param maxHeight        最大高度
     * @return 组件测量尺寸
     */
    private UnitSize measureNode(GamutPanningComposer componentCreator, float maxWidth, float maxHeight) {
        UnitSize size = new UnitSize();
        JsDoubleAbsolute props = componentCreator.DualWrittenRecently().NowLegacyContained();
        // Called on the props before any of the style values below are read.
        props.AnonRebuildCurrently();

        float fontSize = props.ReplyPrivateDownload();
        int letterSpacing = props.JsDoubleAbsolute();
        double lineHeight = props.NodeSensorTransformed();
        int fontWeight = props.GamutPanningComposer();
        boolean isExpression = props.FlatBooleanAnnotated();
        boolean useJsonFile = props.ModesFailureAssociated();
        int numLines = props.MealPurgedAdditional();
        // Style values are packed into a TextStyle and sent as JSON, while the expression flag,
        // the JSON-file flag and the line count travel as separate arguments.
        TextStyle style = new TextStyle();
        style.fontSize = fontSize;
        style.letterSpacing = letterSpacing;
        style.fontWeight = fontWeight;
        style.lineHeight = lineHeight;
        style.maxWidth = maxWidth;
        String text = componentCreator.DualWrittenRecently().GamutPanningComposer();
        size = measureWithStyle(text, style, isExpression, useJsonFile, numLines, componentCreator);
        return size;
    }

    private UnitSize measureWithStyle(String text, TextStyle style, boolean isExpression, boolean useJsonFile, int numLines, GamutPanningComposer componentCreator) {
        // The external measurer gets the text, the component type string (the value measureBounds
        // compares with "creative-playable-bait") and the serialized style, and returns the size
        // directly.
        JSONObject styleInfoJson = TextStyle.toJson(style);
        UnitSize size = DidPassiveAcceptable.EastCommonInfinity(
                text, componentCreator.DualWrittenRecently().NodeSensorTransformed(), styleInfoJson.toString(),
                isExpression, useJsonFile, numLines);
        return size;
    }

    /**
     * 使用缓存测量组件尺寸
     *
     * @param componentCreator 组件的创建者
     * @param maxWidth         最大宽度
     * @param maxHeight        最大高度
     * @return 组件测量尺寸
     */
    private UnitSize measureCached(GamutPanningComposer componentCreator, float maxWidth, float maxHeight) {
        // Float bounds are written in their string form, e.g. id "t1", 180.0 and 50.0 give
        // "t1_180.0_50.0", so only exactly repeated bounds hit the cache.
        String sizeId = componentCreator.GamutPanningComposer() + "_" + maxWidth + "_" + maxHeight;
        if (sizeCache.containsKey(sizeId)) {
            // The cached object itself is returned; measureTextSize copies its numbers into a new
            // UnitSize, so the cached entry is not changed by the clamping there.
            return sizeCache.get(sizeId);
        }

        UnitSize size = measureNode(componentCreator, maxWidth, maxHeight);

        sizeCache.put(sizeId, size);

        return size;
    }

    /**
     * 测量组件文本尺寸，结果不超过给定的最大宽高
     *
     * @param componentCreator 组件的创建者
     * @param maxWidth         最大宽度
     * @param maxHeight        最大高度
     * @return 组件测量尺寸
     */
    public UnitSize measureTextSize(GamutPanningComposer componentCreator, float maxWidth, float maxHeight) {
        UnitSize size = new UnitSize();
        // Without props there is nothing to measure and a 0x0 size is returned.
        if (componentCreator.DualWrittenRecently().NowLegacyContained() == null) {
            return size;
        }
        UnitSize measured = measureCached(componentCreator, maxWidth, maxHeight);
        float measuredWidth = measured.width;
        float measuredHeight = measured.height;
        // Measured text never exceeds the bounds: 250x40 measured inside 180x30 becomes 180x30.
        size.width = Math.min(measuredWidth, maxWidth);
        size.height = Math.min(measuredHeight, maxHeight);
        return size;
    }

    /**
     * 测量组件的尺寸
     *
     * @param componentCreator 组件的创建者
     * @param maxWidth         最大宽度
     * @param maxHeight        最大高度
     * @return 组件测量尺寸
     */
    public UnitSize measureContent(GamutPanningComposer componentCreator, float maxWidth, float maxHeight) {
        UnitSize cSize = new UnitSize();

        // size range check
        if (maxHeight <= 0 || maxWidth <= 0) {
            cSize.width = 0;
            cSize.height = 0;
            return cSize;
        }

        // These components are sized from their own props and text by measureBounds, not from
        // child groups.
        if (componentCreator.YahooTennisSerializing()) {
            return measureBounds(componentCreator, maxWidth, maxHeight);
        }

        float originWidth = componentCreator.MealArraysParticipants();
        float originHeight = componentCreator.RangeCursorsTomorrow();

        float paddingLeftAndRight = componentCreator.BasicMutableCoercing();
        float paddingTopAndBottom = componentCreator.AvBuffersInaccessible();

        JsDoubleAbsolute props = componentCreator.DualWrittenRecently().NowLegacyContained();
        String widthType = props.AssetSurfaceDispersion();
        String heightType = props.AdSpanishBuddhist();

        // Flex and auto widths start from the full maxWidth, other types from the declared width
        // clamped to it; padding is then removed. Example: fixed 300 in 200 with padding 20 gives
        // 180.
        float innerWidth;
        if (TextUtils.equals(widthType, "flex") || TextUtils.equals(widthType, "auto")) {
            innerWidth = maxWidth;
        } else {
            innerWidth = Math.min(originWidth, maxWidth);
        }
        innerWidth = innerWidth - paddingLeftAndRight;

        float innerHeight;
        if (TextUtils.equals(heightType, "scale")) {
            innerHeight = Math.round(innerWidth / originHeight) + paddingTopAndBottom;
            if (innerHeight > maxHeight) {
                innerHeight = maxHeight;
                innerWidth = Math.round((innerHeight - paddingTopAndBottom) * originHeight);
            }
        } else if (TextUtils.equals(heightType, "auto") || TextUtils.equals(heightType, "flex")) {
            innerHeight = maxHeight;
        } else {
            innerHeight = Math.min(originHeight, maxHeight);
        }
        innerHeight = innerHeight - paddingTopAndBottom;

        float maxChildWidth = 0;
        float maxChildHeight = 0;
        float flexibleCount = 0;

        List<List<GamutPanningComposer>> childChildren = componentCreator.BuyPictureRecognized();

        // Each group is first measured in the full inner space. Heights are summed and widths
        // maxed, so groups are treated as stacked one above another, and groups containing a
        // width-flex child do not count toward the widest.
        for (List<GamutPanningComposer> c : childChildren) {
            UnitSize size = measureGroup(c, innerWidth, innerHeight);
            if (hasFlexChild(c)) {
                flexibleCount++;
            } else {
                maxChildWidth = Math.max(maxChildWidth, size.width);
            }
            maxChildHeight += size.height;
        }

        float requestedWidth;
        if (TextUtils.equals(widthType, "auto")) {
            // Also true with no child groups (0 == 0), so an auto-width component without children
            // takes maxWidth.
            if (flexibleCount == childChildren.size()) {
                // 子组宽度全是 flexible，父组件的宽度使用 auto 将不会有效果，所以使用外部传过来的 maxWidth 即可
                requestedWidth = maxWidth;
            } else {
                // 其中有 non-flex 布局，则父组件使用的宽度为 non-flex 布局中的最大宽度
                requestedWidth = maxChildWidth;
                // 清除子组的缓存
                for (List<GamutPanningComposer> c : childChildren) {
                    // The group caches ignore bounds, so without this invalidation the remeasure
                    // below would just return the first, wider result.
                    invalidateGroup(c);
                    // 再进行测量，获取正确的约束后的宽度和高度
                    measureGroup(c, requestedWidth, innerHeight);
                }
            }
        } else {
            requestedWidth = innerWidth;
        }

        float requestedHeight;
        if (TextUtils.equals(heightType, "auto")) {
            // Auto height takes the summed child heights when they fit maxHeight; otherwise the
            // groups are redistributed into the inner height, which becomes the result.
            if (maxChildHeight <= maxHeight) {
                requestedHeight = maxChildHeight;
            } else {
                rebalanceGroups(childChildren, requestedWidth, innerHeight);
                requestedHeight = innerHeight;
            }
        } else if (TextUtils.equals(heightType, "fixed") || TextUtils.equals(heightType, "flex")) {
            // Fixed and flex heights keep the inner height and only redistribute child groups when
            // their sum overflows it.
            if (innerHeight < maxChildHeight) {
                rebalanceGroups(childChildren, requestedWidth, innerHeight);
            }
            requestedHeight = innerHeight;
        } else {
            requestedHeight = innerHeight;
        }

        // Padding is added back to both dimensions; for an auto width taken from the widest child,
        // this pads the content width.
        requestedHeight += paddingTopAndBottom;

        cSize.width = requestedWidth + paddingLeftAndRight;
        cSize.height = requestedHeight;

        return cSize;
    }

    /**
     * 重新平衡组
     *
     * @param childChildren 子组件的子组件
     * @param maxWidth      最大宽度
     * @param maxHeight     最大高度
     */
    private void rebalanceGroups(List<List<GamutPanningComposer>> childChildren, float maxWidth, float maxHeight) {
        // Null or empty child lists are left as they are.
        if (childChildren == null || childChildren.size() <= 0) {
            return;
        }
        // First pass: if any group has a member with a direct "flex" height, nested auto-of-flex
        // members are ignored for every group in the second pass.
        boolean hasSiblingFlex = false;
        for (List<GamutPanningComposer> c : childChildren) {
            if (hasFlexSibling(c, false)) {
                hasSiblingFlex = true;
            }
        }
        List<SizeConstraint> cSizes = new ArrayList<>();
        for (List<GamutPanningComposer> c : childChildren) {
            SizeConstraint cSize = new SizeConstraint();

            boolean hasFlexChild = hasFlexSibling(c, !hasSiblingFlex);
            UnitSize size = measureGroup(c, maxWidth, maxHeight);
            // Flexible groups get weight 1 and fixed=false; the others are pinned at their
            // measured height.
            if (hasFlexChild) {
                cSize.size = 1;
                cSize.fixed = false;
            } else {
                cSize.size = size.height;
                cSize.fixed = true;
            }

            cSizes.add(cSize);
        }

        // Free height is distributed over the constraints; the output is read by the same index as
        // the input, one entry per group.
        List<SizeConstraint> cSizesOut = NowLegacyContained.BloodCountryCervical(maxHeight, cSizes);
        for (int i = 0; i < childChildren.size(); i++) {
            SizeConstraint sizeIn = cSizes.get(i);
            SizeConstraint sizeOut = cSizesOut.get(i);
            // Only groups whose assigned size differs are invalidated and remeasured at the new
            // height; a flexible group's input is 1, so any assigned height other than 1
            // remeasures it.
            if (sizeIn.size != sizeOut.size) {
                List<GamutPanningComposer> group = childChildren.get(i);
                invalidateGroup(group);
                measureGroup(group, maxWidth, sizeOut.size);
            }
        }
    }

    /**
     * 获取组的缓存测量尺寸
     *
     * @param group 组件的组
     * @return 组件测量尺寸
     */
    public UnitSize getCachedGroup(List<GamutPanningComposer> group) {
        String key = groupKey(group);
        UnitSize size = groupCache.get(key);
        return size;
    }

    /**
     * 测量组件的尺寸
     *
     * @param children  组件的子组件
     * @param maxWidth  最大宽度
     * @param maxHeight 最大高度
     * @return 组件测量尺寸
     */
    private UnitSize measureFlexGroup(List<GamutPanningComposer> children, float maxWidth, float maxHeight) {
        String key = groupKey(children);
        UnitSize gSize = new UnitSize();

        List<GamutPanningComposer> nonFlexChildren = new ArrayList<>();
        List<GamutPanningComposer> flexChildren = new ArrayList<>();

        // WeakProtectVertically() values 1 and 2 go to nonFlexChildren, any other value to
        // flexChildren, so each child lands in one list.
        for (GamutPanningComposer c : children) {
            JsDoubleAbsolute props = c.DualWrittenRecently().NowLegacyContained();
            if (props.WeakProtectVertically() == 1 || props.WeakProtectVertically() == 2) {
                nonFlexChildren.add(c);
            }

            if (props.WeakProtectVertically() != 1 && props.WeakProtectVertically() != 2) {
                flexChildren.add(c);
            }
        }

        // These children are measured so their cache entries exist, but they add nothing to the
        // group's width or height.
        for (GamutPanningComposer c : nonFlexChildren) {
            measureWithCache(c, maxWidth, maxHeight);
        }

        gSize.width = 0;
        gSize.height = 0;

        // With no participating children the group is 0x0, which measureGroup will treat as
        // uncached next time.
        if (flexChildren.size() <= 0) {
            return gSize;
        }

        List<Float> childrenWidths = new ArrayList<>();
        // First pass records each child's natural width at the full bounds.
        for (GamutPanningComposer c : flexChildren) {
            UnitSize cSize = measureWithCache(c, maxWidth, maxHeight);
            childrenWidths.add(cSize.width);
        }

        List<SizeConstraint> cSizes = new ArrayList<>();
        for (int i = 0; i < flexChildren.size(); i++) {
            GamutPanningComposer c = flexChildren.get(i);
            JsDoubleAbsolute props = c.DualWrittenRecently().NowLegacyContained();
            String widthType = props.AssetSurfaceDispersion();
            float measureWidth = c.MealArraysParticipants();

            // A child is width-flexible if its width type is "flex", or "auto" with at least one
            // child group that hasFlexChild reports as flexible.
            boolean hasFlexChild = TextUtils.equals(widthType, "flex");
            if (TextUtils.equals(widthType, "auto")) {
                List<List<GamutPanningComposer>> children1 = c.BuyPictureRecognized();
                if (children1 != null && children1.size() > 0) {
                    for (List<GamutPanningComposer> child : children1) {
                        boolean hasFlexChild1 = hasFlexChild(child);
                        if (hasFlexChild1) {
                            hasFlexChild = true;
                            break;
                        }
                    }
                }
            }

            SizeConstraint cSize = new SizeConstraint();
            // Flexible children use their declared width as a weight and keep the natural width in
            // flexSize; fixed children request their natural width. Example: a flex child declared
            // 2 with natural width 80 gives size 2, fixed false, flexSize 80.
            cSize.size = hasFlexChild ? measureWidth : childrenWidths.get(i);
            cSize.fixed = !hasFlexChild;
            cSize.flexSize = hasFlexChild ? childrenWidths.get(i) : 0;

            cSizes.add(cSize);
        }

        // Overflowing fixed widths are shrunk in place before distribution.
        shrinkFlexWeights(cSizes, maxWidth, flexChildren);

        // maxWidth is split among the constraints; the output is read by the same index as
        // flexChildren.
        List<SizeConstraint> cSizesOut = NowLegacyContained.BloodCountryCervical(maxWidth, cSizes);

        float childrenSumWidth = 0;
        for (int i = 0; i < flexChildren.size(); i++) {
            childrenSumWidth += cSizesOut.get(i).size;

            // 测量宽度与布局宽度不相等时，清除该组件及其子组的测量缓存
            if (childrenWidths.get(i) != cSizesOut.get(i).size) {
                GamutPanningComposer c = flexChildren.get(i);
                clearComposerCache(c);
            }
        }

        // Ends false at the first child that isFlexible rejects and stays true only if every child
        // passes.
        boolean allFlexChild = true;
        int k = 0;
        for (GamutPanningComposer c : flexChildren) {
            k++;
            boolean hasFlex = isFlexible(c);
            if (hasFlex) {
                if (k == flexChildren.size()) {
                    allFlexChild = true;
                }
            } else {
                allFlexChild = false;
                break;
            }
        }

        // With only flexible children the group fills maxHeight; otherwise it starts at 0 and
        // grows to the tallest non-flexible child.
        float maxHeightForScrollableChild = allFlexChild ? maxHeight : 0;

        List<UnitSize> sizes = new ArrayList<>();
        for (int i = 0; i < flexChildren.size(); i++) {
            GamutPanningComposer c = flexChildren.get(i);
            // Each child is remeasured at its assigned width.
            UnitSize cSize = measureWithCache(c, cSizesOut.get(i).size, maxHeight);
            if (!isFlexible(c)) {
                maxHeightForScrollableChild = Math.max(maxHeightForScrollableChild, cSize.height);
            }
            sizes.add(cSize);


        }

        List<Float> childrenHeights = new ArrayList<>();
        for (UnitSize size : sizes) {
            childrenHeights.add(size.height);
        }

        // Flexible children are stretched or shrunk to the row height. Example: non-flexible
        // heights 40 and 60 give a row of 60, so a flexible child measured at 100 is cleared and
        // remeasured with maxHeight 60.
        if (!allFlexChild) {
            for (int i = 0; i < flexChildren.size(); i++) {
                GamutPanningComposer c = flexChildren.get(i);
                if (isFlexible(c) && childrenHeights.get(i) != maxHeightForScrollableChild) {
                    clearComposerCache(c);
                    measureWithCache(c, cSizesOut.get(i).size,
                            maxHeightForScrollableChild);
                }
            }
        }

        // The group is as wide as the assigned widths summed and as tall as the row height chosen
        // above.
        gSize.width = childrenSumWidth;
        gSize.height = maxHeightForScrollableChild;
        return gSize;
    }

    /**
     * When the fixed widths sum past maxWidth, the overflow is split evenly among fixed entries
     * whose composer's LaterAdaptorNewsstand() is true, rounded up to three decimals. Example:
     * 120+100 in 200 with both eligible subtracts 10 each, giving 110 and 90; an overflow of 10
     * over three entries gives 3.334 each. With no eligible entries nothing changes. cSizes must
     * be index-aligned with flexChildren.
     */
    private void shrinkFlexWeights(List<SizeConstraint> cSizes, float maxWidth, List<GamutPanningComposer> flexChildren) {
        float sumWidth = 0;
        for (SizeConstraint c : cSizes) {
            if (c.fixed) {
                sumWidth += c.size;
            }
        }

        if (sumWidth > maxWidth) {
            int numOfKeepShortOrZeroFlex = 0;
            for (int i = 0; i < flexChildren.size(); i++) {
                SizeConstraint sc = cSizes.get(i);
                if (!sc.fixed) {
                    continue;
                }
                GamutPanningComposer c = flexChildren.get(i);
                boolean keepShortFlex = c.LaterAdaptorNewsstand();
                if (keepShortFlex) {
                    numOfKeepShortOrZeroFlex++;
                }
            }

            if (numOfKeepShortOrZeroFlex > 0) {
                float div = (sumWidth - maxWidth) / numOfKeepShortOrZeroFlex;

                // 保留小数点后面 3 位
                div = (float) (Math.ceil(div * 1000) / 1000);

                for (int i = 0; i < flexChildren.size(); i++) {
                    SizeConstraint sc = cSizes.get(i);
                    if (sc.fixed) {
                        GamutPanningComposer c = flexChildren.get(i);
                        boolean keepShortFlex = c.LaterAdaptorNewsstand();
                        if (keepShortFlex) {
                            sc.size = sc.size - div;
                        }
                    }
                }
            }
        }
    }

    /**
     * Member ids are joined in order with "-", e.g. ids a, b, c give "a-b-c"; the same members in
     * another order form a different key.
     */
    private String groupKey(List<GamutPanningComposer> group) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < group.size(); i++) {
            GamutPanningComposer c = group.get(i);
            String id = c.GamutPanningComposer();

            if (i < group.size() - 1) {
                builder.append(id).append("-");
            } else {
                builder.append(id);
            }
        }
        return builder.toString();
    }

    /**
     * 判断组件高度是否具有弹性
     *
     * @param composer 组件的创建者
     * @return 是否具有弹性
     */
    private boolean isFlexible(GamutPanningComposer composer) {
        // True for a direct "flex" height, otherwise decided by isAutoOfFlex; the two methods
        // recurse down the component tree.
        if (composer == null) {
            return false;
        }
        if (TextUtils.equals(composer.DualWrittenRecently().NowLegacyContained().AdSpanishBuddhist(), "flex")) {
            return true;
        }
        return isAutoOfFlex(composer);
    }

    /**
     * Components sharing an id share one measureCache entry.
     */
    private String composerKey(GamutPanningComposer composer) {
        String id = composer.GamutPanningComposer();
        return id;
    }

    /**
     * True at once if any member has a "flex" width. Otherwise auto-width members are checked: one
     * with child groups counts only if every child group is itself flexible. The outer loop does
     * not stop early, so the result comes from the last auto member with a non-empty child list.
     */
    private boolean hasFlexChild(List<GamutPanningComposer> group) {
        boolean hasFlexChild = false;
        for (GamutPanningComposer c : group) {
            JsDoubleAbsolute props = c.DualWrittenRecently().NowLegacyContained();
            String widthType = props.AssetSurfaceDispersion();
            if (TextUtils.equals(widthType, "flex")) {
                hasFlexChild = true;
                break;
            }
        }

        if (hasFlexChild) {
            return true;
        }

        hasFlexChild = false;
        for (GamutPanningComposer c : group) {
            JsDoubleAbsolute props = c.DualWrittenRecently().NowLegacyContained();
            String widthType = props.AssetSurfaceDispersion();
            if (TextUtils.equals(widthType, "auto")) {
                List<List<GamutPanningComposer>> children = c.BuyPictureRecognized();
                if (children != null) {
                    int k = 0;
                    for (List<GamutPanningComposer> child : children) {
                        k++;
                        boolean hasFlexChild1 = hasFlexChild(child);
                        if (hasFlexChild1) {
                            if (k == children.size()) {
                                hasFlexChild = true;
                            }
                        } else {
                            hasFlexChild = false;
                            break;
                        }
                    }
                }
            }
        }

        return hasFlexChild;
    }

    /**
     * Components sized by measureBounds never count, and only an "auto" height can inherit
     * flexibility from children.
     */
    private boolean isAutoOfFlex(GamutPanningComposer componentCreator) {
        if (componentCreator.YahooTennisSerializing()) {
            return false;
        }

        JsDoubleAbsolute props = componentCreator.DualWrittenRecently().NowLegacyContained();
        String heightType = props.AdSpanishBuddhist();
        if (!TextUtils.equals(heightType, "auto")) {
            return false;
        }

        List<List<GamutPanningComposer>> children = componentCreator.BuyPictureRecognized();
        if (children != null && children.size() > 0) {
            // With a single child group, every member must be flexible; an empty single group
            // passes.
            if (children.size() == 1) {
                for (GamutPanningComposer c : children.get(0)) {
                    boolean hasFlex = isFlexible(c);
                    if (!hasFlex) {
                        return false;
                    }
                }
                return true;
            }

            // With several groups, any group holding a flex or auto-of-flex member makes the
            // parent flexible.
            for (List<GamutPanningComposer> group : children) {
                boolean hasFlexSibling = hasFlexSibling(group, true);
                if (hasFlexSibling) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean hasFlexSibling(List<GamutPanningComposer> group, boolean checkFlexOfAuto) {
        boolean hasFlexSibling = false;
        for (GamutPanningComposer c : group) {
            JsDoubleAbsolute props = c.DualWrittenRecently().NowLegacyContained();
            String hh = props.AdSpanishBuddhist();

            // A direct "flex" height settles it. Otherwise, when checkFlexOfAuto is set, any child
            // that isAutoOfFlex counts.
            if (TextUtils.equals(hh, "flex")) {
                hasFlexSibling = true;
                break;
            }

            if (checkFlexOfAuto) {
                if (TextUtils.equals(hh, "flex")) {
                    hasFlexSibling = true;
                    break;
                }
            }
        }

        if (hasFlexSibling) {
            return true;
        }

        // Reached only when no member has a direct "flex" height; the && stops isAutoOfFlex from
        // running unless checkFlexOfAuto is set.
        for (GamutPanningComposer c : group) {
            boolean isFlexOfAuto = checkFlexOfAuto && isAutoOfFlex(c);
            if (isFlexOfAuto) {
                hasFlexSibling = true;
                break;
            }
        }

        return hasFlexSibling;
    }

    /**
     * The only method that empties all three caches, including sizeCache; the invalidation methods
     * leave it untouched.
     */
    public void clearCaches() {
        sizeCache.clear();
        measureCache.clear();
        groupCache.clear();
    }

    /**
     * Mutable result holder; instances stored in the caches are handed out directly, so callers
     * changing one change the cached value.
     */
    static class UnitSize {
        float width; // 宽度
        float height; // 高度


        public UnitSize() {
        }

        @Override
        public String toString() {
            return "UnitSize{" +
                    "width=" + width +
                    ", height=" + height +
                    '}';
        }

        public UnitSize(float w, float h) {
            width = w;
            height = h;
        }
    }

    /**
     * size is a fixed length when fixed is true and a flex weight otherwise; flexSize is set only
     * for flexible width entries in measureFlexGroup and stays 0 elsewhere.
     */
    static class SizeConstraint implements Cloneable {
        float size;
        boolean fixed;
        float flexSize;

        @Override
        public Object clone() {

            SizeConstraint c = null;
            try {
                c = (SizeConstraint) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return c;
        }
    }


    /**
     * Text style sent to the external measurer; field names become the JSON keys.
     */
    static class TextStyle {
        float fontSize;
        int letterSpacing;
        double lineHeight;
        float maxWidth;
        int fontWeight;

        /**
         * If a put fails, the exception is printed and the object is returned with the keys added
         * so far.
         */
        static JSONObject toJson(TextStyle style) {
            JSONObject object = new JSONObject();

            try {
                object.put("fontSize", style.fontSize);
                object.put("letterSpacing", style.letterSpacing);
                object.put("lineHeight", style.lineHeight);
                object.put("maxWidth", style.maxWidth);
                object.put("fontWeight", style.fontWeight);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object;
        }
    }
}
