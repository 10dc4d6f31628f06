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
import com.i.scanner.scanResult.bean.ResultItem

class ContactsResultFragment : BaseResultFragment() {
    companion object {
        fun newInstance(): ContactsResultFragment {
            return ContactsResultFragment()
        }
    }

    private lateinit var binding: ContactsResultBinding
    private var items = ArrayList<ResultItem>()
    /**
     * Built on first use in setupRecyclerView, which runs once the view exists, so context is
     * available then.
     */
    private val adapter by lazy {
        ContactAdapter(context)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's lazy adapter is named explicitly.
            layoutManager = LinearLayoutManager(this@ContactsResultFragment.context)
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
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
    }

    override fun observeData() {
        viewModel.contactInfo.observe(viewLifecycleOwner) {
            // A result without a contact returns before clearing, so the current rows stay in
            // place.
            val contact = it.contact ?:return@observe
            // Rows are rebuilt on each emission in the order name, title, company, phones, emails,
            // websites, addresses, and blank text fields are dropped.
            items.clear()
            contact.name?.displayName?.takeIf { it.isNotBlank() }
                ?.let {items.add(ResultItem(R.mipmap.qrcode_ic_generate_name, ScanTextUtils.format(it)))  }
            contact.title?.takeIf{it.isNotBlank()}
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_title, it))}
            contact.company?.takeIf{it.isNotBlank()}
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_company, ScanTextUtils.format(it)))}
            contact.phones.forEach {it.number?.takeIf { it.isNotBlank() }
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_phone, it))} }
            contact.emails.forEach {it.address?.takeIf { it.isNotBlank() }
                ?.let{items.add(ResultItem(R.mipmap.qrcode_ic_generate_email, it))}}
            // Unlike the fields above, URLs and addresses get a row even when empty.
            contact.urls.forEach { items.add(ResultItem(R.mipmap.qrcode_ic_generate_website, it)) }
            // Address lines are joined with ", ", so ["1 Main St", "Springfield"] becomes "1 Main
            // St, Springfield" before formatting.
            contact.addresses.forEach { items.add(ResultItem(R.mipmap.qrcode_ic_generate_address, ScanTextUtils.format(it.addressLines.joinToString()))) }
            adapter.setItems(items)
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
        binding = ContactsResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeData()
    }
}
