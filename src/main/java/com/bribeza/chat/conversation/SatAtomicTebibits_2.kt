/*
 * Adapts a fixed list of roles to small avatar images, one item per role, each loading the role's
 * first avatar with Glide. The list is taken at construction and never changes, so new roles need
 * a new adapter.
 */
package com.bribeza.chat.conversation

import RalneTor.ItemConversationRoleMiniListBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.RoleItem
import com.bumptech.glide.Glide

/**
 * The small avatars of the chat roles.
 */
class SatAtomicTebibits_2(private val roles: List<RoleItem>) :
    RecyclerView.Adapter<SatAtomicTebibits_2.Holder>() {

    class Holder(val binding: ItemConversationRoleMiniListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemConversationRoleMiniListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = roles.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val avatar = roles[position].roleAvatars.firstOrNull()
        // Loading into the view cancels the recycled holder's earlier load on that view; a role
        // with no avatars gives a null model.
        Glide.with(holder.binding.miniItemImage).load(avatar).into(holder.binding.miniItemImage)
    }
}
