/*
 * Robolectric tests walk a signed-in supervisor through reports: a report built for a chosen
 * division and store, a planned check finished and then found graded in the built report, a
 * finished checklist's report with its photo and video, and a report saved as PDF and mailed.
 * Helpers chain together. reportScreen opens the builder with North chosen, checklistReport builds
 * on top of it and opens the first row, and saveSheet opens a report's send sheet. Every step
 * waits with waitUntil because screens, rows and server data arrive asynchronously. Results are
 * checked both on screen and in the fake server's state held by user.
 */
package com.lorrelix.checklist.ui.report

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.answerPermission
import com.lorrelix.checklist.host.deviceAt
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.locationConfirmation.presentation.confirmLocationWithAction.ConfirmLocationWithActionFragment
import com.lorrelix.checklist.model.ReportResultParams
import com.lorrelix.checklist.ui.category.question.photoHints.PhotoPagerActivity
import com.lorrelix.checklist.ui.checklist.ChecklistFragment
import com.lorrelix.checklist.ui.checklist.PREVIEW_PLACEHOLDER
import com.lorrelix.checklist.ui.checklist.SEED_PHOTO
import com.lorrelix.checklist.ui.checklist.SEED_VIDEO
import com.lorrelix.checklist.ui.checklist.all
import com.lorrelix.checklist.ui.checklist.boardPage
import com.lorrelix.checklist.ui.checklist.row
import com.lorrelix.checklist.ui.checklist.screen
import com.lorrelix.checklist.ui.checklist.startThePlannedCheckFromTheBoard
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsFragment
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import com.lorrelix.checklist.ui.reportParamChooser.ParamChooserFragment
import com.lorrelix.checklist.ui.reportResult.ReportResultFragment
import com.lorrelix.checklist.ui.reportShopChooser.ShopChooserFragment
import com.lorrelix.checklist.ui.saveReportChecklist.SaveReportChecklistFragment
import com.lorrelix.checklist.ui.tasks.showsCameraPhotoFrom
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.lorrelix.checklist.host.tap

