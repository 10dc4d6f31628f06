/*
 * Holds the fixed catalogue behind the discover screen: address constants and three shared lists
 * of DiscoverItem, which the static initializer fills once, when the class is first used. Each
 * entry pairs an icon resource, a name string resource, one of the addresses and a type tag.
 * DiscoverFragment hands each list to its own StoreAdapter grid. A tap opens the entry's address
 * and reports a click event built from the type tag and the lowercased display name. Nothing here
 * is loaded at runtime, so changing what the screen shows means editing these constants and the
 * initializer.
 */
package com.i.scanner.discover;

import com.i.scanner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Used only through static members; the lists are built a single time per process by the static
 * block below, in the order entries are added.
 */
public class DiscoverData {
    /**
     * Short-link addresses. An entry's address reaches the URL-opening helper unchanged when the
     * item is tapped, so each string must be a complete absolute URL.
     */
    public static final String AMAZON_SHORT_3NTPYCR = "https://amzn.to/3nTPYCr";
    public static final String AMZON_HOME = "https://www.amazon.com";
    public static final String AMAZON_SHORT_33JG1AN = "https://amzn.to/33JG1AN";
    public static final String AMAZON_SHORT_3OSVXHQ = "https://amzn.to/3OsvXhQ";
    public static final String AMAZON_SHORT_3KBA2XI = "https://amzn.to/3kba2xI";
    public static final String AMAZON_SHORT_3KATLIN = "https://amzn.to/3KatLIn";
    public static final String AMAZON_SHORT_3OUNYPD = "https://amzn.to/3OuNypD";
    public static final String AMAZON_SHORT_3R0UNR1 = "https://amzn.to/3r0uNR1";
    public static final String AMAZON_SHORT_3EIRQ6M = "https://amzn.to/3EIrq6m";
    public static final String AMAZON_SHORT_3V9F9AC = "https://amzn.to/3v9F9Ac";
    public static final String AMAZON_SHORT_3OWYK4V = "https://amzn.to/3OwYK4V";
    public static final String AMAZON_SHORT_3OD67RT = "https://amzn.to/3OD67rt";
    /**
     * Long-form product addresses with their query parameters written inline; they are opened as
     * given, with no further encoding, so they must stay valid as literals.
     */
    public static final String AMAZON_SG_0804187797 = "https://www.amazon.sg/gp/product/0804187797/ref=as_li_tl?ie=UTF8&camp=247&creative=1211&creativeASIN=0804187797&linkCode=as2&tag=example-22&linkId=885440ba21ac4dccfb1a5a480fd4ad14";
    public static final String AMAZON_SG_B0914YGQSH = "https://www.amazon.sg/gp/product/B0914YGQSH/ref=as_li_tl?ie=UTF8&camp=247&creative=1211&creativeASIN=B0914YGQSH&linkCode=as2&tag=example-22&linkId=854ff296c3973915accc5512f0d85695";
    public static final String AMAZON_SG_B015NBNP02 = "https://www.amazon.sg/gp/product/B015NBNP02/ref=as_li_tl?ie=UTF8&camp=247&creative=1211&creativeASIN=B015NBNP02&linkCode=as2&tag=example-22&linkId=6698dba901b286bcd82d4d509b0592af";
    public static final String AMAZON_SG_B0081D2E52 = "https://www.amazon.sg/gp/product/B0081D2E52/ref=as_li_tl?ie=UTF8&camp=247&creative=1211&creativeASIN=B0081D2E52&linkCode=as2&tag=example-22&linkId=726ac25398c8942a20c2c84f98801e15";
    public static final String AMAZON_SG_B093V26J65 = "https://www.amazon.sg/gp/product/B093V26J65/ref=as_li_qf_asin_il_tl?ie=UTF8&tag=example-22&creative=1211&linkCode=as2&creativeASIN=B093V26J65&linkId=a6de736d3e955dfa93962dde4af37d0b";
    public static final String AMAZON_SG_B012GUL13G = "https://www.amazon.sg/gp/product/B012GUL13G/ref=as_li_tl?ie=UTF8&camp=247&creative=1211&creativeASIN=B012GUL13G&linkCode=as2&tag=example-22&linkId=7252f3589fd1198b813fb74c726bc8f3";
    public static final String AMAZON_SG_B01LTI966A = "https://www.amazon.sg/gp/product/B01LTI966A/ref=as_li_tl?ie=UTF8&camp=247&creative=1211&creativeASIN=B01LTI966A&linkCode=as2&tag=example-22&linkId=6f1f39af41172568bc54bcb2de206de7";
    public static final String AMAZON_SG_B07BCYVYNB = "https://www.amazon.sg/gp/product/B07BCYVYNB/ref=as_li_tl?ie=UTF8&camp=247&creative=1211&creativeASIN=B07BCYVYNB&linkCode=as2&tag=example-22&linkId=601e3eb6dae8b3b6650fa35f08e05b99";
    /**
     * Home and category addresses. Two of the constants below differ only by a trailing slash: the
     * store list uses the form without it and the category list the form with it.
     */
    public static final String EBAY_HOME = "https://www.ebay.com";
    public static final String WALMART_HOME = "https://www.walmart.com";
    public static final String BESTBUY_HOME = "https://www.bestbuy.com";
    public static final String BESTBUY_HOME_PAGE = "https://www.bestbuy.com/";
    public static final String TARGET_HOME = "https://www.target.com/";
    public static final String MACYS_HOME = "https://www.macys.com/?lid=glbtopnav_macys_icon-us";
    public static final String NEWEGG_HOME = "https://www.newegg.com";
    public static final String CDISCOUNT_HOME = "https://www.cdiscount.com/";
    public static final String SHEIN_HOME = "https://shein.com";
    public static final String SKINSTORE_HOME = "https://www.skinstore.com/";
    public static final String EBAY_MUSIC_CATEGORY = "https://www.ebay.com/b/Music/bn_7000710860";
    public static final String EBAY_TOYS_CATEGORY = "https://www.ebay.com/b/Toys-Hobbies/220/bn_1865497";
    public static final String WALMART_FOOD_GIFTS_SHOP = "https://www.walmart.com/cp/food-gifts-flowers-shop/1089004";

