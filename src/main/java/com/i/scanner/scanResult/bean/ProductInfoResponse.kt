/*
 * Models a product lookup result that Gson fills from JSON, with one nested block each for custom,
 * Amazon, eBay, Walmart, open_food and Google Books data, plus the scanned code and a data type.
 * Every class has a no-argument constructor that sets each field to an empty or zero value. Gson
 * uses that constructor, so keys absent from the JSON keep those defaults. Callers check
 * isDataValid before reading the blocks. Every class is Serializable, so a whole result, nested
 * blocks included, can be written out with Java serialization.
 */
package com.i.scanner.scanResult.bean

import com.google.gson.annotations.SerializedName
import com.i.scanner.scanResult.ProductInfoSupport
import java.io.Serializable

/**
 * The JSON keys custom, amazon_keepa, ebay, serp_walmart and open_food map onto renamed
 * properties. googlebook, code and dataType carry no annotation, so Gson matches them by their own
 * property names.
 */
data class ProductInfoResponse(
    @SerializedName("custom")
    var custom: Custom,
    @SerializedName("amazon_keepa")
    var amazon: Amazon,
    @SerializedName("ebay")
    var ebay: Ebay,
    @SerializedName("serp_walmart")
    var walmart: Walmart,
    @SerializedName("open_food")
    var openfood: FoodInfoResponse,
    var googlebook: GoogleBook,
    var code: String,
    var dataType: ProductInfoSupport.DataType,
) : Serializable {

    /**
     * Builds the placeholder result: each block is its own empty default and dataType is EMPTY,
     * which isDataValid turns into false. Because Gson deserializes through this constructor, a
     * response missing, for example, the ebay key still yields a non-null Ebay with blank fields.
     */
    constructor() : this(Custom(), Amazon(), Ebay(), Walmart(), FoodInfoResponse(),
        GoogleBook(), "", ProductInfoSupport.DataType.EMPTY)

    /**
     * Validity rests only on dataType: any value other than EMPTY counts as valid, even when every
     * block still holds only defaults, because the block contents are never inspected.
     */
    fun isDataValid(): Boolean {
        return dataType != ProductInfoSupport.DataType.EMPTY
    }

    data class Custom(
        @SerializedName("product_name")
        var productName: String,
        @SerializedName("brand_name")
        var brandName: String,
        @SerializedName("min_price")
        var minPrice: String,
        @SerializedName("max_price")
        var maxPrice: String,
        @SerializedName("currency")
        var currency: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("source_link")
        var sourceLink: String,
    ) : Serializable {
        /**
         * Unlike the other text fields, minPrice and maxPrice default to "0", so a missing price
         * reads as zero rather than as blank text.
         */
        constructor() : this("", "", "0", "0", "",
            "", "")
    }

    data class Amazon(
        @SerializedName("amazon_keepa_url")
        var url: String,
        @SerializedName("image_url")
        var imageUrl: String,
        @SerializedName("images")
        var imageList: ArrayList<String>,
        @SerializedName("amazon_keepa_price")
        var price: String,
        @SerializedName("amazon_keepa_price_unit_symbol")
        var symbol: String,
        @SerializedName("amazon_keepa_date")
        var lastUpdateDate: String,
        @SerializedName("amazon_keepa_title")
        var title: String,
        @SerializedName("amazon_keepa_asin")
        var asin: String,
        @SerializedName("amazon_keepa_type")
        var type: String,
        @SerializedName("amazon_keepa_brand")
        var brand: String,
        @SerializedName("amazon_keepa_manufacturer")
        var manufacturer: String,
        @SerializedName("amazon_keepa_description")
        var description: String,
        @SerializedName("amazon_keepa_offers")
        var priceList: List<PriceList>,
        @SerializedName("amazon_keepa_categoryTree")
        var category: List<Category>,
        @SerializedName("use_fuzzy_search")
        var useFuzzySearch: String,
    ) : Serializable {
        /**
         * The fifteen arguments follow declaration order. The image list, offers and category tree
         * start as empty ArrayLists, and every text field starts empty, so a default object can be
         * iterated without null checks.
         */
        constructor() : this("", "", ArrayList(), "", "", "",
            "", "", "", "", "", "", ArrayList(), ArrayList(), "")

        /**
         * One node of the category tree, pairing a category id with its display name, both kept as
         * text.
         */
        data class Category(
            @SerializedName("catId")
            var catId: String,
            @SerializedName("name")
            var name: String,
        ) : Serializable {
            constructor() : this("", "")

        }

        /**
         * One offer entry with its date, price and currency symbol, all kept as strings exactly as
         * received.
         */
        data class PriceList(
            @SerializedName("date")
            var date: String,
            @SerializedName("price")
            var price: String,
            @SerializedName("symbol")
            var symbol: String,
        ) : Serializable {
            constructor() : this("", "", "")

        }
    }

    /**
     * Several properties are renamed from their JSON keys: keyword becomes code, shortDescription
     * becomes description and categoryPath becomes type. itemAffiliateWebUrl is the only nullable
     * field here, so readers must handle a missing affiliate link.
     */
    data class Ebay(
        @SerializedName("keyword")
        var code: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("shortDescription")
        var description: String,
        @SerializedName("categoryPath")
        var type: String,
        @SerializedName("site_id")
        var siteId: String,
        @SerializedName("itemId")
        var itemId: String,
        @SerializedName("itemAffiliateWebUrl")
        var itemAffiliateWebUrl: String?,
        @SerializedName("listingMarketplaceId")
        var listingMarketplaceId: String,
        @SerializedName("price")
        var price: Price,
        @SerializedName("image")
        var image: Image,
        @SerializedName("localizedAspects")
        var localizedAspects: List<LocalizedAspects>,
        @SerializedName("Author")
        var authors: String,
        @SerializedName("Ratings")
        var ratings: String,
        @SerializedName("use_fuzzy_search")
        var useFuzzySearch: String,
        @SerializedName("countryOfOrigin")
        var countryOfOrigin: String,
        @SerializedName("manufacturer")
        var manufacturer: String,
    ) : Serializable {
        /**
         * The nested price and image start as their own empty instances and the aspect list starts
         * empty, so chained reads such as price.value never meet a null on a default object.
         */
        constructor() : this("", "", "", "",
            "", "", "", "", Price(), Image(),
            emptyList<LocalizedAspects>(), "", "", "", "", "")

        /**
         * One named value from the localizedAspects array, tagged with its type.
         */
        data class LocalizedAspects(
            @SerializedName("type")
            var type: String,
            @SerializedName("name")
            var name: String,
            @SerializedName("value")
            var value: String,
        ) : Serializable {
            constructor() : this("", "", "")

        }

        data class Image(
            @SerializedName("imageUrl")
            var imageUrl: String,
        ) : Serializable {
            constructor() : this("")

        }

        /**
         * Value, currency and symbol all arrive as text, so any arithmetic on value needs parsing
         * first.
         */
        data class Price(
            @SerializedName("value")
            var value: String,
            @SerializedName("currency")
            var currency: String,
            @SerializedName("symbol")
            var symbol: String,
        ) : Serializable {
            constructor() : this("", "", "")

        }
    }

    /**
     * The emptyList default on fulfillmentBadges only applies to Kotlin calls that omit it,
     * because Gson builds this class through the no-argument constructor instead. sellerName is
     * the only nullable field.
     */
    data class Walmart(
        @SerializedName("description")
        var description: String,
        @SerializedName("fulfillment_badge")
        var fulfillmentBadge: String,
        @SerializedName("fulfillment_badges")
        var fulfillmentBadges: List<String> = emptyList(),
        @SerializedName("muliple_options_available")
        var mulipleOptionsAvailable: Boolean,
        @SerializedName("out_of_stock")
        var outOfStock: Boolean,
        @SerializedName("price_per_unit")
        var pricePerUnit: PricePerUnit,
        @SerializedName("primary_offer")
        var primaryOffer: PrimaryOffer,
        @SerializedName("product_id")
        var productId: String,
        @SerializedName("product_page_url")
        var productPageUrl: String,
        @SerializedName("rating")
        var rating: Double,
        @SerializedName("reviews")
        var reviews: Int,
        @SerializedName("seller_id")
        var sellerId: String,
        @SerializedName("seller_name")
        var sellerName: String?,
        @SerializedName("serpapi_product_page_url")
        var serpapiProductPageUrl: String,
        @SerializedName("sponsored")
        var sponsored: Boolean,
        @SerializedName("thumbnail")
        var thumbnail: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("two_day_shipping")
        var twoDayShipping: Boolean,
        @SerializedName("us_item_id")
        var usItemId: String,
    ) : Serializable {
        /**
         * The nineteen arguments follow declaration order. Flags start false, rating starts at 0.0
         * and reviews at 0, and the unit price and primary offer start as their own empty
         * instances.
         */
        constructor() : this("", "", emptyList<String>(), false, false,
            PricePerUnit(), PrimaryOffer(), "",
            "", 0.0, 0, "", "", "", false, "", "", false, "")

        data class PricePerUnit(
            @SerializedName("amount")
            var amount: String,
            @SerializedName("unit")
            var unit: String,
        ) : Serializable {
            constructor() : this("", "")

        }

        /**
         * Unlike most prices in this file, minPrice and offerPrice are Doubles, so they default to
         * 0.0 and are read as JSON numbers.
         */
        data class PrimaryOffer(
            @SerializedName("min_price")
            var minPrice: Double,
            @SerializedName("offer_id")
            var offerId: String,
            @SerializedName("offer_price")
            var offerPrice: Double,
        ) : Serializable {
            constructor() : this(0.0, "", 0.0)

        }
    }

    /**
     * No field carries an annotation, so each matches a JSON key by its exact property name.
     * ratings and rating are separate strings.
     */
    data class GoogleBook(
        var isEmpty: Boolean,
        var thumbnail: String,
        var title: String,
        var ratings: String,
        var authors: String,
        var language: String,
        var publisher: String,
        var publishedDate: String,
        var type: String,
        var rating: String,
        var price: String,
    ) : Serializable {
        /**
         * isEmpty starts true while every text field is blank, so a default book reports itself as
         * empty.
         */
        constructor() : this(true, "", "", "",
            "", "", "", "", "", "", "")
    }
}
