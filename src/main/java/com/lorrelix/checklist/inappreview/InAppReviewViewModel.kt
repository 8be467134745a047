/*
 * Maps the stored in-app review status to a Success or Failure result for observers, and writes
 * status changes through the repository on the IO dispatcher. Koin supplies the context and the
 * repository lazily, on first use.
 */
package com.lorrelix.checklist.inappreview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.utils.MobileServiceResolver
import com.lorrelix.checklist.core.utils.MobileServiceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InAppReviewViewModel : ViewModel(), KoinComponent {
    private val context by inject<Context>()
    private val inAppReviewRepository by inject<InAppReviewRepository>()

    /**
     * Only Success carries a service type; Failure leaves it null.
     */
    sealed class ReviewRequestResult(val mobileServiceType: MobileServiceType? = null) {
        class Success(mobileServiceType: MobileServiceType) : ReviewRequestResult(mobileServiceType)
        object Failure : ReviewRequestResult()
    }


    /**
     * Listen to any changes in the status for review.
     */
    fun showReviewRequest(): LiveData<ReviewRequestResult> {
        // The service type is resolved again on each emission of the status.
        return inAppReviewRepository.getReviewStatusLiveData().map { inAppReviewStatus ->
            val resolveMobileService = MobileServiceResolver.resolveMobileService(context)

            // Success needs both flags true; a null status or either flag false gives Failure.
            if (inAppReviewStatus != null && inAppReviewStatus.reviewRequestedByServer && inAppReviewStatus.showReview)
                ReviewRequestResult.Success(resolveMobileService)
            else
                ReviewRequestResult.Failure
        }
    }

    /**
     * Let the user see the review screen
     */
    fun setShowReview() {
        // Fire-and-forget: the write is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            inAppReviewRepository.setShowReview()
        }
    }

    fun closeReviewRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            inAppReviewRepository.closeReviewRequest()
        }
    }


}
