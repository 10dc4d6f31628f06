/*
 * Runs a chat screen for one role: a message list, a text input with a send button, a horizontal
 * list of suggested messages, a role picker and an image-generation entry. onCreate reads the role
 * id and entrance from the intent and calls switchChatRole, which loads that role into
 * conversationViewModel and resumes unfinished image tasks; only then are views, listeners and the
 * VIP observer wired. Chat messages reach ConversationChatAdapter through submitList from
 * conversationViewModel's LiveData, while image-generation flows from aiArtViewModel only trigger
 * notifyDataSetChanged. The companion start functions prepare the shared managers before launching
 * and may store a static callback, which is invoked when ChatAccessConfig.isChatAllowed is false
 * at send time. Normal exits pass through finish, which shows a quit dialog first.
 */
package com.bribeza.chat.conversation

import YardsCompactDetected.BloodCountryCervical_2
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.ToastUtils
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.chat.base.CommonActivity
import com.bribeza.chat.conversation.dialog.ChatTimesGetRemindDialogFragment
import com.bribeza.chat.conversation.dialog.PhotoDialog
import com.bribeza.chat.conversation.dialog.PromptInputDialog
import com.bribeza.chat.data.ChatConfigManager
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.model.AIArtViewModel
import com.bribeza.chat.utils.AnonRebuildCurrently
import com.bribeza.chat.utils.TrashMattingFlatness
import kotlinx.coroutines.launch

class ConversationChatActivity : CommonActivity() {

	/**
	 * Assigned in onCreate before any other use; every view reference in this class goes through
	 * it.
	 */
	private lateinit var binding: RalneTor.ActivityConversationBinding

	/**
	 * Both view models are scoped to this activity through viewModels(), so they outlive
	 * configuration changes.
	 */
	private val conversationViewModel: ConversationViewModel by viewModels()
	private val aiArtViewModel: AIArtViewModel by viewModels()

	//region 视图
	private val adapter by lazy { ConversationChatAdapter() }
	/**
	 * Its tap callback is set in initView and sends the tapped suggestion as a message.
	 */
	private val recommendMessageAdapter by lazy { SheetPassiveStructure_2() }
	/**
	 * Receives the role list from EastSurfingDisables() when first used; it is refreshed with
	 * notifyDataSetChanged whenever NamesDeviceNormalize emits.
	 */
	private val roleMiniListAdapter by lazy { SatAtomicTebibits_2(conversationViewModel.EastSurfingDisables()) }

	// 是否自动弹出角色列表
	private val showUserRoleListDialog: Boolean by lazy {
		// Read once per activity instance. The default true makes the role list open on the first
		// visit, and initEvent stores false right after, so later visits skip it.
		CacheStorage.getBoolean(KEY_SHOW_USER_LIST_DIALOG, true)
	}

	/**
	 * Only ACTION_DOWN gets special handling. A down on the send button skips the keyboard check,
	 * so the click goes through and sendMessage hides the keyboard itself. Any other down outside
	 * the focused EditText hides the keyboard but is still dispatched. Other actions go to the
	 * window first and fall back to onTouchEvent.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		// ACTION_DOWN单击屏幕上任意一点收起键盘
		if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
			if (isTouchInSendButton(ev)) { // 点击发送按钮，直接走本身的dispatchTouchEvent
				return super.dispatchTouchEvent(ev)
			}
			val focusView = currentFocus
			if (shouldHideKeyboard(focusView, ev)) {
				// Non-null here because shouldHideKeyboard returns true only for an EditText.
				KeyboardUtils.hideSoftInput(focusView!!)
			}
			return super.dispatchTouchEvent(ev)
		}
		if (window.superDispatchTouchEvent(ev)) {
			return true
		}
		return this.onTouchEvent(ev)
	}

	/** 触摸点位于输入框之外时返回 true */
	private fun shouldHideKeyboard(view: View?, event: MotionEvent): Boolean {
		if (view != null && view is EditText) {
			val location = intArrayOf(0, 0)
			view.getLocationInWindow(location)
			val left = location[0]
			val top = location[1]
			val bottom: Int = top + view.height
			val right: Int = left + view.width
			val x = event.x.toInt()
			val y = event.y.toInt()
			return !(x in left..right && y in top..bottom)
		}
		return false
	}

