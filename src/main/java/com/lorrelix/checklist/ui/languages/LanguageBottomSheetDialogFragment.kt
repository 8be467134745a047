/*
 * Bottom sheet that lists languages from the view model's languages LiveData. Tapping the current
 * language just closes the sheet. Tapping another language opens a yes/no dialog, and confirming
 * asks the view model to select that locale. When changeLocaleEvent then fires, the host activity
 * is restarted through triggerRestart. Both observers are bound to viewLifecycleOwner, so they
 * stop when the fragment's view is destroyed.
 */
package com.lorrelix.checklist.ui.languages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.triggerRestart
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentBottomLanguageBinding
import com.lorrelix.checklist.ui.view.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageBottomSheetDialogFragment : BottomSheetDialogFragment() {

    //region Global Declarations
    internal val viewModel by viewModel<LanguageViewModel>()
    private val binding by viewBinding(FragmentBottomLanguageBinding::bind)
    //endregion

    //region Create Fragment Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_bottom_language, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region Lists Adapters
        val languageAdapter = LanguageAdapter(object : LanguageAdapter.LanguageAdapterListener {
            override fun onLocaleSelected(languageUI: LanguageUI) {
                if(languageUI.selected) dismiss()
                else {
                    // The confirmation text is built by formatting the language's string resource
                    // name into the confirmation message.
                    object: StyledDialog(requireContext(),
                        requireContext().getString(R.string.language_change_confirmation, requireContext().getString(languageUI.name)),
                        requireContext().getString(R.string.word_yes), requireContext().getString(R.string.word_no)){
                        /**
                         * Only confirming changes the locale. The restart follows from
                         * changeLocaleEvent, which is observed below.
                         */
                        override fun buttonOkClicked() = viewModel.selectLocale(languageUI)
                        override fun buttonCancelClicked() = dismiss()
                    }.show()
                }
            }
        })

        binding.rvLanguages.apply {
            adapter = languageAdapter
        }
        //endregion

        //region Observers
        viewModel.languages.observe(viewLifecycleOwner) { languageAdapter.submitList(it) }
        viewModel.changeLocaleEvent.observe(viewLifecycleOwner, EventObserver { requireActivity().triggerRestart() })
        //endregion
    }
    //endregion
}
