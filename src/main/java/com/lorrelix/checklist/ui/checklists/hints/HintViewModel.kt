/*
 * Loads a question's hint text and photo hints once, when the view model is created, and exposes
 * them as a StateFlow that starts empty.
 */
package com.lorrelix.checklist.ui.checklists.hints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.data.PhotoHintRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HintViewModel(
    checklistId: Long,
    questionId: Long,
    questionDao: QuestionDao,
    photoHintRepo: PhotoHintRepo,
) : ViewModel() {

    private val _screenState = MutableStateFlow(HintScreenState("", emptyList()))
    val screenState: StateFlow<HintScreenState> = _screenState

    init {
        viewModelScope.launch {
            val question = questionDao.getQuestion(checklistId, questionId)
            val photos = photoHintRepo.getPhotoHintsAsync(questionId, checklistId)
            // A missing question or null hint falls back to an empty string. The loaded photo list
            // replaces the initial empty one.
            _screenState.emit(_screenState.value.copy(hint = question?.hint ?: ""
                , photos = photos))
        }

    }
}
