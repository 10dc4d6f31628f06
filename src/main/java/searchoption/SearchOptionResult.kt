/*
 * Gson-mapped search option response holding country names and option item lists grouped under
 * string keys.
 */
package searchoption

import com.google.gson.annotations.SerializedName
import com.i.scanner.base.server.response.OptionItem

data class SearchOptionResult(
    @SerializedName("countries") val countries: List<String> = ArrayList(),
    @SerializedName("items") val optionItem: Map<String, List<OptionItem>> = HashMap(),
)