	/**
	 * 点击位置是否位于发送按钮内部
	 * @param event 事件对象
	 * @return 是|否
	 */
	private fun isTouchInSendButton(event: MotionEvent): Boolean {
		val sendView = binding.EndPolishNecessary
		val array = intArrayOf(0, 0)
		sendView.getLocationInWindow(array)
		val left = array[0]
		val top = array[1]
		val bottom = top + sendView.height
		val right = left + sendView.width
		val x = event.x.toInt()
		val y = event.y.toInt()
		return x in left..right && y in top..bottom
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// binding must be inflated before switchChatRole runs, because that method sets
		// BloodCountryCervical's visibility and refreshes the suggestion adapter.
		binding = RalneTor.ActivityConversationBinding.inflate(layoutInflater)
		setContentView(binding.root)
		com.bribeza.chat.base.util.TreeJumpedRectangular_2.AdoptAscentDownloaded(window, true)
		// Color 0 is fully transparent.
		BarUtils.setStatusBarColor(this, 0)
		binding.JsDoubleAbsolute.TrashMattingFlatness(true)

		// A missing extra becomes an empty string, which is still passed to switchChatRole.
		val roleId = intent?.getStringExtra("role_id").orEmpty()
		switchChatRole(roleId)
		val entrance = intent?.getStringExtra("entrance").orEmpty()
		if (entrance.isNotEmpty()) {
			// The entrance is reported only when the caller supplied one.
			AnonRebuildCurrently_2.IxbeVia(this, entrance)
		}
		// initView runs after switchChatRole, so its AI-guide check sees the button visibility
		// that switchChatRole already set.
		initView()
		initEvent()
		initVipObserver()
	}

	private fun initView() {
		// 文本下划线
		binding.CertsSlidingMenstrual.paint.flags = Paint.UNDERLINE_TEXT_FLAG
		binding.WantsHoldingClassifier.paint.flags = Paint.UNDERLINE_TEXT_FLAG
		val params = binding.TrashMattingFlatness.layoutParams as ConstraintLayout.LayoutParams
		// The top margin is cleared here and only applied when the params are reassigned below.
		params.topMargin = 0
		binding.EndPolishNecessary.setOnClickListener {
			sendMessage()
			// 立刻滑到最新消息处
			binding.TrashMattingFlatness.scrollToPosition(adapter.itemCount - 1)
		}
		binding.TrashMattingFlatness.layoutParams = params
		binding.NeedsAscentArbitrary.setOnClickListener { onRoleListClick(it) }
		// 消息列表
		binding.TrashMattingFlatness.adapter = adapter
		// stackFromEnd keeps a short conversation pinned to the bottom of the list.
		binding.TrashMattingFlatness.layoutManager = LinearLayoutManager(applicationContext).apply {
			// 从底部显示
			stackFromEnd = true
		}
		binding.DidPassiveAcceptable.setOnClickListener { onInspirationClick(it) }
		// 推荐消息列表
		recommendMessageAdapter.RangeCursorsTomorrow {
			// Tapping a suggestion records the tap, then sends its text as the message.
			AnonRebuildCurrently_2.JsDoubleAbsolute(this@ConversationChatActivity)
			sendMessage(it)
		}
		binding.AdoptAscentDownloaded.adapter = recommendMessageAdapter
		// 用户输入框
		binding.HooksRotorsCentimeter.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}

