/*
 * Shows a generated code image that comes from the activity-scoped ScanResultViewModel. Each
 * bitmap emission is stored in qrBitmap and set on both image views. Each scanCode emission
 * decides which view is visible and updates isQrVisible. saveImage, shareImage and currentBitmap
 * branch on isQrVisible: they use qrBitmap for the QR view, and for the barcode view they render
 * its current pixels to a new bitmap.
 */
package com.i.scanner.scanResult.fragment

import databinding.FragmentGenerateQrResultBinding
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.i.scanner.scanResult.viewmodel.ScanResultViewModel
import com.i.scanner.utils.ImageUtils
import com.bribeza.base.base.BaseFragment

class GenerateQRResultFragment : BaseFragment() {
    private lateinit var binding: FragmentGenerateQrResultBinding

    companion object {
        fun newInstance() = GenerateQRResultFragment()
    }

    /**
     * Holds the last emitted bitmap so that save, share and currentBitmap can use it without
     * reading it back from a view.
     */
    private var qrBitmap: Bitmap?=null
    /**
     * Scoped to the host activity, so this fragment sees the same bitmap and scanCode values as
     * the activity and any other fragment that uses it.
     */
    val viewModel: ScanResultViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenerateQrResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Called from onViewCreated, because observing on viewLifecycleOwner needs the view to exist,
     * and the observers write to binding.
     */
    private  fun observeViewModel(){
        // Both views get the same bitmap. Only visibility, set from scanCode, decides which one the
        // user sees.
        viewModel.bitmap.observe(viewLifecycleOwner){
            qrBitmap = it
            binding.qrImage.setImageBitmap(qrBitmap)
            binding.barcodeImage.setImageBitmap(qrBitmap)
        }
        viewModel.scanCode.observe(viewLifecycleOwner){
            // Code 256 selects the QR image, anything else the barcode image
            isQrVisible = it.code == 256
            if(isQrVisible){
                binding.qrImage.visibility = View.VISIBLE
                binding.barcodeImage.visibility = View.GONE
            } else {
                binding.qrImage.visibility = View.GONE
                binding.barcodeImage.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Defaults to true. Before scanCode first emits, save and share use qrBitmap, which stays null
     * until bitmap emits.
     */
    var isQrVisible = true

    /**
     * The barcode branch reads binding, so calling this before onCreateView throws on the
     * uninitialized lateinit. Without an attached activity nothing is saved.
     */
    fun saveImage() {
        if (isQrVisible) {
            activity?.let { ImageUtils.saveBitmap(it,qrBitmap) }
        } else {
            // Captures what the barcode view draws, at the view's size, rather than the emitted
            // bitmap.
            activity?.let { ImageUtils.saveBitmap(it,com.blankj.utilcode.util.ImageUtils.view2Bitmap(binding.barcodeImage)) }
        }
    }

    fun shareImage() {
        if (isQrVisible) {
            activity?.let { ImageUtils.shareBitmap(it,qrBitmap) }
        } else {
            activity?.let { ImageUtils.shareBitmap(it,com.blankj.utilcode.util.ImageUtils.view2Bitmap(binding.barcodeImage)) }
        }
    }

    /**
     * Same choice as saveImage and shareImage, returned instead of being saved or shared.
     */
    fun currentBitmap(): Bitmap? {
        return if (isQrVisible) qrBitmap else com.blankj.utilcode.util.ImageUtils.view2Bitmap(binding.barcodeImage)
    }
}
