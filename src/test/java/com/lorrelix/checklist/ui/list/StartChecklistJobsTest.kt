package com.lorrelix.checklist.ui.list

import android.Manifest
import android.view.View
import org.robolectric.Shadows.shadowOf
import androidx.viewpager.widget.ViewPager
import com.lorrelix.checklist.R
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.host.waitUntil
import com.lorrelix.checklist.ui.checklist.all
import com.lorrelix.checklist.ui.checklist.boardPage
import com.lorrelix.checklist.ui.checklist.tap
import com.lorrelix.checklist.ui.checklist.text
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Starting a planned checklist from the board (job 46) and confirming the location on the map (47). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class], qualifiers = "w411dp-h891dp")
class StartChecklistJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")

    /** Taps the planned checklist's row on the board and confirms the start. */
    private fun startFromTheBoard() {
        user.boardPage(0).tap("Safety check")
        waitUntil({ "the start's confirmation" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.text("Alert checklist start editing")
        dialog.findViewById<View>(R.id.okTV).performClick()
    }

    @Test
    fun job46_theStartIsConfirmedThenTheLocationIsAskedFor() {
        startFromTheBoard()
        waitUntil({ "the location permission asked for" }) {
            shadowOf(user.activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true
        }
    }
}
