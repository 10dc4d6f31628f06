/*
 * Shows a scanned Wi-Fi result. It inflates its binding, then, after the view is created, observes
 * the shared result data and fills the network name and password fields from each item.
 */
package com.i.scanner.scanResult.fragment

import databinding.WifiResultBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class WifiResultFragment : BaseResultFragment() {
    private lateinit var binding: WifiResultBinding
    
    companion object {
        fun newInstance() = WifiResultFragment()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WifiResultBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because the observer writes through the lateinit binding,
        // which stays unassigned until inflation.
        setupResult()
    }
    
    override fun setupResult() {
        // A code without SSID or password leaves that field empty.
        viewModel.resultData.observe(viewLifecycleOwner) { scanResultItem ->
            binding.ssidText.text = scanResultItem.wifiName
            binding.passwordText.text = scanResultItem.wifiPassword
        }
    }
    
}