			override fun afterTextChanged(p0: Editable?) {
				val text = binding.HooksRotorsCentimeter.text
				// An empty field dims the send button and makes it unclickable. Before the first
				// edit the button keeps the state that setOnClickListener gave it; sendMessage
				// still returns false on empty input.
				when (text.isNullOrEmpty()) {
					true -> {
						binding.EndPolishNecessary.alpha = .5f
						binding.EndPolishNecessary.isClickable = false
					}

					else -> {
						binding.EndPolishNecessary.alpha = 1f
						binding.EndPolishNecessary.isClickable = true
					}
				}
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
		})
		binding.PairLinkingKilobytes.setOnClickListener { onBackClick(it) }
		binding.BloodCountryCervical.setOnClickListener { onAiButtonClick(it) }
		binding.WantsHoldingClassifier.setOnClickListener { scrollToLastAiArt(it) }
		binding.RugbyVisitsDistributing.setOnClickListener { clearInput(it) }
		// Both fades need a measured size, so these helpers defer the work until layout when the
		// size is still zero.
		initRecommendListFade()
		initMessageListFade()

		// AI 生图引导
		if (binding.BloodCountryCervical.visibility == View.VISIBLE &&
			com.bribeza.chat.data.cache.TreeJumpedRectangular_2.TreeJumpedRectangular()
		) {
			binding.EastCommonInfinity.visibility = View.VISIBLE
			binding.ModesFailureAssociated.setOnClickListener { hideAiGuide(it) }
			binding.IxbeVia.setOnClickListener { onAiGuideClick(it) }
		}
	}

	private fun clearInput(view: View) {
		// Clearing the text triggers afterTextChanged, which dims the send button again.
		binding.HooksRotorsCentimeter.setText("")
	}

	private fun showInspirationDialog() {
		val dialog = ChatSuggestDialog.TreeJumpedRectangular()
		// The dialog receives the current role's qas. Picking an entry sends its apiQuestion, not
		// the text the dialog displays.
		dialog.MealArraysParticipants(conversationViewModel.WantsHoldingClassifier().qas)
		dialog.EastSurfingDisables {
			sendMessage(it.apiQuestion)
		}
		dialog.show(supportFragmentManager, null)
	}
	//endregion

	//region 初始化事件
	private fun initEvent() {
		if (showUserRoleListDialog) {
			// Posting delays the click until the view has been attached and laid out. The flag is
			// cleared at once, so the list opens automatically only on the first visit.
			binding.NeedsAscentArbitrary.post {
				binding.NeedsAscentArbitrary.performClick()
			}
			CacheStorage.putBoolean(KEY_SHOW_USER_LIST_DIALOG, false)
		}

		// 观察角色列表
		UserRoleListManager.HooksRotorsCentimeter().observe(this) { list ->
			conversationViewModel.PenRatingForbidden(list)
		}

		// 观察当前角色的消息变化
		conversationViewModel.DualWrittenRecently().observe(this) { list ->
			val oldSize = adapter.currentList.size
			// oldSize is captured before submitList. The commit callback scrolls only when the
			// item count changed. Example: 10 → 11 items scrolls to the new last item, while 11 →
			// 11 with an edited last message keeps the current position.
			adapter.submitList(list) {
				if (oldSize != list.size) {
					binding.TrashMattingFlatness.scrollToPosition(adapter.itemCount - 1)
				}
			}
		}

		// 输入框获得焦点时滑到底部
		binding.HooksRotorsCentimeter.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				binding.TrashMattingFlatness.scrollToPosition(adapter.itemCount - 1)
			}
		}

		// Any change in the role list refreshes the mini list.
		conversationViewModel.NamesDeviceNormalize().observe(this) {
			roleMiniListAdapter.notifyDataSetChanged()
		}

		// 观察推荐消息配置变动
		ChatConfigManager.JsDoubleAbsolute()
			.observe(this) { map ->
				updateSuggestMessage(map)
			}

		// 点击|预览图片
		adapter.urlListener = {
			PhotoDialog.newInstance(it).show(supportFragmentManager, null)
		}

		// 点击|保存图片
		adapter.textListener = { url ->
			ViewMailingAnchored_2.ModesFailureAssociated(this)
			checkStoragePermission {
				// Runs after the analytics call and only once checkStoragePermission lets the
				// action through.
				EastCommonInfinity_2.TreeJumpedRectangular(this).BloodCountryCervical(url, this)
			}
		}

		// 点击|生图
		adapter.bannerClickListener = {
			binding.BloodCountryCervical.performClick()
		}

		// 点击|重试生图
		adapter.setResendListener { info ->
			if (info.from == "server_ai_art") {
				// Only server-side image messages can be retried, and they are expected to hold at
				// least one item. The ratio is looked up by value in aiArtViewModel's ratio list,
				// with RatioItem.TreeJumpedRectangular() as the fallback. isResend = true
				// suppresses the ad on the first emission.
				val messageItem = info.messageItems.first()
				val ratioItem = aiArtViewModel.AdoptAscentDownloaded().value
					?.firstOrNull { radio -> radio.radio == messageItem.ratio } ?: RatioItem.TreeJumpedRectangular()
				newTxt2Img(
					messageItem.content,
					ratioItem,
					messageItem.inspirationId,
					true,
					messageItem.taskId
				)
			}
		}

		// 点击|人设照片
		adapter.setPhotoClickListener {
			if (it.from != "photo") {
				return@setPhotoClickListener
			}
			// Opens the full image by dropping "_preview" from the stored content, so
			// "a_preview.jpg" becomes "a.jpg". Messages that did not succeed, or have no items,
			// are ignored.
			if (it.state == "success" && it.messageItems.size > 0) {
				ChatRolePhotoActivity.TreeJumpedRectangular(
					this,
					it.messageItems.first().content.replace("_preview", ""),
					conversationViewModel.WantsHoldingClassifier().roleId,
					"FROM_ROLE_PHOTO"
				)
			}
		}

		// 点击|消息中的图片
		adapter.setUrlClickListener {
			ChatRolePhotoActivity.TreeJumpedRectangular(
				this,
				it,
				conversationViewModel.WantsHoldingClassifier().roleId,
				"FROM_ROLE_PHOTO"
			)
		}

		// 会员入口点击
		binding.FootGreaterTranslation.setOnClickListener {
			// Does nothing when no limit listener is registered.
			com.bribeza.chat.access.CphManager.getInstance().removeLimitListener()?.invoke()
		}
	}

	private fun initVipObserver() {
		// The membership entry is shown only to users who are not VIP.
		ChatVipManager.vipState().observe(this) { isVip ->
			binding.FootGreaterTranslation.visibility = if (!isVip) View.VISIBLE else View.GONE
		}
	}

	/** 推荐消息列表两侧渐隐 */
	private fun addRecommendListFade() {
		val fadeWidth = SizeUtils.dp2px(8f)
		val tagPaint = Paint()
		val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
		tagPaint.xfermode = porterDuffXfermode
		var layerId = 0
		var scrollX = 0
		binding.AdoptAscentDownloaded.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				// Accumulates horizontal scroll, so scrollX > 0 means the list has moved away from
				// its start.
				scrollX += dx
			}
		})
		binding.AdoptAscentDownloaded.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
				layerId = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null)
			}

			override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
				val width = parent.width.toFloat()
				val height = parent.height.toFloat()
				tagPaint.xfermode = porterDuffXfermode
				// The left edge fades only after the list has scrolled, and the right edge only
				// while more content lies to the right.
				if (scrollX > 0) {
					tagPaint.shader = LinearGradient(
						0f, 0f, fadeWidth.toFloat(), 0f,
						Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP
					)
					c.drawRect(0f, 0f, fadeWidth.toFloat(), height, tagPaint)
				}
				if (parent.canScrollHorizontally(1)) {
					tagPaint.shader = LinearGradient(
						width - fadeWidth, 0f, width, 0f,
						Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP
					)
					c.drawRect(width - fadeWidth, 0f, width, height, tagPaint)
				}
				c.restoreToCount(layerId)
			}

			override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
				// Gives the last suggestion fadeWidth of trailing space, so it can scroll fully
				// clear of the right fade.
				if (parent.getChildAdapterPosition(view) == recommendMessageAdapter.itemCount - 1) {
					outRect.right = fadeWidth
				}
			}
		})
	}

	private fun initMessageListFade() {
		// Applies the fade now if the list is already measured. Otherwise it waits for the first
		// global layout and then removes the listener, so the decoration is added only once.
		if (binding.TrashMattingFlatness.width > 0 && binding.TrashMattingFlatness.height > 0) {
			addMessageListFade()
			return
		}
		binding.TrashMattingFlatness.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				addMessageListFade()
				binding.TrashMattingFlatness.viewTreeObserver.removeOnGlobalLayoutListener(this)
			}
		})
	}

	/** 消息列表顶部渐隐 */
	private fun addMessageListFade() {
		// The height is captured once, so the fade covers the top 10% of the height at setup time.
		// A 1500px list fades over the top 150px, from transparent to opaque, even if it is
		// resized later.
		val listHeight = binding.TrashMattingFlatness.height
		val topOffset = SizeUtils.dp2px(20f)
		val tagPaint = Paint()
		val porterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
		tagPaint.xfermode = porterDuffXfermode //只保留渐变覆盖部分
		val shader = LinearGradient(
			0f, 0f, 0f, listHeight * 0.1f,
			intArrayOf(Color.TRANSPARENT, Color.BLACK), null, Shader.TileMode.CLAMP
		)
		var layerId = 0
		binding.TrashMattingFlatness.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
				layerId = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null)
			}

			override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
				tagPaint.xfermode = porterDuffXfermode
				tagPaint.shader = shader
				c.drawRect(0f, 0f, parent.width.toFloat(), listHeight * 0.1f, tagPaint)
				c.restoreToCount(layerId)
			}

			override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
				// Pushes the first message down by 20dp, so it can scroll out from under the fade.
				if (parent.getChildAdapterPosition(view) == 0) {
					outRect.top = topOffset
				}
			}
		})
	}

	private fun showChatRoleListDialog() {
		// The current role is marked selected before the dialog opens. Picking the same role again
		// does nothing, and any other pick goes through switchChatRole.
		selectRole(conversationViewModel.WantsHoldingClassifier().roleId)
		val avatar = conversationViewModel.WantsHoldingClassifier().roleAvatars.firstOrNull()
		val dialog = ChatRoleListDialog.TreeJumpedRectangular(avatar)
		dialog.NamesDeviceNormalize(conversationViewModel.EastSurfingDisables())
		dialog.WantsHoldingClassifier {
			val chatRole = conversationViewModel.EastSurfingDisables()[it]
			// 切换角色
			if (chatRole.roleId != conversationViewModel.WantsHoldingClassifier().roleId) {
				switchChatRole(chatRole.roleId)
			}
		}
		com.bribeza.chat.utils.BloodCountryCervical_2.TreeJumpedRectangular(dialog, supportFragmentManager, null)
	}

	private fun onRoleListClick(view: View) {
		if (view.AnonRebuildCurrently()) {
			return
		}
		showChatRoleListDialog()
	}

	/** 滚动到最近一条生图消息 */
	private fun scrollToLastAiArt(view: View) {
		// Walks from the newest message to the oldest and stops at the first server image message
		// with items. It scrolls there and hides RangeCursorsTomorrow. If there is no such
		// message, nothing changes.
		for (i in (adapter.currentList.size - 1) downTo 0) {
			val chatMsg = adapter.currentList[i]
			if (chatMsg.messageItems.isNotEmpty()) {
				val messageItem = chatMsg.messageItems.first()
				if (chatMsg.from == "server_ai_art") {
					binding.TrashMattingFlatness.scrollToPosition(i)
					binding.RangeCursorsTomorrow.visibility = View.GONE
					return
				}
			}
		}
	}

	private fun onBackClick(view: View) {
		AnonRebuildCurrently_2.StopTestingIterations(this)
		// Goes through the overridden finish, so the quit dialog still appears.
		finish()
	}

	private fun initRecommendListFade() {
		if (binding.AdoptAscentDownloaded.width > 0 && binding.AdoptAscentDownloaded.height > 0) {
			addRecommendListFade()
			return
		}
		binding.AdoptAscentDownloaded.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				addRecommendListFade()
				binding.AdoptAscentDownloaded.viewTreeObserver.removeOnGlobalLayoutListener(this)
			}
		})
	}

	/** 按角色性别设置推荐消息 */
	private fun updateSuggestMessage(map: Map<String, SuggestMessage>) {
		val suggestMessage = SuggestMessage()
		// Gender 1 uses the "man" entry and 2 uses "girl". Any other value applies "man" first and
		// then "girl" to the same SuggestMessage.
		when (conversationViewModel.WantsHoldingClassifier().gender) {
			1 -> {
				map["man"]?.let { mRemoteData ->
					com.bribeza.chat.data.response.TreeJumpedRectangular_2.TreeJumpedRectangular(suggestMessage, mRemoteData)
				}
			}

			2 -> {
				map["girl"]?.let { mRemoteData ->
					com.bribeza.chat.data.response.TreeJumpedRectangular_2.TreeJumpedRectangular(suggestMessage, mRemoteData)
				}
			}

			else -> {
				map["man"]?.let { mRemoteData ->
					com.bribeza.chat.data.response.TreeJumpedRectangular_2.TreeJumpedRectangular(suggestMessage, mRemoteData)
				}
				map["girl"]?.let { mRemoteData ->
					com.bribeza.chat.data.response.TreeJumpedRectangular_2.TreeJumpedRectangular(suggestMessage, mRemoteData)
				}
			}
		}
		// When suggestMessage.one is empty, the adapter keeps its previous suggestions.
		if (suggestMessage.one.isNotEmpty()) {
			recommendMessageAdapter.DualWrittenRecently(suggestMessage)
		}
	}

	/** 生图按钮 */
	private fun onAiButtonClick(view: View) {
		// When image generation is VIP-only, non-VIP users get the limit listener instead of the
		// prompt dialog.
		if (com.bribeza.chat.access.ChatAccessConfig.isAiArtVipOnly &&
			ChatVipManager.vipState().value != true
		) {
			com.bribeza.chat.access.CphManager.getInstance().removeLimitListener()?.invoke()
			return
		}
		binding.HooksRotorsCentimeter.clearFocus()
		val dialog = PromptInputDialog.TreeJumpedRectangular()
		dialog.show(supportFragmentManager, null)
		// show only schedules the fragment transaction, so callbacks set right after it are in
		// place before the dialog can fire them.
		dialog.DropAllowedProviding { prompt, ratioItem, inspirationId ->
			sendAiArtMessage(prompt, ratioItem, inspirationId)
		}
		dialog.SwiftApplierDifferentiate {
			showGenerateImgAd()
		}
	}

	private fun onInspirationClick(view: View) {
		if (view.AnonRebuildCurrently()) {
			return
		}
		// This is the same condition under which sendMessage shows the making_answer_tip toast.
		if (conversationViewModel.RangeCursorsTomorrow()) {
			return
		}
		AnonRebuildCurrently_2.NodeSensorTransformed(this)
		showInspirationDialog()
	}

	/** Android 10 以下保存图片需要存储权限 */
	private fun checkStoragePermission(action: () -> Unit) {
		// Below Android 10 (Q) the picture is written to shared storage directly.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			if (androidx.core.content.ContextCompat.checkSelfPermission(
					this,
					"android.permission.WRITE_EXTERNAL_STORAGE"
				) == android.content.pm.PackageManager.PERMISSION_GRANTED
			) {
				action()
			} else {
				PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
					.callback(object : PermissionUtils.SimpleCallback {
						override fun onGranted() {
							action()
						}

						// On denial the action is skipped. If the system will no longer ask, app
						// settings are opened.
						override fun onDenied() {
							if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
									this@ConversationChatActivity,
									"android.permission.WRITE_EXTERNAL_STORAGE"
								)
							) {
								PermissionUtils.launchAppDetailsSettings()
							}
						}
					})
					.request()
			}
		} else {
			action()
		}
	}

	override fun finish() {
		// The real close happens only inside the quit dialog's callback, after an ad for non-VIP
		// users. Paths that must leave at once call super.finish directly.
		QuitChatDialog.NeedsAscentArbitrary(supportFragmentManager) {
			if (ChatVipManager.vipState().value != true) {
				com.telsavio.handler.handler.AdManager.showAd(this, "ad_scenes_quit_chat", null)
			}
			super.finish()
		}
	}

	override fun onDestroy() {
		// Saves a preview of the last message for the role list. A waiting or generating message
		// uses answerOfInput. A retry or new-conversation marker uses the message before it: for
		// [user "hi", retry_response] the preview is "hi". runCatching keeps any failure from
		// skipping super.onDestroy.
		runCatching {
			val list = conversationViewModel.DualWrittenRecently().value ?: ArrayList<ChatMessageInfo>()
			if (list.isNotEmpty()) {
				list.lastOrNull()?.let { chatMsg ->
					val content = if (chatMsg.from == "wait" || chatMsg.state == "generating") {
						chatMsg.answerOfInput
					} else if (chatMsg.from == "retry_response" || chatMsg.from == "new_conversation") {
						list.getOrNull(list.size - 2)?.messageItems?.firstOrNull()?.content ?: ""
					} else {
						chatMsg.messageItems.firstOrNull()?.content ?: ""
					}
					UserRoleListManager.YahooTennisSerializing(
						conversationViewModel.WantsHoldingClassifier().roleId,
						content,
						chatMsg.recordCreateTime.time,
						0
					)
				}
			}
		}
		super.onDestroy()
	}

	private fun switchChatRole(roleId: String) {
		// Non-VIP users see an ad on every role switch, including the first one from onCreate.
		if (ChatVipManager.vipState().value != true) {
			showAd("ad_scenes_enter_chat_rol")
		}
		selectRole(roleId)
		// WantsHoldingClassifier() still returns the previous role here, so the last message's
		// preview is saved under that role before AztecUnifiedDescendents loads the new one.
		conversationViewModel.DualWrittenRecently().value?.lastOrNull()?.let { chatMsg ->
			UserRoleListManager.YahooTennisSerializing(
				conversationViewModel.WantsHoldingClassifier().roleId,
				chatMsg.messageItems.firstOrNull()?.content ?: "",
				chatMsg.recordCreateTime.time,
				0
			)
		}
		// An unknown role id stops here, after the ad and selectRole have already run.
		val newChatRole = UserRoleListManager.RangeCursorsTomorrow(roleId) ?: return
		newChatRole.sd?.tagId?.let {
			aiArtViewModel.PairLinkingKilobytes(it)
		}
		// 页面埋点|上传页面类型
		val imgRole = !newChatRole.sd?.styleId.isNullOrBlank()
		ViewMailingAnchored_2.EndPolishNecessary(this, if (imgRole) "img_role" else "chat_role")
		UserRoleListManager.CertsSlidingMenstrual(newChatRole)
		// 是否显示生图按钮
		if (com.bribeza.chat.access.ChatAccessConfig.isAiArtEnabled) {
			binding.BloodCountryCervical.visibility =
				if (newChatRole.sd?.styleId.isNullOrBlank()) View.GONE else View.VISIBLE
		} else {
			binding.BloodCountryCervical.visibility = View.GONE
		}
		conversationViewModel.AztecUnifiedDescendents(newChatRole)
		// 继续轮询未完成的生图任务
		conversationViewModel.CertsSlidingMenstrual { list: List<ChatConversationsCombo> ->
			val taskIds = ArrayList<String>()
			for (combo in list) {
				for (chatMsg in combo.messages) {
					// Resumes only server image messages that have a task id but no url yet. Each
					// resulting flow is collected in lifecycleScope, and every emission redraws
					// the list.
					if (chatMsg.from == "server_ai_art" && chatMsg.messageItems.isNotEmpty()) {
						val messageItem = chatMsg.messageItems.first()
						if (messageItem.url.isNullOrBlank() && !messageItem.taskId.isBlank()) {
							taskIds.add(messageItem.taskId)
						}
					}
				}
			}

			aiArtViewModel.NowLegacyContained(taskIds).forEach { flow ->
				lifecycleScope.launch {
					flow.collect {
						adapter.notifyDataSetChanged()
					}
				}
			}
		}

		// Suggestions are reset for the new role, and the avatar is reloaded last, after the view
		// model holds the new role.
		recommendMessageAdapter.EastSurfingDisables()
		loadRoleAvatar()
	}

	private fun loadRoleAvatar() {
		// A thumbnail at 0.2 of the size shows first, then the full image cross-fades in over
		// 400ms. Nothing loads when the role has no avatar.
		val request = com.bumptech.glide.request.RequestOptions().sizeMultiplier(0.2f)
		conversationViewModel.WantsHoldingClassifier().roleAvatars.firstOrNull()?.let { avatar ->
			com.bumptech.glide.Glide.with(applicationContext).load(avatar)
				.thumbnail(
					com.bumptech.glide.Glide.with(applicationContext)
						.load(avatar).apply(request)
				)
				.transition(DrawableTransitionOptions().crossFade(400))
				.into(binding.NodeSensorTransformed)
		}
	}
	// endregion

	// region 一些实现
	private fun showGenerateImgAd() {
		// VIP users see no ad. Otherwise a cached reward ad is preferred over a regular ad.
		if (ChatVipManager.vipState().value ?: false) {
			return
		}
		if (!com.telsavio.handler.handler.RewardAdHandler.hasRewardCache()) {
			com.telsavio.handler.handler.AdManager.showAd(this, "ad_scenes_generate_img", null)
		} else {
			com.telsavio.handler.handler.RewardAdHandler.showCachedAd(
				this, "ad_scenes_generate_img", null, null
			)
		}
	}

	private fun showAd(scene: String) {
		com.telsavio.handler.handler.AdManager.showAd(this, scene, null)
	}

	/**
	 * The checks run in order: busy, keyboard, access, chat-count. When access is denied, the
	 * stored callback runs and the screen closes without the quit dialog. When
	 * ChatTimesManager.TreeJumpedRectangular() is true, the reminder dialog appears but the send
	 * still continues. Returns the view model's result, or false when stopped.
	 */
	private fun sendMessage(msg: String? = null): Boolean {
		if (conversationViewModel.RangeCursorsTomorrow()) {
			val tip = getString(com.i.scanner.R.string.making_answer_tip)
			ToastUtils.showToast(
				tip.replace("{role}", conversationViewModel.WantsHoldingClassifier().roleName)
			)
			return false
		}
		KeyboardUtils.hideSoftInput(binding.HooksRotorsCentimeter)
		if (!com.bribeza.chat.access.ChatAccessConfig.isChatAllowed) {
			cachedBinding?.TreeJumpedRectangular()
			super.finish()
			return false
		}
		if (!ChatTimesManager.JsDoubleAbsolute()) {
			return false
		}
		if (ChatTimesManager.TreeJumpedRectangular()) {
			ViewMailingAnchored_2.NowLegacyContained(this)
			ChatTimesGetRemindDialogFragment.TrashMattingFlatness(supportFragmentManager) { _ ->
				com.telsavio.handler.handler.AdManager.showAd(this, "ad_scenes_with_chat_times", null)
			}
		}
		var content = msg
		// With no explicit msg, the input text is taken and cleared. sendMessage("hello") leaves
		// the input untouched.
		if (content.isNullOrEmpty()) {
			content = binding.HooksRotorsCentimeter.text.toString()
			binding.HooksRotorsCentimeter.setText("")
			AnonRebuildCurrently_2.EastCommonInfinity(this, content)
		}
		if (content.isNullOrEmpty()) {
			return false
		}
		ViewMailingAnchored_2.JsDoubleAbsolute(this, conversationViewModel.WantsHoldingClassifier().roleId)
		return conversationViewModel.DropAllowedProviding(content)
	}

	private fun sendAiArtMessage(prompt: String, ratioItem: RatioItem, inspirationId: String?) {
		KeyboardUtils.hideSoftInput(binding.HooksRotorsCentimeter)
		if (!com.bribeza.chat.access.ChatAccessConfig.isChatAllowed) {
			cachedBinding?.TreeJumpedRectangular()
			super.finish()
			return
		}
		// Image generation starts only through the view model's callback.
		conversationViewModel.SwiftApplierDifferentiate(prompt, ratioItem, inspirationId) {
			newTxt2Img(prompt, ratioItem, inspirationId)
		}
	}

	private fun selectRole(roleId: String) {
		UserRoleListManager.ModesFailureAssociated(roleId)
	}

	/** 文字生图 */
	private fun newTxt2Img(
		prompt: String?,
		ratioItem: RatioItem,
		inspirationId: String?,
		isResend: Boolean = false,
		oldTaskId: String = ""
	) {
		lifecycleScope.launch {
			// The flow is cancelled with lifecycleScope on destroy. Only its first emission shows
			// the ad, and a resend skips even that; every emission redraws the list.
			val flow = aiArtViewModel.NeedsAscentArbitrary(inspirationId, ratioItem)
			var isFirst = true
			flow.collect {
				if (isFirst) {
					isFirst = false
					if (!isResend) {
						showGenerateImgAd()
					}
				}
				adapter.notifyDataSetChanged()
			}
		}
	}

	private fun hideAiGuide(view: View) {
		binding.EastCommonInfinity.visibility = View.GONE
	}

	private fun onAiGuideClick(view: View) {
		binding.EastCommonInfinity.visibility = View.GONE
		binding.BloodCountryCervical.performClick()
	}
	//endregion

	companion object {
		private const val KEY_SHOW_USER_LIST_DIALOG = "file_key_chat_show_user_list_dialog"

		/**
		 * Lives in the companion, so it outlives any single activity. The next setCallBack
		 * replaces it, and the start overload without a callback leaves the previous one in place.
		 */
		private var cachedBinding: BloodCountryCervical_2? = null

		fun setCallBack(callBack: BloodCountryCervical_2?) {
			cachedBinding = callBack
		}

		/**
		 * The managers are prepared before the intent is built. onCreate reads "role_id" and
		 * "entrance" back out of it.
		 */
		fun start(context: Context, roleItem: RoleItem, entrance: String) {
			MessageManager.NowLegacyContained()
			UserRoleListManager.IxbeVia(roleItem)
			val intent = Intent(context, ConversationChatActivity::class.java)
			intent.putExtra("role_id", roleItem.roleId)
			intent.putExtra("entrance", entrance)
			context.startActivity(intent)
		}

		fun start(
			context: Context,
			roleItem: RoleItem,
			entrance: String,
			callBack: BloodCountryCervical_2
		) {
			setCallBack(callBack)
			start(context, roleItem, entrance)
		}

		fun getCallBack(): BloodCountryCervical_2? {
			return cachedBinding
		}
	}
}
