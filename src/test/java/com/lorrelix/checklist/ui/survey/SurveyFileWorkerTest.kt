/*
 * Runs the survey file clean-up worker once against a prepared survey folder and database, then
 * checks what it removed. The test seeds instance 'inst' with question 1, writes four files of
 * different ages into that instance's folder and registers three of them as rows. It enqueues the
 * worker and, once the unregistered file is gone, checks which files survive and what the rows'
 * paths became. An uploaded 15-day-old file goes and its row stays with a null path; a file with
 * no URL, or only 13 days old, stays; a file no row names goes, even when new.
 */
package com.lorrelix.checklist.ui.survey

import android.app.Application
import com.lorrelix.checklist.AppWithServer
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.SurveyFile
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The periodic clean-up of survey files, as WorkManager runs it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyFileWorkerTest {

    @get:Rule
    val host = AppWithServer()

    @Test
    fun dropsOldUploadedCopiesAndFilesNoRowNames() = runBlocking {
        val db = host.koin.get<WrsDB>()
        db.openHelper.writableDatabase.execSQL("INSERT INTO surveyInstance(instanceId, lastModified, withGrades, showGrades, state) VALUES ('inst', 0, 0, 0, 'SYNCED')")
        db.openHelper.writableDatabase.execSQL("INSERT INTO surveyQuestion(id, questionId, name, type, required, surveyInstanceId, enableCustomAnswer, needComment, commentRequired, orderNum, state) VALUES (1, 'q', 'Q', 'TEXT', 0, 'inst', 0, 0, 0, 0, 'SYNCED')")
        val dir = File(SurveyFileManager.getExternalPath(host.app), "survey_files/inst").apply { mkdirs() }
        // Writes the file's name as its content and backdates its modification time, e.g. daysOld
        // 15 sets it to now minus 1,296,000,000 ms.
        fun file(name: String, daysOld: Long) = File(dir, name).apply {
            writeText(name)
            setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld))
        }
        val old = file("old.jpg", 15)
        val oldNotUploaded = file("draft.jpg", 15)
        val fresh = file("fresh.jpg", 13)
        val stray = file("stray.jpg", 0)
        db.surveyFileDao.insert(SurveyFile(path = old.path, url = "http://x/old", name = "old.jpg", questionId = 1))
        db.surveyFileDao.insert(SurveyFile(path = oldNotUploaded.path, name = "draft.jpg", questionId = 1))
        db.surveyFileDao.insert(SurveyFile(path = fresh.path, url = "http://x/fresh", name = "fresh.jpg", questionId = 1))

        SurveyFileWorker.enqueue(host.app)
        // The worker runs asynchronously; the checks below assume that by the time the stray file
        // is gone, the other files have been handled too.
        host.await { !stray.exists() }

        assertEquals(listOf(false, true, true, false), listOf(old, oldNotUploaded, fresh, stray).map { it.exists() })
        // Rows come back in insertion order: old's row remains but its path is cleared.
        assertEquals(listOf(null, oldNotUploaded.path, fresh.path), db.surveyFileDao.getFiles(1).map { it.path })
    }
}
