/*
 * Runs the live barcode scanner page: it binds a CameraX preview and an analysis use case, passes
 * each analysis frame to the shared ML Kit scanner, and reacts to what it finds. In single mode
 * the first hit stops analysis, saves a row and opens the result page after a delay. In batch mode
 * new codes are added to a running list and shown in a small panel while scanning goes on. Picked
 * gallery images and manually entered codes go through the same scanner; manual text is first
 * drawn as a barcode bitmap. The camera path runs onViewCreated → requestCameraPermission →
 * initView → checkCameraState → startCameraSetup and showPermissionGranted → bindCamera →
 * startCamera → analyzeImage → onCodeDetected. isPaused, isAnalyzing, isBatchMode, scannedResults
 * and scanStartTime are shared across the UI thread and the analyzer thread.
 */
package com.i.scanner.scan.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.media.Image
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.syderix.skin.SkinManager
import com.syderix.skin.utils.setSkinColorFilter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.VibrateUtils
import com.google.android.gms.ads.AdView
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.i.scanner.QrScannerApplication
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.report.BarcodeReporter
import com.i.scanner.base.report.ClickReporter
import com.i.scanner.base.report.FunnelReport
import com.i.scanner.base.report.ScanReporter
import com.i.scanner.base.util.StatusBarUtils
import com.i.scanner.base.constants.SpKeys
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.home.HomeActivity
import com.i.scanner.purchase.PurchaseActivity
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.scan.ScanHelpActivity
import com.i.scanner.scan.ScanHelper
import com.i.scanner.scan.mlkit.MLKitDetector
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.BatchScanResultActivity
import com.i.scanner.scanResult.InputBarCodePopup
import com.i.scanner.scanResult.ResultInfoActivity
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.ui.CameraPermissionPopup
import com.i.scanner.ui.LoadingMaskView
import com.i.scanner.ui.ToastHelper
import com.i.scanner.utils.QrCodeGenerator
import com.i.scanner.utils.SkinResources
import com.i.scanner.utils.contentTypeOf
import com.i.scanner.utils.openAppSettings
import com.telsavio.handler.handler.AdHandler
import com.telsavio.telsavio.util.ActivityStarter
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.base.BaseFragment
import com.bribeza.base.util.HandlerUtils
import com.bribeza.base.util.ToastUtils
import com.bribeza.base.util.hide
import com.bribeza.base.util.show
import com.bribeza.cache.storage.CacheStorage
import databinding.FragmentScanBinding
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

/**
 * The binding property throws if it is read before onCreateView assigns _binding, so callbacks
 * that can fire late check _binding first.
 */
class ScanFragment : BaseFragment() {

    /**
     * Holds the Preview use case that startCamera builds; resumeScan binds it again together with
     * imageAnalysis, so both must exist before a resume.
     */
    private var imageCapture: Preview? = null
    /**
     * The analysis use case, whose analyzer runs on cameraExecutor; displayListener updates its
     * target rotation when the preview's display changes.
     */
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Result of the last bindToLifecycle call; null until startCamera binds. pauseScan, onResume,
     * onStop and the torch button each check it before acting.
     */
    private var camera: Camera? = null
    private var _binding: FragmentScanBinding? = null
    private val binding get() = _binding!!

    /**
     * Set once in bindCamera; the null check there keeps later bindCamera calls from restarting
     * the camera.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    private var popupDismissed = false
    /**
     * Used by both startCamera and resumeScan so that a rebind picks the same lens.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Set by pauseScan only when a camera is bound, and cleared by resumeScan; it decides whether
     * resumeScan rebinds and whether a scan start is reported.
     */
    private var isPaused = false
    private var lastPopupAction: String = "close"
    /**
     * Read on the analyzer thread for every frame; cleared after a single-mode hit, and set back
     * in onResume and when the detector fails.
     */
    private var isAnalyzing = true

    private val dbViewModel: DBViewModel by viewModels()

    /**
     * Stays -1 until the preview view is attached to a display.
     */
    private var displayId: Int = -1
    /**
     * Cached grant flag, set by requestCameraPermission, the permission result and onResume;
     * checkCameraState branches on it.
     */
    private var hasCameraPermission = false
    /**
     * A random open delay in [750, 1500) ms, fixed for the fragment's life; for example,
     * nextDouble 0.4 gives (0.3 + 0.75) × 1000 = 1050 ms.
     */
    private val delay = ((Random.nextDouble() * 0.75 + 0.75) * 1000).toLong()
    private val loadingMaskView by lazy { LoadingMaskView(requireActivity()) }

    /**
     * 相机权限状态，0 初始化，3 已授权
     */
    private var cameraPermissionState = CacheStorage.getInt("sp_key_scan_camera_permission_state", 0)

