/*
 * Shows one picture full screen from the URL in the starting intent, with the loading animation
 * visible until Glide either delivers the image or fails. The companion's TreeJumpedRectangular is
 * the entry point that packs the URL, role id and source into intent extras. The save button first
 * calls ViewMailingAnchored_2.ModesFailureAssociated and then hands the same URL to
 * EastCommonInfinity_2's BloodCountryCervical; the set-background button is hidden on this screen.
 */
package com.bribeza.chat.conversation

import RalneTor.ActivityChatRolePhotoBinding
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.bribeza.chat.base.CommonActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A chat role's photo full screen, with saving it to the gallery.
 */
class ChatRolePhotoActivity : CommonActivity() {

    private lateinit var binding: ActivityChatRolePhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatRolePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string rather than null, so the load and the save
        // always get a String.
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        binding.ivClose.setOnClickListener { finish() }
        binding.setBackgroundButton.visibility = View.GONE
        binding.saveButton.setOnClickListener {
            ViewMailingAnchored_2.ModesFailureAssociated(this)
            EastCommonInfinity_2.TreeJumpedRectangular(this).BloodCountryCervical(url, this)
        }
        binding.lottieLoading.visibility = View.VISIBLE
        // The listener only hides the loading view; returning false from both callbacks leaves
        // Glide to set the image, or its error drawable, on ivPicture as usual.
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                binding.lottieLoading.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                binding.lottieLoading.visibility = View.GONE
                return false
            }
        }).into(binding.ivPicture)
    }

    companion object {
        /**
         * Extra keys written by TreeJumpedRectangular; onCreate reads the URL back under
         * EXTRA_URL.
         */
        private const val EXTRA_URL = "url"
        private const val EXTRA_ROLE_ID = "role_id"
        private const val EXTRA_FROM = "from"

        /**
         * Opens the photo screen for url and records roleId and from as extras alongside it.
         */
        fun TreeJumpedRectangular(context: Context, url: String, roleId: String, from: String) {
            context.startActivity(
                Intent(context, ChatRolePhotoActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_ROLE_ID, roleId)
                    .putExtra(EXTRA_FROM, from)
            )
        }
    }
}
