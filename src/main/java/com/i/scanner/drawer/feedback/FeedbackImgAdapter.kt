/*
 * Shows feedback image URIs as thumbnails, followed by a trailing add tile while there is room for
 * more. getItemCount and getItemViewType together decide whether the last slot is the add tile,
 * and onCreateViewHolder inflates a different layout for each view type. onBindViewHolder loads
 * each picture with Glide, center-cropped with 6dp rounded corners. Clicks are passed back to the
 * owner through the replaceable onAddImage and onDeleteImage callbacks.
 */
package com.i.scanner.drawer.feedback

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.i.scanner.R

class FeedbackImgAdapter(pictureList: List<Uri>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_NONE = 0
        const val VIEW_TYPE_ADD = 1
        const val VIEW_TYPE_PICTURE = 2
    }

    /**
     * Reassigning this list does not notify the RecyclerView by itself, so the owner must request
     * a refresh after changing it.
     */
    var pictures = pictureList

    /**
     * Receives the adapter position of the tapped picture, which is also its index into pictures.
     * The default does nothing.
     */
    var onDeleteImage: (Int) -> Unit = {

    }

    var onAddImage: () -> Unit = {}

    // At most three pictures; below that a trailing "add" item is shown
    override fun getItemCount(): Int {
        // For example, two pictures give a count of 3 (two thumbnails plus the add tile), while
        // three pictures also give 3, with no add tile.
        if (pictures.size == 3) {
            return 3
        } else {
            return pictures.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the slot right after the last picture is the add tile. With one picture, position 1
        // is the add tile and position 0 is a picture.
        return if (position == pictures.size && position != 3) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_PICTURE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        when (holder) {
            is PictureViewHolder -> {
                var requestBuilder = Glide.with(context)
                    .load(pictures[position])
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(ConvertUtils.dp2px(6f))
                        )
                    )

                requestBuilder.into(holder.pictureView)

                // The listener is reinstalled on every bind so that it reports the position this
                // holder was most recently bound at.
                holder.deleteView.setOnClickListener {
                    onDeleteImage.invoke(position)
                }
            }
            is AddViewHolder -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADD) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_picture_select_tail, parent, false)
            AddViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_picture_select, parent, false)
            PictureViewHolder(view)
        }
    }

    inner class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pictureView: ImageView = itemView.findViewById(R.id.iv_picture)
        val deleteView: ImageView = itemView.findViewById(R.id.iv_delete_image)
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addCard: ConstraintLayout = itemView.findViewById(R.id.cl_picture_add)

        init {
            // The listener is set once per holder, and it reads onAddImage only when clicked, so a
            // callback assigned later still runs.
            addCard.setOnClickListener {
                onAddImage.invoke()
            }
        }
    }
}
