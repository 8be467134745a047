/*
 * Shows one contact's details. The fragment reads a contact id from its arguments, gives it to a
 * view model created through Koin, and observes three streams from that view model. The contact
 * stream first shows a loading overlay. It then fills the fields, opens a not-found dialog for a
 * null contact, or shows a snackbar for an error. Both the dialog and the snackbar action ask the
 * view model to close, and the close event pops the screen with a back press. Permission results
 * also raise toasts through the view model.
 */
package com.lorrelix.checklist.ui.contact.contactInfo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.ext.viewBinding
import com.lorrelix.checklist.core.utils.EventObserver
import com.lorrelix.checklist.databinding.FragmentContactBinding
import com.lorrelix.checklist.model.ContactInfo
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.ViewUtils
import com.lorrelix.checklist.util.getTextUI
import com.lorrelix.toastcompat.ToastCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("EXPERIMENTAL_API_USAGE")
class ContactFragment : Fragment(R.layout.fragment_contact) {

    /**
     * Null when the fragment has no arguments at all, and -1 when arguments exist but lack the
     * key, so the id should be set through newInstance.
     */
    private val contactId: Long? by lazy {
        arguments?.getLong(ARG_CONTACT_ID, -1)
    }

    /**
     * The id reaches the ContactViewModel constructor as a Koin parameter. Because contactId is
     * lazy, the arguments are read only on first access, after they have been attached.
     */
    private val viewModel: ContactViewModel by viewModel {
        parametersOf(contactId)
    }
    private val localizationManager: LocalizationManager by inject()

    private val binding: FragmentContactBinding by viewBinding(FragmentContactBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop delivering once the fragment's
        // view is destroyed.
        viewModel.contact.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                when (result) {
                    is Result.Loading -> {
                        binding.loading.root.visibility = View.VISIBLE
                    }
                    is Result.Success -> {
                        val contact = result.data
                        // A successful load can still carry null, meaning no contact exists for
                        // the id; that case opens the dialog instead of filling the fields.
                        if (contact == null) {
                            showNotFoundContactDialog()
                        } else {
                            fillView(contact)
                        }
                    }
                    is Result.Error -> {
                        // Shows the exception's localized message with an OK action that closes
                        // the screen through the view model's close event.
                        ViewUtils.showSnackBar(
                            requireView(),
                            result.exception.localizedMessage,
                            null,
                            getString(R.string.ok)
                        ) {
                            viewModel.closeFragment()
                        }
                    }
                }
            }
        )

        viewModel.showToastEvent.observe(
            viewLifecycleOwner,
            EventObserver { messageId ->
                ToastCompat.makeText(requireContext(), messageId, Toast.LENGTH_LONG)
                    .show()
            }
        )

        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Closing is done as a back press, so the activity's normal back handling removes
                // this fragment.
                requireActivity().onBackPressed()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The region label comes from LocalizationManager rather than the layout and is set on
        // every view creation.
        binding.fiRegion.label = localizationManager.getString(R.string.word_regions)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home (up) item behaves like back; every other item falls through to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for CALL_PERMISSION_CODE are handled, and an empty grantResults array is
        // ignored.
        if (requestCode == CALL_PERMISSION_CODE) {
            if (grantResults.isNotEmpty()) {
                var audioGranted = false
                var cameraGranted = false
                // permissions and grantResults are parallel arrays, so index i pairs each
                // permission name with its result.
                permissions.forEachIndexed { i, item ->
                    if (item == Manifest.permission.RECORD_AUDIO &&
                        grantResults[i] == PackageManager.PERMISSION_GRANTED
                    ) {
                        audioGranted = true
                    }

                    if (item == Manifest.permission.CAMERA &&
                        grantResults[i] == PackageManager.PERMISSION_GRANTED
                    ) {
                        cameraGranted = true
                    }
                }
                // A missing audio permission takes priority over a missing camera permission. If
                // both are denied, only need_call_permissions is shown; if audio is granted and
                // camera is denied, need_call_permissions_camera is shown.
                if (audioGranted.not()) {
                    viewModel.showToast(R.string.need_call_permissions)
                } else if (cameraGranted.not()) {
                    viewModel.showToast(R.string.need_call_permissions_camera)
                }
            }
        }
    }

    /**
     * Hides the loading overlay, then copies the contact's fields. The level is turned into
     * localized text, and the regions are passed as a list of their names.
     */
    private fun fillView(contact: ContactInfo) {
        binding.loading.root.visibility = View.GONE
        binding.avatarView.setColor(contact.avatarColor)
        binding.avatarView.setShortName(contact.avatarName)
        binding.tvFullName.text = contact.displayName
        binding.fiEmail.text = contact.email
        binding.fiLogin.text = contact.login
        binding.fiPosition.text = contact.position
        binding.fiLevel.text = contact.level.getTextUI(localizationManager)
        binding.fiBusinessDirection.text = contact.businessDirection

        binding.fiRegion.setText(contact.regions.map { it.name })
    }

    /**
     * OK goes through the view model's close event, the same path the error snackbar uses.
     */
    private fun showNotFoundContactDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.contact_not_found)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.closeFragment()
            }
            .show()
    }

    companion object {
        private const val ARG_CONTACT_ID = "ARG_EXTRA_CONTACT_ID"
        private const val CALL_PERMISSION_CODE = 1

        /**
         * Stores the id under ARG_CONTACT_ID, where the lazy contactId reads it back.
         */
        fun newInstance(contactId: Long) = ContactFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_CONTACT_ID, contactId)
            }
        }
    }
}
