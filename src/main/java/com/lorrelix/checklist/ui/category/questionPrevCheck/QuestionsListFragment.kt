/*
 * Shows a full-height bottom sheet that lists one checklist's categories and questions beneath a
 * search row, and jumps to the question the user picks. The view model gets the checklist id from
 * the fragment arguments and publishes three values: the full list, the search results and an
 * empty-result flag. The fragment feeds the two lists into a concatenated adapter and uses the
 * flag to show or hide the error text. A string from the search row goes back to the view model as
 * a new search. Picking a row closes the sheet, pops the category screen and posts a navigation
 * event.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrelix.checklist.databinding.FragmentQuestionsListBinding
import com.lorrelix.checklist.event.GoToCategory
import com.lorrelix.checklist.util.KeyboardUtil
import de.greenrobot.event.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Диалоговое окно для показа списка вопросов и быстрого перехода на них
 */
class QuestionsListFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "QuestionsListFragment"
        /**
         * Key for the checklist id in the arguments bundle; checklistId reads it back lazily.
         */
        private const val CHECK_LIST_ID = "CHECK_LIST_ID"
        /**
         * Name of the back stack entry that is popped, together with the entries above it, when a
         * question is picked.
         */
        private const val CATEGORY = "CATEGORY"


        /**
         * Создание объекта диалогового окна
         * @param checkListId Идентификатор чек-листа
         * @return Объект диалогового окна
         */
        @JvmStatic
        fun newInstance(checkListId: Long): QuestionsListFragment {
            val questionsListFragment = QuestionsListFragment()

            val bundle = Bundle()
            bundle.putLong(CHECK_LIST_ID, checkListId)
            questionsListFragment.arguments = bundle

            return questionsListFragment
        }
    }

    private lateinit var binding: FragmentQuestionsListBinding
    /**
     * Read lazily, after newInstance has set the arguments; gives -1 if the key is absent and null
     * if there are no arguments at all.
     */
    private val checklistId by lazy { arguments?.getLong(CHECK_LIST_ID, -1L) }
    /**
     * Koin passes the id to the view model constructor; because checklistId is lazy, this first
     * access is what reads the arguments.
     */
    private val viewModel: QuestionsListViewModel by viewModel { parametersOf(checklistId) }

    /**
     * Each string from the search row starts a query in the view model, whose results arrive
     * through searchQuestions.
     */
    private val searchAdapter = SearchQuestionAdapter { viewModel.searchQuestions(it) }
    /**
     * The keyboard is hidden through a view of this sheet, so that step has to run before
     * dismiss() removes the view. The event is posted last and carries the item's checklist,
     * category and question ids.
     */
    private val questionsAdapter = CategoriesAndQuestionsAdapter { categoryQuestionsItem ->
        KeyboardUtil.hideKeyboard(binding.tvErrorMessage)

        dismiss()
        // Schedules popping the entry named CATEGORY and everything above it, so the screen
        // beneath it receives the navigation.
        parentFragmentManager.popBackStack(CATEGORY, POP_BACK_STACK_INCLUSIVE)

        EventBus.getDefault().post(
            GoToCategory(
                categoryQuestionsItem.checklistId, categoryQuestionsItem.categoryId, categoryQuestionsItem.questionId
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet view can only be looked up once the dialog is showing, so sizing and expanding
        // happen here. If the view is not found, the sheet keeps its default height and state.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val sheetInternal =
                bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

            val bottomSheetBehavior = BottomSheetBehavior.from(sheetInternal)


            // The height is stretched first so that STATE_EXPANDED opens the sheet to full screen
            // rather than to its content height.
            setupFullHeight(sheetInternal)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionsListBinding.inflate(inflater)

        return binding.root
    }

    override fun getTheme(): Int {
        // The style comes from the com.lorrelix.clockIn R class, not from this module.
        return com.lorrelix.clockIn.R.style.AddDocBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the keyboard as soon as the view exists, using the error text view as the anchor.
        KeyboardUtil.showKeyboard(binding.tvErrorMessage)

        // The single search row comes first, followed by the category and question rows.
        binding.rvQuestionsList.adapter = ConcatAdapter(searchAdapter, questionsAdapter)
        binding.rvQuestionsList.layoutManager = LinearLayoutManager(requireContext())

        // Search results replace the rows on screen but leave the stored full list unchanged.
        viewModel.searchQuestions.observe(viewLifecycleOwner) {
            questionsAdapter.submitList(it)
        }
        // The full list is stored in the adapter through addAllConstList and also shown.
        viewModel.bufQuestions.observe(viewLifecycleOwner) {
            questionsAdapter.addAllConstList(it)
            questionsAdapter.submitList(it)
        }

        // Visible when the last mapping, whether full list or search, produced no rows; a null
        // value counts as false.
        viewModel.errorRequest.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.tvErrorMessage.visibility = View.VISIBLE
            } else {
                binding.tvErrorMessage.visibility = View.GONE
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Reassigning layoutParams applies the new height and requests a fresh layout.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
