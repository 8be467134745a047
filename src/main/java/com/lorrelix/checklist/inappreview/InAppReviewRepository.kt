package com.lorrelix.checklist.inappreview

import androidx.lifecycle.LiveData
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.InAppReviewStatus

/**
 * Holds no state of its own; every call goes straight to wrsDB.inAppReviewStatusDao.
 */
class InAppReviewRepository(private val wrsDB: WrsDB) {

    /**
     * Returns value and any changes to InApp Review Status.
     */
    fun getReviewStatusLiveData(): LiveData<InAppReviewStatus?> {
        // The status may be null, which the view model maps to Failure.
        return wrsDB.inAppReviewStatusDao.getReviewStatusLiveData()
    }

    /**
     * Insert a new review request
     */
    suspend fun setReviewRequest() {
        wrsDB.inAppReviewStatusDao.insertNewReviewRequest()
    }

    /**
     * Set the request to show the review
     */
    suspend fun setShowReview() {
        wrsDB.inAppReviewStatusDao.setShowInAppReview()
    }

    /**
     * Clear the review request
     */
    suspend fun closeReviewRequest() {
        wrsDB.inAppReviewStatusDao.clear()
    }

}
