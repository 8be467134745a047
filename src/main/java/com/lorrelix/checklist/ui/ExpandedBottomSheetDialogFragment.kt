/*
 * Provides a bottom sheet dialog base that inflates a given layout and always opens fully expanded
 * at full screen height. When the dialog is shown it takes the sheet's BottomSheetBehavior,
 * expands it, skips the collapsed state, and adds a callback that dims the background by slide
 * position and dismisses once the sheet is hidden.
 */
package com.lorrelix.checklist.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ExpandedBottomSheetDialogFragment(@LayoutRes private val layoutResId: Int) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet container and its behavior are looked up in the show listener, once the
            // content view has been attached to the dialog.
            setOnShowListener {
                // The fragment's root view sits inside the sheet container, which carries the
                // BottomSheetBehavior.
                val parent = requireView().parent as View
                val behavior = BottomSheetBehavior.from(parent)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Dim is the inverse of slide offset capped at 0.5: offset 1 gives 0,
                        // offset 0.7 gives 0.3, offset 0 or any negative offset while hiding gives
                        // 0.5.
                        var dimAmount = (1 - slideOffset)
                        if (dimAmount > 0.5f) {
                            dimAmount = 0.5f
                        }
                        window?.setDimAmount(dimAmount)
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }
                })
                // The material R import lets this id resolve to the dialog's sheet container,
                // which is stretched to full height.
                val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    setupFullHeight(bottomSheet)
                }
                // Starts undimmed, matching the expanded offset of 1.
                window?.setDimAmount(0f)
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val params = bottomSheet.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = params
    }
}
