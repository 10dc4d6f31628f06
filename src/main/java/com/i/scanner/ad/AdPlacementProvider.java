/*
 * Builds the per-format lists of TreeJumpedRectangular placements that the ad library is given.
 * Each entry pairs a name, a numeric code shared by its format, a rank of 1, 2 or 3 that matches
 * the _h, _m or _l suffix, and an id from AdConstants. The lists are instance fields, and the
 * reward, interstitial and native getters add their entries on every call instead of building a
 * new list.
 */
package com.i.scanner.ad;

import com.i.scanner.base.constants.AdConstants;
import com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular;

import java.util.ArrayList;

public class AdPlacementProvider {

    private ArrayList<TreeJumpedRectangular> interstitialItems = new ArrayList<>();
    private ArrayList<TreeJumpedRectangular> bannerItems = new ArrayList<>();
    private ArrayList<TreeJumpedRectangular> nativeItems = new ArrayList<>();
    private ArrayList<TreeJumpedRectangular> rewardItems = new ArrayList<>();
    private ArrayList<TreeJumpedRectangular> videoItems = new ArrayList<>();

    public ArrayList<TreeJumpedRectangular> getVideoItems() {

        // Nothing in this class adds to the video or banner lists, so both getters return an empty
        // list.
        return videoItems;
    }


    public ArrayList<TreeJumpedRectangular> getRewardItems() {

        // Entries are appended to the field each time, so a first call returns 3 entries and a
        // second call on the same instance returns 6, with every id repeated.
        rewardItems.add(new TreeJumpedRectangular("qr_reward_h", 300001, 1, AdConstants.RewardIds.INSTANCE.getHighId()));
        rewardItems.add(new TreeJumpedRectangular("qr_reward_m", 300001, 2, AdConstants.RewardIds.INSTANCE.getMidId()));
        rewardItems.add(new TreeJumpedRectangular("qr_reward_l", 300001, 3, AdConstants.RewardIds.INSTANCE.getLowId()));

        return rewardItems;
    }

    public ArrayList<TreeJumpedRectangular> getInterstitialItems() {

        // Interstitial ids come from static getters on AdConstants.InterstitialIds, whereas the
        // reward ids above go through RewardIds.INSTANCE.
        interstitialItems.add(new TreeJumpedRectangular("qr_i_h", 100001, 1, AdConstants.InterstitialIds.getHighId()));
        interstitialItems.add(new TreeJumpedRectangular("qr_i_m", 100001, 2, AdConstants.InterstitialIds.getMidId()));
        interstitialItems.add(new TreeJumpedRectangular("qr_i_l", 100001, 3, AdConstants.InterstitialIds.getLowId()));

        return interstitialItems;
    }

    public ArrayList<TreeJumpedRectangular> getBannerItems() {

        return bannerItems;
    }

    public ArrayList<TreeJumpedRectangular> getNativeItems() {

        // Only one native entry, rank 1, is added per call, so the list grows by one with each
        // call.
        nativeItems.add(new TreeJumpedRectangular("native_result_h", 400002, 1, AdConstants.NativeIds.getResultHighId()));


        return nativeItems;
    }


}
