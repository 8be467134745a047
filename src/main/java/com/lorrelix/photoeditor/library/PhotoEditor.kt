package com.lorrelix.photoeditor.library

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.RelativeLayout
import com.lorrelix.photoeditor.library.databinding.ViewPhotoEditorTextBinding
import com.lorrelix.photoeditor.library.shape.ShapeBuilder
import java.io.File
import java.io.FileOutputStream

/**
 * Edits the photo shown in a [PhotoEditorView]: brush and eraser strokes, text, undo and redo,
 * and saving the result as a JPEG file.
 */
class PhotoEditor private constructor(builder: Builder) {

    private val context: Context = builder.context
    private val parentView: PhotoEditorView = builder.photoEditorView
    private val drawingView: BrushDrawingView = parentView.drawingView
    private val isTextPinchScalable: Boolean = builder.isTextPinchScalable

    /** Strokes and text views in the order they were added; undo takes the last one off. */
    private val addedItems = mutableListOf<Any>()
    private val redoItems = mutableListOf<Any>()
    private val textBindings = mutableListOf<ViewPhotoEditorTextBinding>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        drawingView.onStrokeFinished = { stroke ->
            addedItems.add(stroke)
            redoItems.clear()
        }
    }

    interface OnSaveListener {
        fun onSuccess(imagePath: String)

        fun onFailure(exception: Exception)
    }

    class Builder(val context: Context, val photoEditorView: PhotoEditorView) {
        internal var isTextPinchScalable = true

        fun setPinchTextScalable(isTextPinchScalable: Boolean): Builder = apply {
            this.isTextPinchScalable = isTextPinchScalable
        }

        fun build(): PhotoEditor = PhotoEditor(this)
    }

    /** Turns drawing with the brush on or off; on also leaves the eraser. */
    fun setBrushDrawingMode(brushDrawingMode: Boolean) {
        drawingView.isDrawingEnabled = brushDrawingMode
        drawingView.isEraser = false
    }

    /** Colour, opacity and width of the strokes drawn next. */
    fun setShape(shapeBuilder: ShapeBuilder) {
        drawingView.shape = shapeBuilder
    }

    /** Strokes drawn next erase earlier strokes. */
    fun brushEraser() {
        drawingView.isDrawingEnabled = true
        drawingView.isEraser = true
    }

    /** Takes back the last stroke or text; false when there is nothing to undo. */
    fun undo(): Boolean {
        val item = addedItems.removeLastOrNull() ?: return false
        redoItems.add(item)
        removeFromView(item)
        return true
    }

    /** Puts back the last undone stroke or text; false when there is nothing to redo. */
    fun redo(): Boolean {
        val item = redoItems.removeLastOrNull() ?: return false
        addedItems.add(item)
        when (item) {
            is BrushDrawingView.Stroke -> drawingView.addStroke(item)
            is ViewPhotoEditorTextBinding -> addTextView(item)
        }
        return true
    }

    private fun removeFromView(item: Any) {
        when (item) {
            is BrushDrawingView.Stroke -> drawingView.removeStroke(item)
            is ViewPhotoEditorTextBinding -> {
                parentView.removeView(item.root)
                textBindings.remove(item)
            }
        }
    }

    /** Adds a line of text in the middle of the photo; it can be moved, scaled and closed. */
    fun addText(text: String, colorCodeTextView: Int) {
        drawingView.isDrawingEnabled = false
        val binding = ViewPhotoEditorTextBinding.inflate(LayoutInflater.from(context), parentView, false)
        binding.tvPhotoEditorText.text = text
        binding.tvPhotoEditorText.setTextColor(colorCodeTextView)
        binding.imgPhotoEditorClose.setOnClickListener {
            addedItems.remove(binding)
            redoItems.remove(binding)
            removeFromView(binding)
        }
        binding.root.setOnTouchListener(TextTouchListener(binding))
        addTextView(binding)
        addedItems.add(binding)
        redoItems.clear()
    }

    private fun addTextView(binding: ViewPhotoEditorTextBinding) {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }
        parentView.addView(binding.root, params)
        textBindings.add(binding)
        select(binding)
    }

    /** Shows the border and the close button on one text only. */
    private fun select(selected: ViewPhotoEditorTextBinding?) {
        textBindings.forEach { binding ->
            val isSelected = binding === selected
            binding.frmBorder.background = if (isSelected) {
                GradientDrawable().apply { setStroke(2, Color.WHITE) }
            } else {
                null
            }
            binding.imgPhotoEditorClose.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    /**
     * Saves the photo with everything drawn on it as a JPEG at [imagePath]. The listener is called
     * on the main thread.
     */
    fun saveAsFile(imagePath: String, onSaveListener: OnSaveListener) {
        select(null)
        val source = parentView.source
        if (source.width == 0 || source.height == 0) {
            onSaveListener.onFailure(IllegalStateException("No image to save"))
            return
        }
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(-source.left.toFloat(), -source.top.toFloat())
        parentView.draw(canvas)

        Thread {
            try {
                FileOutputStream(File(imagePath)).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                mainHandler.post { onSaveListener.onSuccess(imagePath) }
            } catch (e: Exception) {
                mainHandler.post { onSaveListener.onFailure(e) }
            }
        }.start()
    }

    /** Drags a text with one finger and, when allowed, scales it with two. */
    private inner class TextTouchListener(
        private val binding: ViewPhotoEditorTextBinding
    ) : View.OnTouchListener {
        private val view: View = binding.root
        private var lastX = 0f
        private var lastY = 0f

        private val scaleDetector = ScaleGestureDetector(context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val scale = (view.scaleX * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
                    view.scaleX = scale
                    view.scaleY = scale
                    return true
                }
            })

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (isTextPinchScalable) scaleDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> select(binding)
                MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                    view.translationX += event.rawX - lastX
                    view.translationY += event.rawY - lastY
                }
            }
            lastX = event.rawX
            lastY = event.rawY
            return true
        }
    }

    private companion object {
        const val MIN_SCALE = 0.5f
        const val MAX_SCALE = 10f
    }
}
