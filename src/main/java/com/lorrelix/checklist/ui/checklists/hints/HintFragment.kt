/*
 * Bottom sheet that shows one checklist question's hint text and a horizontal row of hint photos.
 * newInstance puts the checklist and question ids into the arguments. The Koin-built view model
 * reads those ids to load the data, and onViewCreated renders each screen state it emits. Tapping
 * a photo replaces the current screen with a full-size viewer for that photo.
 */
package com.lorrelix.checklist.ui.checklists.hints

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.databinding.FragmentHintQuestionBinding
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.OnePhotoFragment
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.OpenPhoto
import com.lorrelix.checklist.util.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HintFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentHintQuestionBinding::bind)

    /**
     * Lazy, so the arguments are first read inside the collector. Only null arguments throw,
     * because getLong returns 0 for a missing key. The order checklistId, questionId must match
     * HintViewModel's constructor.
     */
    private val viewModel: HintViewModel by viewModel {
        parametersOf(
            arguments?.getLong(checklistIdExtra) ?: throw IllegalStateException("Use newInstance()"),
            (arguments?.getLong(questionIdExtra) ?: throw IllegalStateException("Use newInstance()"))
        )
    }

    /**
     * The viewer gets an address built as server + "/" + url, so a server S and url "p/1.jpg" give
     * "S/p/1.jpg". The shop argument is left empty.
     */
    private val photoHintAdapter = PhotoHintAdapter { photo ->
        replaceFragment(
            fragment = OnePhotoFragment.newInstance(
                item = OpenPhoto(AppSettings.getInstance().server + "/" + photo.url, null, null),
                shop = ""
            ), tag = OnePhotoFragment::class.simpleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which passes this style's theme to the
        // BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.PhotoReportBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHintQuestionBinding.inflate(inflater).root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens the sheet fully expanded instead of at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPagerFullscreenAttachments.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = photoHintAdapter
        }

        // Collection pauses below STARTED. The first value is the empty initial state, so the
        // photo row stays hidden and the text blank until loading finishes.
        lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect {
                binding.tvMessage.text = it.hint
                binding.viewPagerFullscreenAttachments.visibility =
                    if (it.photos.isNotEmpty()) View.VISIBLE else View.GONE
                photoHintAdapter.submitList(it.photos)
            }
        }
    }

    companion object {
        const val TAG = "SelectCustomAnswerFragment"

        private const val checklistIdExtra = "checklistIdExtra"
        private const val questionIdExtra = "questionIdExtra"

        @JvmStatic
        fun newInstance(
            checklistId: Long,
            questionId: Long
        ): HintFragment {
            val fragment = HintFragment()
            val bundle = Bundle()
            bundle.putLong(checklistIdExtra, checklistId)
            bundle.putLong(questionIdExtra, questionId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
