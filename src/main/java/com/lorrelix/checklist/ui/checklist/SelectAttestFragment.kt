/*
 * Shows a searchable list of catalog values for one checklist question and lets the user pick one
 * as the answer or clear it. Arguments stored by newInstance supply both the toolbar title and the
 * SelectAttestViewModel parameters. onViewCreated then binds the list, loading spinner, answer
 * label and toasts to the view model's LiveData. The search field's watcher is attached in
 * onResume and removed in onPause, and every edit goes to searchAttrCatalog. Picking or clearing
 * an answer is passed to the view model, which posts a go-back event that pops this fragment.
 */
package com.lorrelix.checklist.ui.checklist

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.ui.FragmentWithoutActivityToolbar
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentSearchAttestBinding
import com.lorrelix.toastcompat.ToastCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectAttestFragment : FragmentWithoutActivityToolbar(R.layout.fragment_search_attest) {

    private val binding: FragmentSearchAttestBinding by viewBinding(FragmentSearchAttestBinding::bind)

    /**
     * Created once per fragment instance, so it outlives view recreation; its selectedItemListener
     * is reassigned in every onViewCreated.
     */
    private val adapter: PersonAttestAdapter = PersonAttestAdapter()

    /**
     * Falls back to an empty title when there are no arguments or no TITLE_TOOLBAR entry.
     */
    private val titleTb by lazy {
        arguments?.getString(TITLE_TOOLBAR) ?: ""
    }

    /**
     * Parameters are passed in the order of the SelectAttestViewModel constructor (checklist id,
     * schema id, order number). Bundle.getLong returns 0 for a missing key, and a null arguments
     * bundle yields null parameters.
     */
    private val viewModel: SelectAttestViewModel by viewModel {
        parametersOf(
            arguments?.getLong(CHECKLIST_ID),
            arguments?.getLong(SCHEMA_ID),
            arguments?.getLong(ORDER_NUM)
        )
    }

    /**
     * Kept so that onPause removes exactly the watcher that the latest onResume added.
     */
    private var textWatcher: TextWatcher? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.title = titleTb
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // Deletes the stored answer; the view model then posts goBackEvent, which pops this
            // screen.
            clearImageButton.setOnClickListener {
                viewModel.deleteSelectedItem()
            }
        }

        // Tapping a row saves it as the answer right away, and the view model then posts
        // goBackEvent.
        adapter.selectedItemListener = {
            viewModel.setSelectedItem(it)
        }

        // Marks the answer already saved for this question in the adapter.
        viewModel.dataCatalogIsSelect.observe(viewLifecycleOwner) {
            adapter.selectItem(it, false)
        }

        // Both the full catalog and the search results are sent to the same adapter, so the list
        // shows whichever was posted last.
        viewModel.dataCatalog.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Shows either the list or the progress bar, never both.
        viewModel.isDataLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.recyclerView.visibility = View.GONE
                binding.pbLoading.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.pbLoading.visibility = View.GONE
            }
        }

        viewModel.searchPerson.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The event carries a string resource id, which ToastCompat resolves.
        viewModel.showMessageEventLiveData.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        // A null value shows the no-answer text. Otherwise only the name is tinted: if the prefix
        // were "Answer:" (length 7), the full text "Answer: Bob" gets the span from 8 to 11,
        // skipping the prefix and the space.
        viewModel.selectedItemLiveData.observe(viewLifecycleOwner) { selectedItem ->
            selectedItem?.let {
                val text = "${getString(R.string.answer)}:"
                val spannableString = SpannableString("$text ${it.name}")

                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorDarkGray
                        )
                    ),
                    text.length + 1,
                    text.length + it.name.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvAnswer.setText(spannableString, TextView.BufferType.SPANNABLE)
            } ?: binding.tvAnswer.setText(getString(R.string.no_answer_selected))
        }

        viewModel.goBackEventLiveData.observe(viewLifecycleOwner, EventObserver {
            requireFragmentManager().popBackStack()
        })
    }

    /**
     * The home item triggers the activity's back handling, and the superclass result is returned
     * in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> {
                requireActivity().onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The watcher is added on each resume and removed on each pause, so repeated pause/resume
     * cycles never stack listeners.
     */
    override fun onResume() {
        super.onResume()

        with(binding) {
            addTextChangedListener(binding.etSearch) {
                it?.let { viewModel.searchAttrCatalog(it.toString()) }
                // With an empty field the end icon is hidden; otherwise a clear icon appears.
                // Tapping it empties the text, which fires the watcher again with "" and hides the
                // icon.
                if (it.toString() == "") {
                    inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
                } else {
                    inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                    inputLayout.setEndIconDrawable(R.drawable.btn_clear)
                    inputLayout.setEndIconOnClickListener {
                        etSearch.setText(null, TextView.BufferType.EDITABLE)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.etSearch.removeTextChangedListener(textWatcher)
    }

    /**
     * Wraps the lambda in a TextWatcher that forwards only onTextChanged, and stores it in
     * textWatcher so onPause can remove it.
     */
    private fun addTextChangedListener(editText: EditText, onTextChanged: (CharSequence?) -> Unit) {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                callback(s)
            }

            override fun afterTextChanged(s: Editable?) {}

            // Object properties are initialized when the object is built, so callback is set
            // before any text event can reach onTextChanged.
            private val callback = onTextChanged
        }

        editText.addTextChangedListener(textWatcher)
    }


    companion object {
        private const val CHECKLIST_ID = "CHECKLIST_ID"
        private const val SCHEMA_ID = "SCHEMA_ID"
        private const val ORDER_NUM = "ORDER_NUM"
        private const val TITLE_TOOLBAR = "TITLE_TOOLBAR"

        /**
         * A tag string equal to the class's simple name.
         */
        val TAG_FRAGMENT: String = SelectAttestFragment::class.java.simpleName

        /**
         * Stores all four values under the companion keys that titleTb and the viewModel delegate
         * read back.
         */
        @JvmStatic
        fun newInstance(checkListId: Long, schemaId: Long, orderNum: Long, titleToolbar: String): SelectAttestFragment {
            val fragment = SelectAttestFragment()
                val bundle = Bundle()
                bundle.putLong(CHECKLIST_ID, checkListId)
                bundle.putLong(SCHEMA_ID, schemaId)
                bundle.putLong(ORDER_NUM, orderNum)
                bundle.putString(TITLE_TOOLBAR, titleToolbar)
                fragment.arguments = bundle
            return fragment
        }
    }
}
