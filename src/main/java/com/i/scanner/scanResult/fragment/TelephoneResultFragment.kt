/*
 * Shows a scanned phone number in a single text field. onCreateView inflates the binding.
 * onViewCreated then calls setupResult, which observes resultData on the view model that
 * BaseResultFragment provides.
 */
package com.i.scanner.scanResult.fragment

import databinding.TelephoneResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class TelephoneResultFragment : BaseResultFragment() {

    private lateinit var binding: TelephoneResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TelephoneResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpHeader()
        setUpButtons()
        // This runs after the header and button setup and after inflation, so the binding is ready
        // for the observer.
        setupResult()
    }

    private fun setUpHeader() {
    }

    private fun setUpButtons() {
    }

    override fun setupResult() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // the number is filled in again when the view is re-created.
        viewModel.resultData.observe(viewLifecycleOwner) { result ->
            binding.numberText.text = result.phoneNum
        }
    }

    companion object {
        fun newInstance(): TelephoneResultFragment = TelephoneResultFragment()
    }
}
