/*
 * Builds a menu screen whose rows only report taps to the view model. The view model answers with
 * one-shot events on openScreen, which this fragment turns into a swap of the activity's R.id.nest
 * container, a settings bottom sheet or a logout request. Row visibility, the app version and user
 * details come from view model flows and LiveData, all tied to viewLifecycleOwner because the
 * binding exists only between onCreateView and onDestroyView. The host must be an
 * AppCompatActivity, and a ChecklistsListActivity for logout, since both casts are unchecked.
 */
package com.lorrelix.checklist.ui.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentOtherBinding
import com.lorrelix.checklist.helpdesk.Helpdesk
import com.lorrelix.checklist.ui.contact.contactList.ContactListFragment
import com.lorrelix.checklist.ui.main.ChecklistsListActivity
import com.lorrelix.checklist.ui.other.model.OtherScreenOpenEvents
import com.lorrelix.checklist.ui.quickSurvey.canban.QuickSurveysFragment
import com.lorrelix.checklist.ui.report.ReportFragment
import com.lorrelix.checklist.ui.settings.SettingsBottomSheetDialog
import com.lorrelix.checklist.ui.shop.MyDiskFragment
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherFragment : Fragment() {

    companion object {
        fun newInstance() = OtherFragment()
    }
    private var _binding: FragmentOtherBinding? = null
    private val vm: OtherViewModel by viewModel()
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attach leaves adding the root to container to the fragment manager.
        _binding = FragmentOtherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        binding.tvQuickSurveys.setOnClickListener {
            vm.quickSurveysPressed()
        }
        binding.tvMyDisk.setOnClickListener {
            vm.myDiskPressed()
        }
        binding.tvReport.setOnClickListener {
            vm.reportsPressed()
        }
        binding.tvContacts.setOnClickListener {
            vm.contactsPressed()
        }
        binding.tvHelp.setOnClickListener {
            vm.helpPressed(requireContext())
        }
        binding.tvSettings.setOnClickListener {
            vm.settingsPressed()
        }
        binding.btnLogout.setOnClickListener {
            vm.logoutPressed()
        }


        // Collection pauses below STARTED and resumes afterwards, so events arriving while stopped
        // are handled on return.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.openScreen.collect {
                // getContentIfNotHandled hands out each event only once, so a value seen again
                // after a restart opens nothing; null values and used events fall to the empty
                // else branch.
                when (it?.getContentIfNotHandled()) {
                    OtherScreenOpenEvents.OPEN_QUICK_SURVEYS -> replaceFragment(QuickSurveysFragment.newInstance())
                    OtherScreenOpenEvents.OPEN_REPORTS -> replaceFragment(ReportFragment.newInstance())
                    OtherScreenOpenEvents.OPEN_CONTACTS -> replaceFragment(ContactListFragment.newInstance())
                    OtherScreenOpenEvents.OPEN_HELPDESK -> replaceFragment(Helpdesk.knowledgeBaseFragment, null)
                    // Shown on childFragmentManager, so the dialog belongs to this fragment
                    // instead of replacing it in nest.
                    OtherScreenOpenEvents.OPEN_SETTINGS -> SettingsBottomSheetDialog.newInstance()
                        .show(childFragmentManager, null)
                    OtherScreenOpenEvents.LOGOUT ->
                        (requireActivity() as ChecklistsListActivity).onLogoutRequest(true)
                    OtherScreenOpenEvents.OPEN_MY_DISK ->
                        replaceFragment(MyDiskFragment.newInstance())
                    else -> {}
                }
            }
        }

        // Only a true value shows the My Disk row and its divider; false and null both hide them.
        vm.isModulesDiskEnable.observe(viewLifecycleOwner) { showMyDiskItem ->
            if (showMyDiskItem == true) {
                binding.tvMyDisk.visibility = View.VISIBLE
                binding.dividerVisits.visibility = View.VISIBLE
            } else {
                binding.tvMyDisk.visibility = View.GONE
                binding.dividerVisits.visibility = View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.isQuickSurveysEnabled.collectLatest { showQuickSurveyItem ->
                if (showQuickSurveyItem == true) {
                    binding.tvQuickSurveys.visibility = View.VISIBLE
                    binding.dividerQuickSurveys.visibility = View.VISIBLE
                } else {
                    binding.tvQuickSurveys.visibility = View.GONE
                    binding.dividerQuickSurveys.visibility = View.GONE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // This flow gives a non-null Boolean, so there is no null case to fold into hidden.
            vm.isContactsEnabled.collect { showContacts ->
                if (showContacts) {
                    binding.tvContacts.visibility = View.VISIBLE
                    binding.dividerContacts.visibility = View.VISIBLE
                } else {
                    binding.tvContacts.visibility = View.GONE
                    binding.dividerContacts.visibility = View.GONE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            // The observer is registered once, when the view first reaches STARTED, and from then
            // on follows viewLifecycleOwner like the LiveData observer above.
            vm.isReportsEnable.observe(viewLifecycleOwner) {
                binding.tvReport.visibility = if (it!!) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.versionName.collect {
                // The version value fills the format argument of R.string.other_app_version.
                binding.tvAppVersion.text = getString(
                    R.string.other_app_version,
                    it
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.userInfo.collect {
                // A null user leaves the previously shown texts as they are.
                it?.let {
                    binding.tvUserPosition.text = it.position
                    binding.tvUserName.text = it.name
                    binding.tvUserMail.text = it.email
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; the collectors stop with the view
        // lifecycle, so none touch it afterwards.
        _binding = null
    }


    /**
     * Uses the manager this fragment is attached to; the safe calls make it do nothing when
     * detached.
     */
    private fun doFragmentTransactionWithPresetUpLevel(f: Fragment) {
        fragmentManager?.beginTransaction()
            ?.replace(R.id.nest, f)
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Replaces whatever the activity shows in R.id.nest, this fragment included, and records it on
     * the back stack under tag so Back brings the menu back; the commit runs asynchronously.
     */
    internal fun replaceFragment(fragment: Fragment, tag: String? = null) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.nest, fragment)
            .addToBackStack(tag)
            .commit()
    }
}