    /**
     * Public, mutable and shared. StoreAdapter.setItems copies the contents into the adapter's own
     * list, so changing one of these lists after a grid is built does not change that grid until
     * setItems is called again. Insertion order is display order.
     */
    public static List<DiscoverItem> storeItems = new ArrayList<>();;
    public static List<DiscoverItem> categoryItems = new ArrayList<>();;
    public static List<DiscoverItem> recommendItems = new ArrayList<>();;

    static {
        // Store row: eight entries, each tagged "stores". With the four-column grid in
        // DiscoverFragment this fills exactly two rows. The tag becomes part of the reported
        // event, e.g. "click_stores_" followed by the lowercased display name.
        storeItems.add(new DiscoverItem(R.mipmap.qrcode_ic_store_amazon, R.string.discover_amazon_store_name, AMZON_HOME, "stores"));
        storeItems.add(new DiscoverItem(R.mipmap.qrcode_ic_store_ebay, R.string.discover_ebay_store_name, EBAY_HOME, "stores"));
        storeItems.add(new DiscoverItem(R.mipmap.qrcode_ic_store_bestbuy, R.string.discover_bestbuy_store_name, BESTBUY_HOME, "stores"));
        storeItems.add(new DiscoverItem(R.mipmap.qrcode_ic_store_walmart, R.string.discover_walmart_store_name, WALMART_HOME, "stores"));
        storeItems.add(new DiscoverItem(R.mipmap.qrcode_ic_store_target, R.string.discover_target_store_name, TARGET_HOME, "stores"));
        storeItems.add(new DiscoverItem(R.mipmap.qrcode_ic_store_macy, R.string.discover_shein_store_name, SHEIN_HOME, "stores"));
        storeItems.add(new DiscoverItem(R.mipmap.qrcode_ic_store_cdiscount, R.string.discover_cdiscount_store_name, CDISCOUNT_HOME, "stores"));
        storeItems.add(new DiscoverItem(R.mipmap.qrcode_ic_store_newegg, R.string.discover_newegg_store_name, NEWEGG_HOME, "stores"));

        // Category row: eight entries tagged "categories". Some point at a whole home page or a
        // short link rather than a category page, so in click reports only the name resource tells
        // these entries apart.
        categoryItems.add(new DiscoverItem(R.mipmap.qrcode_ic_categories_music, R.string.discover_music_category_name, EBAY_MUSIC_CATEGORY, "categories"));
        categoryItems.add(new DiscoverItem(R.mipmap.qrcode_ic_categories_electronics, R.string.discover_electronics_category_name, BESTBUY_HOME_PAGE, "categories"));
        categoryItems.add(new DiscoverItem(R.mipmap.qrcode_ic_categories_toys, R.string.discover_toys_category_name, EBAY_TOYS_CATEGORY, "categories"));
        categoryItems.add(new DiscoverItem(R.mipmap.qrcode_ic_categories_care, R.string.discover_care_category_name, SKINSTORE_HOME, "categories"));
        categoryItems.add(new DiscoverItem(R.mipmap.qrcode_ic_categories_clothing, R.string.discover_clothing_category_name, AMAZON_SHORT_3NTPYCR, "categories"));
        categoryItems.add(new DiscoverItem(R.mipmap.qrcode_ic_categories_gift, R.string.discover_gifts_category_name, WALMART_FOOD_GIFTS_SHOP, "categories"));
        categoryItems.add(new DiscoverItem(R.mipmap.qrcode_ic_categories_grocery, R.string.discover_grocery_category_name, AMAZON_SHORT_3R0UNR1, "categories"));
        categoryItems.add(new DiscoverItem(R.mipmap.qrcode_ic_categories_food, R.string.discover_food_category_name, AMAZON_SHORT_33JG1AN, "categories"));

        // Recommendation row: eight entries tagged "product", each pointing at a short link. Every
        // entry in all three lists uses the four-argument constructor, so subtitle stays null and
        // the adapter hides the price line for each cell.
        recommendItems.add(new DiscoverItem(R.mipmap.iscanner_ic_recommend_argente, R.string.discover_recommend_argente_chips_name, AMAZON_SHORT_3EIRQ6M, "product"));
        recommendItems.add(new DiscoverItem(R.mipmap.iscanner_ic_recommend_ecian_water, R.string.discover_recommend_evian_water_name, AMAZON_SHORT_3OSVXHQ, "product"));
        recommendItems.add(new DiscoverItem(R.mipmap.iscanner_ic_recommend_biscuit, R.string.discover_recommend_biscuit_stick_name, AMAZON_SHORT_3V9F9AC, "product"));
        recommendItems.add(new DiscoverItem(R.mipmap.iscanner_ic_recommend_salted, R.string.discover_recommend_salted_egg_fish_skin_name, AMAZON_SHORT_3OWYK4V, "product"));
        recommendItems.add(new DiscoverItem(R.mipmap.iscanner_ic_recommend_full, R.string.discover_recommend_full_cream_milk_name, AMAZON_SHORT_3OD67RT, "product"));
        recommendItems.add(new DiscoverItem(R.mipmap.iscanner_ic_recommend_mandalori, R.string.discover_recommend_mandalorian_figure_name, AMAZON_SHORT_3OUNYPD, "product"));
        recommendItems.add(new DiscoverItem(R.mipmap.iscanner_ic_recommend_spider, R.string.discover_recommend_spider_man_figure_name, AMAZON_SHORT_3KBA2XI, "product"));
        recommendItems.add(new DiscoverItem(R.mipmap.iscanner_ic_recommend_mario, R.string.discover_recommend_mario_kart_8_name, AMAZON_SHORT_3KATLIN, "product"));
    }
}
