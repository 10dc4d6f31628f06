/*
 * Shows a full-screen preview of a picture passed in as a string argument and loaded with Glide,
 * with buttons to close it or save it to storage. Saving first checks the storage permission, then
 * saves inside the fragment's lifecycle coroutine scope and either shows or preloads an ad.
 * Closing through the button and through the system back key both report the same quit event to
 * AdSceneTracker, by separate routes.
 */
package com.bribeza.chat.conversation.dialog

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bribeza.base.util.ToastUtils
import com.i.scanner.R
import com.bribeza.chat.base.BaseFullScreenDialogFragment
import com.bribeza.chat.conversation.ConversationAdHelper
import com.bribeza.chat.databinding.DialogPhotoBinding
import com.bribeza.chat.utils.PictureSaveUtil
import com.bribeza.chat.utils.setAntiShake
import com.telsavio.handler.handler.AdHandler
import com.telsavio.handler.handler.AdManager
import com.telsavio.handler.handler.AdSceneTracker
import kotlinx.coroutines.launch

internal class PhotoDialog : BaseFullScreenDialogFragment() {

    /**
     * Read lazily from the arguments set in newInstance, so it is only available after the
     * fragment is attached. It falls back to an empty string when the argument is missing.
     */
    private val picture: String by lazy { arguments?.getString("picture") ?: "" }

    private lateinit var binding: DialogPhotoBinding

    companion object {
        /**
         * Passes the picture through the arguments bundle rather than a constructor parameter, so
         * it is restored when the system recreates the fragment.
         */
        fun newInstance(picture: String): PhotoDialog {
            val dialogFragment = PhotoDialog()
            dialogFragment.arguments = bundleOf(
                "picture" to picture
            )
            return dialogFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The result of the base call is ignored. The returned view is always the inflated binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies setAntiShake to both buttons before their listeners are set.
        setAntiShake(binding.back, true)
        setAntiShake(binding.download, true)
        Glide.with(this)
            .load(picture)
            .into(binding.image)
        binding.back.setOnClickListener {
            onBackClick()
        }
        binding.download.setOnClickListener {
            onDownloadClick()
        }
    }

    /**
     * Records the quit event after every dismiss() call. That covers the back button, since
     * onBackClick goes through here.
     */
    override fun dismiss() {
        super.dismiss()
        activity?.let {
            AdSceneTracker.trackEvent(
                it, "ad_scenes_quit_photo", null
            )
        }
    }

    private fun onBackClick() {
        dismiss()
    }

    private fun onDownloadClick() {
        checkStoragePermission {
            // Saving and the ad logic run only once permission is available. They are tied to the
            // fragment's lifecycle.
            lifecycleScope.launch {
                PictureSaveUtil.saveImage(picture)
                // The toast appears once saveImage returns.
                ToastUtils.show("Saved successfully")
                activity?.let {
                    // If an ad is ready it is shown for the download scene. Otherwise the scene
                    // event is tracked and a preload is started, so a later download has an ad
                    // available.
                    if (AdHandler.isAdReady(it)) {
                        AdManager.showAd(
                            it,
                            "ad_scenes_download_photo",
                            null
                        )
                    } else {
                        AdSceneTracker.trackEvent(
                            it, "ad_scenes_download_photo", null
                        )
                        AdHandler.preloadAd(it, "")
                    }
                }
            }
        }
        // This runs immediately on every tap, outside the permission callback. It does not wait
        // for the permission result or the save.
        ConversationAdHelper.showAd(requireContext())
    }

    // Writing to shared storage needs a runtime permission only below Android Q
    private fun checkStoragePermission(action: () -> Unit) {
        // On Android Q and above the action runs at once, with no check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            action()
        } else {
            // If the fragment has no activity, nothing runs and no request is made.
            activity?.let {
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    action()
                } else {
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                action()
                            }

                            override fun onDenied() {
                                // A denial while the rationale can still be shown does nothing, so
                                // the user can tap download again to be asked again.
                                activity?.let { host ->
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(host, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        // When the prompt can no longer be shown, the user is sent
                                        // to the app's settings page.
                                        PermissionUtils.launchAppDetailsSettings()
                                    }
                                }
                            }
                        })
                        .request()
                }
            }
        }
    }

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overrides back handling on the dialog itself. It calls dismissAllowingStateLoss rather
        // than the overridden dismiss(), so it tracks the quit event here directly.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                activity?.let {
                    AdSceneTracker.trackEvent(
                        it, "ad_scenes_quit_photo", null
                    )
                }
                dismissAllowingStateLoss()
            }
        }
    }
}
