/*
 * Lets the user tap two points on a detected AR plane, then draws a sphere at each point, a bar
 * between them and a floating label with the distance in centimetres, and passes that distance on
 * to the result screen. Taps create anchors kept in measurePoints. The first tap also builds
 * startNode with its sphere, and the second computes the pose distance and hands both anchors to
 * addMeasureLine, which builds the anchor nodes, the end sphere and, through addLine and setLabel,
 * the bar and its label. Materials and the label view are built asynchronously, so sphereNodes,
 * lineNodes and distance fill in only after their callbacks run. Remove and confirm walk these
 * parallel lists back by index to take nodes out of the scene.
 */
package com.i.scanner.arcoredraw

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.google.ar.core.Anchor
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.i.scanner.R
import com.i.scanner.base.report.MeasureReport
import com.i.scanner.baseui.CommonActivity
import com.i.scanner.databinding.ActivityDrawDistanceBinding
import kotlin.math.sqrt

/**
 * AR 测距页：在平面上点击放置两个点，连线并显示两点间距离（厘米），可移除、确认或返回。
 */
class DrawDistanceActivity : CommonActivity() {

    private lateinit var binding: ActivityDrawDistanceBinding
    private var arFragment: MyArFragment? = null
    /**
     * Last measured length in centimetres, written by setLabel once the label view is built; stays
     * zero until then and is not reset by removal.
     */
    private var distance = 0f
    /**
     * Tapped points; the tap handler never lets this grow past two.
     */
    private val measurePoints = arrayListOf<AnchorInfoBean>()
    private val lineNodes = arrayListOf<Node>()
    /**
     * Index 0 holds the start sphere, and index i + 1 holds the end sphere of the line at index i.
     */
    private val sphereNodes = arrayListOf<Node>()
    /**
     * Parallel to lineNodes and secondAnchorNodes: entry i is the anchor node that carries line i.
     */
    private val firstAnchorNodes = arrayListOf<Node>()
    private val secondAnchorNodes = arrayListOf<Node>()
    /**
     * Anchor node for the first tap; it is assigned only there, so code touching it must run after
     * at least one point exists.
     */
    private lateinit var startNode: AnchorNode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawDistanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reports a numeric event code when the screen opens; the other report calls mark taps,
        // removal, confirm and back.
        MeasureReport.report(20)
        initFragment()
    }

    override fun onBackPressed() {
        MeasureReport.report(23)
        super.onBackPressed()
    }

    private fun initFragment() {
        arFragment = MyArFragment.newInstance()
        arFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, it)
                .commit()
        }
        // Must follow the fragment creation above, since the listener setup dereferences
        // arFragment with !!.
        setupTapListener()
        setupButtons()
    }

    private fun setupTapListener() {
        arFragment!!.setOnTapArPlaneListener { hitResult, plane, motionEvent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Any exception while placing a point is swallowed, so a failed tap shows no
                // error.
                runCatching {
                    if (measurePoints.size < 2) {
                        MeasureReport.report(22)
                        val anchor = hitResult.createAnchor()
                        val distanceInfo = AnchorInfoBean("", anchor, 0.0)
                        measurePoints.add(distanceInfo)
                        // On the second point the distance is the straight-line gap between the
                        // two anchor poses in metres, e.g. translations (0,0,0) and (0.3,0,0.4)
                        // give 0.5.
                        if (measurePoints.size > 1) {
                            val m1 = measurePoints[measurePoints.size - 1].anchor
                            val m2 = measurePoints[measurePoints.size - 2].anchor
                            val pose1 = m1.pose
                            val pose2 = m2.pose
                            val dx = pose1.tx() - pose2.tx()
                            val dy = pose1.ty() - pose2.ty()
                            val dz = pose1.tz() - pose2.tz()
                            distanceInfo.length = sqrt((dx * dx + dy * dy + dz * dz).toDouble())
                            // Passes the older anchor first, so the line runs from the first tap
                            // to the second.
                            addMeasureLine(m2, m1, distanceInfo.length)
                        } else {
                            // The first point gets a separate anchor from the same hit for
                            // startNode; the anchor stored in measurePoints is later reused by
                            // addMeasureLine.
                            val anchor1 = hitResult.createAnchor()
                            startNode = AnchorNode(anchor1)
                            startNode.setParent(arFragment!!.arSceneView.scene)
                            val color = ContextCompat.getColor(this, R.color.color_theme)
                            MaterialFactory.makeOpaqueWithColor(this, Color(color))
                                .thenAccept { addStartSphere(it) }
                        }
                    }
                }
            }
        }
    }

    private fun addMeasureLine(firstAnchor: Anchor, secondAnchor: Anchor, length: Double) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            runCatching {
                // Both anchors get fresh AnchorNodes here, so the first point ends up with two
                // nodes: startNode and firstAnchorNode.
                val firstAnchorNode = AnchorNode(firstAnchor)
                firstAnchorNodes.add(firstAnchorNode)
                val secondAnchorNode = AnchorNode(secondAnchor)
                secondAnchorNodes.add(secondAnchorNode)
                firstAnchorNode.setParent(arFragment!!.arSceneView.scene)
                secondAnchorNode.setParent(arFragment!!.arSceneView.scene)
                MaterialFactory.makeOpaqueWithColor(this, Color(ContextCompat.getColor(this, R.color.color_theme)))
                    .thenAccept { addSphere(secondAnchorNode, it) }
                val worldPosition1 = firstAnchorNode.worldPosition
                val worldPosition2 = secondAnchorNode.worldPosition
                // Points from the second position to the first; its normalized form with world up
                // gives the rotation that aligns the bar's local z-axis with the segment.
                val vector = Vector3.subtract(worldPosition1, worldPosition2)
                val lookRotation = Quaternion.lookRotation(vector.normalized(), Vector3.up())
                // Uses a separate material request, so the line may appear before or after the end
                // sphere.
                MaterialFactory.makeOpaqueWithColor(this, Color(ContextCompat.getColor(this, R.color.color_theme)))
                    .thenAccept { mat ->
                        addLine(vector, firstAnchorNode, worldPosition1, worldPosition2, lookRotation, length, mat)
                    }
            }
        }
    }

    private fun setupButtons() {
        binding.removeButton.setOnClickListener { onRemoveClick(it) }
        binding.confirmButton.setOnClickListener { onConfirm(it) }
        binding.backButton.setOnClickListener { onBack(it) }
    }

    private fun onBack(view: View) {
        kotlin.runCatching {
            if (isDestroyed || isFinishing) return
            onBackPressed()
        }.onFailure { it.printStackTrace() }
    }

    private fun onRemoveClick(view: View) {
        runCatching {
            // Branches on point count: nothing to remove, only the start point, or a full line to
            // undo.
            when (measurePoints.size) {
                0 -> {
                    MeasureReport.report(26)
                    ToastUtils.showShort(R.string.text_remove)
                }
                1 -> {
                    MeasureReport.report(24)
                    measurePoints.clear()
                    lineNodes.clear()
                    sphereNodes.clear()
                    firstAnchorNodes.clear()
                    secondAnchorNodes.clear()
                    // With one point only startNode is in the scene, so removing it and clearing
                    // the lists resets the screen to empty.
                    arFragment!!.arSceneView.scene.removeChild(startNode)
                }
                else -> {
                    MeasureReport.report(24)
                    measurePoints.removeAt(measurePoints.size - 1)
                    // Targets the last line; with two points index is 0, its end sphere sits at
                    // sphereNodes[1], and the start sphere at [0] stays.
                    val index = firstAnchorNodes.size - 1
                    // Relies on the asynchronous sphere and line callbacks having already appended
                    // their nodes; otherwise removeAt throws and runCatching ends the branch
                    // early.
                    val lineNode1 = lineNodes.removeAt(index)
                    firstAnchorNodes[index].removeChild(lineNode1)
                    val sphereNode1 = sphereNodes.removeAt(index + 1)
                    secondAnchorNodes[index].removeChild(sphereNode1)
                    arFragment!!.arSceneView.scene.removeChild(firstAnchorNodes.removeAt(index))
                    arFragment!!.arSceneView.scene.removeChild(secondAnchorNodes.removeAt(index))
                }
            }
        }
    }

    private fun onConfirm(view: View) {
        // distance becomes non-zero only after setLabel runs, so confirming also waits for the
        // label to be built.
        if (measurePoints.size < 2 || distance == 0f) {
            MeasureReport.report(27)
            ToastUtils.showShort(R.string.text_points)
            return
        }
        // Clears the scene before leaving, so coming back to this screen starts with no points.
        undoLastMeasure()
        // Passes the value in centimetres.
        DistanceResultActivity.start(this, distance)
        MeasureReport.report(25)
    }

    private fun undoLastMeasure() {
        runCatching {
            // Unlike the remove button, this takes out the line and then also the start point.
            if (measurePoints.size < 2) return
            measurePoints.removeAt(measurePoints.size - 1)
            val index = firstAnchorNodes.size - 1
            var nodeRemoved = lineNodes.removeAt(index)
            firstAnchorNodes[index].removeChild(nodeRemoved)
            nodeRemoved = sphereNodes.removeAt(index + 1)
            secondAnchorNodes[index].removeChild(nodeRemoved)
            arFragment!!.arSceneView.scene.removeChild(firstAnchorNodes.removeAt(index))
            arFragment!!.arSceneView.scene.removeChild(secondAnchorNodes.removeAt(index))
            // Always true here, because the guard above and the two-point cap leave exactly one
            // point after the removal.
            if (measurePoints.size == 1) {
                measurePoints.clear()
                lineNodes.clear()
                sphereNodes.clear()
                firstAnchorNodes.clear()
                secondAnchorNodes.clear()
                arFragment!!.arSceneView.scene.removeChild(startNode)
            }
        }
    }

    private fun addStartSphere(material: Material) {
        // Sphere of 0.02 m radius centred on the anchor.
        val sphereR = ShapeFactory.makeSphere(0.02f, Vector3.zero(), material)
        val sphereNode = Node()
        sphereNode.setParent(startNode)
        sphereNode.localPosition = Vector3.zero()
        sphereNode.setRenderable(sphereR)
        sphereNodes.add(sphereNode)
    }

    private fun addSphere(secondAnchorNode: AnchorNode, material: Material) {
        val sphereR = ShapeFactory.makeSphere(0.02f, Vector3(0f, 0f, 0f), material)
        val sphereNode = Node()
        sphereNode.setParent(secondAnchorNode)
        sphereNode.localPosition = Vector3.zero()
        sphereNode.setRenderable(sphereR)
        sphereNodes.add(sphereNode)
    }

    private fun addLine(
        vector: Vector3,
        firstAnchorNode: AnchorNode,
        worldPosition1: Vector3,
        worldPosition2: Vector3,
        lookRotation: Quaternion,
        length: Double,
        material: Material
    ) {
        // Bar with a 1 cm square cross-section, as long as the segment along its local z-axis.
        val cuR = ShapeFactory.makeCube(Vector3(0.01f, 0.01f, vector.length()), Vector3.zero(), material)
        // cuN carries the label; it is kept in no list and leaves the scene only together with
        // firstAnchorNode.
        val cuN = Node()
        cuN.setParent(firstAnchorNode)
        cuN.setRenderable(cuR)
        // Half of the sum of the two world positions is the segment midpoint, where both bar nodes
        // are centred.
        val center = Vector3.add(worldPosition1, worldPosition2)
        cuN.worldPosition = center.scaled(0.5f)
        cuN.worldRotation = lookRotation
        // Second node sharing the same renderable; this one is stored in lineNodes so removal can
        // find it.
        val lineNode = Node()
        lineNode.setParent(firstAnchorNode)
        lineNode.setRenderable(cuR)
        lineNode.worldPosition = center.scaled(0.5f)
        lineNode.worldRotation = lookRotation
        lineNodes.add(lineNode)
        ViewRenderable.builder().setView(this, R.layout.renderable_text).build()
            .thenAccept { viewRenderable -> setLabel(length, cuN, viewRenderable) }
    }

    private fun setLabel(length: Double, lineNode: Node, viewRenderable: ViewRenderable) {
        // Converts metres to centimetres, e.g. 0.253 m gives 25.3.
        distance = length.toFloat() * 100
        val textView = viewRenderable.view as TextView
        // Formats with one decimal place using the default locale.
        val distValue = String.format("%.1f", distance)
        textView.text = "${distValue}CM"
        viewRenderable.isShadowCaster = false
        val baseNode = Node()
        baseNode.setParent(lineNode)
        // Turns the label 90 degrees about the y-axis relative to the bar and lifts it 2 cm above
        // the bar centre.
        baseNode.localRotation = Quaternion.axisAngle(Vector3(0f, 1f, 0f), 90f)
        baseNode.localPosition = Vector3(0f, 0.02f, 0f)
        baseNode.setRenderable(viewRenderable)
    }

    companion object {
        /**
         * A failure to start the activity is only printed and not passed back to the caller.
         */
        fun start(activity: Activity) {
            runCatching {
                activity.startActivity(Intent(activity, DrawDistanceActivity::class.java))
            }.onFailure { it.printStackTrace() }
        }
    }
}
