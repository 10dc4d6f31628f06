/*
 * Shows the email address from a scan result in a single text view. The binding is inflated in
 * onCreateView, and onViewCreated subscribes to the shared view model, so each new result
 * overwrites the text.
 */
package com.i.scanner.scanResult.fragment

import databinding.EmailResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class EmailResultFragment : BaseResultFragment() {
    companion object {
        fun newInstance(): EmailResultFragment {
            return EmailResultFragment()
        }
    }
    private lateinit var binding: EmailResultBinding

    override fun setupResult() {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and a recreated view registers a fresh observer.
        viewModel.resultData.observe(viewLifecycleOwner) {
            // A missing email shows empty text and replaces any earlier address.
            binding.contentText.text = it.emailAddress
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EmailResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupResult()
    }

    private fun setupView() {
    }
}
