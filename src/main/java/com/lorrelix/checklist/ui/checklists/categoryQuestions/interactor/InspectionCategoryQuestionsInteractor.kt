/*
 * Forwards the answer, need-fix, days-to-fix and comment edits for questions in one inspection
 * category to the repository, each keyed by checklist, category and question id. The four answer
 * setters differ only in the not-actual flag, the numeric value and the custom answer id they
 * pass. The one flow exposes the category state. requestPreviousInspection loads the inspection
 * first, then switches to the main thread to post an event.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.interactor

import com.lorrelix.checklist.event.GoToLastChecklistQuestion
import com.lorrelix.checklist.ui.checklists.repository.InspectionFillingRepository
import com.lorrelix.checklist.ui.checklists.repository.model.InspectionCategoryInfo
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class InspectionCategoryQuestionsInteractor(private val repo: InspectionFillingRepository) {

    // region Observers

    fun observeInspectionCategory(checklistId: Long, categoryId: Long): Flow<InspectionCategoryInfo> =
        repo.observeInspectionCategory(checklistId, categoryId)

    // endregion

    // region Answer

    suspend fun setQuestionOrdinaryAnswer(checklistId: Long, categoryId: Long, questionId: Long, answer: Double) {
        // The not-actual flag is false and there is no custom id, so the caller's value is what
        // gets stored.
        repo.setQuestionAnswer(checklistId, categoryId, questionId, false, answer, null)
    }

    suspend fun setQuestionCustomAnswer(checklistId: Long, categoryId: Long, questionId: Long, customAnswerId: Long) {
        // A custom answer always stores the fixed value 100.0 together with its id.
        repo.setQuestionAnswer(checklistId, categoryId, questionId, false, 100.0, customAnswerId)
    }

    suspend fun setQuestionNotActual(checklistId: Long, categoryId: Long, questionId: Long) {
        // Only here is the not-actual flag true, paired with 100.0 and no custom id.
        repo.setQuestionAnswer(checklistId, categoryId, questionId, true, 100.0, null)
    }

    suspend fun setQuestionUnanswered(checklistId: Long, categoryId: Long, questionId: Long) {
        // These arguments match setQuestionNotActual except that the flag is false.
        repo.setQuestionAnswer(checklistId, categoryId, questionId, false, 100.0, null)
    }

    // endregion

    // region Need fix

    suspend fun toggleQuestionNeedFix(checklistId: Long, categoryId: Long, questionId: Long) {
        repo.toggleQuestionNeedFix(checklistId, categoryId, questionId)
    }

    suspend fun notQuestionNeedFix(checklistId: Long, categoryId: Long, questionId: Long) {
        repo.notQuestionNeedFix(checklistId, categoryId, questionId)
    }

    suspend fun questionNeedFix(checklistId: Long, categoryId: Long, questionId: Long) {
        repo.questionNeedFix(checklistId, categoryId, questionId)
    }

    /**
     * A null daysToFix is passed through unchanged.
     */
    suspend fun setQuestionDaysToFix(checklistId: Long, categoryId: Long, questionId: Long, daysToFix: Int?) {
        repo.setQuestionDaysToFix(checklistId, categoryId, questionId, daysToFix)
    }

    // endregion

    suspend fun setQuestionComment(checklistId: Long, categoryId: Long, questionId: Long, comment: String?) {
        repo.setQuestionComment(checklistId, categoryId, questionId, comment)
    }

    // Posts an event on the main thread to open the question in the shop's previous inspection
    suspend fun requestPreviousInspection(checklistId: Long, categoryId: Long, questionId: Long) {
        // When no inspection exists for checklistId, no event is posted.
        repo.getInspectionById(checklistId)?.also { inspection ->
            withContext(Dispatchers.Main) {
                // The shop id comes from inspection.shop, or else from checklist.shopId. The !! on
                // shopId or templateId throws a NullPointerException if that value is null.
                val event = GoToLastChecklistQuestion(
                    questionId, inspection.shop?.id ?: inspection.checklist.shopId!!,
                    inspection.checklist.templateId!!
                )
                // The post is made on the main thread because it runs inside
                // withContext(Dispatchers.Main).
                EventBus.getDefault().post(event)
            }
        }
    }
}
