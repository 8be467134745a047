/*
 * Keeps the in-app review state as a row read through LiveData (id 0, null when missing).
 * insertNewReviewRequest resets it to a fresh request from the server, and setShowInAppReview
 * marks shown reviews.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.InAppReviewStatus

@Dao
abstract class InAppReviewStatusDao {

    @Query("SELECT * FROM InAppReviewStatus WHERE id = 0")
    abstract fun getReviewStatusLiveData(): LiveData<InAppReviewStatus?>

    @Query("DELETE FROM InAppReviewStatus")
    abstract suspend fun clear()

    @Insert
    abstract suspend fun _insert(entity: InAppReviewStatus)

    @Transaction
    open suspend fun insertNewReviewRequest() {
        // Clearing first keeps a single status row, so the LiveData reads only the new request.
        clear()
        _insert(
            InAppReviewStatus(
                reviewRequestedByServer = true,
                showReview = false
            )
        )
    }

    /**
     * Only rows with showInAppReview true change; other rows stay unshown.
     */
    @Query("UPDATE InAppReviewStatus set inAppReviewShown = true WHERE showInAppReview = true")
    abstract suspend fun setShowInAppReview()
}
