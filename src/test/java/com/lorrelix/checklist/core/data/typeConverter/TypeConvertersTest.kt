/*
 * Checks each Room column converter by writing a value with fromType and reading it back with
 * toType. The date converter is tried with one fixed instant, and the three enum converters with
 * every constant their enums declare. The second test feeds two of the converters text that names
 * no constant and expects their fallback constant instead.
 */
package com.lorrelix.checklist.core.data.typeConverter

import android.app.Application
import com.lorrelix.checklist.core.model.SupervisorCommentNecessity
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcess
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcessTypeConverter
import com.lorrelix.checklist.core.net.model.UserLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Room's column converters: every value survives a write and a read, and unknown stored text falls back where the converter says. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypeConvertersTest {

    @Test
    fun valuesSurviveTheRoundTrip() {
        // The 123 trailing milliseconds check that the stored form keeps sub-second precision.
        val date = DateTypeConverter()
        assertEquals(Date(1_700_000_000_123L), date.toType(date.fromType(Date(1_700_000_000_123L))))

        val necessity = SupervisorCommentNecessityConverter()
        SupervisorCommentNecessity.values().forEach { assertEquals(it, necessity.toType(necessity.fromType(it))) }

        val level = UserLevelTypeConverter()
        UserLevel.values().forEach { assertEquals(it, level.toType(level.fromType(it))) }

        val process = CurrentProcessTypeConverter()
        CurrentProcess.values().forEach { assertEquals(it, process.toType(process.fromType(it))) }
    }

    @Test
    fun unknownStoredNamesReadAsTheDefault() {
        // Text that names no constant reads back as NOT_REQUIRED rather than failing.
        assertEquals(SupervisorCommentNecessity.NOT_REQUIRED, SupervisorCommentNecessityConverter().toType("SOMETHING_NEW"))
        // UserLevel text that matches no constant falls back to UNKNOWN in the same way.
        assertEquals(UserLevel.UNKNOWN, UserLevelTypeConverter().toType("SOMETHING_NEW"))
    }
}
