/*
 * Shows a chart of average process grades for the date range, region, template and shop given in
 * the fragment's arguments. newInstance packs a ProcessRatingInput into the arguments bundle, and
 * the lazy input property reads it back. That input goes to a view model built by an inline
 * factory over an interactor and repository that share the injected REST client. The view model's
 * data stream drives the spinner, the error message and swipe-to-refresh, and on success adds the
 * chart as a child fragment. The info menu item calls showInformationDialog, and the view model's
 * informationEvent stream opens the info dialog.
 */
package com.lorrelix.checklist.ui.processRating

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentProcessRatingBinding
import com.lorrelix.checklist.dialog.SimpleInfoDialog
import com.lorrelix.checklist.repository.ProcessRatingRepositoryImpl
import com.lorrelix.checklist.ui.BaseFragment
import com.lorrelix.checklist.ui.chart.ChartFragment
import com.lorrelix.checklist.util.px
import org.koin.android.ext.android.inject

class ProcessRatingFragment :
    BaseFragment(R.layout.fragment_process_rating, R.string.processes_evaluation) {

    private val apiClient: IRestApi by inject()

    override val homeArrowEnabled = true

    /**
     * Read on first use, after newInstance has set the arguments; throws if there are no arguments
     * or the entry is missing.
     */
    private val input: ProcessRatingInput by lazy {
        requireArguments().getParcelable(ARG_INPUT)!!
    }

    private val binding: FragmentProcessRatingBinding by viewBinding(
        FragmentProcessRatingBinding::bind
    )

    /**
     * The Parcelable code writes and reads the fields in one fixed order (fromDate, toDate,
     * regionId, templateId, shopId), so any change to one side must be mirrored on the other.
     */
    data class ProcessRatingInput(
        val fromDate: String,
        val toDate: String,
        val regionId: Int,
        val templateId: Long,
        val shopId: Long
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(fromDate)
            out.writeString(toDate)
            out.writeInt(regionId)
            out.writeLong(templateId)
            out.writeLong(shopId)
        }

        companion object CREATOR : Parcelable.Creator<ProcessRatingInput> {
            /**
             * The string reads are forced non-null to match the non-null fields, so a parcel
             * holding a null string throws here.
             */
            override fun createFromParcel(parcel: Parcel) =
                ProcessRatingInput(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong()
                )

            override fun newArray(size: Int): Array<ProcessRatingInput?> = arrayOfNulls(size)
        }
    }

    /**
     * Assigned at the start of onViewCreated; any access before that throws.
     */
    private lateinit var viewModel: ProcessRatingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel =
            ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    // Ignores aClass and always builds ProcessRatingViewModel; the unchecked cast
                    // holds only because get asks for that class. ViewModelProvider keeps the
                    // instance for this fragment, so the factory runs only when none is stored
                    // yet.
                    override fun <T : ViewModel> create(aClass: Class<T>) =
                        ProcessRatingViewModel(
                            interactor = ProcessRatingInteractorImpl(
                                repository = ProcessRatingRepositoryImpl(apiClient)
                            ), input = input
                        ) as T
                }).get(ProcessRatingViewModel::class.java)

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed and binding is not
        // touched after that.
        viewModel.data.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                NetworkState.Status.LOADING -> {
                    // Pull-to-refresh is disabled while loading and after success, so a reload by
                    // swipe is only possible after an error.
                    binding.swipeRefresh.isEnabled = false
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tvMessage.visibility = View.GONE
                }
                NetworkState.Status.ERROR -> {
                    binding.swipeRefresh.isEnabled = true
                    binding.progressBar.visibility = View.GONE
                    binding.tvMessage.visibility = View.VISIBLE
                    binding.tvMessage.setText(R.string.error_on_loading_data)
                }
                NetworkState.Status.SUCCESS -> {
                    binding.swipeRefresh.isEnabled = false
                    binding.progressBar.visibility = View.GONE
                    binding.tvMessage.visibility = View.GONE
                    // A chart already in the container, for example one restored by the child
                    // fragment manager, is kept. A repeated SUCCESS therefore adds no second
                    // chart, and later data does not replace the one already shown.
                    if (childFragmentManager.findFragmentById(R.id.container) == null) {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.container,
                                ChartFragment.newInstance(
                                    state.requireData(),
                                    16.px,
                                    false
                                )
                            )
                            .commit()
                    }
                }
                else -> {
                }
            }
        }

        viewModel.informationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Shown on the parent fragment manager with no tag.
                SimpleInfoDialog.newInstance(
                    R.string.processes_evaluation,
                    R.string.process_rating_info,
                    R.string.close
                ).show(requireFragmentManager(), null)
            })

        // The swipe indicator is cleared at once; the progress bar shown in the LOADING state
        // marks the reload instead.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_rating_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item is handled here, and every item, this one included, is still passed
        // on to the superclass, whose result is returned.
        if (item.itemId == R.id.actionInfo) {
            viewModel.showInformationDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val ARG_INPUT = "ARG_INPUT"

        /**
         * Use this instead of the constructor, because the lazy input property reads the value
         * stored here.
         */
        fun newInstance(input: ProcessRatingInput): ProcessRatingFragment {
            val fragment = ProcessRatingFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_INPUT, input)
            }
            return fragment
        }
    }
}
