/*
 * Abstract base for a cached ad. It holds the platform type, unit id, cache id within its group,
 * the loaded ad object, a weight and a fetch time, and subclasses supply loadAd and bindAd.
 * compareTo orders ads by weight, getAgeMillis and getElapsedMillis measure time since createTime,
 * and isExpired compares now with a timestamp stored under a key built from the platform type.
 */
package com.telsavio.telsavio.ad.bean;

import android.content.Context;

import com.telsavio.telsavio.cache.AnonRebuildCurrently;
import com.telsavio.telsavio.cache.JsDoubleAbsolute;
import com.telsavio.telsavio.listener.EastCommonInfinity;

public abstract class AdBean<E extends EastCommonInfinity, T> implements Comparable<AdBean>
{
    /**
     * Expiry window in minutes; isExpired raises any value below 0.01 (0.6 seconds) to that floor.
     */
    private double expireMinutes = 0.01;
    /**
     * 86,400,000 ms, the cap that keeps getAgeMillis within int range.
     */
    public static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * 广告平台类型
     */
    protected String platformType;
    /**
     * 广告位的id
     */
    protected String adUnitId;

    /**
     * 广告组内的唯一Id
     */
    public String adCacheId;

    /**
     * 广告对象
     */
    public T adObject;
    /**
     * 广告权重
     */
    public int weight;
    /**
     * 广告拉取时间
     */
    public long createTime;

    protected String groupBundleName;
    private int platformId;
    /**
     * 广告缓存归属类型
     */
    private int platformCacheType = 100001;

    public AdBean()
    {
    }

    /**
     * 广告是否被加载
     */
    public boolean isLoaded()
    {
        // Loaded means only that an ad object is set; the object's own state is not checked.
        return adObject != null;
    }

    /**
     * 按权重排序
     */
    @Override
    public int compareTo(AdBean another)
    {
        // Ascending by weight: weights 3 and 7 give -4, so the lower weight sorts first.
        return getWeight() - another.getWeight();
    }

    /**
     * 判断缓存的广告是否过期
     */
    private boolean isExpired()
    {
        if (getExpireMinutes() < 0.01)
        {
            // Writes the floor back into the field, so later getExpireMinutes calls see 0.01 too.
            setExpireMinutes(0.01);
        }

        // Minutes to milliseconds: 0.5 gives 30,000 ms.
        long expireTime = (long) (getExpireMinutes() * 60 * 1000);
        String key = JsDoubleAbsolute.StopTestingIterations + getPlatformType();
        // Reads the stored time for this platform with 0 as default, so an absent entry counts as
        // expired whenever now exceeds expireTime.
        long timestamp = AnonRebuildCurrently.ModesFailureAssociated(key, 0L);
        long now = System.currentTimeMillis();
        // Strictly greater: an age exactly equal to the window is not yet expired.
        return now - timestamp > expireTime;
    }

    public void setAdObject(T adObject)
    {
        this.adObject = adObject;
    }

    /**
     * Subclasses load the ad with the given scene and report through a callback of type E.
     */
    public abstract void loadAd(Context activity, String scene, E callback);

    public abstract void bindAd(T adObject, String adUnitId, String adCacheId, int useTo);

    public double getExpireMinutes()
    {
        return expireMinutes;
    }

    public String getGroupBundleName()
    {
        return groupBundleName;
    }

    public void setExpireMinutes(double expireMinutes)
    {
        this.expireMinutes = expireMinutes;
    }

    public void setPlatformType(String platformtype)
    {
        this.platformType = platformtype;
    }

    public String getAdCacheId()
    {
        return adCacheId;
    }

    public void setWeight(int weight)
    {
        this.weight = weight;
    }

    public void setPlatformCacheType(int platformCacheType)
    {
        this.platformCacheType = platformCacheType;
    }

    public int getPlatformCacheType()
    {
        return platformCacheType;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public String getAdUnitId()
    {
        return adUnitId;
    }

    public String getPlatformType()
    {
        return platformType;
    }

    public int getWeight()
    {
        return weight;
    }

    public void setPlatformId(int platformId)
    {
        this.platformId = platformId;
    }

    public int getPlatformId()
    {
        return platformId;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    /**
     * Elapsed time since createTime, capped at one day; with createTime still 0 the elapsed time
     * is huge and the cap of 86,400,000 is returned.
     */
    public int getAgeMillis()
    {
        long now = System.currentTimeMillis();
        long elapsed = now - createTime;
        if (elapsed > ONE_DAY_MILLIS)
        {
            return ONE_DAY_MILLIS;
        }
        return (int) elapsed;
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdCacheId(String adCacheId)
    {
        this.adCacheId = adCacheId;
    }

    public void setGroupBundleName(String groupBundleName)
    {
        this.groupBundleName = groupBundleName;
    }

    public long getElapsedMillis()
    {
        // Created 2,000 ms ago gives 2,000.
        long elapse = System.currentTimeMillis() - createTime;
        // Returns -1 when createTime was never set or is not in the past.
        if (elapse > 0 && createTime != 0)
        {
            return elapse;
        }
        return -1;
    }

    /**
     * Empty here; subclasses may override it.
     */
    public void setUseToShow(boolean useToShow) {

    }
}
