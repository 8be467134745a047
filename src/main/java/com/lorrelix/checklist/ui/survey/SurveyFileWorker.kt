/*
 * Periodically cleans up survey files in the background. enqueue schedules a unique job that runs
 * every six hours, and cancel removes that job by the same name. Each run first deletes stale
 * local copies and then asks the repository to remove unrelated files. If either step throws, the
 * run logs a warning and ends with failure, so a failure in the first step skips the second.
 */
package com.lorrelix.checklist.ui.survey

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SurveyFileWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters), KoinComponent {

    companion object {
        private const val TAG = "SurveyFileWorker"
        private const val REPEAT_INTERVAL = 6L
        private const val DAYS_COUNT = 14

        @JvmStatic
        fun enqueue(context: Context) {
            val builder = PeriodicWorkRequest.Builder(SurveyFileWorker::class.java, REPEAT_INTERVAL, TimeUnit.HOURS)

            // KEEP leaves an existing job and its timing unchanged when enqueue is called again.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    TAG, ExistingPeriodicWorkPolicy.KEEP, builder.build()
            )
        }

        @JvmStatic
        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
        }
    }

    /**
     * Resolved lazily from Koin on first use, so Koin must be started before doWork runs.
     */
    private val surveyRepository: ISurveyRepository by inject()

    override suspend fun doWork(): Result {
        try {
            removeOldLocalFiles()
        } catch (e: Exception) {
            logError("removeOldLocalFiles", e.message)

            // The run ends here, but the periodic schedule still fires again at the next interval.
            return Result.failure()
        }

        try {
            removeUnRelatedFiles()
        } catch (e: Exception) {
            logError("removeUnRelatedFiles", e.message)

            return Result.failure()
        }

        return Result.success()
    }

    private fun logError(name: String, msg: String?) {
        Log.w(TAG, "Error while execution: $name; exception = $msg")
    }

    // Deletes local copies of survey files last modified DAYS_COUNT or more days ago
    private suspend fun removeOldLocalFiles() {
        val date = Calendar.getInstance().time
        val files = surveyRepository.getLocalAndRemoteSurveyFiles()

        for (file in files) {
            // Entries without a path have nothing on disk to check, so they are skipped.
            val path = file.path ?: continue
            val f = File(path)

            if (f.exists()) {
                val ageMillis = date.time - f.lastModified()
                // toDays truncates, so an age of 13 days 23 hours gives 13 and the file is kept.
                val oldFile = TimeUnit.MILLISECONDS.toDays(ageMillis) >= DAYS_COUNT

                if (oldFile) {
                    surveyRepository.removeFileLocally(file)
                }
            }
        }
    }

    private suspend fun removeUnRelatedFiles() {
        surveyRepository.removeUnRelatedFiles()
    }
}
