/*
 * generate runs when the form's button is pressed or when the activity-scoped view model's flag
 * emits true. It refuses an all-blank form. Otherwise it fills a Contact-typed QRScanResultData
 * from the seven fields, turns it into text with toQrText and passes that to the host
 * GenerateContainerActivity. The view binding exists only between onCreateView and onDestroyView,
 * and generateSource is read from the arguments that newInstance writes.
 */
package com.i.scanner.generate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.i.scanner.R
import com.i.scanner.generate.GenerateContainerActivity
import com.i.scanner.generate.viewmodel.GenerateViewModel
import com.i.scanner.scanResult.bean.QRScanResultData
import com.i.scanner.ui.ToastHelper
import com.i.scanner.utils.toQrText
import com.bribeza.base.base.BaseFragment
import databinding.FragmentContactsGenerateBinding

/**
 * Contact form of the create page: name, company, title, phone, e-mail, address and website become
 * one vCard (the TYPE_CONTACT branch of toQrText), handed to the container like the other forms.
 */
class ContactsGenerateFragment : BaseFragment() {

    companion object {
        /**
         * The key written here must match the one onViewCreated reads back.
         */
        fun newInstance(generateSource: Int): ContactsGenerateFragment {
            return ContactsGenerateFragment().apply {
                arguments = Bundle().apply { putInt("generate_source", generateSource) }
            }
        }
    }

    private var _binding: FragmentContactsGenerateBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the flag is shared with anything else in that activity that
     * sets it.
     */
    private val viewModel: GenerateViewModel by activityViewModels()

    /**
     * Stays 1 when the fragment has no arguments; getInt gives 0 when arguments exist without the
     * key.
     */
    var generateSource = 1
    var hasGenerated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContactsGenerateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { generateSource = it.getInt("generate_source") }
        binding.btnGenerate.setOnClickListener { generate() }
        // Observed with the view's lifecycle, so this observer does not call generate after the
        // view and its binding are gone.
        viewModel.getFlag().observe(viewLifecycleOwner) {
            if (it) generate()
        }
    }

    private fun generate() {
        val fields = listOf(
            binding.etContactName, binding.etContactCompany, binding.etContactTitle, binding.etContactPhone,
            binding.etContactEmail, binding.etContactAddress, binding.etContactWebsite
        )
        // A card with every field blank is refused like the other empty forms.
        if (fields.all { it.text.isNullOrBlank() }) {
            // Whitespace-only text counts as blank, so a form filled with spaces is refused and
            // focus returns to the name field.
            ToastHelper.show(false, resources.getString(R.string.generate_empty_toast))
            KeyboardUtils.showSoftInput(binding.etContactName)
            return
        }
        KeyboardUtils.hideSoftInput(binding.etContactName)
        // Only the type and the contact fields are set here; every other field keeps its empty
        // default.
        val data = QRScanResultData(
            type = "Contact",
            contactName = binding.etContactName.text.toString(),
            contactCompany = binding.etContactCompany.text.toString(),
            contactTitle = binding.etContactTitle.text.toString(),
            contactPhone = binding.etContactPhone.text.toString(),
            contactEmail = binding.etContactEmail.text.toString(),
            contactAddress = binding.etContactAddress.text.toString(),
            contactWebsite = binding.etContactWebsite.text.toString()
        )
        // Set even when the host is not a GenerateContainerActivity. In that case the safe cast
        // gives null and nothing is handed over.
        hasGenerated = true
        (activity as? GenerateContainerActivity)?.onQrScanned(data.toQrText())
    }
}
