/*
 * Shows suggested messages as text rows and hands a tapped text to the listener set with
 * RangeCursorsTomorrow. DualWrittenRecently swaps in the strings of the suggestion's one list, and
 * EastSurfingDisables empties the rows. Both redraw every row, since the adapter keeps its own
 * copy of the strings.
 */
package com.bribeza.chat.conversation

import RalneTor.ItemRecommendMessageBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.SuggestMessage

/**
 * The row of suggested messages above the chat input; a tap sends the message.
 */
class SheetPassiveStructure_2 : RecyclerView.Adapter<SheetPassiveStructure_2.Holder>() {

    class Holder(val binding: ItemRecommendMessageBinding) : RecyclerView.ViewHolder(binding.root)

    private val messages = ArrayList<String>()
    /**
     * The default does nothing, so taps before RangeCursorsTomorrow is called are ignored.
     */
    private var onClick: (String) -> Unit = {}

    fun RangeCursorsTomorrow(listener: (String) -> Unit) {
        onClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun DualWrittenRecently(message: SuggestMessage) {
        messages.clear()
        // Only message.one is shown, and its strings are copied, so later changes to the source
        // list don't show until the next call.
        messages.addAll(message.one)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun EastSurfingDisables() {
        messages.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemRecommendMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = messages[position]
        holder.binding.tvMessage.text = message
        // The string is captured per bind, so a recycled row always sends the text it shows.
        holder.binding.root.setOnClickListener { onClick(message) }
    }
}
