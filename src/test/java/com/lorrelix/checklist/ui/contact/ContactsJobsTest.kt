package com.lorrelix.checklist.ui.contact

import android.os.Looper
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.ScreenHost
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.contact.contactInfo.ContactFragment
import com.lorrelix.checklist.ui.contact.contactList.ContactListFragment
import com.lorrelix.checklist.ui.contact.contactList.ContactsListViewModel
import com.lorrelix.checklist.ui.contact.filters.FiltersSharedViewModel
import org.junit.Assert.assertEquals
import com.lorrelix.checklist.core.data.WrsDB
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contacts directory: the server's users, searched and filtered, and a contact's card. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ContactsJobsTest {

    @get:Rule
    val user = SignedIn("admin", "admin123")


    @Test
    fun job42_contactsAreSearchedFilteredAndOpened() {
        val fragment = ScreenHost.show(ContactListFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvContacts)
        val names = { list.laidOut(); (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvFullName).text.toString() }.sorted() }
        val viewModel = fragment.getViewModel<ContactsListViewModel>()
        waitUntil({ Triple(names(), viewModel.networkState.value?.let { it.status to it.exception }, runBlocking { user.koin.get<WrsDB>().contactDao.getAllContactsAsync() }.map { it.displayName }) }) { "Sam Supervisor" in names() }

        viewModel.search("sam")
        waitUntil { names() == listOf("Sam Supervisor") }

        viewModel.search(null)
        val filters = user.koin.get<FiltersSharedViewModel>()
        filters.selectLevel(UserLevel.SHOP, true)
        filters.apply()
        // The filtered list is on screen once the adapter holds the view model's latest page list.
        waitUntil { names().size == 1 && (list.adapter as PagedListAdapter<*, *>).currentList === viewModel.contacts.value }
        val director = names().single()

        list.getChildAt(0).performClick() // the row is the card
        waitUntil { fragment.parentFragmentManager.findFragmentById(ScreenHost.CONTAINER) is ContactFragment }
        val card = fragment.parentFragmentManager.findFragmentById(ScreenHost.CONTAINER)!!
        waitUntil { card.view?.findViewById<TextView>(R.id.tvFullName)?.text?.toString() == director }
    }
}
