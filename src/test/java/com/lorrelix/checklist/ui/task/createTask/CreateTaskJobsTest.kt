package com.lorrelix.checklist.ui.task.createTask

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.data.RightRepo
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.GALLERY_PHOTO
import com.lorrelix.checklist.host.galleryHoldsAPhoto
import com.lorrelix.checklist.host.galleryPickerPicksItsFirstTile
import com.lorrelix.checklist.host.startedServicesRun
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.ui.task.createTask.priority.SelectPriorityFragment
import com.lorrelix.checklist.ui.task.selectExecutor.SelectExecutorFragment
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersFragment
import com.lorrelix.checklist.ui.tasks.click
import com.lorrelix.checklist.ui.tasks.opened
import com.lorrelix.checklist.ui.tasks.row
import com.lorrelix.checklist.ui.tasks.rows
import com.lorrelix.checklist.ui.tasks.screen
import com.lorrelix.checklist.ui.tasks.showsCameraPhotoFrom
import com.google.gson.JsonParser
import com.lorrelix.checklist.core.data.AppSettings
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.checklist.turnedWhileShown
import com.lorrelix.checklist.host.tap
import com.lorrelix.checklist.host.touch

/** Creating a task from the FAB menu (jobs 72–74) as the supervisor, for the director. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class CreateTaskJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")

    /** Opens the FAB menu and taps its [item] until the screen it opens ([F]) shows. */
    private inline fun <reified F : androidx.fragment.app.Fragment> fromFab(item: Int): F {
        val main = user.main.requireView()
        val button = main.findViewById<View>(item)
        // The FAB opens its menu once the syncs are through; its items work once the syncs they need have succeeded.
        waitUntil({ "the FAB menu opens" }) { button.isShown || false.also { main.findViewById<View>(R.id.floatingMainBt).tap() } }
        waitUntil({ "${F::class.simpleName} opens" }) { user.screen is F || false.also { button.findViewById<View>(R.id.floatingBt).tap() } }
        return user.opened()
    }

    /**
     * The task item is active once the main screen reads the user's rights, on a tab change or a resume; the launch sync
     * stores them after the first read, so the user finds the item grey and goes to the Tasks tab, where it is active.
     */
    private fun openForm(): CreateTaskFragment {
        waitUntil({ "the user's rights stored" }) { RightRepo.shouldShowCreateTaskFab() }
        user.tab(R.id.navTasks)
        return fromFab(R.id.fabMenuItem2)
    }

    /** The user scrolls the form to the field [id] and touches it once. */
    private fun CreateTaskFragment.touch(id: Int) {
        val field = requireView().findViewById<View>(id)
        waitUntil({ "the field laid out" }) { field.isShown && field.height > 0 }
        field.requestRectangleOnScreen(android.graphics.Rect(0, 0, field.width, field.height), true)
        field.touch()
    }

    private fun serverTask(name: String) = RetrofitNet.service.getManualTasks(100, emptyList(), true).tasks.firstOrNull { it.name == name }

    @Test
    fun job72_73_74_createACommonTaskForThePickedExecutorWithPriorityAndReminder() {
        var form = openForm()
        form.click(R.id.btTypeCommon)
        // A common task has no survey template row.
        waitUntil({ "the template row hidden" }) { !form.requireView().findViewById<View>(R.id.tvSurveyTemplate).isShown }
        form.click(R.id.btCreate)
        waitUntil { form.requireView().findViewById<TextInputLayout>(R.id.tvTaskName).error != null }
        form.requireView().findViewById<EditText>(R.id.etTaskName).setText("Check the fridges")

        // A filter field takes the tap on its inner row.
        form.requireView().findViewById<View>(R.id.ffExecutor).findViewById<View>(R.id.root).tap()
        // The users' level shows once the users the supervisor may pick have loaded; a user taps it again if the first tap came early.
        val levels = user.opened<SelectExecutorFragment>().requireView().findViewById<View>(R.id.ffUsers)
        waitUntil({ "the users' list opens, now ${user.screen}" }) {
            user.screen is SelectUsersFragment || false.also { if (levels.isShown) levels.findViewById<View>(R.id.root).tap() }
        }
        val users = user.opened<SelectUsersFragment>()
        // A shop's sales assistant is offered beside the directors; the user taps Search and types his name.
        val toolbar = users.requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.tap("Search")
        (toolbar.menu.findItem(R.id.actionSearch).actionView as SearchView).setQuery("Chris", false)
        val list = users.requireView().findViewById<RecyclerView>(R.id.rvUsers)
        waitUntil({ list.rows() }) { list.rows().size == 1 }
        list.row("Chris Clerk").findViewById<View>(R.id.cardUser).tap()
        users.click(R.id.fabConfirmSelect)
        form = user.opened()

        // One touch on the priority field opens the priorities.
        form.touch(R.id.ffPrioritySelect)
        user.opened<SelectPriorityFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView).row("High")
            .findViewById<View>(R.id.rbPriority).tap()
        form = user.opened()
        form.requireView().findViewById<CompoundButton>(R.id.swExecutorRemind).isChecked = true
        form.click(R.id.rbEveryDay)
        // The end time and, with the Planned start switch on, the planned date each open their picker by one touch.
        form.touch(R.id.etEndTimeOptional)
        waitUntil({ "the time picker" }) { (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(18, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertFalse(form.requireView().findViewById<View>(R.id.plannedDate).isShown)
        form.click(R.id.plannedDateTime)
        form.touch(R.id.plannedDate)
        waitUntil({ "the date picker" }) { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE)) }
            .getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Under More options the executor must attach at least two files: plus twice, minus once from 1.
        form.touch(R.id.tvAdditionalParamsLabel)
        // The form scrolls down to the options; a touch while it still moves only stops it, so the user touches again.
        val required = form.requireView().findViewById<CompoundButton>(R.id.cbRequiredAttachments)
        waitUntil({ "attachments required" }) { required.isChecked || false.also { form.touch(R.id.cbRequiredAttachments) } }
        listOf(R.id.ivPlus, R.id.ivPlus, R.id.ivMinus).forEach { form.touch(it) }
        val count = form.requireView().findViewById<TextView>(R.id.tvCountAttachments)
        waitUntil({ count.text }) { count.text.toString() == "2" }
        form.click(R.id.btCreate)

        waitUntil({ "the task on the server" }) { serverTask("Check the fridges") != null }
        val created = serverTask("Check the fridges")!!
        assertEquals("Chris Clerk" to 3, created.executorName to created.priorityId)
        assertNotNull(created.plannedStartDate)
        val listed = (URL(user.server.url + "/api/tasks-manual?size=100").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("x-auth-token", AppSettings.getInstance().token) }.inputStream.reader().readText()
        val task = JsonParser.parseString(listed).asJsonObject.getAsJsonArray("content").map { it.asJsonObject }.single { it.get("name").asString == "Check the fridges" }
        assertEquals(2, task.get("minAttachmentsCount").asInt)
    }

    @Test
    fun job77_theSupervisorFilesAReprimandForTheStorePickedWithItsPriority() {
        galleryHoldsAPhoto(user.app)
        var form = fromFab<com.lorrelix.checklist.ui.task.createReprimand.CreateReprimandFragment>(R.id.fabMenuItem3)
        // The device turns while the priority picker shows: the app starts over on its main screen, the picker gone with the form.
        waitUntil({ "the priority picker" }) {
            form.childFragmentManager.fragments.any { it is com.lorrelix.checklist.ui.task.createReprimand.SelectPriorityReprimandFragment && it.view != null } || false.also { form.click(R.id.ivTaskPriority) }
        }
        user.turnedWhileShown(com.lorrelix.checklist.ui.task.createReprimand.SelectPriorityReprimandFragment::class.java)
        form = fromFab(R.id.fabMenuItem3)
        form.click(R.id.llTaskShop)
        user.opened<com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListFragment>().requireView()
            .findViewById<RecyclerView>(R.id.rvStores).row("Centre").tap()
        form = user.opened()
        val store = form.requireView().findViewById<android.widget.TextView>(R.id.ivTaskShop)
        waitUntil({ store.text }) { store.text.toString() == "S100 - Centre" }

        // The priority picker opens once the stored reprimand's priority is known.
        var picker: com.lorrelix.checklist.ui.task.createReprimand.SelectPriorityReprimandFragment? = null
        waitUntil({ "the priority picker" }) {
            picker = form.childFragmentManager.fragments.filterIsInstance<com.lorrelix.checklist.ui.task.createReprimand.SelectPriorityReprimandFragment>()
                .firstOrNull { it.view != null }
            picker != null || false.also { form.click(R.id.ivTaskPriority) }
        }
        picker!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).row("Critical").findViewById<View>(R.id.rbPriority).tap()
        val icon = form.requireView().findViewById<android.widget.ImageView>(R.id.ivTaskPriorityImage)
        waitUntil({ "the critical icon, now ${org.robolectric.Shadows.shadowOf(icon.drawable).createdFromResId}" }) {
            org.robolectric.Shadows.shadowOf(icon.drawable).createdFromResId == R.drawable.ic_priority_critical
        }

        // A photo from the gallery: its Photo choice opens the picker.
        form.click(R.id.btnAddImageFromGallery)
        waitUntil({ "the photo-or-video question" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okTV).tap()
        galleryPickerPicksItsFirstTile(user.activity)
        form.click(R.id.btnCreateReprimand)
        waitUntil { form.requireView().findViewById<TextInputLayout>(R.id.tvRemark).error != null }
        form.requireView().findViewById<EditText>(R.id.etRemark).setText("Price tags missing")
        form.click(R.id.btnCreateReprimand)

        waitUntil({ "the reprimand on the server" }) { serverTask("Price tags missing") != null }
        val created = serverTask("Price tags missing")!!
        assertEquals(Triple("Dana Director", 4, "REPRIMAND"), Triple(created.executorName, created.priorityId, created.subType))
        // The photo goes up with it, and the reprimands feed that opens draws it, loaded from the server.
        startedServicesRun(user.app)
        val photos = user.opened<com.lorrelix.checklist.ui.reprimands.ReprimandsFragment>().requireView().findViewById<RecyclerView>(R.id.rvReprimands)
            .row("Price tags missing").findViewById<RecyclerView>(R.id.svScreenAttachmentsAuthor)
        waitUntil({ "the photo drawn, now ${photos.getChildAt(0)?.findViewById<android.widget.ImageView>(R.id.imageVideo)?.drawable}" }) {
            photos.getChildAt(0)?.findViewById<android.widget.ImageView>(R.id.imageVideo)?.showsCameraPhotoFrom(user.server.url + "/api/survey/answers/files/", GALLERY_PHOTO) == true
        }
    }

    @Test
    fun job75_aSurveyTaskTakesTheTemplatePicked() {
        var form = openForm()
        form.click(R.id.btTypeSurvey)
        form.click(R.id.tvSurveyTemplate)
        val templates = user.opened<com.lorrelix.checklist.ui.survey.templates.SurveyTemplatesFragment>()
        val list = templates.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.row("Visit report")
        // The category button opens the seeded categories; another one lists that category's templates only.
        fun pickCategory(name: String) {
            templates.click(R.id.btnSelectCategory)
            lateinit var categories: RecyclerView
            waitUntil({ "the categories" }) {
                templates.childFragmentManager.fragments.firstOrNull { it is com.lorrelix.checklist.ui.survey.templates.selectCategory.SelectCategoryFragment }
                    ?.view?.findViewById<RecyclerView>(R.id.rvCategory)?.also { categories = it } != null
            }
            categories.row(name).tap()
        }
        pickCategory("Feedback")
        waitUntil({ "only Feedback's templates, now ${list.rows()}" }) { list.rows().none { "Visit report" in it } }
        pickCategory("Visits")
        list.row("Visit report").tap()
        form = user.opened()
        val chosen = form.requireView().findViewById<android.widget.TextView>(R.id.tvSurveyTemplate)
        waitUntil({ chosen.text }) { chosen.text.toString() == "Visit report" }
    }
}
