/*
 * Declares an RxJava lookup of prior-check question responses by shop, template and question ids.
 */
package com.lorrelix.checklist.repository.QuestionPrevCheck

import com.lorrelix.checklist.core.net.model.QuestionPrevCheckResponse

import io.reactivex.Single

interface IQuestionPrevCheckRepository {
    fun getQuestions(shopId: Long, templateId: Long, questionId: Long): Single<List<QuestionPrevCheckResponse>>
}
