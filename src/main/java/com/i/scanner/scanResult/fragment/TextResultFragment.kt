/*
 * Shows the text of a scan result. It inflates its layout through view binding, and once the view
 * exists it subscribes to the shared view model's result data. It then copies each item's text
 * into the content view.
 */
package com.i.scanner.scanResult.fragment

import databinding.TextResultBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class TextResultFragment : BaseResultFragment() {
    /**
     * Assigned only in onCreateView, so any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TextResultBinding


    companion object {
        fun newInstance() = TextResultFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using ViewBinding
        binding = TextResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize UI components
        setupViews()
        // Observe data from ViewModel
        setupResult()
    }

    private fun setupViews() {
        // Setup views here
    }

    override fun setupResult() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // writes into a binding left from an earlier view; if the LiveData already holds a value,
        // it is delivered right away.
        viewModel.resultData.observe(viewLifecycleOwner) { scanResultItem ->
            // Update UI with scan result data
            binding.contentText.text = scanResultItem.text
        }
    }
    
}
