/*
 * Shows a scanned SMS result as two text fields, the number and the message body. onCreateView
 * inflates the binding. onViewCreated then calls setupResult, which observes resultData from the
 * view model that BaseResultFragment provides.
 */
package com.i.scanner.scanResult.fragment

import databinding.SmsResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SMSResultFragment : BaseResultFragment() {

    private lateinit var binding: SmsResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SmsResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // This runs after onCreateView, so the binding is ready when the first value is delivered.
        setupResult()
    }

    private fun setUpViews() {
    }

    override fun setupResult() {
        // The observer is bound to the view lifecycle, so each re-created view subscribes again
        // and receives the current result.
        viewModel.resultData.observe(viewLifecycleOwner) { result ->
            binding.firstText.text = result.smsNum
            binding.secondText.text = result.smsContent
        }
    }

    companion object {
        fun newInstance(): SMSResultFragment = SMSResultFragment()
    }
}
