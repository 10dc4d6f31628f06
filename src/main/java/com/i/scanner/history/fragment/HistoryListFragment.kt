/*
 * Shows one list of saved barcode records, either scanned or generated, chosen once from the
 * fragment arguments. The host screen can narrow the list by note, format or favourites through
 * setListType. onViewCreated reads the arguments, wires the RecyclerView, subscribes to
 * dbViewModel and two shared LiveData singletons, attaches adapter callbacks, then asks
 * dbViewModel to load. Rows reach the adapter only through setGroups in the history observers and
 * through updateRecord for single changed records. Deletes, favourite toggles and note edits are
 * written back through dbViewModel, and empty-state flags are pushed to the activity-scoped
 * HistoryDataViewModel so the host screen can react.
 */
package com.i.scanner.history.fragment

import com.i.scanner.database.entity.ScanResult

import databinding.FragmentHistoryListBinding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.i.scanner.R
import com.i.scanner.base.report.ClickReport
import com.i.scanner.constants.HomeKeys
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.database.viewmodel.UpdateLiveData
import com.i.scanner.history.HistoryDataViewModel
import com.i.scanner.history.DateRanges
import com.i.scanner.history.adapter.HistoryAdapter
import com.i.scanner.home.HomeActivity
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.EnterNoteDialog
import com.i.scanner.scanResult.ResultInfoActivity
import com.i.scanner.scanResult.ResultQRActivity
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.ui.ToastHelper
import com.i.scanner.utils.barcodeFormatName
import com.i.scanner.utils.typeLabelRes
import com.telsavio.telsavio.util.ActivityStarter
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.hide as gone
import com.bribeza.base.util.show as visible
import com.bribeza.cache.storage.CacheStorage

/**
 * HistoryListFragment
 * 历史记录/收藏列表页面 (History/Collection List)
 */
class HistoryListFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view binding lives only as long as
     * the fragment's view.
     */
    private var _binding: FragmentHistoryListBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private var adapter: HistoryAdapter? = null
    /**
     * Both view models use activityViewModels, so they are shared with the host activity and with
     * any sibling fragments in it.
     */
    private val dbViewModel: DBViewModel by activityViewModels()
    private val historyViewModel: HistoryDataViewModel by activityViewModels()

    /**
     * 操作结果 LiveData (Operation result LiveData)
     */
    private val scanResultsLive = MutableLiveData<ScanResult>()

    /**
     * 列表类型 (List type)
     * 空白字符串表示显示全部，否则按条码类型或笔记过滤 (Blank string shows all, otherwise filters by barcode type or note)
     */
    private var listType: String = ""

    /**
     * 是否为扫描历史 (Whether it's scan history)
     */
    private var isScanType: Boolean = true

    /**
     * 是否为收藏页面 (Whether it's collection page)
     */
    private var isCollection: Boolean = false

    /**
     * 是否正在滚动 (Whether scrolling)
     */
    private var scrolling = false

    /**
     * The two TYPE_ values are the only argument strings that initViews recognises.
     */
    companion object {
        /**
         * Bundle 参数键 - 历史类型 (Bundle argument key - history type)
         */
        private const val ARG_HISTORY_TYPE = "bundle_history_type"

        /**
         * 历史类型：扫描历史 (History type: scan history)
         */
        const val TYPE_SCAN = "bundle_history_type_scan"

        /**
         * 历史类型：生成历史 (History type: generate history)
         */
        const val TYPE_GENERATE = "bundle_history_type_generate"

        /**
         * 请求码 - 结果页 (Request code - result)
         */
        const val REQUEST_CODE_RESULT = 1001

        /**
         * 创建新实例 (Create new instance)
         */
        fun newInstance(type: String): HistoryListFragment {
            // The type goes into the arguments Bundle rather than a field, because Android
            // restores a fragment's arguments when it recreates the fragment.
            return HistoryListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_HISTORY_TYPE, type)
                }
            }
        }
    }

    // ==================== 视图初始化 (View Initialization) ====================

    /**
     * 初始化视图
     */
    private fun initViews() {
        // 设置空状态文字
        binding.iEmpty.tvEmpty.text = getString(R.string.history_no_history_yet)

        // 初始化适配器
        adapter = HistoryAdapter(context)

        // RecyclerView配置
        (binding.rvHistory.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // A vertical linear list. Change animations are switched off just above, so single-row
        // updates from updateRecord redraw without a cross-fade.
        binding.rvHistory.layoutManager = LinearLayoutManager(context)
        binding.rvHistory.adapter = adapter

        // 处理参数
        arguments?.getString(ARG_HISTORY_TYPE)?.let {
            // Any other value, or no argument at all, leaves isScanType at its default true and
            // leaves the empty-state action image and text unset.
            when (it) {
                TYPE_SCAN -> {
                    isScanType = true
                    binding.iEmpty.ivAction.setImageResource(R.mipmap.iscan_ic_history_scan)
                    binding.iEmpty.tvAction.text = getString(R.string.history_empty_scan_now)
                }

                TYPE_GENERATE -> {
                    isScanType = false
                    binding.iEmpty.ivAction.setImageResource(R.mipmap.iscan_ic_history_create)
                    binding.iEmpty.tvAction.text =
                        getString(R.string.history_empty_generate_now)
                }

                else -> {}
            }
        }
    }

    // ==================== 数据观察 (Data Observation) ====================

    /**
     * 观察数据变化
     */
    private fun observeData() {
        // 观察实时扫码结果
        ScanResultViewModel.getInstance().getScanResult().observe(viewLifecycleOwner) {
            // Each emission from the shared scan-result singleton is handed to the adapter as one
            // changed record, not as a reload.
            adapter?.updateRecord(it)
        }

        // 根据类型观察不同数据
        if (isScanType) {
            // Which source is observed is fixed here from isScanType. initViews must run first;
            // otherwise a generate list would subscribe to scan history.
            dbViewModel.getScanHistoryLive().observe(viewLifecycleOwner) { result ->
                adapter?.setGroups(result)
                // The adapter decides emptiness after the new groups are applied, and the empty
                // state is updated both ways on every emission.
                if (adapter?.isResultsEmpty() == true) {
                    setEmptyState(true)
                } else {
                    setEmptyState(false)
                }
            }
        } else {
            dbViewModel.getCreateHistoryLive().observe(viewLifecycleOwner) { result ->
                adapter?.setGroups(result)
                if (adapter?.isResultsEmpty() == true) {
                    setEmptyState(true)
                } else {
                    setEmptyState(false)
                }
            }
        }

        // Emits an item id; null ids are skipped. Only the id is forwarded to dbViewModel, and
        // this observer never touches the adapter itself.
        UpdateLiveData.getInstance()
            .observe(viewLifecycleOwner, object : Observer<Int?> {
                override fun onChanged(integer: Int?) {
                    integer?.let { dbViewModel.onItemUpdated(it) }
                }
            })

        // The adapter gets a single refreshed record here, so the row changes without a full
        // reload.
        dbViewModel.getUpdatedItemLive().observe(viewLifecycleOwner) {
            adapter?.updateRecord(it)
        }

        // 监听滚动状态
        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both dragging and settling count as scrolling; isScrolling exposes this flag to
                // callers.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })
    }

    // ==================== 列表数据加载 (List Data Loading) ====================

    /**
     * 加载列表
     */
    private fun loadList() {
        // Without a context nothing is queried. Every branch uses the full date range. The
        // "Barcode" branch is the only one that does not pass isScanType.
        context?.let {
            if (listType.isBlank()) {
                // 显示全部历史
                dbViewModel.getResultListByDate(isScanType, DateRanges.all(it), isCollection)
            } else if (listType == "Note") {
                // 显示有笔记的条目
                dbViewModel.queryResultByNoteNotNull(isScanType, DateRanges.all(it), isCollection)
            } else if (listType == "Barcode") {
                // 显示条码类型
                dbViewModel.queryResultByGenerateBarcode(DateRanges.all(it), isCollection)
            } else {
                // 按条码类型过滤
                dbViewModel.queryResultByFormat(isScanType, DateRanges.all(it), listType, isCollection)
            }
        }
    }

    // ==================== 事件监听 (Event Listeners) ====================

    /**
     * 设置适配器监听器
     */
    private fun setupAdapterListeners() {
        // 项点击监听
        adapter?.setOnItemClickListener { _, item ->
            run {
                // The bean is given to the shared ScanResultViewModel before the activity starts,
                // so the result screen can read it from there.
                val intent = Intent()
                val bean = ScanResultBean().apply {
                    setFrom(30)
                    setStatus(0)
                    setFormat(item.barcodeType)
                    setId(item.id)
                }

                ScanResultViewModel.getInstance().adoptBean(bean)

                if (!isScanType) {
                    intent.setClass(BaseApplication.getInstance(), ResultQRActivity::class.java)
                } else {
                    intent.setClass(BaseApplication.getInstance(), ResultInfoActivity::class.java)
                }
                // 跳转结果页
                context?.let {
                    // The click is logged with the item's format. The result activity is started
                    // only while a context is attached.
                    ClickReport.clickLowercase(it, item.format)
                    ActivityStarter.startForResult(activity, intent, REQUEST_CODE_RESULT)
                }
            }
        }

        // 项删除监听
        adapter?.setOnDeleteListener {
            // After a delete this path can only switch the empty state on; switching it off is
            // left to the history observers.
            dbViewModel.delete(it)
            if (adapter?.isResultsEmpty() == true) {
                setEmptyState(true)
            }
        }

        // 收藏/取消收藏监听
        adapter?.setOnCollectionChangedListener {
            if (it != null) {
                dbViewModel.updateResultCollection(it.id, it.isCollection)
                if (it.isCollection) {
                    // The key defaults to true when it is absent. The first favourite ever posts
                    // the item to scanResultsLive instead of showing a toast, and the stored false
                    // then sends every later favourite to the toast branch.
                    if (CacheStorage.getBoolean(HomeKeys.IS_FIRST_COLLECTION, true)) {
                        // postValue delivers on the main thread later; if several values are
                        // posted before that, observers receive only the last one.
                        scanResultsLive.postValue(it)
                        CacheStorage.put(HomeKeys.IS_FIRST_COLLECTION, false)
                    } else {
                        val msg = resources.getString(R.string.toast_favored)
                        ToastHelper.show(true, msg)
                    }
                } else {
                    val msg = resources.getString(R.string.toast_un_favored)
                    ToastHelper.show(true, msg)
                }
            }
        }

        // 笔记编辑监听
        adapter?.setOnDataChangedListener {
            if (it != null) {
                showNoteDialog(it)
            }
        }

        // A long press puts the shared view model into select mode; the host decides what that
        // does to this and other lists.
        adapter?.setOnLongClickListener {
            historyViewModel.setSelectMode(true)
        }

        // 空状态按钮点击监听
        binding.iEmpty.tvAction.setOnClickListener {
            if (isScanType) {
                ClickReport.click(BaseApplication.getInstance(), "click_history_scan")
                (activity as HomeActivity).showScanFragment()
            } else {
                (activity as HomeActivity).showGenerateFragment()
            }
        }
    }

    // ==================== 空状态控制 (Empty State Control) ====================

    /**
     * 显示或隐藏空状态
     */
    private fun setEmptyState(isEmpty: Boolean) {
        // The flag is posted to the view model asynchronously, while the empty view below changes
        // immediately.
        if (isScanType) {
            historyViewModel.getScanEmptyLive().postValue(isEmpty)
        } else {
            historyViewModel.getCreateEmptyLive().postValue(isEmpty)
        }

        if (isEmpty) {
            binding.iEmpty.root.visible()
        } else {
            binding.iEmpty.root.gone()
        }

        // The empty image and text depend on the current isCollection, so a later setListType call
        // changes them on the next update.
        if (isCollection) {
            binding.iEmpty.ivEmpty.setImageResource(R.mipmap.iscanner_img_no_collection)
            binding.iEmpty.tvEmpty.text = getString(R.string.drawer_activity_collection_no_collection)
        } else {
            binding.iEmpty.ivEmpty.setImageResource(R.mipmap.iscanner_img_no_history)
            binding.iEmpty.tvEmpty.text = getString(R.string.history_no_history_yet)
        }
    }

    // ==================== 笔记对话框 (Note Dialog) ====================

    /**
     * 显示笔记编辑对话框
     */
    private fun showNoteDialog(info: ScanResult) {
        // The dialog is pre-filled with the note, or with the format when no note is set.
        var oldName = info.note
        if (oldName.isEmpty()) {
            oldName = info.format
        }

        EnterNoteDialog.obtain(activity, oldName) { newName ->
            var name = newName
            // A blank entry is never stored as blank. Generated items, or items with barcodeType
            // 256, get their type label; other scanned items get the format name. Example:
            // clearing the note on a scanned item stores that item's format name.
            if (name.isBlank()) {
                name = if (!info.isScan || info.barcodeType == 256
                ) {
                    getString(info.typeLabelRes())
                } else {
                    barcodeFormatName(info.barcodeType)
                }
            }
            // The record object is changed and shown in the adapter first, then the same name is
            // written to the database by id.
            info.note = name
            adapter?.updateRecord(info)

            dbViewModel.updateResultNote(info.id, name)
        }
    }

    // ==================== 公共方法 (Public Methods) ====================

    /**
     * 设置列表类型
     *
     * @param type 列表类型（空白字符串表示显示全部，或按条码类型/笔记过滤）
     * @param isCollection 是否为收藏页面
     */
    fun setListType(type: String = "", isCollection: Boolean = false) {
        // The old rows are cleared before the new query, so the previous filter's items are not
        // shown while the new data loads.
        adapter?.clearItems()
        listType = type
        this.isCollection = isCollection
        loadList()
    }

    /**
     * 是否正在滚动
     */
    fun isScrolling(): Boolean = scrolling

    /**
     * Deletes every record of this list's kind, scanned or generated, empties the adapter, and
     * forces the empty state without waiting for the observer.
     */
    fun refresh() {
        dbViewModel.deleteAll(isScanType)
        adapter?.removeAll()
        setEmptyState(true)
    }

    /**
     * 设置选择模式
     */
    fun setSelectMode(isSelectMode: Boolean) {
        // Sets the delete flag on every row at once, for both entering and leaving select mode.
        adapter?.setAllDeleteFlags(isSelectMode)
    }

    /**
     * 获取操作结果 LiveData (Get operation result LiveData)
     */
    fun getScanResults(): LiveData<ScanResult> = scanResultsLive

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Order matters: initViews sets isScanType and the adapter, observeData and
     * setupAdapterListeners need both, and loadList runs last so that its results reach observers
     * that are already registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        setupAdapterListeners()
        loadList()
    }
}