    /**
     * One 3 s interval with an empty onTick, so onFinish fires once per start(). It is started in
     * onViewCreated and resumeScan, and cancelled in pauseScan, onStop and onDestroy.
     */
    private val timer = object : CountDownTimer(3000, 3000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            onTimerFinish()
        }
    }

    /**
     * Created from the application context on first use; onDestroy reads it to unregister, which
     * creates it even if startCameraSetup never ran.
     */
    private val displayManager by lazy {
        BaseApplication.appContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * The elapsedRealtime at which the current single scan began; analyzeImage copies it per
     * frame, and stopDetection receives it.
     */
    private var scanStartTime: Long = 0
    /**
     * Read from ScanHelper in initView and toggled by the batch button for VIP users only.
     */
    private var isBatchMode = false
    /**
     * Codes collected this session; batch mode drops a new code whose rawValue is already in this
     * list, and the batch panel shows its size. Every mode switch clears it.
     */
    private var scannedResults = ArrayList<Barcode>()
    /**
     * Created in startCameraSetup, and startCamera dereferences it with !!, so startCameraSetup
     * must run first; onDestroy shuts it down.
     */
    private var cameraExecutor: ExecutorService? = null


    /**
     * Restores batch mode from ScanHelper and sets the batch icon to match. Both branches empty
     * scannedResults; the batch branch also resets the shared ScanResultViewModel list. The method
     * ends by deciding between the camera and the permission layout.
     */
    private fun initView() {
        // Pushes the help icon below the status bar.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.ivScanHelp)
        binding.scanLineAnimation.setAnimation(SkinResources.getScanLottieName())
        binding.scanLineAnimation.playAnimation()
        isBatchMode = ScanHelper.isBatchMode()
        if (isBatchMode) {
            binding.ivScanBatch.setImageResource(R.mipmap.iscanner_ic_scan_batch)
            binding.ivScanBatch.setSkinColorFilter(R.color.color_theme)
            scannedResults.clear()
            ScanResultViewModel.getInstance().clearResults()
            ScanResultViewModel.getInstance().addResults(ArrayList())
        } else {
            binding.ivScanBatch.setImageResource(R.mipmap.iscanner_ic_scan_batch)
            binding.ivScanBatch.clearColorFilter()
            // INVISIBLE rather than GONE keeps the panel's space in the layout.
            binding.batchResult.root.visibility = View.INVISIBLE
            scannedResults.clear()
        }
        // Relies on requestCameraPermission, called just before in onViewCreated, having set
        // hasCameraPermission.
        checkCameraState()
        binding.startServiceView.setStartServiceCallBack { }
    }

    /**
     * One shared listener dispatches clicks by view identity. The zoom seek bar, the album link on
     * the permission screen, the batch panel and skin changes get their own handlers.
     */
    private fun initEvent() {
        binding.ivScanHelp.setOnClickListener {
            showHelp()
        }

        val clickListener = View.OnClickListener {
            when (it) {
                binding.ivScanLightTop -> {
                    // The torch toggles only on a camera with a flash unit. It reads the current
                    // torch state value, and the icon tint follows the new state; onResume applies
                    // the tint again from the real state.
                    if (camera?.cameraInfo?.hasFlashUnit() == true) {
                        if (camera?.cameraInfo?.torchState?.value == TorchState.OFF) {
                            camera?.cameraControl?.enableTorch(true)
                            binding.ivScanLightTop.setSkinColorFilter(R.color.color_theme)
                            ClickReporter.clickWithAction(it.context, "open_flashlight")
                        } else {
                            camera?.cameraControl?.enableTorch(false)
                            binding.ivScanLightTop.clearColorFilter()
                            ClickReporter.clickWithAction(it.context, "close_flashlight")
                        }
                    } else {
                        ToastUtils.show(getString(R.string.flash_is_not_available))
                    }
                }
                binding.ivScanAlbum -> {
                    FunnelReport.reportEvent("click_photo_scan", null)
                    ScanReporter.reportAlbumAction(10)
                    albumLauncher.launch(null)
                }
                // Tapping the failure screen restarts the camera and returns to the scan layout.
                // updateStatusBar runs after the visibility changes because it reads them.
                binding.clScanFail -> {
                    ScanReporter.reportAlbumAction(12)
                    resumeScan()
                    binding.clScanFail.hide()
                    binding.clPermissionGranted.show()
                    updateStatusBar()
                }
                binding.tvFailAlbum -> {
                    popupDismissed = true
                    FunnelReport.reportEvent("click_photo_scan", null)
                    ScanReporter.reportAlbumAction(11)
                    albumLauncher.launch(null)
                }
                binding.btnPermission -> {
                    // The system dialog is used on the first ask (state 0) or while a rationale
                    // would show; otherwise the system would not show it, so app settings open.
                    // requestCameraPermission's popup uses the same rule.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || cameraPermissionState == 0) {
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                        FunnelReport.reportEvent("show_camera_permission_dialog", null)
                    } else {
                        openAppSettings()
                    }
                }
                // Both zoom buttons only move the seek bar, and its listener applies the zoom.
                binding.ivZoomOut -> changeZoom(false)
                binding.ivZoomIn -> changeZoom(true)
                // The batch toggle is for VIP users; others are sent to the purchase page.
                // ScanHelper stores the mode, and initView reads it on the next view creation.
                binding.llScanBatch -> {
                    if (VipInfoManager.instance.isVip) {
                        isBatchMode = !isBatchMode
                        ScanHelper.setBatchMode(isBatchMode)
                        if (isBatchMode) {
                            ToastHelper.show(true, it.resources.getString(R.string.scan_batch_toast))
                            binding.ivScanBatch.setImageResource(R.mipmap.iscanner_ic_scan_batch)
                            binding.ivScanBatch.setSkinColorFilter(R.color.color_theme)
                            scannedResults.clear()
                            ScanResultViewModel.getInstance().clearResults()
                            ScanResultViewModel.getInstance().addResults(ArrayList())
                            it.context?.let { context ->
                                ClickReporter.clickWithAction(context, "open_scan_batch")
                            }
                        } else {
                            binding.ivScanBatch.setImageResource(R.mipmap.iscanner_ic_scan_batch)
                            binding.ivScanBatch.clearColorFilter()
                            binding.batchResult.root.visibility = View.INVISIBLE
                            scannedResults.clear()
                            it.context?.let { context ->
                                ClickReporter.clickWithAction(context, "close_scan_batch")
                            }
                        }
                    } else {
                        it.context?.let {
                            activity?.let { activity ->
                                PurchaseActivity.start(activity, "home_batch_scan")
                            }
                        }
                    }
                }
                // Manual entry unbinds the camera while the popup is open, and closing the popup
                // resumes scanning. The popup hands its format and text to barcodeDetect.
                binding.ivInputCode, binding.tvInputCode, binding.llInputCode -> {
                    FunnelReport.reportEvent("click_input_barcode", null)
                    ScanReporter.reportInputCode()
                    ClickReporter.hook1()
                    pauseScan()
                    CacheStorage.put(SpKeys.KEY_INPUT_BARCODE_USED, true)
                    activity?.let { activity ->
                        val inputBarCodeDialog = InputBarCodePopup(activity) { format, text ->
                            barcodeDetect(format, text)
                        }
                        inputBarCodeDialog.dismissListener = {
                            resumeScan()
                        }
                        inputBarCodeDialog.showPopupWindow()
                    }
                }
                binding.ivVip -> {
                    PurchaseActivity.start(requireActivity(), "home_scan_page")
                }
            }
        }
        // Wires the shared listener to each non-null view in the list.
        arrayOf<View?>(
            binding.ivScanLightTop, binding.ivScanAlbum, binding.clScanFail, binding.tvFailAlbum,
            binding.ivZoomOut, binding.ivZoomIn, binding.btnPermission, binding.ivInputCode,
            binding.tvInputCode, binding.llInputCode, binding.llScanBatch, binding.ivVip
        ).forEach { it?.setOnClickListener(clickListener) }

        // Progress 0–100 maps to linear zoom 0.0–1.0, so 40 gives 0.4. fromUser is not checked, so
        // changes set by changeZoom and by the reset in onResume also apply zoom.
        binding.sbZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                camera?.cameraControl?.setLinearZoom(progress / 100f)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                context?.let {
                    ClickReporter.clickWithAction(it, "drag_scan_zoom")
                    ClickReporter.hook2()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.tvPermissionAlbum.setOnClickListener {
            FunnelReport.reportEvent("click_photo_scan", null)
            ScanReporter.reportAlbumAction(13)
            albumLauncher.launch(null)
        }

        binding.batchResult.root.setOnClickListener {
            context?.let {
                ActivityStarter.start(activity, Intent(it, BatchScanResultActivity::class.java))
            }
        }

        // A skin change reloads the scan line animation for the new skin.
        SkinManager.getInstance().getSkinChangedEvent().observe(viewLifecycleOwner) {
            binding.scanLineAnimation.setAnimation(SkinResources.getScanLottieName())
            binding.scanLineAnimation.playAnimation()
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. On grant it starts the camera through checkCameraState and stores
     * state 3. On denial it shows a toast and may move the state from 0 to 1.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                FunnelReport.reportEvent("on_camera_permission_success", null)
                hasCameraPermission = true
                checkCameraState()
                saveCameraPermissionState(3)
                // Reported only when the scan layout is showing and scanning is not paused.
                if (isUiReady() && isNotPaused()) {
                    FunnelReport.reportEvent("show_scan_page", null)
                }
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    if (cameraPermissionState == 0) {
                        saveCameraPermissionState(cameraPermissionState + 1)
                    }
                }
                Toast.makeText(context, getString(R.string.permission_deny), Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Decodes the picked image and scans it with the same ML Kit scanner; any codes found go to
     * onAlbumScanned in either mode. An IOException while decoding switches to the failure screen;
     * a null uri means the picker returned nothing.
     */
    private val albumLauncher =
        registerForActivityResult(PickImageContract()) { uri ->
            if (uri != null) {
                try {
                    val image = InputImage.fromFilePath(BaseApplication.appContext, uri)
                    MLKitDetector.getInstance().scanner.process(image)
                        .addOnSuccessListener { onAlbumScanned(it) }
                        .addOnFailureListener {
                        }
                } catch (e: IOException) {
                    // The camera is unbound before the failure screen covers it.
                    pauseScan()
                    showAlbumSuccessAd()
                    binding.clPermissionGranted.hide()
                    binding.clScanFail.show()
                    updateStatusBar()
                    e.printStackTrace()
                }
            } else {
                activity?.let {
                    // Shows a back ad when the picker returns no image.
                    AdShowManager.showBackAd(requireActivity(), "ad_scenes_from_album_back")
                }
                ScanReporter.reportAlbumAction(42)
            }
        }

    /**
     * Shared by gallery results and batch live hits. Each code becomes a ScanResult row that is
     * inserted through dbViewModel and appended to the shared ScanResultViewModel. The panel then
     * shows the session total and the last code of this call. An empty list changes no text, but
     * addResults still receives an empty list.
     */
    private fun onAlbumScanned(codeList: List<Barcode>) {
        scannedResults.addAll(codeList)

        val roomBeans = ArrayList<ScanResult>()
        codeList.forEach {
            val roomBean = ScanResult().apply {
                // A code without a raw value is stored as an empty string.
                rawString = it.rawValue ?: ""
                barcodeType = it.format
                isScan = true
                format = contentTypeOf(it.valueType)
            }

            roomBeans.add(roomBean)
            historyViewModel().insertResult(roomBean)
        }

        ScanResultViewModel.getInstance().addResults(roomBeans)

        // For example, 2 earlier codes plus a call with 3 new ones shows a count of 5 and the
        // third new code's value and type.
        if (codeList.isNotEmpty()) {
            if (binding.batchResult.root.visibility != View.VISIBLE) {
                binding.batchResult.root.visibility =
                    View.VISIBLE
            }
            binding.batchResult.tvBatchCount.text =
                scannedResults.size.toString()
            binding.batchResult.tvBatchContent.text = codeList.last().rawValue
            binding.batchResult.tvBatchType.text = contentTypeOf(codeList.last().valueType)
        }
    }

    private fun historyViewModel() = dbViewModel


    /**
     * Acts only when a camera is bound: it unbinds every use case, which stops preview and
     * analysis, and clears the torch tint. The single-mode detection session is closed with its
     * start time. The tip timer is cancelled even when no camera is bound.
     */
    fun pauseScan() {
        camera?.also {
            isPaused = true
            cameraProvider?.unbindAll()
            binding.ivScanLightTop.clearColorFilter()
            if (!isBatchMode) {
                MLKitDetector.getInstance().stopDetection(scanStartTime)
            }
        }
        timer.cancel()
    }

    /**
     * Dark status bar text is used while the failure or permission-denied overlay is visible, so
     * callers run this after changing those views.
     */
    private fun updateStatusBar() {
        val window: Window? = activity?.window
        val darkText = binding.clScanFail.visibility == View.VISIBLE ||
                binding.clPermissionDeny.visibility == View.VISIBLE
        StatusBarUtils.setDarkText(window, darkText)
    }

    /**
     * Restarts the tip timer. After a pause it rebinds the use cases built by startCamera and
     * restarts focus; if cameraProvider is null, camera stays null. Whether or not it rebinds, it
     * then resets the detector state and the scan start time when not paused.
     */
    fun resumeScan() {
        timer.start()
        if (isPaused) {
            isPaused = false
            val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            camera = cameraProvider?.bindToLifecycle(viewLifecycleOwner, cameraSelector, imageCapture, imageAnalysis)
            val cameraControl = camera?.cameraControl

            // Metering points are measured against the full screen size. For example, a 2400 px
            // tall screen gives height 1200 and y = 1200 − 120 = 1080.
            val factory: MeteringPointFactory = SurfaceOrientedMeteringPointFactory(
                ScreenUtils.getScreenWidth().toFloat(),
                ScreenUtils.getScreenHeight().toFloat()
            )
            val height = ScreenUtils.getScreenHeight() / 2
            val point = factory.createPoint(
                (ScreenUtils.getScreenHeight() / 2).toFloat(),
                height.toFloat() - (height * 0.1).toFloat()
            )
            // One point drives autofocus, exposure and white balance; the action cancels itself
            // after 5 s. Any running action is cancelled first.
            val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                .addPoint(point, FocusMeteringAction.FLAG_AE)
                .addPoint(point, FocusMeteringAction.FLAG_AWB)
                .setAutoCancelDuration(5, TimeUnit.SECONDS)
                .build()
            cameraControl?.cancelFocusAndMetering()
            cameraControl?.startFocusAndMetering(action)
        }
        if (!isPaused) {
            MLKitDetector.getInstance().state = "not_start"
            scanStartTime = SystemClock.elapsedRealtime()
            if (!isBatchMode) {
                ScanReporter.reportScanStart(BaseApplication.appContext.applicationContext)
                ScanReporter.reportEvent("scan")
            }
        }
    }


    /**
     * The binding runs in a post so that it happens after the preview view is laid out and its
     * display can be read.
     */
    private fun showPermissionGranted() {
        updateStatusBar()
        binding.clPermissionGranted.show()
        binding.clPermissionDeny.hide()
        binding.previewView.post {
            // 获取实时 display id
            if (binding.previewView.display != null) {
                displayId = binding.previewView.display.displayId
            }
            bindCamera()
        }
    }

    private fun showPermissionDenied() {
        binding.clPermissionGranted.hide()
        binding.clPermissionDeny.show()
        updateStatusBar()
    }


    /**
     * startCameraSetup runs before showPermissionGranted because the bind path it posts reads
     * cameraExecutor.
     */
    private fun checkCameraState() {
        if (hasCameraPermission) {
            if (binding.clScanFail.visibility == View.VISIBLE) {
                updateStatusBar()
                binding.clScanFail.hide()
            }
            startCameraSetup()
            showPermissionGranted()
        } else {
            showPermissionDenied()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * requestCameraPermission runs first so initView sees the grant flag. The tips are read before
     * timer.start so the first onFinish has text to show.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestCameraPermission()

        initView()

        initEvent()

        loadAd()

        ScanHelper.initialize()
        tip1 = resources.getString(R.string.scan_tips_1)
        tip2 = resources.getString(R.string.scan_tips_2)
        tip3 = resources.getString(R.string.scan_tips_3)
        timer.start()

        // The banner container is hidden for VIP users; the observer follows later VIP changes.
        binding.adViewContainer.visibility = if (VipInfoManager.instance.isVip) View.GONE else View.VISIBLE
        VipInfoManager.instance.vipState().observe(viewLifecycleOwner) {
            binding.adViewContainer.visibility =
                if (it) View.GONE else View.VISIBLE
            if (binding.adViewContainer.visibility != View.VISIBLE) {
                loadAd()
            }
        }

        binding.startServiceViewAlt.setStartServiceCallBack { }

        binding.startServiceViewExtra.setStartServiceCallBack { }
        // The left entrance stands in the gutter beside the frame: its greeting smaller, on short lines.
        binding.startServiceViewExtra.findViewById<TextView>(R.id.chat_hi_word).run {
            textSize = 12f
            setPadding(SizeUtils.dp2px(4f), SizeUtils.dp2px(8f), SizeUtils.dp2px(4f), SizeUtils.dp2px(8f))
        }
    }

    /**
     * Its callback is empty; startCameraSetup enables it and onDestroy disables it.
     */
    private val orientationListener by lazy {
        object : OrientationEventListener(context) {
            override fun onOrientationChanged(degrees: Int) {
            }
        }
    }

    /**
     * When the preview's display rotates, only the analysis rotation is updated, so frames carry
     * the new rotationDegrees. The _binding check covers callbacks that arrive after the view is
     * gone.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayChanged(displayId: Int) {
            if (_binding != null && binding.previewView.display != null && binding.previewView.display.displayId == displayId) {
                imageAnalysis?.setTargetRotation(binding.previewView.display.rotation)
            }
        }

        override fun onDisplayRemoved(displayId: Int) {}
    }

    /**
     * Creates a single-thread executor for the analyzer. With a null handler, display callbacks
     * arrive on the calling thread's looper.
     */
    private fun startCameraSetup() {
        // 注册 Display 监听
        cameraExecutor = Executors.newSingleThreadExecutor()
        displayManager.registerDisplayListener(displayListener, null)

        // 开启方向监听
        orientationListener.enable()
    }

    /**
     * Gets the camera provider asynchronously and handles it on the main thread. Only the first
     * completion stores the provider and starts the camera; an exception shows the initialization
     * toast.
     */
    private fun bindCamera() {
        val mainExecutor = ContextCompat.getMainExecutor(BaseApplication.appContext)
        val future = ProcessCameraProvider.getInstance(BaseApplication.appContext)
        future.addListener({
            if (cameraProvider == null) {
                try {
                    cameraProvider = future.get()
                    // 配置并启动摄像头
                    startCamera()
                } catch (e: Exception) {
                    ToastUtils.show(getString(R.string.camera_initialization_failed))
                    e.printStackTrace()
                }
            }
        }, mainExecutor)
    }

    /**
     * Picks the ratio closest to the screen's. For 1080×2340 the ratio is 2.17: it is 0.83 from
     * 4:3 and 0.39 from 16:9, so 16:9 wins. Ties go to 4:3.
     */
    private fun aspectRatioIndex(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - RATIO_4_3) <= abs(previewRatio - RATIO_16_9)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Builds preview and analysis with the same ratio and rotation, unbinds everything, binds
     * both, then starts focus at the upper middle. The surface provider is attached after binding.
     * When HomeActivity reports an ad showing, the scan is paused at once.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera() {

        // 连续扫码模式下不计算扫码时间
        if (!isBatchMode) {
            scanStartTime = SystemClock.elapsedRealtime()
        }


        // 创建用例配置
        val rotation =
            if (binding.previewView.display != null) binding.previewView.display.rotation else Surface.ROTATION_0


        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        val aspectRatio: Int = aspectRatioIndex(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())

        imageCapture = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()

        imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build().also {
                // 将 ImageProxy 转为 InputImage 类型实时分析帧数据

                it.setAnalyzer(cameraExecutor!!) { imageProxy ->
                    analyzeImage(imageProxy)
                }
            }

        // Checked after the builders, so a missing provider leaves the new use cases built but
        // unbound.
        if (cameraProvider == null) {
            ToastUtils.show(this.getString(R.string.camera_initialization_failed))
            return
        }

        try {
            cameraProvider!!.unbindAll()
            cameraProvider?.apply {
                camera = bindToLifecycle(viewLifecycleOwner, cameraSelector, imageCapture, imageAnalysis)

                // 在屏幕中部偏上处对焦、测光
                camera?.cameraControl?.let { cameraControl ->

                    val factory: MeteringPointFactory = SurfaceOrientedMeteringPointFactory(
                        ScreenUtils.getScreenWidth().toFloat(),
                        ScreenUtils.getScreenHeight().toFloat()
                    )

                    val height = ScreenUtils.getScreenHeight() / 2

                    val point = factory.createPoint(
                        (ScreenUtils.getScreenHeight() / 2).toFloat(),
                        height.toFloat() - (height * 0.1).toFloat()
                    )

                    val action = FocusMeteringAction.Builder(
                        point,
                        FocusMeteringAction.FLAG_AF
                    )
                        .addPoint(point, FocusMeteringAction.FLAG_AE)
                        .addPoint(point, FocusMeteringAction.FLAG_AWB)
                        .setAutoCancelDuration(5, TimeUnit.SECONDS)
                        .build()

                    cameraControl.cancelFocusAndMetering()
                    cameraControl.startFocusAndMetering(action)
                }

                imageCapture?.setSurfaceProvider(binding.previewView.surfaceProvider)

                (activity as? HomeActivity)?.let { homeActivity ->
                    if (homeActivity.isAdShowing) {
                        // pauseScan sets isPaused, so the scan-start block below is skipped.
                        pauseScan()
                    }
                }

                if (!isPaused) {
                    MLKitDetector.getInstance().state = "not_start"
                    scanStartTime = SystemClock.elapsedRealtime()
                    if (!isBatchMode) {
                        ScanReporter.reportScanStart(BaseApplication.appContext.applicationContext)
                        ScanReporter.reportEvent("scan")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * False before the binding exists; otherwise true only while the scan layout is visible.
     */
    fun isUiReady(): Boolean {
        if (_binding == null) {
            return false
        }
        return binding.clPermissionGranted.visibility == View.VISIBLE
    }

    fun isNotPaused() = isPaused.not()

    /**
     * Stops the analyzer executor, the orientation and display listeners, and the tip timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
        orientationListener.disable()
        displayManager.unregisterDisplayListener(displayListener)
        timer.cancel()
    }

    /**
     * Averages plane 0, the luminance plane of the analysis YUV frame, over all bytes. It runs on
     * the analyzer thread and posts the tip animation change to the UI thread.
     */
    private fun readLuminance(imageProxy: ImageProxy) {
        val buffer: ByteBuffer = imageProxy.planes[0].buffer
        val remaining = buffer.remaining()
        val data = ByteArray(remaining)
        buffer.get(data)

        val sum = DoubleArray(1)
        for (luminance in data) {
            // Bytes are signed, so the mask maps them to 0–255; −56 counts as 200.
            sum[0] += luminance.toInt() and 0xFF
        }
        /*平均亮度低于 30 时显示提示动画*/
        activity?.runOnUiThread {
            // For example, 1000 bytes summing to 25000 average 25, which is below 30, so the
            // low-light hint plays.
            if (sum[0] / remaining < 30) {
                binding.lightTipAnimation.visibility = View.VISIBLE
                binding.lightTipAnimation.playAnimation()
            } else {
                binding.lightTipAnimation.pauseAnimation()
                binding.lightTipAnimation.visibility = View.GONE
            }
        }
    }

    /**
     * Runs on cameraExecutor. While isAnalyzing is false, each frame is closed at once so the
     * camera keeps delivering. A frame that reaches ML Kit is closed in the success path
     * (onCodeDetected) or the failure path.
     */
    private fun analyzeImage(imageProxy: ImageProxy) {
        if (isAnalyzing.not()) {
            imageProxy.close()
            return
        }
        readLuminance(imageProxy)

        // rotationDegrees is passed so ML Kit reads the frame upright.
        @androidx.camera.core.ExperimentalGetImage val mediaImage: Image? = imageProxy.image
        if (mediaImage != null) {
            val image =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            val mlKitDetector = MLKitDetector.getInstance()
            // Copies the start time that applies when the frame is taken, so a later resume does
            // not change the value sent with this result.
            val scanStartTime = scanStartTime
            mlKitDetector.scanner.process(image)
                .addOnSuccessListener {
                    onCodeDetected(mlKitDetector, scanStartTime, imageProxy, it)
                }
                .addOnFailureListener {
                    // A failed frame turns analysis back on so the next frame is tried.
                    lastPopupAction = "not_start"
                    isAnalyzing = true
                    it.printStackTrace()
                    imageProxy.close()
                }
        }
    }


    /**
     * Runs on the ML Kit success callback. An empty result closes the frame and returns. Batch
     * mode keeps analysis running; single mode turns it off, marks the detector confirmed and
     * opens the first code.
     */
    private fun onCodeDetected(
        qrCodeUtil: MLKitDetector,
        startTime: Long,
        imageProxy: ImageProxy,
        recognized: List<Barcode>
    ) {
        if (recognized.isEmpty()) imageProxy.close()
        if (recognized.isEmpty() || _binding == null) return
        imageProxy.close()
        if (isBatchMode) {
            // Batch mode keeps scanning and adds only codes not counted yet.
            val newCodes = recognized.filter { code -> scannedResults.none { it.rawValue == code.rawValue } }
            // A frame that holds only known codes returns before vibrating or playing a sound.
            if (newCodes.isEmpty()) return
            vibrate()
            playScanSound()
            onAlbumScanned(newCodes)
            return
        }
        // One result per scan: analysis stops until the page comes back (onResume).
        isAnalyzing = false
        qrCodeUtil.state = MLKitDetector.STATE_CONFIRMED
        vibrate()
        playScanSound()
        showScanResultLoading()
        // Only the first code of the frame is opened.
        openResult(recognized.first(), 10)
    }

    /**
     * The t_scan row of the code the result page opens; insertResult fills in its id.
     */
    private var savedResult: ScanResult? = null

    /**
     * Builds the history row for a single hit the same way onAlbumScanned does, and keeps it for
     * the result page.
     */
    private fun saveResult(code: Barcode) {
        savedResult = ScanResult().apply {
            rawString = code.rawValue ?: ""
            barcodeType = code.format
            isScan = true
            format = contentTypeOf(code.valueType)
        }.also { dbViewModel.insertResult(it) }
    }

    /**
     * Draws the entered text as a barcode of the chosen format, or as a QR code when the format is
     * null. It then scans that bitmap so that manual entry yields a Barcode like a camera hit.
     * When a chosen format gives no code, it retries once as QR; the QR pass does not recurse
     * again.
     */
    private fun barcodeDetect(barcodeType: BarcodeFormat?, inputText: String) {
        val bitmap: Bitmap?
        val isQrCode: Boolean
        if (barcodeType != null) {
            bitmap = QrCodeGenerator.createBarcode(inputText, barcodeType)
            isQrCode = false
        } else {
            bitmap = QrCodeGenerator.createQrCode(inputText)
            isQrCode = true
        }
        // A bitmap that cannot be made is reported and ends the attempt.
        if (bitmap == null) {
            BarcodeReporter.reportIdentify(1, 11)
            return
        }
        FunnelReport.reportEvent("on_bitmap_generate_success", null)
        val image = InputImage.fromBitmap(bitmap, 0)
        MLKitDetector.getInstance().scanner.process(image)
            .addOnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) {
                    FunnelReport.reportEvent("on_identify_success", "en_input_barcode")
                    val code = barcodes.first()
                    // The result page ad is preloaded before the delayed open.
                    AdHandler.preloadAd(BaseApplication.appContext, "ad_scenes_scan_result")
                    showScanResultLoading()
                    openResult(code, 15)
                    if (!isQrCode) {
                        BarcodeReporter.reportIdentify(1, 10, barcodeType?.name)
                    } else {
                        BarcodeReporter.reportIdentify(1, 11)
                    }
                } else if (barcodeType != null) {
                    barcodeDetect(null, inputText)
                } else {
                    BarcodeReporter.reportIdentify(1, 11)
                }
            }
            .addOnFailureListener {
            }
    }

    /**
     * Posted by openResult; it closes the loading mask, then opens the page.
     */
    private fun dismissAndOpen(barcode: Barcode, id: Int) {
        loadingMaskView.dismiss()
        openResultPage(barcode, id)
    }

    /**
     * Returns when the activity is gone or finishing. The bean goes to the result page through the
     * ScanResultViewModel singleton; the intent carries no extras.
     */
    private fun openResultPage(code: Barcode, createIdFromDb: Int) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        ScanHelper.onResultOpened()

        val bean = ScanResultBean().apply {
            barcode = code
            createId = createIdFromDb
            savedResult?.let { record ->
                this.id = record.id
                scanResult = record
            }
            scanType = 1
            format = code.format
        }
        ScanResultViewModel.getInstance().adoptBean(bean)

        val intent = Intent(activity, ResultInfoActivity::class.java)

        ActivityStarter.start(activity, intent)
    }

    private fun showHelp() {
        context?.let {
            ActivityStarter.start(it, Intent(it, ScanHelpActivity::class.java))
            ClickReporter.clickWithAction(it, "click_help")
        }
    }

    /**
     * Shown when decoding a picked image fails; its return value is not read there.
     */
    private fun showAlbumSuccessAd(): Boolean {
        return AdShowManager.showAd(requireActivity(), "ad_scenes_from_album_success")
    }

    private fun showIdentifyQuitAd(): Boolean {
        if (activity != null) {
            return AdShowManager.showPageAd(requireActivity(), "ad_scenes_barcode_identify_quit_window_page")
        }
        return false
    }

    /**
     * Steps the seek bar by 10, clamped to 0–100; 95 zoomed in gives 105, which clamps to 100, and
     * the listener then sets linear zoom 1.0.
     */
    private fun changeZoom(zoomIn: Boolean) {
        var progress = binding.sbZoom.progress
        if (zoomIn) {
            progress += 10
            if (progress >= 100) {
                progress = 100
            }
        } else {
            progress -= 10
            if (progress <= 0) {
                progress = 0
            }
        }
        binding.sbZoom.progress = progress
        context?.let {
            ClickReporter.clickWithAction(it, "click_scan_zoom")
        }
    }

    /**
     * Off unless the setting was stored as true; it vibrates for 200 ms.
     */
    private fun vibrate() {
        if (CacheStorage.getBoolean("sp_key_scan_vibrate", false)) {
            VibrateUtils.vibrate(200L)
        }
    }

    /**
     * On unless the setting was stored as false. Each hit creates a new player, which releases
     * itself when playback completes.
     */
    private fun playScanSound() {
        if (CacheStorage.getBoolean("sp_key_scan_warning_tone", true)) {
            try {
                activity?.let {
                    val descriptor = it.assets.openFd("scan_success.mp3")
                    val player = MediaPlayer()
                    player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                    // Closing is allowed once setDataSource returns.
                    descriptor.close()
                    player.setOnCompletionListener { mediaPlayer -> mediaPlayer.release() }
                    player.prepare()
                    player.start()
                }
            } catch (e: Exception) {
                // The exception goes to standard output.
                print(e)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returns early when another HomeActivity fragment is current. The single-mode detection
     * session is closed only while a camera is bound, permission is held and scanning is not
     * paused.
     */
    override fun onStop() {
        super.onStop()
        (activity as? HomeActivity)?.let {
            if (it.currentFragment !is ScanFragment) return
        }
        if (camera != null && hasCameraPermissionNow() && isPaused.not() && !isBatchMode) {
            MLKitDetector.getInstance().stopDetection(scanStartTime)
        }
        timer.cancel()
    }

    /**
     * Filled from resources in onViewCreated, before the timer first finishes.
     */
    private var tip1 = ""
    private var tip2 = ""
    private var tip3 = ""

    /**
     * Matches the torch tint to the real torch state and resets the zoom bar to 0, which the
     * listener turns into linear zoom 0. Analysis is switched back on, and a grant made in
     * settings is picked up. If this is the current tab and detection had ended, a new scan start
     * is recorded.
     */
    override fun onResume() {
        super.onResume()
        camera?.let {
            if (it.cameraInfo.hasFlashUnit()) {
                if (it.cameraInfo.torchState.value == TorchState.OFF) {
                    binding.ivScanLightTop.clearColorFilter()
                } else {
                    binding.ivScanLightTop.setSkinColorFilter(R.color.color_theme)
                }
            } else {
                binding.ivScanLightTop.clearColorFilter()
            }
            binding.sbZoom.progress = 0
        }
        updateStatusBar()
        isAnalyzing = true

        // Covers a permission granted in system settings while the page was away.
        if (hasCameraPermission.not() && hasCameraPermissionNow()) {
            hasCameraPermission = true
            checkCameraState()
        }

        (activity as? HomeActivity)?.let {
            if (it.currentFragment !is ScanFragment) return
        }

        if (camera != null && hasCameraPermissionNow()) {
            // A detector left in "close" or "confirmed" is reset to "not_start", and single mode
            // reports a new scan start.
            if (MLKitDetector.getInstance().state == "close" ||
                MLKitDetector.getInstance().state == "confirmed"
            ) {
                if (!isBatchMode) {
                    scanStartTime = SystemClock.elapsedRealtime()
                    ScanReporter.reportScanStart(BaseApplication.appContext.applicationContext)
                    ScanReporter.reportEvent("scan")
                }
                MLKitDetector.getInstance().state = "not_start"
            }
        }

        binding.startServiceView.refresh()
    }

    /**
     * With the permission already granted, it only sets the flag. Otherwise it shows the app's own
     * popup first, whose allow button follows the same dialog-or-settings rule as btnPermission.
     */
    private fun requestCameraPermission() {
        if (hasCameraPermissionNow()) {
            hasCameraPermission = true
            return
        }
        context?.let {
            val cameraPermissionDialog = CameraPermissionPopup(it)
            cameraPermissionDialog.onAllow = {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || cameraPermissionState == 0) {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                    FunnelReport.reportEvent("show_camera_permission_dialog", null)
                } else {
                    openAppSettings()
                }
            }
            cameraPermissionDialog.showPopupWindow()
        }
    }

    private fun hasCameraPermissionNow(): Boolean {
        val ctx = context ?: return false
        return ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Updates the field and the stored value together.
     */
    private fun saveCameraPermissionState(state: Int) {
        cameraPermissionState = state
        CacheStorage.put("sp_key_scan_camera_permission_state", state)
    }

    private fun showScanResultLoading() {
        loadingMaskView.showPopupWindow()
    }

    /**
     * Saves the row first, then posts the open. VIP users wait 400 ms. With a cached ad that may
     * be shown, the wait is the random delay. Otherwise it is 3000 ms. The caller shows the
     * loading mask beforehand.
     */
    private fun openResult(barcode: Barcode, id: Int) {
        saveResult(barcode)
        if (VipInfoManager.instance.isVip) {
            HandlerUtils.getMainHandler().postDelayed({ dismissAndOpen(barcode, id) }, 400L)
        } else if (AdHandler.hasCachedAd(BaseApplication.appContext) &&
            AdHandler.canShowAd()
        ) {
            HandlerUtils.getMainHandler().postDelayed({ dismissAndOpen(barcode, id) }, delay)
        } else {
            HandlerUtils.getMainHandler().postDelayed({ dismissAndOpen(barcode, id) }, 3000L)
        }
    }

    private var tipIndex = 0

    /**
     * Each run of the 3 s timer shows the next of the three scan tips, in turn.
     */
    private fun onTimerFinish() {
        if (_binding == null) return
        // tipIndex keeps growing, and % 3 picks the tip; index 4 gives 4 % 3 = 1, so tip2 shows
        // and the index becomes 5.
        binding.tvScanTips.text = arrayOf(tip1, tip2, tip3)[tipIndex++ % 3]
    }

    /**
     * Opens a content picker limited to image types and clears
     * QrScannerApplication.canShowHotSplash before leaving. The picked uri comes from the result
     * intent's data; a cancel or missing data yields null.
     */
    class PickImageContract : ActivityResultContract<Unit?, Uri?>() {
        override fun createIntent(context: Context, input: Unit?): Intent {
            QrScannerApplication.canShowHotSplash = false
            FunnelReport.reportEvent("show_photo_secondary_page", null)
            ScanReporter.reportAlbumAction(40)
            ScanReporter.reportGalleryClick()
            return Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return intent?.data
        }
    }

    /**
     * Loads a banner into the container for the scan scene.
     */
    private fun loadAd() {
        BannerAds.loadBanner(
            AdView(BaseApplication.appContext), binding.adViewContainer,
            BannerAds.adSizeFor(activity), AdIds.BannerAdUnits.unit3, "banner_scan",
            "ad_scenes_home_scan"
        )
    }

    companion object {
        const val RESULT_KEY = "scan_result"

        /**
         * The analyzers of ScanFragmentCameraListener and ScanSurfaceProvider hand their frames in
         * here.
         */
        @JvmStatic
        fun analyzeImage(fragment: ScanFragment, imageProxy: ImageProxy) = fragment.analyzeImage(imageProxy)
        /**
         * The two reference ratios that aspectRatioIndex compares the screen ratio against.
         */
        private const val RATIO_4_3 = 4.0 / 3.0 // aspect ratio 4:3
        private const val RATIO_16_9 = 16.0 / 9.0 // aspect ratio 16:9
    }

}
