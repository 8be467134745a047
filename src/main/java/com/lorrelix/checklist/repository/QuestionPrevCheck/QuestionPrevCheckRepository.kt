/*
 * Answers the question lookup by passing the three ids directly to the REST client, with no
 * caching or mapping of the results.
 */
package com.lorrelix.checklist.repository.QuestionPrevCheck

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.QuestionPrevCheckResponse

import io.reactivex.Single

class QuestionPrevCheckRepository(
    private val restApiClient: IRestApi
) : IQuestionPrevCheckRepository {


    override fun getQuestions(shopId: Long, templateId: Long, questionId: Long): Single<List<QuestionPrevCheckResponse>> {
        return restApiClient.getLastCheckQuestions(shopId, templateId, questionId)
    }
}
