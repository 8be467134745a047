package com.lorrelix.checklist.ui.report

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.model.ReportResultParams
import com.lorrelix.checklist.ui.reportParamChooser.ParamChooserFragment
import com.lorrelix.checklist.ui.reportParamChooser.ParamChooserViewModel
import com.lorrelix.checklist.ui.reportResult.ReportResultFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Building a checklists report: a division is required, chosen from the server's, and goes into the report's filter. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ReportJobsTest {

    @get:Rule
    val user = SignedIn("admin", "admin123")

    @Test
    fun job66_reportIsBuiltForTheChosenDivision() {
        val report = HostActivity.shown(ReportFragment.newInstance())
        val screens = report.parentFragmentManager
        val current = { screens.findFragmentById(HostActivity.CONTAINER) }
        val build = { current()!!.requireView().findViewById<View>(R.id.btBuild) }
        waitUntil { current()?.view != null }

        report.requireView().findViewById<View>(R.id.tvDivision).performClick()
        waitUntil { current() is ParamChooserFragment && current()!!.view != null }
        val chooser = ViewModelProvider(current()!!)[ParamChooserViewModel::class.java]
        waitUntil({ chooser.items.value }) { chooser.items.value?.status == NetworkState.Status.SUCCESS }
        assertEquals(listOf("North", "South"), chooser.items.value!!.requireData().map { it.name })

        // Accepting the checked division, as the chooser's accept action does.
        chooser.done(ParamChooserFragment.Type.DIVISION, listOf(1 to "North"))
        waitUntil { current() is ReportFragment && current()!!.view != null && build().isEnabled }
        build().performClick()
        waitUntil { current() is ReportResultFragment }
        val params = current()!!.requireArguments().keySet().map { current()!!.requireArguments().get(it) }.filterIsInstance<ReportResultParams>().single()
        assertEquals(listOf(1), params.divisionIds)
    }
}
