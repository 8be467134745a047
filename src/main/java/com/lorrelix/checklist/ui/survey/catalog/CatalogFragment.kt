/*
 * Shows a paged, searchable catalog of answer values for one survey question and lets the user
 * pick one or clear the choice. The arguments set by newInstance supply the question id, the
 * quick-survey flag and a preselected id. These feed the view model and the adapter. User input
 * (search text, selection, retry) goes from the views to the view model, and the view model's
 * LiveData streams drive the list, the question and answer texts, toasts and navigation. Save and
 * delete events reach the target fragment as an Intent built by createResultData, which the caller
 * decodes with getResultData.
 */
package com.lorrelix.checklist.ui.survey.catalog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentCatalogBinding
import com.lorrelix.checklist.mappers.ExceptionMapper
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CatalogFragment : FragmentWithoutActivityToolbar(R.layout.fragment_catalog) {
    private val binding by viewBinding(FragmentCatalogBinding::bind)
    /**
     * The adapter's initial selection comes from selectedId, which reads whatever arguments are
     * set when the adapter is first accessed.
     */
    private val adapter by lazy { CatalogAdapter(selectedId) }

    /**
     * The view model is built with PAGE_SIZE, questionId and isQuickSurvey, so it must not be
     * touched before newInstance has set the arguments, or questionId throws.
     */
    private val viewModel by viewModel<CatalogViewModel> {
        parametersOf(PAGE_SIZE, questionId, isQuickSurvey)
    }

    /**
     * Switches between the list and emptyView. Only insertions and removals trigger a check, so
     * other adapter notifications leave the visibility as it was.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        private fun handleEmptyVisible() {
            with(binding.recyclerView) {
                visibility = if (this@CatalogFragment.adapter.itemCount == 0) View.GONE else View.VISIBLE
            }

            with(binding.emptyView) {
                visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // For example, when the first page is inserted, itemCount becomes greater than 0, so
            // the list is shown and emptyView is hidden.
            handleEmptyVisible()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)

            handleEmptyVisible()
        }
    }

    private val questionId get() = arguments?.getLong(KEY_QUESTION_ID) ?: throw NullPointerException("Question Id not found! Use newInstance()!")
    private val isQuickSurvey get() = arguments?.getBoolean(KEY_QUICK_SURVEY) ?: throw NullPointerException("Question Id not found! Use newInstance()!")
    /**
     * bundleOf stores a null selectedId as null, and getLong reads that back as 0, which takeIf
     * maps to null. So newInstance(..., null, ...) means no preselection, while 42 preselects item
     * 42.
     */
    private val selectedId get() = arguments?.getLong(KEY_SELECTED_ID)?.takeIf { it != 0L }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so that onOptionsItemSelected receives the toolbar home click.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){
            // Each edit pushes the text to the view model as the name filter. The end icon is
            // removed while the field is empty and becomes a clear button once text is typed.
            etSearch.doOnTextChanged { text, _, _, _ ->
                text?.let { filter -> viewModel.setNameFilter(filter.toString()) }

                if (text.toString() == "") {
                    with(inputLayout) {
                        endIconMode = TextInputLayout.END_ICON_NONE
                    }
                } else {
                    with(inputLayout) {
                        endIconMode = TextInputLayout.END_ICON_CUSTOM
                        setEndIconDrawable(R.drawable.btn_clear)
                        setEndIconOnClickListener {
                            // Emptying the field fires this text listener again with empty text,
                            // which resets the filter and removes the icon before forceSearch
                            // runs.
                            etSearch.setText(null, TextView.BufferType.EDITABLE)
                            viewModel.forceSearch()
                        }
                    }
                }
            }

            // Returning false lets the default IME action handling continue after the search is
            // forced.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.forceSearch()
                }
                false
            }

            // Clears the adapter's selection before leaving the screen.
            clearImageButton.setOnClickListener {
                adapter.clearSelect()
                parentFragmentManager.popBackStack()
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }

        // The observer reads binding, so it is registered only after the view has been bound.
        adapter.registerAdapterDataObserver(adapterObserver)

        adapter.apply {
            // The adapter's retry and selection callbacks are forwarded to the view model.
            retryCallback = { viewModel.retry() }
            selectedItemListener = { selectedItem -> viewModel.setSelectedItem(selectedItem) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()

        }

        // The initial-load state and the later paging states share one observer, and each state is
        // passed through ExceptionMapper with the context before it reaches the adapter.
        val networkStateObserver = Observer<NetworkState> {
            adapter.networkState = ExceptionMapper.updateMsgException(requireContext(), it)
        }

        viewModel.apply {
            questionNameLiveData.observe(viewLifecycleOwner){
                binding.tvQuestion.text = it
            }
            pagedListLiveData.observe(viewLifecycleOwner) { list -> adapter.submitList(list) }
            initialStateLiveData.observe(viewLifecycleOwner, networkStateObserver)
            networkStateLiveData.observe(viewLifecycleOwner, networkStateObserver)
            selectedItemLiveData.observe(viewLifecycleOwner) { selectedItem ->
                if (selectedItem != null) {
                    // Worked example: if the answer string is "Answer", result is "Answer:" (7
                    // characters), the text becomes "Answer: Milk", and the gray span covers
                    // indices 8 to 12, which is just the value name.
                    val result = "${getString(R.string.answer)}:"
                    val spannedString = "$result " + selectedItem.name
                    val startIndexStoreName = result.length + 1
                    val endIndexStoreName = startIndexStoreName + selectedItem.name.length
                    val spannableString = SpannableString(spannedString)
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorDarkGray)),
                        startIndexStoreName,
                        endIndexStoreName,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.tvAnswer.setText(spannableString, TextView.BufferType.SPANNABLE)
                } else {
                    binding.tvAnswer.text = getString(R.string.no_answer_selected)
                }
            }

            // Delivers RESULT_OK with the question id and the chosen value. If there is no target
            // fragment, nothing is delivered.
            saveAnswerEventLiveData.observe(viewLifecycleOwner, EventObserver { selectedValue ->
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, createResultData(questionId, selectedValue))
            })

            deleteSelectValue.observe(viewLifecycleOwner) {
                // A deletion is sent as RESULT_OK with a null value, which getResultData turns
                // into Pair(questionId, null).
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, createResultData(questionId, null))
            }

            goBackEventLiveData.observe(viewLifecycleOwner, EventObserver {
                parentFragmentManager.popBackStack()
            })

            showMessageEventLiveData.observe(viewLifecycleOwner, EventObserver {
                ToastCompat.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            })
        }
    }

    override fun onDestroyView() {
        // Sets the activity action bar's up indicator to the back arrow as this view is torn down.
        requireActivity().requireSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Home is routed to the activity's back press, and the result of super is still returned.
        if (id == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The extra keys match the ones read in getResultData. The value may be null, which signals a
     * cleared answer.
     */
    private fun createResultData(questionId: Long, catalogValueUI: CatalogValueUI?): Intent {
        val intent = Intent()
        intent.putExtra(EXTRA_QUESTION_ID, questionId)
        intent.putExtra(EXTRA_DATA, catalogValueUI)

        return intent
    }

    companion object {
        private const val PAGE_SIZE = 30
        private const val EXTRA_DATA = "extraData"
        private const val EXTRA_QUESTION_ID = "extraQuestionId"
        private const val KEY_QUESTION_ID = "questionId"
        private const val KEY_SELECTED_ID = "selectedId"
        private const val KEY_QUICK_SURVEY = "isQuickSurvey"

        fun newInstance(localQuestionId: Long, isQuickSurvey: Boolean, selectedId: Long?, targetFragment: Fragment, requestCode: Int): CatalogFragment {
            return CatalogFragment().apply {
                // The target fragment and request code decide who receives the results sent from
                // saveAnswerEventLiveData and deleteSelectValue.
                setTargetFragment(targetFragment, requestCode)
                arguments = bundleOf(
                    KEY_QUESTION_ID to localQuestionId,
                    KEY_QUICK_SURVEY to isQuickSurvey,
                    KEY_SELECTED_ID to selectedId
                )
            }
        }

        /**
         * Returns null unless resultCode is RESULT_OK. Otherwise it returns the question id (0 if
         * the extra is missing) paired with the parcelable value, or with null when no value was
         * sent, as happens after a deletion.
         */
        fun getResultData(data: Intent, resultCode: Int): Pair<Long, CatalogValueUI?>? {
            val questionId = data.getLongExtra(EXTRA_QUESTION_ID, 0)

            return if (resultCode == Activity.RESULT_OK) {
                data.getParcelableExtra<CatalogValueUI>(EXTRA_DATA)?.let {
                    Pair(data.getLongExtra(EXTRA_QUESTION_ID, 0), it)
                } ?: Pair(questionId, null)
            } else null
        }
    }
}
