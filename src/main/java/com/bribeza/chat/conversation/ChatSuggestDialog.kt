/*
 * Lists a role's suggested questions in a dialog and reports the one tapped. The list and the pick
 * callback are set through MealArraysParticipants and EastSurfingDisables before the view is
 * created, because the adapter built in onCreateView reads the fields directly and is never
 * notified of later changes. Each row shows the question's title, or its apiQuestion when the
 * title is blank; a tap dismisses the dialog first and then passes the whole SuggestQa to the
 * callback.
 */
package com.bribeza.chat.conversation

import RalneTor.DialogChatSuggestBinding
import RalneTor.ItemSuggestionListBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.SuggestQa

/**
 * The role's suggested questions (inspirations); a tap sends the question.
 */
class ChatSuggestDialog : DialogFragment() {

    /**
     * Kept only in this instance, so a recreated dialog starts with an empty list and a no-op
     * callback.
     */
    private var qas: List<SuggestQa> = emptyList()
    private var onPick: (SuggestQa) -> Unit = {}

    fun MealArraysParticipants(list: List<SuggestQa>) {
        qas = list
    }

    fun EastSurfingDisables(listener: (SuggestQa) -> Unit) {
        onPick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChatSuggestBinding.inflate(inflater, container, false)
        // The RecyclerView with the id tabLayout is laid out as a vertical list.
        binding.tabLayout.layoutManager = LinearLayoutManager(requireContext())
        binding.tabLayout.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemSuggestionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(item.root) {}.also { it.itemView.tag = item }
            }

            override fun getItemCount() = qas.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = holder.itemView.tag as ItemSuggestionListBinding
                val qa = qas[position]
                // ifBlank also treats a whitespace-only title as missing, so a title of " " shows
                // apiQuestion instead.
                item.tvTitle.text = qa.title.ifBlank { qa.apiQuestion }
                item.root.setOnClickListener {
                    dismiss()
                    // The SuggestQa captured at bind time is passed rather than looked up again,
                    // so the pick is always the question the row showed.
                    onPick(qa)
                }
            }
        }
        return binding.root
    }

    companion object {
        fun TreeJumpedRectangular() = ChatSuggestDialog()
    }
}
