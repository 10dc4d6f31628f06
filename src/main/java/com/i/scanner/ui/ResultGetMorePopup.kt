/*
 * Shows a popup of result actions (edit, copy, save, share, FAQ and collect) and reports the
 * chosen one as a localized string. The constructor flags decide which action groups appear.
 * onViewCreated hides each disabled group and attaches click listeners that pass the action's
 * resource text to clickCallBack and then dismiss the popup. Callers must match the received
 * string against the same resources: tapping copy, for example, delivers
 * context.getString(R.string.copy).
 */
package com.i.scanner.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.syderix.skin.utils.setSkinColorFilter as tint
import com.i.scanner.R
import com.i.scanner.utils.setVisibilityAll

import razerdp.basepopup.BasePopupWindow

class ResultGetMorePopup(context: Context, private var mShowCopy: Boolean, private var mShowSave: Boolean,
                         private var mShowEdit: Boolean, private var mShowShare: Boolean, private var mIsCollect: Boolean, private var mShowFAQ: Boolean,
                         private val clickCallBack: ((String) -> Unit)) : BasePopupWindow(context){
    init {
        setContentView(R.layout.popup_result_get_more)
        setBackgroundColor(android.R.color.transparent)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        // Each action is a group of a clickable YoloTextView, an icon and a label, all given the
        // same visibility through setVisibilityAll, so a disabled action disappears as a whole.
        val spaceEdit = findViewById<YoloTextView>(R.id.space_note)
        val llEdit = findViewById<ImageView>(R.id.iv_edit)
        val txtEdit = findViewById<TextView>(R.id.txt_edit)
        val requestEdit = if (mShowEdit) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setVisibilityAll(
            requestEdit, spaceEdit, llEdit, txtEdit
        )

        val spaceCopy = findViewById<YoloTextView>(R.id.space_copy)
        val llCopy = findViewById<ImageView>(R.id.iv_copy)
        val txtCopy = findViewById<TextView>(R.id.txt_copy)
        val requestCopy = if (mShowCopy) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setVisibilityAll(
            requestCopy, spaceCopy, llCopy, txtCopy
        )

        val spaceSave = findViewById<YoloTextView>(R.id.space_save)
        val llSave = findViewById<ImageView>(R.id.iv_save)
        val txtSave = findViewById<TextView>(R.id.txt_save)
        val requestSave = if (mShowSave) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setVisibilityAll(
            requestSave, spaceSave, llSave, txtSave
        )


        val spaceShare = findViewById<YoloTextView>(R.id.space_share)
        val llShare = findViewById<ImageView>(R.id.iv_share)
        val txtShare = findViewById<TextView>(R.id.txt_share)
        val requestShare = if (mShowShare) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setVisibilityAll(
            requestShare, spaceShare, llShare, txtShare
        )

        val spaceFAQ = findViewById<YoloTextView>(R.id.space_faq)
        val llFAQ = findViewById<ImageView>(R.id.iv_faq)
        val txtFAQ = findViewById<TextView>(R.id.txt_faq)
        val requestFAQ = if (mShowFAQ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setVisibilityAll(
            requestFAQ, spaceFAQ, llFAQ, txtFAQ
        )

        // Collect has no visibility flag, and mIsCollect only picks its icon: the selected icon
        // unchanged, or the default icon tinted with color_theme.
        val imageView = findViewById<ImageView>(R.id.iv_collect)
        if (mIsCollect) {
            imageView?.setImageResource(R.mipmap.iscan_ic_collection_selected)
        } else {
            imageView?.setImageResource(R.mipmap.iscan_ic_result_collect)
            imageView?.tint(R.color.color_theme)
        }

        // Listeners are attached even to hidden groups, but a GONE view is not laid out, so it
        // can't be tapped. Edit reports result_food_details_note.
        spaceEdit.setOnClickListener {
            clickCallBack.invoke(context.getString(R.string.result_food_details_note))
            dismiss()
        }

        spaceSave.setOnClickListener {
            clickCallBack.invoke(context.getString(R.string.generate_qrcode_save))
            dismiss()
        }

        spaceCopy.setOnClickListener {
            clickCallBack.invoke(context.getString(R.string.copy))
            dismiss()
        }

        spaceFAQ.setOnClickListener {
            clickCallBack.invoke(context.getString(R.string.faq))
            dismiss()
        }

        // The collect group is always shown. It reports result_product_btn_collect whatever
        // mIsCollect is, so the caller decides whether the tap means collect or uncollect.
        val collect = findViewById<YoloTextView>(R.id.space_collect)
        collect.setOnClickListener {
            clickCallBack.invoke(context.getString(R.string.result_product_btn_collect))
            dismiss()
        }
        // Share reports share_activity_title. Like every action here, it dismisses the popup only
        // after the callback returns.
        val share = findViewById<YoloTextView>(R.id.space_share)
        share.setOnClickListener {
            clickCallBack.invoke(context.getString(R.string.share_activity_title))
            dismiss()
        }
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
    }
}
