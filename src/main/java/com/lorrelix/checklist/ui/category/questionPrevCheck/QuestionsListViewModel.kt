/*
 * Builds one flat list of category header rows and question rows for a checklist, both for the
 * full list and for name searches. Both paths go through mapper, and its query argument decides
 * which LiveData receives the result. errorRequest reports an empty result in either case.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.data.CategoryRepo
import com.lorrelix.checklist.data.QuestionRepo
import kotlinx.coroutines.launch

class QuestionsListViewModel(private val checklistId: Long) : ViewModel() {
    /**
     * Latest search result, replaced on every search.
     */
    private val _searchQuestions = MutableLiveData<List<QuestionCategoryName>>()
    val searchQuestions: LiveData<List<QuestionCategoryName>> = _searchQuestions

    /**
     * Set whenever mapper runs with a null query, as init does.
     */
    private val _bufQuestions = MutableLiveData<List<QuestionCategoryName>>()
    val bufQuestions: LiveData<List<QuestionCategoryName>> = _bufQuestions

    private val _errorRequest = MutableLiveData<Boolean>()
    val errorRequest: LiveData<Boolean> = _errorRequest

    /**
     * Loads and maps the whole checklist synchronously during construction, so bufQuestions
     * already holds a value when the fragment starts observing.
     */
    init {
        val questions = QuestionRepo.getChecklistQuestions(checklistId)
        mapper(questions, null)
    }

    /**
     * Преобразование вопросов в список категорий и вопросов
     * @param questions Список вопросов
     * @param query Поисковый запрос, null для полного списка
     */
    fun mapper(questions: List<Question>, query: String?) {
        // groupBy keeps the order in which category ids first appear, and keeps question order
        // within each group. Example: questions in categories 5, 7, 5 give header 5 with its two
        // questions, then header 7 with its one question.
        val listQuestionsByCategory = questions.groupBy { it.categoryId }

        val categoryAndQuestions = mutableListOf<QuestionCategoryName>()
        // A header row has isQuestions false and questionId -1. A category id that CategoryRepo
        // cannot resolve gets no header, but its questions are still added.
        listQuestionsByCategory.forEach { category ->
            CategoryRepo.getCategory(checklistId, category.key)?.also { cat ->
                categoryAndQuestions.add(
                   QuestionCategoryName(
                       name = cat.name,
                       isQuestions = false,
                       categoryId = category.key,
                       checklistId = checklistId,
                       questionId = -1L
                   )
                )
            }

            category.value.forEach { question ->
                categoryAndQuestions.add(
                    QuestionCategoryName(
                        name = question.name,
                        isQuestions = true,
                        categoryId = question.categoryId,
                        checklistId = checklistId,
                        questionId = question.id
                    )
                )
            }
        }

        // An empty result, from the full list or a search, sets the flag; any non-empty result
        // clears it.
        _errorRequest.value = categoryAndQuestions.size == 0
        // A null query marks the full list; any string, even an empty one, is treated as a search.
        if (query == null) {
            _bufQuestions.value = categoryAndQuestions
        } else {
            _searchQuestions.value = categoryAndQuestions
        }
    }

    /**
     * Поиск вопросов
     * @param searchRequest Поисковый запрос
     */
    fun searchQuestions(searchRequest: String) {
        // viewModelScope runs on the main dispatcher, which the setValue calls in mapper need. Its
        // work is cancelled when the view model is cleared.
        viewModelScope.launch {
            // The term is wrapped in % wildcards, so "pump" is passed as "%pump%".
            val questions = QuestionRepo.getChecklistQuestionsLikeName(checklistId, "%$searchRequest%")
            mapper(questions, searchRequest)
        }
    }
}
