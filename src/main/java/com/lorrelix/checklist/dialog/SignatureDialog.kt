/*
 * Shows a bottom sheet where the user draws a signature, and hands the drawing back as a Bitmap
 * through constructor callbacks. The complete button starts off until a stroke begins. The draw
 * listener then turns it on and swaps the placeholder for the clear button, and clearing reverses
 * both. Completing or closing calls the matching callback and then dismisses the sheet, after
 * which onDismiss runs the dismiss callback. The callbacks live only in the constructor, not in
 * arguments, so an instance the system recreates closes at once.
 */
package com.lorrelix.checklist.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.databinding.DialogSignatureBinding
import com.lorrelix.checklist.util.disable
import com.lorrelix.checklist.util.enable
import com.rm.freedrawview.PathDrawnListener

class SignatureDialog(
    val message: Int = 0,
    val onComplete: ((bitmap: Bitmap) -> Unit)? = null,
    val onCancel: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; any use before that, or from a listener outliving the view, would fail
     * on an uninitialized property.
     */
    private lateinit var binding: DialogSignatureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore) the sheet has no message or
        // callbacks, so it closes.
        if (onComplete == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DialogSignatureBinding.inflate(inflater)

        binding.description.setText(message)

        // Returns to the empty state: placeholder shown, clear hidden, completion blocked until
        // the next stroke starts.
        binding.clearBtn.setOnClickListener {
            binding.clearBtn.visibility = View.INVISIBLE
            binding.signaturePlace.visibility = View.VISIBLE
            binding.completeBtn.disable()

            binding.drawLayout.clearDraw()
        }

        // The callback gets the bitmap before dismiss, so the drawing view is still attached and
        // laid out when captured.
        binding.completeBtn.setOnClickListener {
            onComplete?.invoke(getSignatureBitmap())
            dismiss()
        }

        binding.closeBtn.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        setDrawListener()

        return binding.root
    }

    /**
     * Detaches the stroke listener so it stops touching this binding once the view is torn down.
     */
    override fun onDestroyView() {
        binding.drawLayout.removePathDrawnListener()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            val dialog = BottomSheetDialog(it)
            // Sheet dragging is switched off, so the sheet cannot be dragged while the user draws.
            // Without a context the default dialog is used instead.
            dialog.behavior.isDraggable = false

            return@let dialog
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun getSignatureBitmap(): Bitmap {
        // Renders the drawing view as it is now shown, including its background. androidx
        // drawToBitmap throws if the view has not been laid out yet.
        return binding.drawLayout.drawToBitmap()
    }

    private fun setDrawListener() {
        binding.drawLayout.setOnPathDrawnListener(object : PathDrawnListener {
            override fun onNewPathDrawn() {}
            // Fires at the first touch of each stroke, so one touch is enough to allow completion.
            override fun onPathStart() {
                binding.clearBtn.visibility = View.VISIBLE
                binding.signaturePlace.visibility = View.INVISIBLE
                binding.completeBtn.enable()
            }
        })
    }

    /**
     * Runs on every way the sheet closes, including after complete or close, so onDismiss follows
     * onComplete or onCancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "signatureDialog"
    }
}
