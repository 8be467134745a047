/*
 * Tests the shift DAO against the database built by the app's own databaseDeclaration Koin module.
 * Before each test Koin is started with the application context and only that module, and the DAO
 * is taken from it. After each test the database is closed before Koin stops, so the next test's
 * startKoin finds no running context. The tests cover how inserts replace by timer id, how reads
 * filter by shop and user, and which rows each delete removes.
 */
package com.lorrelix.clockIn.room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lorrelix.clockIn.di.databaseDeclaration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The clock-in database opened as the app's Koin declaration opens it, and the shift rules of its DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClockInDatabaseTest {

    private lateinit var dao: ShiftsDao

    @Before
    fun open() {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(module { databaseDeclaration() })
        }
        // The Java-style get resolves from the global Koin context, so it only works after
        // startKoin above.
        dao = get(ShiftsDao::class.java)
    }

    @After
    fun close() {
        // The database is fetched and closed while Koin still holds it; after stopKoin there is no
        // context to get it from.
        get<ClockInDatabase>(ClockInDatabase::class.java).close()
        stopKoin()
    }

    @Test
    fun shiftIsStoredReplacedByTimerIdAndReadBackPerShopAndUser() = runBlocking {
        val start = Date(1_700_000_000_123L)
        dao.insert(ShiftEntity(timerId = 1, userId = 7, shopId = 3, startTime = Date(0), latitude = 1.0, longitude = 2.0))
        dao.insert(ShiftEntity(timerId = 1, userId = 7, shopId = 3, startTime = start, latitude = 55.5, longitude = 37.5))
        dao.insert(ShiftEntity(timerId = 2, userId = 8, shopId = 3, startTime = start, latitude = 0.0, longitude = 0.0))

        // REPLACE keeps one row per timer, holding the later values; the date comes back to the millisecond.
        assertEquals(ShiftEntity(1, 7, 3, start, 55.5, 37.5), dao.getActiveTimer(shopId = 3, userId = 7))
        assertEquals(start.time, dao.getStartTime(shopId = 3, userId = 7))
        // isTimerExists returns a count, so one stored shift for shop 3 and user 7 gives 1.
        assertEquals(1, dao.isTimerExists(shopId = 3, userId = 7))
        // User 8 owns only timer 2, whichever shop timer 1 is at.
        assertEquals(listOf(2L), dao.getUnfinishedShift(userId = 8).map { it.timerId })
        // No shift is stored at shop 4, so the read returns null rather than throwing.
        assertNull(dao.getActiveTimer(shopId = 4, userId = 7))
    }

    @Test
    fun deletesRemoveOnlyTheShiftTheyName() = runBlocking {
        val start = Date(1_700_000_000_000L)
        dao.insert(ShiftEntity(1, 7, 3, start, 0.0, 0.0))
        dao.insert(ShiftEntity(2, 7, 4, start, 0.0, 0.0))
        dao.insert(ShiftEntity(3, 8, 3, start, 0.0, 0.0))

        // Only timer 1 matches shop 3 and user 7; timer 2 (shop 4) and timer 3 (user 8) stay.
        dao.deleteStartTime(shopId = 3, userId = 7)
        assertEquals(0, dao.isTimerExists(shopId = 3, userId = 7))
        assertEquals(listOf(2L), dao.getUnfinishedShift(userId = 7).map { it.timerId })

        // The entity carries only timer id 3 with every other field zeroed, yet row 3 goes, so the
        // delete matches on timerId alone.
        dao.delete(ShiftEntity(3, 0, 0, Date(0), 0.0, 0.0))
        assertNull(dao.getActiveTimerByTimerId(3))
        assertEquals(ShiftEntity(2, 7, 4, start, 0.0, 0.0), dao.getActiveTimerByTimerId(2))
    }
}
