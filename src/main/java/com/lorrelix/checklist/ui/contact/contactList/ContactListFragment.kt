/*
 * Shows a searchable contact list and passes user actions to ContactsListViewModel. The fragment
 * observes the view model's LiveData for the search state, the contact list, the loading state and
 * one-shot navigation and toast events. It sends menu clicks, debounced search queries and adapter
 * taps back to the view model. A call tap only stores the chosen contact and its video flag. The
 * permission result handler later reads that flag to pick which warning toast to show.
 */
package com.lorrelix.checklist.ui.contact.contactList

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.requireSupportActionBar
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentContactListBinding
import com.lorrelix.checklist.model.ContactInfo
import com.lorrelix.checklist.ui.contact.contactInfo.ContactFragment
import com.lorrelix.checklist.ui.contact.contactList.adapter.ContactsAdapter
import com.lorrelix.checklist.ui.contact.filters.FiltersFragment
import com.lorrelix.checklist.util.debounce
import com.lorrelix.checklist.util.getQueryLiveData
import com.lorrelix.checklist.util.replaceFragment
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactListFragment : Fragment(R.layout.fragment_contact_list) {
    companion object {
        /**
         * Wait in milliseconds after the last keystroke before the query reaches viewModel.search.
         */
        private const val SEARCH_DEBOUNCE_MILLS = 500L
        /**
         * Request code matched in onRequestPermissionsResult; results with any other code are
         * ignored.
         */
        private const val CALL_PERMISSION_CODE = 1
        fun newInstance() = ContactListFragment()
    }

    private val localizationManager: LocalizationManager by inject()
    private val viewModel: ContactsListViewModel by viewModel()
    private val binding by viewBinding(FragmentContactListBinding::bind)
    /**
     * Must stay below localizationManager: property initializers run in order, so the inject
     * delegate has to exist before the adapter reads it during construction.
     */
    private val adapter = ContactsAdapter(object : ContactsAdapter.OnClickContact {
        override fun onItemClick(contact: ContactInfo) {
            Analytics.log(Analytics.Event.contactsScreen_contact_click, contact.analyticsAttributes)
            viewModel.openScreenContact(contact.id)
        }

        // Only records the tapped contact and call type; onRequestPermissionsResult reads isVideo
        // to choose its message.
        override fun onCallClick(contact: ContactInfo, isVideo: Boolean) {
            this@ContactListFragment.contact = contact
            this@ContactListFragment.isVideo = isVideo
        }
    }, localizationManager)

    /**
     * Last query reported by the view model, used in onCreateOptionsMenu to re-expand the search
     * view with its text when the menu is rebuilt.
     */
    private var searchText: String? = null
    private var contact: ContactInfo? = null
    private var isVideo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The pair's first value is the query text and its second is passed along with it to
        // adapter.selectFilter.
        viewModel.search.observe(viewLifecycleOwner) {
            this.searchText = it.first
            adapter.selectFilter(it.first, it.second)
        }

        viewModel.contacts.observe(viewLifecycleOwner) {
            // The callback runs after the new list is applied, so itemCount already reflects it
            // and an empty result shows the not-found label.
            adapter.submitList(it) {
                binding.tvContactsNotFound.isVisible = adapter.itemCount == 0
            }
        }

        viewModel.networkState.observe(viewLifecycleOwner) {
            binding.loading.root.isVisible = it.status == NetworkState.Status.LOADING
        }

        viewModel.openScreenFiltersEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(fragment = FiltersFragment.newInstance())
        })

        viewModel.openScreenContactEvent.observe(viewLifecycleOwner, EventObserver {
            replaceFragment(fragment = ContactFragment.newInstance(it))
        })

        viewModel.showToastEvent.observe(viewLifecycleOwner, EventObserver {
            ToastCompat.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })

        viewModel.closeFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().onBackPressed()
        })
    }

    /**
     * Adapter attachment waits until here because the binding needs the inflated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requireSupportActionBar().apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.contacts)
        }
        binding.rvContacts.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val searchItem = menu.findItem(R.id.itemSearch)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search_hint)
        // Passing false to setQuery fills the field without submitting the query.
        if (searchText.isNullOrEmpty().not()) {
            searchItem.expandActionView()
            searchView.setQuery(searchText, false)
        }
        // A query observer is attached only while the query LiveData reports none.
        if (searchView.getQueryLiveData().hasObservers().not())
            searchView.getQueryLiveData().debounce(SEARCH_DEBOUNCE_MILLS).observe(viewLifecycleOwner) {
                // Empty queries still reach viewModel.search, but only non-empty ones are logged.
                if (it.isNotEmpty()) {
                    Analytics.log(Analytics.Event.contactsScreen_search_input, mapOf(Analytics.Attribute.searchText to it))
                }
                viewModel.search(it)
            }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.itemFilter -> {
                viewModel.openScreenFilters()
                true
            }
            android.R.id.home -> {
                viewModel.closeFragment()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PERMISSION_CODE) {
            // An empty grantResults array does nothing, so no toast is shown.
            if (grantResults.isNotEmpty()) {
                var audioPermission = false
                var videoPermission = false
                // permissions and grantResults are parallel arrays, so the same index pairs each
                // permission with its result.
                repeat(permissions.size) {
                    if (permissions[it] == Manifest.permission.RECORD_AUDIO && grantResults[it] == PackageManager.PERMISSION_GRANTED) {
                        audioPermission = true
                    }
                    if (permissions[it] == Manifest.permission.CAMERA && grantResults[it] == PackageManager.PERMISSION_GRANTED) {
                        videoPermission = true
                    }
                }
                when {
                    audioPermission.not() -> viewModel.showToast(R.string.need_call_permissions)
                    isVideo && videoPermission.not() -> viewModel.showToast(R.string.need_call_permissions_camera)
                }
            }
        }
    }
}
