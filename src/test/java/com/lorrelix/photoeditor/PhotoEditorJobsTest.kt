package com.lorrelix.photoeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lorrelix.checklist.comment.all
import com.lorrelix.checklist.comment.boardRow
import com.lorrelix.checklist.comment.texts
import com.lorrelix.checklist.host.DeviceCamera
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.grantRequestedPermissions
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.photoeditor.library.BrushDrawingView
import com.lorrelix.photoeditor.library.PhotoEditorView
import org.junit.Assert.assertTrue
import kotlin.math.abs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorrelix.checklist.host.tap

/** The photo editor opened from the camera's list, from the executor's task: a brush stroke and a text, undone and redone, a thick half-opaque red stroke, the eraser, and the saved edit comes back beside the original (108). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.camera.core"], shadows = [SignedPackageManager::class, HostApplication::class, DeviceCamera::class])
class PhotoEditorJobsTest {

    @get:Rule
    val user = SignedIn()

    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    private fun shown(name: String): View {
        waitUntil({ screen }) { screen?.javaClass?.simpleName == name && screen!!.isResumed }
        return screen!!.requireView()
    }

    @Test
    fun job108_brushTextUndoRedoColourOpacitySizeEraser_savedEditComesBackBesideTheOriginal() {
        boardRow(user.tab(R.id.navTasks).requireView(), "Replace the price tags").findViewById<View>(R.id.itemCard).tap()
        val task = shown("ExecutorsTaskFragment")
        val camera = task.findViewById<View>(R.id.btnAddPhotoFromCamera)
        waitUntil({ task.texts() }) { camera.isShown }
        camera.tap()
        var nest = shown("CameraNestFragment")
        grantRequestedPermissions(user.activity)
        waitUntil({ nest.texts() }) { nest.findViewById<View>(R.id.capture_image)?.isShown == true }
        nest.findViewById<View>(R.id.capture_image).tap()
        val list = { screen!!.requireView().findViewById<RecyclerView>(R.id.rvCameraContent) }
        waitUntil({ list().adapter?.itemCount }) { list().laidOut().childCount == 1 }

        list().getChildAt(0).findViewById<View>(R.id.ivPhoto).tap()
        val editor = shown("PhotoEditorFragment")
        // The photo is in the editor (Glide has put it in) and laid out, as the user sees it before saving.
        waitUntil { photoIn(editor.laidOut())?.source?.drawable != null }
        photoIn(editor)!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        // A brush stroke across the photo.
        tapNode(editor, "Brush")
        val ink = editor.all(BrushDrawingView::class.java).single()
        waitUntil({ ink.isDrawingEnabled }) { ink.isDrawingEnabled }
        stroke(ink, 0.25f, 0.75f, 0.5f)
        assertTrue(inked(ink) > 0)
        user.activity.onBackPressedDispatcher.onBackPressed()

        // A line of text, typed and done.
        tapNode(editor, "Text")
        waitUntil({ nodes(editor).map { it.config } }) { nodes(editor).any { SemanticsActions.SetText in it.config } }
        nodes(editor).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Aisle 3"))
        waitUntil({ nodes(editor).map { it.config } }) { nodes(editor).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Aisle 3" } }
        nodes(editor).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!()
        waitUntil({ photoIn(editor)!!.texts() }) { "Aisle 3" in photoIn(editor)!!.texts() }

        // Undo takes the text off, then the stroke; redo puts the stroke back.
        tapNode(editor, "Undo")
        waitUntil({ photoIn(editor)!!.texts() }) { "Aisle 3" !in photoIn(editor)!!.texts() }
        tapNode(editor, "Undo")
        waitUntil({ inked(ink) }) { inked(ink) == 0 }
        tapNode(editor, "Redo")
        waitUntil({ inked(ink) }) { inked(ink) > 0 }

        // The brush again: the second colour circle (red), the largest size, half opacity, a stroke higher up.
        val density = editor.resources.displayMetrics.density
        tapNode(editor, "Brush")
        val circles = { nodes(editor).filter { SemanticsActions.OnClick in it.config && said(it).isEmpty() && it.boundsInRoot.top > 80 * density }
            .sortedBy { it.boundsInRoot.left } }
        waitUntil({ nodes(editor).map { "${said(it)} ${it.boundsInRoot}" } }) { circles().size == 7 }
        circles()[1].config[SemanticsActions.OnClick].action!!()
        val sliders = { nodes(editor).filter { SemanticsActions.SetProgress in it.config }.sortedBy { it.boundsInRoot.top } }
        waitUntil({ sliders().size }) { sliders().size == 2 }
        sliders()[0].config[SemanticsActions.SetProgress].action!!(32f)
        sliders()[1].config[SemanticsActions.SetProgress].action!!(0.5f)
        waitUntil({ "${ink.shape.shapeColor.toUInt().toString(16)} ${ink.shape.shapeOpacity} ${ink.shape.shapeSize}" }) { ink.shape.shapeOpacity == 128 }
        stroke(ink, 0.25f, 0.75f, 0.25f)
        user.activity.onBackPressedDispatcher.onBackPressed()

        // The eraser across the first stroke's left half.
        tapNode(editor, "Eraser")
        waitUntil({ ink.isEraser }) { ink.isEraser }
        stroke(ink, 0.1f, 0.45f, 0.5f)
        user.activity.onBackPressedDispatcher.onBackPressed()

        // Save, in the editor's top bar.
        tapNode(editor, "Save")

        nest = shown("CameraNestFragment")
        waitUntil({ list().adapter?.itemCount }) { list().adapter?.itemCount == 2 }
        // The saved photo: red at half over the green photo, 12 dp off the thick stroke's middle (wider than the first,
        // 17 dp, stroke); the photo where the eraser went, the first stroke's own green beyond it.
        val saved = user.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.walk().filter { it.isFile }.maxBy { it.lastModified() }
        val image = BitmapFactory.decodeFile(saved.path)
        assertColour(image, 0.5f, image.height / 4 + 12 * density, 0x93764E)
        assertColour(image, 0.5f, image.height / 4 + 24 * density, 0x33AA66)
        assertColour(image, 0.3f, image.height / 2f, 0x33AA66)
        assertColour(image, 0.6f, image.height / 2f, 0x3BD704)
    }

    /** The saved image's pixel at [x] of its width and [y] pixels down is near [rgb] (JPEG). */
    private fun assertColour(image: Bitmap, x: Float, y: Float, rgb: Int) {
        val pixel = image.getPixel((image.width * x).toInt(), y.toInt())
        val near = listOf(16, 8, 0).all { abs((pixel shr it and 0xFF) - (rgb shr it and 0xFF)) < 32 }
        assertTrue("($x, $y) of ${image.width}x${image.height}: ${pixel.toUInt().toString(16)}", near)
    }

    /** A finger drawn across the layer from [from] to [to] of its width, at [at] of its height. */
    private fun stroke(ink: View, from: Float, to: Float, at: Float) =
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
            .forEach { (action, x) ->
                val now = SystemClock.uptimeMillis()
                ink.dispatchTouchEvent(MotionEvent.obtain(now, now, action, ink.width * x, ink.height * at, 0))
            }

    private val said = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The Compose screen's nodes, laid out as the next frame would. */
    private fun nodes(view: View): List<SemanticsNode> = view.all(View::class.java).filterIsInstance<RootForTest>()
        .onEach { (it as View).apply { forceLayout(); measure(exactly(width), exactly(height)); layout(left, top, right, bottom) } }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** Taps the editor's control that shows or says [label]. */
    private fun tapNode(view: View, label: String) {
        val control = { nodes(view).firstOrNull { SemanticsActions.OnClick in it.config && label in said(it) } }
        waitUntil({ nodes(view).map(said) }) { control() != null }
        control()!!.config[SemanticsActions.OnClick].action!!()
    }

    /** How many of the drawing layer's pixels carry ink. */
    private fun inked(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return pixels.count { Color.alpha(it) != 0 }
    }

    private fun photoIn(view: View): PhotoEditorView? = when (view) {
        is PhotoEditorView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { photoIn(view.getChildAt(it)) }
        else -> null
    }
}
