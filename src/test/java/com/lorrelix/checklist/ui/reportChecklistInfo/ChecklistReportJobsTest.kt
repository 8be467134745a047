package com.lorrelix.checklist.ui.reportChecklistInfo

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.net.model.ChecklistCreate
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.synccontrollers.checklists.ChecklistsSyncController
import com.lorrelix.checklist.ui.saveReportChecklist.SaveReportChecklistFragment
import com.lorrelix.checklist.host.completedChecklist
import java.util.Locale
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A checklist's report: its card online and offline, saved as PDF or Excel, or sent by e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ChecklistReportJobsTest {

    @get:Rule
    val user = SignedIn()

    private var checklistId = 0L

    /** A checklist planned for the director at store 100, synced to the device. */
    @Before
    fun planChecklist() = runBlocking {
        RetrofitNet.service.createChecklist(arrayOf(ChecklistCreate().apply {
            shopId = 100
            templateId = 1
            resolveDate = Date()
            resolverId = 3
        }))
        user.koin.get<ChecklistsSyncController>().syncModule(null)
        checklistId = user.koin.get<WrsDB>().checklistsDao.getChecklists().single().id
    }


    /** The report screen once it has loaded: its header, or the message in its place. */
    private fun reportScreen(): View {
        val fragment = HostActivity.shown(ReportChecklistInfoFragment.newInstance(checklistId))
        val view = { id: Int -> fragment.view?.findViewById<TextView>(id) }
        waitUntil({ ViewModelProvider(fragment)[ReportChecklistInfoViewModel::class.java].checklist.value }) {
            view(R.id.tvTemplate)?.text?.isNotEmpty() == true || view(R.id.tvMessage)?.isShown == true
        }
        return fragment.requireView()
    }

    @Test
    fun job68_reportShowsTheCompletedChecklist() {
        checklistId = user.completedChecklist(shopId = 100, grade = 87.5)
        val screen = reportScreen()

        assertFalse(screen.findViewById<View>(R.id.tvMessage).isShown)
        assertEquals(listOf("Store opening audit", String.format(Locale.getDefault(), "%1.2f", 87.5)),
            listOf(R.id.tvTemplate, R.id.tvGrade).map { screen.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun job68_unreachableServerShowsTheErrorForAnUploadedChecklist() {
        checklistId = user.completedChecklist(shopId = 100, grade = 87.5)
        user.server.stop()

        // Only a checklist not yet uploaded has a report on the device.
        val screen = reportScreen()
        assertEquals(true to false, screen.findViewById<View>(R.id.tvMessage).isShown to screen.findViewById<View>(R.id.tvTemplate).isShown)
    }

    private fun saveSheet(): SaveReportChecklistFragment {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        return SaveReportChecklistFragment.newInstance(checklistId).also {
            it.show(host.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun job69_pdfAndExcelAreDownloadedFromTheServer() {
        val downloads = shadowOf(user.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val uri = { i: Int -> Uri.parse(shadowOf(downloads.getRequest(i.toLong())).uri.toString()) }

        saveSheet().apply { requireView().findViewById<View>(R.id.tvPdf).performClick() }
        saveSheet().apply { requireView().findViewById<View>(R.id.tvExcelWithoutPhoto).performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, downloads.requestCount)
        assertEquals("${user.server.url}/api/files/downloadChecklistGradesReport", uri(0).buildUpon().clearQuery().build().toString())
        assertEquals(listOf("$checklistId", "PDF", "true"), listOf("checklistId", "format", "withPhoto").map { uri(0).getQueryParameter(it) })
        assertEquals(listOf("EXCEL", "false"), listOf("format", "withPhoto").map { uri(1).getQueryParameter(it) })
    }

    @Test
    fun job69_reportIsSentByEmail_anUnknownChecklistGivesTheError() {
        val sheet = saveSheet()
        sheet.requireView().findViewById<View>(R.id.tvMail).performClick()
        waitUntil { !sheet.isAdded }
        assertEquals(user.app.getString(R.string.success_send_mail), ShadowToast.getTextOfLatestToast())

        runBlocking { RetrofitNet.service.deleteChecklist(checklistId.toInt()) }
        val again = saveSheet()
        again.requireView().findViewById<View>(R.id.tvMail).performClick()
        waitUntil { !again.isAdded }
        assertEquals("http code: 404", ShadowToast.getTextOfLatestToast())
    }
}
