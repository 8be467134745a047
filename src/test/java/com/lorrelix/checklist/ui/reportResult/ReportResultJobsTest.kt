package com.lorrelix.checklist.ui.reportResult

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.ScreenHost
import com.lorrelix.checklist.host.laidOut
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.completedChecklist
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.model.ReportResultParams
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The checklists report: the server's completed checklists for the chosen filters, each opening its card. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ReportResultJobsTest {

    @get:Rule
    val user = SignedIn()

    /** From yesterday to tomorrow, as the report screen sends its period. */
    private fun params(): ReportResultParams {
        val day = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val now = System.currentTimeMillis()
        return ReportResultParams(day.format(Date(now - 86_400_000)), day.format(Date(now + 86_400_000)), "FACT", "ru_RU",
            null, null, emptyList(), null, null, null, ReportResultParams.DEFAULT_SORT)
    }

    private fun rows(list: RecyclerView) = (0 until list.laidOut().childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvName) }

    @Test
    fun job67_reportListsTheCompletedChecklistsAndOpensOne() {
        user.completedChecklist(shopId = 100, grade = 87.5)

        val screen = ScreenHost.show(ReportResultFragment.newInstance(params()))
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil({ ViewModelProvider(screen)[ReportResultViewModel::class.java].networkState.value?.let { it.status to it.msg } }) { rows(list).size == 1 }
        val row = list.getChildAt(0)
        assertEquals(listOf("Store opening audit", "S100, Centre"), listOf(R.id.tvName, R.id.tvSapLocality).map { row.findViewById<TextView>(it).text.toString() })
        assertEquals(String.format(Locale.getDefault(), "%1.2f", 87.5), row.findViewById<TextView>(R.id.tvGrade).text.toString())

        row.performClick()
        waitUntil { screen.parentFragmentManager.findFragmentById(ScreenHost.CONTAINER) is ReportChecklistInfoFragment }
    }
}
