package com.lorrelix.checklist.ui.assignedstorelist.model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lorrelix.checklist.core.model.Shop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The resource pipeline: the app's manifest, aapt's table and the generated R ids, read by the app's own code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // WrsApp joins the build with the app's start
class StoreWithDistanceTest {

    private val shop = Shop(1, "S1", "Town", "Main st. 1", null, true, 55.0, 37.0, 1, 1)

    @Test
    fun distanceIsFormattedFromTheAppStrings() {
        Locale.setDefault(Locale.US)
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("1.5 km", StoreWithDistance(shop, 1500f).toStringDistance(context))
        assertEquals("999 m", StoreWithDistance(shop, 999.6f).toStringDistance(context))
        assertEquals("", StoreWithDistance(shop, null).toStringDistance(context))
    }
}
