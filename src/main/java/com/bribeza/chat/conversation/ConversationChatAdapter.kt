/*
 * Displays a chat conversation in a RecyclerView from a list of ChatMessageInfo items, with rows
 * for text, photos, videos, retry prompts and AI-art requests and results. getItemViewType maps
 * each item's `from` string to a view-type constant. onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder sends each holder to its own bind method. Taps and long presses
 * call listener lambdas that the host sets through the setters. The lambdas read those fields when
 * the tap happens, so a setter can be called at any time, and until then the default does nothing.
 * DiffCallback matches items by uuid and builds Bundle payloads of changed fields, which the
 * payload overload of onBindViewHolder applies to text rows only.
 */
package com.bribeza.chat.conversation

import RalneTor.ItemChatServerVideoBinding as AdoptAscentDownloaded_2
import RalneTor.ItemConversationUserMessageBinding as EastSurfingDisables_2
import RalneTor.ItemChatServerAiArtGuideBinding as EndPolishNecessary_2
import RalneTor.ItemChatServerPhotoBinding as EndsNumbersRational_2
import RalneTor.ItemChatServerAiArtBinding as HooksRotorsCentimeter_2
import RalneTor.ItemConversationServerMessageBinding as MealArraysParticipants_2
import RalneTor.ItemChatRetryResponseBinding as PairLinkingKilobytes_2
import RalneTor.ItemChatUserAiArtBinding as TrashMattingFlatness_2

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.i.scanner.R
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.utils.setRadius

import java.util.regex.Pattern

/**
 * applyDarkTheme is read only when a new-conversation row is created, where it is passed into
 * NewConversationViewHolder.
 */