/** Reports from the start: the report builder on the Other tab, its results, a checklist's report, saved or mailed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ReportJobsTest {

    /**
     * The rule supplies the activity, app, Koin container and fake server that every helper and
     * test reads.
     */
    @get:Rule
    val user = SignedIn("supervisor", "super123")

    /**
     * A getter, so each read returns whatever fragment currently sits in the nest container and
     * follows navigation.
     */
    private val screen get() = user.activity.supportFragmentManager.findFragmentById(R.id.nest)

    /**
     * Waits until the nest fragment is an F and its view exists. The first lambda describes the
     * awaited state and the current screen.
     */
    private inline fun <reified F : Fragment> opened(): F {
        waitUntil({ "${F::class.simpleName} opened, now $screen" }) { (screen as? F)?.view != null }
        return screen as F
    }

    /**
     * The view type comes from the call site, as in view<RecyclerView>(R.id.recyclerView).
     */
    private fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    /**
     * Only the rows the RecyclerView has attached as children, not every adapter item. The wait
     * keeps an empty, still-loading list from returning nothing.
     */
    private fun rows(list: RecyclerView): List<View> {
        waitUntil({ "rows in $list" }) { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The report's checklist rows, once loaded. */
    private fun checklists(list: RecyclerView): List<View> {
        // Rows without a tvName, such as other row types, are dropped. Rows are read again after
        // the wait because the list may have rebound.
        waitUntil({ "checklist rows" }) { rows(list).any { it.findViewById<View>(R.id.tvName) != null } }
        return rows(list).filter { it.findViewById<View>(R.id.tvName) != null }
    }

    /** The Other tab's report builder, its division (which the report needs) chosen: North. */
    private fun reportScreen(): ReportFragment {
        // The Other tab reads the user's rights once it opens: the launch sync has stored them by then.
        waitUntil({ "the user's rights stored" }) { runBlocking { user.koin.get<AccountRepo>().isRoleExist("REPORT_MBI") } }
        // The Other tab is opened only after the wait, since it reads the stored rights when it
        // opens.
        user.tab(R.id.navOther).view<View>(R.id.tvReport).tap()
        opened<ReportFragment>().requireView().tap(user.app.getString(R.string.report_parameters_common_division))
        val chooser = opened<ParamChooserFragment>()
        // Recomputed on each call because rows can be rebound. A row is either a container holding
        // the checkbox or the checkbox itself.
        val names = { rows(chooser.view(R.id.recyclerView)).map { it.findViewById<CheckBox>(R.id.checkbox) ?: it as CheckBox } }
        // The exact order North, South is required so that first() below picks North.
        waitUntil({ names().map { it.text } }) { names().map { it.text.toString() } == listOf("North", "South") }
        names().first().tap()
        // Accepting through the options menu closes the chooser and returns to ReportFragment,
        // which opened() then awaits.
        user.activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.actionAccept))
        return opened()
    }

    /** The built report's first row opened. */
    private fun checklistReport(): ReportChecklistInfoFragment {
        // Builds with the division chosen by reportScreen and opens the first checklist row.
        reportScreen().view<View>(R.id.btBuild).tap()
        checklists(opened<ReportResultFragment>().view(R.id.recyclerView)).first().tap()
        val report = opened<ReportChecklistInfoFragment>()
        // The header loads after the view exists, so a non-empty template name shows the report's
        // data is in.
        waitUntil({ "the checklist's header" }) { report.view<TextView>(R.id.tvTemplate).text.isNotEmpty() }
        return report
    }

    @Test
    fun job66_reportIsBuiltForTheChosenDivisionAndStore() {
        // Centre checked, then a search hides it before the choice is accepted: it stays chosen.
        reportScreen().requireView().tap(user.app.getString(R.string.report_parameters_store))
        // The store chooser lists stores by tvName. Centre is checked before the search narrows
        // the list.
        val list = opened<ShopChooserFragment>().view<RecyclerView>(R.id.recyclerView)
        waitUntil({ "Centre's row" }) { rows(list).any { it.findViewById<TextView>(R.id.tvName).text.toString() == "Centre" } }
        rows(list).single { it.findViewById<TextView>(R.id.tvName).text.toString() == "Centre" }.tap()
        (shadowOf(user.activity).optionsMenu.findItem(R.id.actionSearch).apply { expandActionView() }.actionView as SearchView).setQuery("Riverside", false)
        // One remaining item means the Riverside search has hidden Centre's row.
        waitUntil({ list.adapter!!.itemCount }) { list.adapter!!.itemCount == 1 }
        user.activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.actionAccept))
        val form = opened<ReportFragment>().requireView()
        form.tap(user.app.getString(R.string.build_report))
        val result = opened<ReportResultFragment>()
        // The params are found among the fragment's arguments whatever their key. single() fails
        // if none or several are present.
        val params = result.requireArguments().keySet().map { result.requireArguments().get(it) }.filterIsInstance<ReportResultParams>().single()
        // Division 1 is North's id and shop 100 is Centre's; Centre stays chosen although the
        // search hid it.
        assertEquals(listOf(1), params.divisionIds)
        assertEquals(listOf(100), params.shopIds)
    }

    @Test
    fun job67_reportListsTheFinishedChecklistsWithTheirGradesAndOpensOne() {
        // At Riverside the user starts the planned safety check (the location granted, the place confirmed), answers it and finishes it.
        val planned = user.server.checklists.all().single { it.get("statusName").asString == "PLANNING" }.get("id").asLong
        // The device is placed at Riverside first. The first start attempt triggers the location
        // request, and the check starts only on the second attempt after permission is granted.
        deviceAt(user.app, 55.77, 37.65)
        user.startThePlannedCheckFromTheBoard()
        answerPermission(user.activity, Manifest.permission.ACCESS_FINE_LOCATION, granted = true)
        user.startThePlannedCheckFromTheBoard()
        val confirm = user.activity.screen<ConfirmLocationWithActionFragment>().requireView()
        // When the device is within range, the button to refresh the location is hidden.
        waitUntil({ "in range: the refresh hidden" }) { !confirm.findViewById<View>(R.id.btnActualLocation).isShown }
        confirm.findViewById<View>(R.id.btnAction).tap()
        user.activity.screen<ChecklistFragment>().requireView().tap("Fire safety")
        // The start date is read from the local database after the check starts, to compare it
        // with the server's copy later.
        val start = DbsHolder.checklistsDao.getChecklist(planned)!!.startDate!!
        val fire = user.activity.screen<InspectionCategoryQuestionsFragment>().requireView()
        // Both fire safety questions get the answer 5.
        listOf("Extinguishers are checked", "Emergency exits are free").forEach { fire.row(it, R.id.card).findViewById<View>(R.id.btnAnswer5).tap() }
        user.activity.onBackPressed()
        val finish = user.activity.screen<ChecklistFragment>().requireView().findViewById<View>(R.id.btnFinish)
        // The finish button's background turns qvalon_red once the finish is allowed.
        waitUntil({ "the finish button active" }) { (finish.background as? ColorDrawable)?.color == user.app.getColor(R.color.qvalon_red) }
        finish.tap()
        // The confirmation is recognised by its okTV button. The last such dialog still showing is
        // the one tapped.
        waitUntil({ "the finish's confirmation" }) { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.okTV) != null } }
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.okTV) != null }.findViewById<View>(R.id.okTV).tap()
        // The server's copy, once finished, keeps the start the app sent.
        val copy = { user.server.checklists.get(planned) }
        // A finished checklist reaches REVIEW on the server. Its startDate must equal the local
        // one.
        waitUntil({ copy() }) { copy().get("statusName").asString == "REVIEW" }
        assertEquals(start, copy().get("startDate").asString)

        reportScreen().view<View>(R.id.btBuild).tap()
        val list = opened<ReportResultFragment>().view<RecyclerView>(R.id.recyclerView)
        // A set of name, locality and grade per row, so row order does not matter.
        val shown = { checklists(list).map { row -> listOf(R.id.tvName, R.id.tvSapLocality, R.id.tvGrade).map { row.findViewById<TextView>(it).text.toString() } }.toSet() }
        // The seed's two finished checklists and the one just finished, graded by the server from their answers.
        val grade = { it: Double -> String.format(Locale.getDefault(), "%1.2f", it) }
        // Waits for three rows: the two seeded finished checklists plus the one just finished.
        waitUntil({ shown() }) { shown().size == 3 }
        assertEquals(setOf(listOf("Store opening audit", "S100, Centre", grade(90.0)), listOf("Store opening audit", "S101, Riverside", grade(60.0)),
            listOf("Safety check", "S101, Riverside", grade(5.0))), shown())
        // Its row's duration runs from that start to the finish.
        val minutes = Duration.between(Instant.parse(start), Instant.ofEpochMilli(copy().get("finishDate").asLong)).toMinutes()
        val time = checklists(list).single { it.findViewById<TextView>(R.id.tvName).text.toString() == "Safety check" }.findViewById<TextView>(R.id.tvTime).text.toString()
        assertEquals(user.app.getString(R.string.report_time, "${minutes / 60}", "%02d".format(minutes % 60)), time)

        // Only checks that tapping a row opens the checklist's report.
        checklists(list).first().tap()
        opened<ReportChecklistInfoFragment>()
    }

    @Test
    fun job68_aFinishedChecklistsReportShowsItsPhoto_whichOpensAndDownloads() {
        // The seeded checklist finished at Riverside, from the Checklists tab's Finished page: the entrance's photo.
        user.boardPage(2).tap("Riverside")
        val report = opened<ReportChecklistInfoFragment>()
        waitUntil({ "the checklist's header" }) { report.view<TextView>(R.id.tvTemplate).text.toString() == "Store opening audit" }
        // Its "No" is to be fixed within three days of the day it was finished.
        val finished = user.server.checklists.all().single { it.get("shopId").asLong == 101L && it.get("statusName").asString == "FIXED" }.get("finishDate").asLong
        // Searches all nested views of the report list for a visible fix-before date.
        val fixBefore = { report.view<RecyclerView>(R.id.recyclerView).all().filterIsInstance<TextView>().firstOrNull { it.id == R.id.tvFixBeforeDate && it.isShown }?.text?.toString() }
        // Three days is 3 × 86,400,000 = 259,200,000 ms added to the finish, formatted by DateUtil
        // as the screen does.
        val deadline = user.app.getString(R.string.fix_before, com.lorrelix.checklist.core.utils.DateUtil.getStringDate(finished + 3 * 86_400_000L))
        waitUntil({ "${fixBefore()}, not $deadline" }) { fixBefore() == deadline }
        // The attachments list is a RecyclerView nested inside a row of the report's list.
        val photos = { report.view<RecyclerView>(R.id.recyclerView).all().firstOrNull { it.id == R.id.rvSupervisorAttachments && it.isShown } as RecyclerView? }
        // The description lists visible texts to show where loading stopped.
        waitUntil({ "the question's photos; shown: " + report.view<View>(R.id.recyclerView).all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text }.toList() }) { (photos()?.childCount ?: 0) > 0 }
        val photo = { photos()!!.getChildAt(0).findViewById<ImageView>(R.id.ivImage) }
        // The miniature must show the seeded photo fetched from the server's answer-files
        // endpoint.
        waitUntil({ "the photo drawn from the server, now ${photo().drawable}" }) { photo().showsCameraPhotoFrom(user.server.url + "/api/survey/answers/files/", SEED_PHOTO) }
        // The miniature is as big as a finger's target (48dp) both ways.
        assertTrue("${photo().width}x${photo().height}", minOf(photo().width, photo().height) >= 48 * photo().resources.displayMetrics.density)
        // Beside it, the entrance's video: its preview (a frame of it) and its length.
        val video = photos()!!.getChildAt(1)
        // The preview may show either the seeded video's frame or the placeholder, both from the
        // preview endpoint.
        waitUntil({ "the video's preview drawn, now ${video.findViewById<ImageView>(R.id.ivImage).drawable}" }) {
            listOf(SEED_VIDEO, PREVIEW_PLACEHOLDER).any { video.findViewById<ImageView>(R.id.ivImage).showsCameraPhotoFrom(user.server.url + "/api/photoService/preview/", it) }
        }
        // The seeded video's length, shown as minutes and seconds.
        assertEquals("00:02", video.findViewById<TextView>(R.id.tvVideoDuration).text.toString())
        photo().tap()
        // A tap starts PhotoPagerActivity; Robolectric records the intent instead of launching it.
        assertEquals(PhotoPagerActivity::class.java.name, shadowOf(user.activity).nextStartedActivity.component?.className)

        // A long press opens a dialog whose download button ends in the export success toast,
        // formatted with an empty argument.
        photo().performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.downloadBT).tap()
        waitUntil({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == user.app.getString(R.string.task_export_success_just_alert, "") }
    }

    /** The report's send item, then the sheet it opens. */
    private fun saveSheet(report: ReportChecklistInfoFragment): SaveReportChecklistFragment {
        // The send item becomes visible only after the report has loaded.
        val toolbar = report.view<Toolbar>(R.id.toolbar)
        waitUntil({ "the send item" }) { toolbar.menu.findItem(R.id.action_send)?.isVisible == true }
        toolbar.menu.performIdentifierAction(R.id.action_send, 0)
        // Assigned inside the wait once a single sheet with a created view exists in the report's
        // fragment manager.
        lateinit var sheet: SaveReportChecklistFragment
        waitUntil({ "the save sheet" }) {
            report.parentFragmentManager.fragments.filterIsInstance<SaveReportChecklistFragment>().singleOrNull()?.takeIf { it.view != null }?.also { sheet = it } != null
        }
        return sheet
    }

    @Test
    fun job69_reportIsSavedAsPdfAndMailed() {
        // The report is the first row of the built North report.
        val report = checklistReport()
        saveSheet(report).view<View>(R.id.tvPdf).tap()
        // The shadow records download requests instead of running them, so the test fetches the
        // URI itself.
        val downloads = shadowOf(user.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitUntil { downloads.requestCount == 1 }
        // The system's download manager fetches the file.
        val file = URL(shadowOf(downloads.getRequest(0)).uri.toString()).openConnection()
        // Both the content type and the "%PDF" header bytes confirm a PDF came back.
        assertEquals("application/pdf", file.contentType)
        assertEquals("%PDF", String(file.getInputStream().readBytes().copyOf(4)))

        // The sheet is opened again for mailing; success is shown only as a toast.
        saveSheet(report).view<View>(R.id.tvMail).tap()
        waitUntil({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == user.app.getString(R.string.success_send_mail) }
    }
}
