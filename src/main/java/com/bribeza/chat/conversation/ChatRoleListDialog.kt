/*
 * Shows the chat roles in a dialog, one row per role with its name, first avatar and the preview
 * of its last message from UserRoleListManager, or the role's greeting when there is no preview.
 * The caller must hand in the roles with NamesDeviceNormalize and the pick callback with
 * WantsHoldingClassifier before the view is created, because the adapter reads both fields
 * directly. A tap dismisses the dialog and passes the row's adapter position to the callback, so
 * the caller maps it back into the same list it passed in.
 */
package com.bribeza.chat.conversation

import RalneTor.DialogChatRoleListBinding
import RalneTor.ItemDialogChatRoleListItemBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.response.RoleItem
import com.bumptech.glide.Glide

/**
 * The list of chat roles with the preview of each role's last message; a tap picks the role.
 */
class ChatRoleListDialog : DialogFragment() {

    /**
     * Held only in this instance and not in arguments, so a dialog the system recreates starts
     * with an empty list and a no-op callback.
     */
    private var roles: List<RoleItem> = emptyList()
    private var onPick: (Int) -> Unit = {}

    fun NamesDeviceNormalize(list: List<RoleItem>) {
        roles = list
    }

    fun WantsHoldingClassifier(listener: (Int) -> Unit) {
        onPick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChatRoleListBinding.inflate(inflater, container, false)
        binding.icDisConfirmClose.setOnClickListener { dismiss() }
        binding.crlRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.crlRecycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemDialogChatRoleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The row binding is kept in the item view's tag so onBindViewHolder can get it
                // back without a holder subclass.
                return object : RecyclerView.ViewHolder(item.root) {}.also { it.itemView.tag = item }
            }

            override fun getItemCount() = roles.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = holder.itemView.tag as ItemDialogChatRoleListItemBinding
                val role = roles[position]
                val preview = UserRoleListManager.preview(role.roleId)
                item.crlName.text = role.roleName
                item.crlMessage.text = preview?.content ?: role.greeting
                // A missing preview counts as zero unread, so the badge hides; unread 2 shows "2",
                // while unread 0 hides the badge.
                item.crlUnreadCount.visibility = if ((preview?.unread ?: 0) > 0) View.VISIBLE else View.GONE
                item.crlUnreadCount.text = (preview?.unread ?: 0).toString()
                // Only the first avatar is used; a role with no avatars gives Glide a null model.
                Glide.with(item.crlImage).load(role.roleAvatars.firstOrNull()).into(item.crlImage)
                item.crlItemWrap.setOnClickListener {
                    dismiss()
                    // The position is read at tap time rather than captured at bind, so it matches
                    // the row's current place; it is RecyclerView.NO_POSITION (-1) if the row has
                    // left the adapter.
                    onPick(holder.bindingAdapterPosition)
                }
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Stores the avatar in the arguments under "avatar"; the roles and the callback still have
         * to be set through the two setters.
         */
        fun TreeJumpedRectangular(avatar: String?) = ChatRoleListDialog().apply {
            arguments = Bundle().apply { putString("avatar", avatar) }
        }
    }
}
