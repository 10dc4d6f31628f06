/*
 * Shows a scanned contact card as a list of icon-and-text rows in a RecyclerView. onCreateView
 * inflates the binding first, because the lateinit binding is used by everything after it.
 * onViewCreated then fills the list with seven blank placeholder rows and subscribes to the shared
 * view model's result data. Each contact it emits replaces those rows with one row per non-blank
 * field, always in the order name, title, company, phone, email, website, address.
 */
package com.i.scanner.scanResult.fragment

import databinding.ContactsResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.i.scanner.R
import com.i.scanner.scan.ScanTextUtils
import com.i.scanner.scanResult.adapter.ContactAdapter
import com.i.scanner.scanResult.bean.ContactResult as ResultItem

class ContactsResultFragment : BaseResultFragment() {
    companion object {
        fun newInstance(): ContactsResultFragment {
            return ContactsResultFragment()
        }
    }

    private lateinit var binding: ContactsResultBinding
    /**
     * One list instance is shared by the placeholder setup and every observed result; each mutates
     * it in place, hands it to the adapter and asks for a redraw.
     */
    private var items = ArrayList<ResultItem>()
    /**
     * Built lazily on first use in setupRecyclerView, which runs after the fragment is attached,
     * so a context is available.
     */
    private val adapter by lazy {
        ContactAdapter(context)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ContactsResultFragment.context)
            // The qualified this is needed here, since a bare adapter would refer to the
            // RecyclerView's own property inside apply.
            adapter = this@ContactsResultFragment.adapter
        }
        // Empty rows shown until a scan result arrives
        items.add(ResultItem(R.mipmap.qrcode_ic_generate_name, ""))
        items.add(ResultItem(R.mipmap.qrcode_ic_generate_title, ""))
        items.add(ResultItem(R.mipmap.qrcode_ic_generate_company, ""))
        items.add(ResultItem(R.mipmap.qrcode_ic_generate_phone, ""))
        items.add(ResultItem(R.mipmap.qrcode_ic_generate_email, ""))
        items.add(ResultItem(R.mipmap.qrcode_ic_generate_website, ""))
        items.add(ResultItem(R.mipmap.qrcode_ic_generate_address, ""))
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun setupResult() {
        // Lines the card lacks are left out; the parsed values still carry the parser's marks, so
        // each is shown through ScanTextUtils.format.
        viewModel.resultData.observe(viewLifecycleOwner) { contact ->
            items.clear()
            // The list was just cleared, so the placeholders and any earlier result are gone. A
            // contact with all seven fields blank therefore leaves the list empty.
            contact.contactName.takeIf { it.isNotBlank() }
                ?.let {items.add(ResultItem(R.mipmap.qrcode_ic_generate_name, ScanTextUtils.format(it)))  }
            contact.contactTitle.takeIf{it.isNotBlank()}
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_title, ScanTextUtils.format(it)))}
            contact.contactCompany.takeIf{it.isNotBlank()}
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_company, ScanTextUtils.format(it)))}
            contact.contactPhone.takeIf { it.isNotBlank() }
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_phone, ScanTextUtils.format(it)))}
            contact.contactEmail.takeIf { it.isNotBlank() }
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_email, ScanTextUtils.format(it)))}
            contact.contactWebsite.takeIf { it.isNotBlank() }
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_website, ScanTextUtils.format(it)))}
            contact.contactAddress.takeIf { it.isNotBlank() }
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_address, ScanTextUtils.format(it)))}
            // A full notify is used because the row count changes freely between results, for
            // example from seven placeholders down to two rows.
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = ContactsResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and its rows must exist before observing starts, since the observer writes
        // straight into them.
        setupRecyclerView()
        setupResult()
    }
}
