/*
 * Shows a feedback form where the user taps preset problem phrases, types a description and an
 * email, attaches images and submits. onCreate reads the optional barcode extra and inflates the
 * binding. initView then builds the image strip and the question chips, and initEvent wires up
 * validation and submission. Image uris live in the view model's list, which the adapter, the
 * picker callback and the delete callback all share, so each change to it is followed by an
 * adapter refresh. Submitting runs ordered checks before viewModel.goFeedback, and the activity
 * closes when feedbackSent emits.
 */
package com.i.scanner.drawer.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.i.scanner.QrScannerApplication
import com.i.scanner.R
import databinding.ActivityFeedbackBinding
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.ClickDebouncer as ClickUtils
import com.bribeza.base.app.BaseApplication

class FeedbackActivity : ToolbarCommonActivity() {
    private lateinit var binding: ActivityFeedbackBinding
    /**
     * Built lazily because getString needs the activity's resources, which are not ready at
     * construction. It is first read in addQuestionItems during onCreate, and its order sets the
     * order of the question chips.
     */
    private val feedbackContentList: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.feedback_code_recognition_error),
            getString(R.string.feedback_no_price_display),
            getString(R.string.feedback_information_display_error),
            getString(R.string.feedback_no_product_information),
        )
    }
    /**
     * Optional barcode from the launching intent, filled in onCreate and passed unchanged to
     * goFeedback. It stays null when start was called without one.
     */
    private var barcode : String? = null
    private val viewModel: FeedbackViewModel by viewModels()

    companion object{
        private const val BARCODE_KEY = "barcodeKey"
        // Used here only as the upper number in the character counter text. The 50-character
        // minimum is checked separately on submit.
        private const val MAX_CONTENT_LENGTH = 1000
        // The barcode extra is put even when null, and getStringExtra then returns null, so both
        // cases end the same way.
        fun start(context: Context, barcode: String? = null) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(BARCODE_KEY,barcode)
            context.startActivity(intent)
        }
    }

    private lateinit var imgAdapter: FeedbackImgAdapter

    /**
     * 问题内容添加项
     */
    private fun appendProblemItem(item: String, view: View) {
        // Joins preset phrases with a comma, so tapping chips A then B on an empty field gives "A"
        // and then "A, B". Appending fires the content watcher, which updates the counter and
        // clears error states.
        if (binding.etProblemContent.text.isNotEmpty()) {
            binding.etProblemContent.append(", $item")
        } else {
            binding.etProblemContent.append(item)
        }
    }


    /**
     * 初始化事件
     */
    private fun initEvent() {
        // Any emission from feedbackSent closes the screen; the emitted value is not read.
        viewModel.feedbackSent.observe(this) {
            finish()
        }
        val onSubmitListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                if (view == binding.tvFeedback) {
                    // A click that isFastClick flags is dropped before any validation runs.
                    if (ClickUtils.isFastClick(binding.tvFeedback)) {
                        return
                    }
                    // Checks run in a fixed order and stop at the first failure, so only one error
                    // shows at a time: empty email, empty content, bad email format, then content
                    // shorter than 50 characters. For example, a valid email with 49 characters of
                    // content fails only the last check.
                    if (binding.etEmail.text.isEmpty()) {
                        binding.tvEmailError.visibility = View.VISIBLE
                        binding.tvEmailError.text = getString(R.string.feedback_content_empty)
                        binding.etEmail.setBackgroundResource(R.drawable.bg_white_10_error)
                        return
                    }
                    if (binding.etProblemContent.text.isEmpty()) {
                        binding.tvProblemError.visibility = View.VISIBLE
                        binding.tvProblemError.text = getString(R.string.feedback_content_empty)
                        binding.etProblemContent.setBackgroundResource(R.drawable.bg_white_10_error)
                        return
                    }
                    if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text).matches()) {
                        binding.tvEmailError.visibility = View.VISIBLE
                        binding.tvEmailError.text = getString(R.string.feedback_email_error)
                        binding.etEmail.setBackgroundResource(R.drawable.bg_white_10_error)
                        return
                    }

                    if (binding.etProblemContent.text.length < 50) {
                        binding.tvProblemError.visibility = View.VISIBLE
                        binding.tvProblemError.text = getString(R.string.feedback_content_limit)
                        binding.etProblemContent.setBackgroundResource(R.drawable.bg_white_10_error)
                        return
                    }
                    //提交
                    viewModel.goFeedback(
                        view.context,
                        binding.etProblemContent.text.toString(),
                        binding.etEmail.text.toString(),
                        barcode
                    )
                }
            }
        }
        binding.etProblemContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Refreshes the counter from the new length, using 0 when s is null. It also clears
            // both fields' error styles, since either field may have been marked by a failed
            // submit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvTextCount.text =
                    String.format(
                        getString(
                            R.string.feedback_text_size,
                            s?.length ?: 0,
                            MAX_CONTENT_LENGTH
                        )
                    )

                //隐藏错误文本和背景
                binding.tvProblemError.visibility = View.GONE
                binding.tvEmailError.visibility = View.GONE
                binding.etEmail.setBackgroundResource(R.drawable.bg_white_10)
                binding.etProblemContent.setBackgroundResource(R.drawable.bg_white_10)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Typing in the email field also resets both fields' errors, matching the content
            // watcher.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //隐藏错误文本和背景
                binding.tvEmailError.visibility = View.GONE
                binding.tvProblemError.visibility = View.GONE
                binding.etEmail.setBackgroundResource(R.drawable.bg_white_10)
                binding.etProblemContent.setBackgroundResource(R.drawable.bg_white_10)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.tvFeedback.setOnClickListener(onSubmitListener)
    }

    private fun initView() {
        // The adapter receives the view model's list itself, so removeAt here and add in pickImage
        // change what the adapter shows. notifyDataSetChanged is needed after each change.
        imgAdapter = FeedbackImgAdapter(viewModel.imageUris).apply {
            onAddImage = {
                pickImage.launch(null)
            }
            onDeleteImage = {
                if (it != -1) {
                    viewModel.imageUris.removeAt(it)
                    this.notifyDataSetChanged()
                }
            }
        }
        binding.rvImages.adapter = imgAdapter
        binding.rvImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Both texts are HTML string resources rendered in compact mode. They are read through
        // BaseApplication's context rather than through the activity.
        @Suppress("DEPRECATION")
        binding.tvDescription.text = HtmlCompat.fromHtml(
            BaseApplication.getContext().getString(R.string.feedback_description),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        @Suppress("DEPRECATION")
        binding.tvMail.text = HtmlCompat.fromHtml(
            BaseApplication.getContext().getString(R.string.feedback_mail),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        addQuestionItems()
    }

    private fun addQuestionItems() {
        feedbackContentList.forEach { title ->
            View.inflate(this, R.layout.item_feedback_question, null).let {
                // The view is inflated with no parent, so it has no layout params of its own;
                // wrap-content params are set before it is added to llQuestions.
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Each chip captures its own title, so tapping it appends that exact phrase.
                it.setOnClickListener { v -> appendProblemItem(title, v) }
                it.findViewById<TextView>(R.id.tv_content).text = title
                binding.llQuestions.addView(it)
            }
        }
    }

    /**
     * 判断点击的是不是EditText 以及 点击的是不是虚拟键盘
     */
    private fun isOutsideEditText(view: View?, event: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            // Bounds come from the view's window location plus its size, and the strict
            // comparisons count the border as outside. For example, left 40 and width 300 give
            // right 340, so a touch at x 350 is outside.
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }


    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * before the activity starts. A null uri, such as after cancelling the picker, leaves the list
     * untouched.
     */
    private val pickImage = registerForActivityResult(PickImageContract()) {
        if (it != null) {
            viewModel.imageUris.add(it)
            // The uri is appended to the view model's list, the same list handed to the adapter in
            // initView. The new picture takes the add tile's place and the count changes, so all
            // items are rebound.
            imgAdapter.notifyDataSetChanged()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Checked only on ACTION_DOWN, so one gesture hides the keyboard at most once. The event
        // is always passed on to super, so views still receive the touch.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            if (isOutsideEditText(currentFocus, ev)) {
                // The keyboard is hidden through etEmail, whichever field holds focus.
                KeyboardUtils.hideSoftInput(binding.etEmail)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    inner class PickImageContract : ActivityResultContract<Unit?, Uri?>() {
        override fun createIntent(context: Context, input: Unit?): Intent {
            // The application's canShowHotSplash flag is cleared each time the picker intent is
            // built, before the app leaves for the picker.
            QrScannerApplication.canShowHotSplash = false
            return Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // resultCode is not checked. The result is whatever uri the returned intent carries,
            // or null when no intent comes back.
            return intent?.data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The barcode is read before initEvent, whose submit handler passes it on. The binding
        // must be inflated before initView and initEvent, because both use the lateinit binding.
        barcode = intent.getStringExtra(BARCODE_KEY)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.drawer_feedback))
        initView()
        initEvent()
    }
}