class ConversationChatAdapter(val applyDarkTheme: Boolean = false) :
    ListAdapter<ChatMessageInfo, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Holder for rows whose view type is VIEW_TYPE_USER, meaning `from` is "user" or any
     * unrecognised value. onCreateViewHolder has no VIEW_TYPE_USER branch, so these rows reach it
     * through its else branch.
     */
    class ServerMessageViewHolder(val binding: EastSurfingDisables_2) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Limits the bubble to 70% of the screen width
            (binding.tvServerMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
                // For example, a 1080-pixel-wide screen gives a maximum of 756 pixels, and toInt
                // drops any fraction.
                matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.7f).toInt()
            }
        }

    }

    /**
     * onBindViewHolder has no branch for this holder, so a wait row shows its layout exactly as
     * inflated.
     */
    class WaitViewHolder(val binding: RalneTor.ItemChatWaitBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This holder is never rebound either, so any theme colours are set once, when the holder is
     * created.
     */
    class NewConversationViewHolder(
        val binding: RalneTor.ItemChatNewConversationBinding,
        applyDarkTheme: Boolean = false
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            if (applyDarkTheme) {

                val context = binding.tvContextCleaned.context
                // Only when dark theming is requested and this check returns false are the darker
                // text and translucent button backgrounds applied; otherwise the layout keeps its
                // inflated colours.
                if (!com.bribeza.chat.utils.AnonRebuildCurrently_2.TreeJumpedRectangular(context)) {
                    binding.tvContextCleaned.setTextColor(Color.parseColor("#333333"))
                    // The colour #33000000 is black at alpha 0x33 out of 0xFF, about 20% opacity.
                    binding.retry.setBackgroundColor(Color.parseColor("#33000000"))
                    binding.edit.setBackgroundColor(Color.parseColor("#33000000"))
                }
            }
        }

    }

    /**
     * Holder for rows whose `from` is "preset" or "server" (VIEW_TYPE_TEXT). It is the only holder
     * that the payload bind updates field by field.
     */
    class MessageViewHolder(val binding: MealArraysParticipants_2) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Limits the bubble to 70% of the screen width
            (binding.tvMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.7f).toInt()
            }
        }

    }

    /**
     * The image view's tag holds the Glide Target from the last load, so the next bind can clear
     * that load first.
     */
    class PhotoViewHolder(val binding: EndsNumbersRational_2) :
        RecyclerView.ViewHolder(binding.root)

    class VideoViewHolder(val binding: AdoptAscentDownloaded_2) :
        RecyclerView.ViewHolder(binding.root)

    class RetryViewHolder(val binding: PairLinkingKilobytes_2) :
        RecyclerView.ViewHolder(binding.root)

    class UserAiArtViewHolder(val binding: TrashMattingFlatness_2) :
        RecyclerView.ViewHolder(binding.root)

    class ServerAiArtViewHolder(val binding: HooksRotorsCentimeter_2) :
        RecyclerView.ViewHolder(binding.root)

    class GuideAiArtViewHolder(val binding: EndPolishNecessary_2) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Emphasis spans are placed over the raw text, and the markers stay visible. Bold matches come
     * first; italic matches then also get the given colour. Every span is
     * SPAN_EXCLUSIVE_EXCLUSIVE, so typing at either edge does not extend it.
     */
    private fun spanText(s: String, view: TextView, color: Int) {
        try {
            val strBuffer = SpannableStringBuilder(s)
            // In "say **hi** now" the match runs from index 4 to 10, so the bold span covers
            // "**hi**", markers included. The lazy `.*?` stops at the first closing pair, and the
            // closing pair must repeat the opening pair through the backreference \1.
            var matcher = boldPattern.matcher(s)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val bsp = StyleSpan(Typeface.BOLD)
                strBuffer.setSpan(bsp, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // In "a *b* c" the italic and colour spans both cover indices 2 to 5, that is "*b*".
            // Inside "**hi**" nothing matches, because a single marker needs at least one
            // non-marker character before its partner.
            matcher = italicPattern.matcher(s)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val big = StyleSpan(Typeface.ITALIC)
                strBuffer.setSpan(big, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val colorSpan = ForegroundColorSpan(color)
                strBuffer.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.text = strBuffer
        } catch (ignore: Throwable) {
            // If any step throws, the view falls back to the plain, unstyled string, so a bad span
            // never leaves the previous row's text in a recycled view.
            view.text = s
        }
    }

    // Markdown-like emphasis: double markers for bold, single markers for italic
    private val boldPattern = Pattern.compile("([\\*_]{2})(.*?)\\1", Pattern.MULTILINE)
    /**
     * The lookbehind rejects a marker that directly follows another marker, and the content
     * excludes marker characters. Together these keep the second character of a double marker from
     * starting an italic match.
     */
    private val italicPattern =
        Pattern.compile("(?<![\\*_])(\\*|_)([^\\*_]+?)\\1", Pattern.MULTILINE)

    /**
     * Playback starts before the view is made visible; stopLoading pauses the animation and
     * removes the view from layout with GONE.
     */
    private fun startLoading(view: LottieAnimationView) {
        view.playAnimation()
        view.visibility = View.VISIBLE
    }

    private fun stopLoading(view: LottieAnimationView) {
        view.pauseAnimation()
        view.visibility = View.GONE
    }

    /**
     * For example, "preset" and "server" share VIEW_TYPE_TEXT, and an unknown `from` such as
     * "system" falls to VIEW_TYPE_USER. The value returned here must match a branch in
     * onCreateViewHolder, or the row gets that method's fallback holder.
     */
    override fun getItemViewType(position: Int): Int {
        val info = getItem(position)

        return when (info.from) {
            "preset", "server" -> VIEW_TYPE_TEXT
            "user" -> VIEW_TYPE_USER
            "new_conversation" -> VIEW_TYPE_NEW_CONVERSATION
            "wait" -> VIEW_TYPE_WAIT
            "photo" -> VIEW_TYPE_PHOTO
            "retry_response" -> VIEW_TYPE_RETRY
            "video" -> VIEW_TYPE_VIDEO
            "server_ai_art" -> VIEW_TYPE_SERVER_AI_ART
            "user_ai_art" -> VIEW_TYPE_USER_AI_ART
            "server_ai_art_guide" -> VIEW_TYPE_GUIDE_AI_ART
            else -> VIEW_TYPE_USER
        }
    }

    /**
     * Full bind. New-conversation and wait holders match no branch, so binding them does nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = getItem(position)
        when (holder) {
            is MessageViewHolder -> bindText(holder, info)
            is ServerMessageViewHolder -> bindServer(holder, info)
            is PhotoViewHolder -> bindPhoto(holder, info)
            is VideoViewHolder -> bindFill(holder, info)
            is RetryViewHolder -> bindRetry(holder, info)
            is UserAiArtViewHolder -> bindVertical(holder, info)
            is ServerAiArtViewHolder -> bindFarMessage(holder, info)
            is GuideAiArtViewHolder -> bindGuide(holder, info)
        }

    }

    /**
     * Binds the AI-art guide row. The image comes from the first message item, while the prompt
     * and ratio lines use fixed sample values rather than the item's own content.
     */
    private fun bindGuide(holder: GuideAiArtViewHolder, info: ChatMessageInfo) {
        holder.binding.let { binding ->
            val context = binding.root.context
            // messageItems must not be empty, since first() throws NoSuchElementException on an
            // empty list.
            val temp = info.messageItems.first()
            com.bumptech.glide.Glide.with(holder.itemView)
                .load(temp.url).into(binding.image)

            val blodStyle = StyleSpan(Typeface.BOLD)

            val prompt = context.getString(R.string.prompt_value)
            // The sample prompt text is fixed here; only the label before it comes from string
            // resources.
            val promptValue = "$prompt " + "1girl, 20 years old, with black hair, smile, delicate and beautiful, thin waist,  indoors"
            val promptSpanText = SpannableString(promptValue)
            // promptValue begins with the label, so index is 0 and the bold span covers only the
            // label. For example, a 7-character label gives a span from 0 to 7.
            var index = promptValue.indexOf(prompt)
            if (index != -1) {
                promptSpanText.setSpan(
                    blodStyle,
                    index,
                    index + prompt.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            binding.promptText.text = promptSpanText

            val ratio = context.getString(R.string.aspect_ratio_value)
            val ratioValue = "$ratio " + "1:1"
            val ratioSpanText = SpannableString(ratioValue)
            index = ratioValue.indexOf(ratio)
            if (index != -1) {
                ratioSpanText.setSpan(
                    blodStyle,
                    index,
                    index + ratio.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // Tapping the image passes the image URL to urlClickListener, whose default does
            // nothing.
            binding.image.setOnClickListener {
                urlClickListener(temp.url)
            }
            binding.ratioText.text = ratioSpanText
            // bannerClickListener is nullable, so a tap does nothing until the host assigns it.
            binding.banner.setOnClickListener {
                bannerClickListener?.invoke()
            }
        }
    }

    /**
     * Binds a server AI-art result. The prompt and ratio come from the first message item, and the
     * row shows one of three states: generating (no URL, state not "fail"), failed (no URL, state
     * "fail") or finished (URL present).
     */
    private fun bindFarMessage(holder: ServerAiArtViewHolder, info: ChatMessageInfo) {
        holder.binding.let { binding ->
            val context = binding.root.context
            val temp = info.messageItems.first()

            val bolStyle = StyleSpan(Typeface.BOLD)
            // This gray colour span and the bold span below mark only the label part of each line;
            // the values after it keep the default style.
            val color : ForegroundColorSpan  = ForegroundColorSpan(context.resources.getColor(R.color.color_737C85))

            val prompt = context.getString(R.string.prompt_value)
            val promptValue = "$prompt ${temp.content}"
            val promptSpanText = SpannableString(promptValue)
            // As in bindGuide, the value starts with the label, so both spans run from 0 to the
            // label's length.
            var index = promptValue.indexOf(prompt)
            if (index != -1) {
                promptSpanText.setSpan(
                    color,
                    index,
                    index + prompt.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                promptSpanText.setSpan(
                    bolStyle,
                    index,
                    index + prompt.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            binding.text.text = promptSpanText

            val ratio = context.getString(R.string.aspect_ratio_value)
            val ratioValue = "$ratio ${temp.ratio}"
            val ratioSpanText = SpannableString(ratioValue)
            index = ratioValue.indexOf(ratio)
            if (index != -1) {
                ratioSpanText.setSpan(
                    color,
                    index,
                    index + ratio.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                ratioSpanText.setSpan(
                    bolStyle,
                    index,
                    index + ratio.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            binding.ratioText.text = ratioSpanText
            val resendBtn = binding.resendButton
            resendBtn.visibility = View.GONE
            // A null or blank URL means the image does not exist yet. The old image is cleared
            // with resource 0 so a recycled row does not show another item's picture.
            if (temp.url.isNullOrBlank()){
                binding.image.setImageResource(0)
                binding.download.visibility = View.GONE
                binding.zoom.visibility = View.GONE
                binding.createdIndicate.visibility = View.GONE
                // Any state other than "fail" counts as still generating and shows the progress
                // views. "fail" hides them and shows the resend button, which passes this item to
                // resendListener.
                if (info.state != "fail") {
                    binding.generatingProgress.visibility = View.VISIBLE
                    binding.progressHorizontal.visibility = View.VISIBLE
                    binding.loadingLottie.visibility = View.VISIBLE
                } else {
                    binding.generatingProgress.visibility = View.GONE
                    binding.progressHorizontal.visibility = View.GONE
                    binding.loadingLottie.visibility = View.GONE
                    resendBtn.visibility = View.VISIBLE
                    resendBtn.setOnClickListener {
                        resendListener(info)
                    }
                }
                // For example, extra "45" sets the bar to 45 and the label to the generating
                // string followed by "45%". A non-numeric extra sets the bar to 0.
                binding.progressHorizontal.progress = info.extra.toIntOrNull() ?:0
                binding.generatingProgress.text = context.resources.getString(R.string.ai_image_generating) + "${info.extra}%"
                // Replacing both listeners with empty ones means a recycled view keeps no handler
                // from an earlier bind, so taps do nothing while there is no URL.
                binding.image.setOnClickListener {

                }
                binding.download.setOnClickListener {

                }
            }
            else {

                // Finished result: the image is loaded with Glide, the download, zoom and created
                // views are shown, and all progress views are hidden.
                com.bumptech.glide.Glide.with(holder.itemView)
                    .load(temp.url).into(binding.image)
                binding.download.visibility = View.VISIBLE
                binding.zoom.visibility = View.VISIBLE
                binding.createdIndicate.visibility = View.VISIBLE
                binding.generatingProgress.visibility = View.GONE
                binding.progressHorizontal.visibility = View.GONE
                binding.loadingLottie.visibility = View.GONE
                // The image and the download button both pass the URL to the nullable urlListener,
                // so both do nothing until it is assigned.
                binding.image.setOnClickListener {
                    urlListener?.invoke(temp.url)
                }
                binding.download.setOnClickListener {
                    urlListener?.invoke(temp.url)
                }

            }

        }
    }

    /**
     * Binds a video row. It shows a preview image with a loading animation, then an overlay and
     * countdown that depend on state ("empty" counts down, "expire" shows the expired message).
     * The first message item's content is the video URL.
     */
    private fun bindFill(holder: VideoViewHolder, info: ChatMessageInfo) {
        holder.binding.let { binding ->
            setRadius(binding.ivPhoto, SizeUtils.dp2px(16f))
            val temp = info.messageItems.first()
            val countdownTime = info.photoCreateTime
            // For example, "clip.mp4" gives "clip_preview.jpg", and every ".mp4" in the string is
            // replaced. Next, the Target stored in the tag by an earlier bind is cleared, so its
            // pending load cannot draw into this recycled view.
            val preview = temp.content.replace(".mp4", "_preview.jpg")
            (binding.ivPhoto.tag as? Target<*>)?.let { com.bumptech.glide.Glide.with(binding.ivPhoto).clear(it) }
            binding.text.visibility = View.GONE
            // Expired videos show the destroyed placeholder and no image, and no load is started.
            if (info.state == "expire") {
                stopLoading(binding.lottieLoading)
                binding.placeholder.visibility = View.VISIBLE
                binding.placeholder.setImageResource(R.drawable.chat_picture_destroy)
                binding.ivPhoto.setImageBitmap(null)
                binding.overlay.visibility = View.GONE
            } else {
                // Otherwise the view is emptied and the loading animation runs until the listener
                // below reports success or failure.
                binding.placeholder.visibility = View.GONE
                binding.ivPhoto.setImageBitmap(null)
                binding.overlay.visibility = View.VISIBLE
                startLoading(binding.lottieLoading)

                // The Target is stored in the tag so the next bind of this view can clear the
                // request.
                binding.ivPhoto.tag = com.bumptech.glide.Glide.with(binding.ivPhoto)
                    .asDrawable()
                    .load(preview)
                    .apply(
                        com.bumptech.glide.request.RequestOptions()
                            .transform(
                                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(16f))
                            )
                    )
                    .listener(
                        object : RequestListener<Drawable?>{
                            // On failure the spinner stops and the fallback image is set.
                            // Returning true tells Glide that this listener has handled the
                            // failure.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                stopLoading(binding.lottieLoading)
                                binding.ivPhoto.setImageResource(R.drawable.bg_conversation_chat_wait_default)
                                return true
                            }

                            // Returning false lets Glide go on to deliver the drawable to the
                            // Target below.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                stopLoading(binding.lottieLoading)
                                return false
                            }
                        }
                    )
                    .into(object : Target<Drawable?>{
                        // This hand-written Target sets the drawable on the image view itself and
                        // ignores lifecycle and clear events.
                        override fun onLoadStarted(placeholder: Drawable?) {

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?, ) {
                            binding.ivPhoto.setImageResource(R.drawable.bg_conversation_chat_wait_default)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            binding.ivPhoto.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        // Asking for SIZE_ORIGINAL makes Glide load at the source's full size
                        // instead of waiting for the view to be measured.
                        override fun getSize(cb: SizeReadyCallback) {
                            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        }

                        // Glide keeps the running request on the Target through setRequest and
                        // getRequest; Glide.clear uses it to cancel the load on the next bind.
                        private var pendingRequest: Request? = null

                        override fun getRequest(): Request? {
                            return pendingRequest
                        }

                        override fun removeCallback(cb: SizeReadyCallback) {

                        }

                        override fun setRequest(request: Request?) {
                            pendingRequest = request
                        }

                        override fun onStart() {

                        }

                        override fun onStop() {

                        }

                        override fun onDestroy() {

                        }
                    })
            }

            // The state sets the overlay text and the countdown. Every state except "empty" stops
            // the countdown, so a recycled view does not keep one running from a previous item.
            when (info.state) {
                "empty" -> {
                    binding.overlayText.visibility = View.VISIBLE
                    binding.urlText.text =
                        binding.urlText.context.getString(R.string.video_will_disappear)
                    binding.countDownContainer.visibility = View.VISIBLE
                    // While the state is "empty", a countdown runs. When it ends, the overlay is
                    // removed, the fallback image is shown and videoCountEndListener is called.
                    binding.tvCountDown.start(countdownTime, preview) {
                        binding.overlay.visibility = View.GONE
                        binding.ivPhoto.setImageResource(R.drawable.bg_conversation_chat_wait_default)
                        videoCountEndListener()
                    }
                }
                "expire" -> {
                    // INVISIBLE keeps the countdown's space in the layout but hides it, and its
                    // text is emptied.
                    binding.overlayText.visibility = View.VISIBLE
                    binding.countDownContainer.visibility = View.INVISIBLE
                    binding.tvCountDown.text = ""
                    binding.urlText.text =
                        binding.urlText.context.getString(R.string.video_expired_and_destroyed)
                    binding.tvCountDown.stop()
                }
                else -> {
                    // Any other state hides the overlay text.
                    binding.overlayText.visibility = View.GONE
                    binding.tvCountDown.stop()
                }
            }
            // Tapping the image passes the item to videoClickListener unless the state is
            // "expire".
            binding.ivPhoto.setOnClickListener {
                if (info.state != "expire") {
                    videoClickListener(info)
                }
            }
            // Tapping the text rebinds this row, which clears and restarts the preview load.
            binding.text.setOnClickListener {
                notifyItemChanged(holder.position)
            }

        }
    }

    /**
     * Binds the retry/edit row. Its top margin depends on the row before it, and its two buttons
     * pass this item to the retry and edit listeners.
     */
    private fun bindRetry(holder: RetryViewHolder, info: ChatMessageInfo) {
        holder.binding.let { binding ->
            val position = holder.position
            // The row above is read so the spacing can depend on it.
            val before: ChatMessageInfo? = getItem(position - 1)
            val params = binding.container.layoutParams as ConstraintLayout.LayoutParams
            // There is a 10dp gap when there is no previous item, when NodeSensorTransformed
            // returns false for it, or when its state is "success"; otherwise the margin is 0 and
            // the row sits against the one above.
            params.topMargin =
                if (before == null || !BackOffsetsUbiquity.BloodCountryCervical_2.NodeSensorTransformed(before) || before.state == "success") {
                    SizeUtils.dp2px(10f)
                } else {
                    0
                }
            binding.container.layoutParams = params

            binding.retry.setOnClickListener {
                retryResponseListener(info)
            }
            binding.edit.setOnClickListener {
                editResponseListener(info)
            }
        }
    }


    /**
     * Binds a user's AI-art request: the prompt and ratio lines from the first message item, each
     * with a white bold label.
     */
    private fun bindVertical(holder: UserAiArtViewHolder, info: ChatMessageInfo) {
        holder.binding.let { binding ->
            val context = binding.root.context
            val temp = info.messageItems.first()

            // White here, compared with gray in the server result row; as elsewhere, only the
            // label span is styled.
            val color: ForegroundColorSpan =
                ForegroundColorSpan(context.resources.getColor(R.color.white))
            val bolStyle = StyleSpan(Typeface.BOLD)

            val prompt = context.getString(R.string.prompt_value)
            val promptValue = "$prompt ${temp.content}"
            val promptSpanText = SpannableString(promptValue)
            var index = promptValue.indexOf(prompt)
            if (index != -1) {
                promptSpanText.setSpan(
                    color,
                    index,
                    index + prompt.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                promptSpanText.setSpan(
                    bolStyle,
                    index,
                    index + prompt.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            binding.text.text = promptSpanText

            val ratio = context.getString(R.string.aspect_ratio_value)
            val ratioValue = "$ratio ${temp.ratio}"
            val ratioSpanText = SpannableString(ratioValue)
            index = ratioValue.indexOf(ratio)
            if (index != -1) {
                ratioSpanText.setSpan(
                    color,
                    index,
                    index + ratio.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                ratioSpanText.setSpan(
                    bolStyle,
                    index,
                    index + ratio.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            binding.ratioText.text = ratioSpanText

        }
    }

    private fun bindServer(holder: ServerMessageViewHolder, info: ChatMessageInfo) {
        holder.binding.let { binding ->
            spanText(info.messageItems[0].content, binding.tvServerMessage, Color.parseColor("#CFCFCF"))
            // The message is styled with emphasis spans, using a light gray for italics. The retry
            // button is shown only when state is "fail".
            binding.retry.visibility = if (info.state == "fail") View.VISIBLE else View.GONE
            binding.tvServerMessage.setOnLongClickListener {
                copyMessageListener(info)
                true
            }
            binding.retry.setOnClickListener {
                // Server rows resend through userResendListener, while failed text rows and AI-art
                // results use resendListener.
                userResendListener(info)
            }
        }
    }

    /**
     * Binds a photo row. It loads the full-size image with rounded corners and a loading
     * animation, or shows the destroyed placeholder when the state is "expire".
     */
    private fun bindPhoto(holder: PhotoViewHolder, info: ChatMessageInfo) {
        holder.binding.let { binding ->
            setRadius(binding.ivPhoto, SizeUtils.dp2px(16f))
            val temp = info.messageItems.first()
            // For example, "pic_preview.jpg" gives "pic.jpg", so the full image is loaded rather
            // than the preview. As in bindFill, the earlier Target kept in the tag is then
            // cleared.
            val preview = temp.content.replace("_preview", "")
            (binding.ivPhoto.tag as? Target<*>)?.let { com.bumptech.glide.Glide.with(binding.ivPhoto).clear(it) }

            // The overlay is always hidden on bind.
            binding.overlay.visibility = View.GONE

            // No load starts for expired photos; the destroyed image is shown directly.
            if (info.state == "expire") {
                stopLoading(binding.lottieLoading)
                binding.ivPhoto.setImageResource(R.drawable.chat_picture_destroy)
            } else {
                binding.ivPhoto.setImageBitmap(null)
                startLoading(binding.lottieLoading)


                // As in bindFill, the Target is kept in the tag so the next bind can cancel this
                // load.
                binding.ivPhoto.tag = com.bumptech.glide.Glide.with(binding.ivPhoto)
                    .asDrawable()
                    .load(preview)
                    .apply(
                        com.bumptech.glide.request.RequestOptions()
                            .transform(
                                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(16f))
                            )
                    )
                    .listener(
                        object : RequestListener<Drawable?>{
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The failure path stops the spinner and shows the fallback image;
                                // returning true marks the failure as handled.
                                stopLoading(binding.lottieLoading)
                                binding.ivPhoto.setImageResource(R.drawable.bg_conversation_chat_wait_default)
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                stopLoading(binding.lottieLoading)
                                return false
                            }
                        }
                    )
                    .into(object : Target<Drawable?>{
                        override fun onLoadStarted(placeholder: Drawable?) {

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?, ) {
                            binding.ivPhoto.setImageResource(R.drawable.bg_conversation_chat_wait_default)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            binding.ivPhoto.setImageDrawable(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        // The Target asks for the source's original size, as in bindFill.
                        override fun getSize(cb: SizeReadyCallback) {
                            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        }

                        private var pendingRequest: Request? = null

                        override fun getRequest(): Request? {
                            return pendingRequest
                        }

                        override fun removeCallback(cb: SizeReadyCallback) {

                        }

                        override fun setRequest(request: Request?) {
                            pendingRequest = request
                        }

                        override fun onStart() {

                        }

                        override fun onStop() {

                        }

                        override fun onDestroy() {

                        }
                    })
            }
            binding.ivPhoto.setOnClickListener {
                if (info.state != "expire") {
                    photoClickListener(info)
                }
            }
            // The overlay is hidden by this bind, so this tap only matters if something else makes
            // it visible. A tap rebinds the row and restarts the load.
            binding.overlay.setOnClickListener {
                notifyItemChanged(holder.position)
            }
        }
    }

    /**
     * Binds a text row: the plain content first, then colour, retry button and styling by state.
     */
    private fun bindText(holder: MessageViewHolder, info: ChatMessageInfo) {
        holder.binding.let { binding ->
            binding.tvMessage.text = info.messageItems[0].content
            // "fail" shows red text and a retry button wired to resendListener. "success" shows
            // white text and replaces the plain text with emphasis spans. Any other state shows
            // white plain text.
            when (info.state) {
                "fail" -> {
                    binding.tvMessage.setTextColor(Color.parseColor("#C63150"))
                    binding.retry.visibility = View.VISIBLE
                    binding.retry.setOnClickListener {
                        resendListener(info)
                    }
                }
                "success" -> {
                    binding.tvMessage.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.retry.visibility = View.GONE
                    // Only successful messages are styled; spanText replaces the plain text set
                    // above.
                    spanText(info.messageItems[0].content, binding.tvMessage, Color.parseColor("#666666"))
                }
                else -> {
                    binding.tvMessage.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.retry.visibility = View.GONE
                }
            }
            // A long press passes the item to copyMessageListener; returning true consumes the
            // event.
            binding.tvMessage.setOnLongClickListener {
                copyMessageListener(info)
                true
            }
        }
    }

    /**
     * Public and nullable, so callers assign them directly; a call site uses ?.invoke and does
     * nothing while the field is null.
     */
    var textListener: ((String) -> Unit)? = null
    var urlListener: ((String) -> Unit)? = null
    var bannerClickListener: (() -> Unit)? = null

    /**
     * Private listeners with no-op defaults, so a tap before a setter is called does nothing.
     */
    private var resendListener: (ChatMessageInfo) -> Unit = {}
    private var retryResponseListener: (ChatMessageInfo) -> Unit = {}
    private var editResponseListener: (ChatMessageInfo) -> Unit = {}
    private var copyMessageListener: (ChatMessageInfo) -> Unit = {}
    private var photoClickListener: (ChatMessageInfo) -> Unit = {}
    private var urlClickListener: (String) -> Unit = {}
    private var videoClickListener: (ChatMessageInfo) -> Unit = {}
    private var photoCountEndListener: () -> Unit = {}
    private var videoCountEndListener: () -> Unit = {}
    private var userResendListener: (ChatMessageInfo) -> Unit = {}

    /**
     * Each setter replaces the one stored lambda; the click handlers read that field when the tap
     * happens, so rows already bound pick up the new lambda.
     */
    fun setResendListener(listener: (ChatMessageInfo) -> Unit) {
        resendListener = listener
    }

    fun setRetryResponseListener(listener: (ChatMessageInfo) -> Unit) {
        retryResponseListener = listener
    }

    fun setEditResponseListener(listener: (ChatMessageInfo) -> Unit) {
        editResponseListener = listener
    }

    fun setCopyMessageListener(listener: (ChatMessageInfo) -> Unit) {
        copyMessageListener = listener
    }

    fun setPhotoClickListener(listener: (ChatMessageInfo) -> Unit) {
        photoClickListener = listener
    }

    fun setUrlClickListener(listener: (String) -> Unit) {
        urlClickListener = listener
    }

    fun setVideoClickListener(listener: (ChatMessageInfo) -> Unit) {
        videoClickListener = listener
    }

    fun setPhotoCountEndListener(listener: () -> Unit) {
        photoCountEndListener = listener
    }

    fun setVideoCountEndListener(listener: () -> Unit) {
        videoCountEndListener = listener
    }

    fun setUserResendListener(listener: (ChatMessageInfo) -> Unit) {
        userResendListener = listener
    }

    /**
     * Each view type gets its own inflated binding. VIEW_TYPE_USER and any unknown type fall to
     * the else branch and get a ServerMessageViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TEXT -> MessageViewHolder(MealArraysParticipants_2.inflate(inflater, parent, false))
            // The adapter's applyDarkTheme flag is passed on only to this holder.
            VIEW_TYPE_NEW_CONVERSATION -> NewConversationViewHolder(RalneTor.ItemChatNewConversationBinding.inflate(inflater, parent, false), applyDarkTheme)
            VIEW_TYPE_WAIT -> WaitViewHolder(RalneTor.ItemChatWaitBinding.inflate(inflater, parent, false))
            VIEW_TYPE_PHOTO -> PhotoViewHolder(EndsNumbersRational_2.inflate(inflater, parent, false))
            VIEW_TYPE_VIDEO -> VideoViewHolder(AdoptAscentDownloaded_2.inflate(inflater, parent, false))
            VIEW_TYPE_RETRY -> RetryViewHolder(PairLinkingKilobytes_2.inflate(inflater, parent, false))
            VIEW_TYPE_USER_AI_ART -> UserAiArtViewHolder(TrashMattingFlatness_2.inflate(inflater, parent, false))
            VIEW_TYPE_SERVER_AI_ART -> ServerAiArtViewHolder(HooksRotorsCentimeter_2.inflate(inflater, parent, false))
            VIEW_TYPE_GUIDE_AI_ART -> GuideAiArtViewHolder(EndPolishNecessary_2.inflate(inflater, parent, false))
            else -> ServerMessageViewHolder(EastSurfingDisables_2.inflate(inflater, parent, false))
        }
    }

    /**
     * Partial bind, called when DiffCallback produced payloads for a position.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the base class runs the full bind. The return stops the code below from
        // treating an empty list as an update.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // The values in the payload are written into this item object itself.
        val info = getItem(position)
        when (holder) {
            is MessageViewHolder -> {
                // Every payload is read in order, and each must be the Bundle built by DiffCallback.
                // Its values are written back into the item object itself, and then the whole text
                // row is rebound.
                for (payload in payloads) {
                val incrementalBundle = payload as Bundle
                for (key in incrementalBundle.keySet()) {
                    if (key == KEY_CONTENT) {
                        // getString with a default keeps the current value when the stored string
                        // is null.
                        info.messageItems[0].content =
                            incrementalBundle.getString(key, info.messageItems[0].content)
                    }
                    if (key == KEY_STATE) {
                        info.state = incrementalBundle.getString(key, info.state)
                    }
                    if (key == KEY_FROM) {
                        info.from = incrementalBundle.getString(key, info.from)
                    }
                    if (key == KEY_ANSWER_OF_INPUT) {
                        info.answerOfInput = incrementalBundle.getString(key, info.answerOfInput)
                    }
                    if (key == KEY_EXTRA) {
                        info.extra = incrementalBundle.getString(key, info.extra)
                    }
                }
                }
                // After all payloads are applied, the whole text row is rebound from the updated
                // item.
                bindText(holder, info)
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }

    }


    /**
     * Constants shared by the adapter and DiffCallback.
     */
    companion object {

        /**
         * Each view type must be unique and must appear both in getItemViewType and in
         * onCreateViewHolder; the numbers have no order.
         */
        private const val VIEW_TYPE_USER = 1
        private const val VIEW_TYPE_TEXT = 2
        private const val VIEW_TYPE_NEW_CONVERSATION = 4
        private const val VIEW_TYPE_WAIT = 3
        private const val VIEW_TYPE_PHOTO = 5
        private const val VIEW_TYPE_VIDEO = 7
        private const val VIEW_TYPE_RETRY = 6
        private const val VIEW_TYPE_USER_AI_ART = 8
        private const val VIEW_TYPE_SERVER_AI_ART = 9
        private const val VIEW_TYPE_GUIDE_AI_ART = 10

        /**
         * Bundle keys written by getChangePayload and read by the payload bind; the two must use
         * the same strings.
         */
        private const val KEY_FROM = "from"
        private const val KEY_CONTENT = "content"
        private const val KEY_STATE = "state"
        private const val KEY_ANSWER_OF_INPUT = "answerOfInput"
        private const val KEY_EXTRA = "extra"

    }

    /**
     * Item callback used by the ListAdapter to find moved, changed and unchanged rows when a new
     * list is submitted.
     */
    class DiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<ChatMessageInfo>() {
        override fun areItemsTheSame(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Boolean {
            // Items are the same entity when their uuid values are equal, even if their content
            // differs.
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(
            oldItem: ChatMessageInfo,
            newItem: ChatMessageInfo
        ): Boolean {
            // Checks run only when the new item has message items. A different list size or a
            // different first content means a change. For example, old "hi" and new "hi there"
            // return false here.
            if (newItem.messageItems.size > 0) {
                if (oldItem.messageItems.size != newItem.messageItems.size) {
                    return false
                }

                if (oldItem.messageItems[0].content != newItem.messageItems[0].content) {
                    return false
                }
            }

            // If those checks pass, ChatMessageInfo's own equals and a full comparison of the
            // message item lists decide the result.
            return oldItem == newItem && oldItem.messageItems.size == newItem.messageItems.size && oldItem.messageItems == newItem.messageItems
        }

        /**
         * Builds a Bundle holding only the fields that differ. For example, a state change from
         * "wait" to "success" with the same content gives just KEY_STATE = "success". If nothing
         * differs, takeIf returns null and the row gets a full bind.
         */
        override fun getChangePayload(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Any? {
            return Bundle().apply {
                // Content is compared only when both lists have items, so an empty list on either
                // side never puts KEY_CONTENT in the payload.
                if (oldItem.messageItems.isNotEmpty() && newItem.messageItems.isNotEmpty()) {
                    if (oldItem.messageItems[0].content != newItem.messageItems[0].content) {
                        putString(KEY_CONTENT, newItem.messageItems[0].content)
                    }
                }
                if (oldItem.state != newItem.state) {
                    putString(KEY_STATE, newItem.state)
                }
                if (oldItem.from != newItem.from) {
                    putString(KEY_FROM, newItem.from)
                }
                if (oldItem.answerOfInput != newItem.answerOfInput) {
                    putString(KEY_ANSWER_OF_INPUT, newItem.answerOfInput)
                }
                if (oldItem.extra != newItem.extra) {
                    putString(KEY_EXTRA, newItem.extra)
                }
            }.takeIf { it.size() != 0 }
        }
    }
}
