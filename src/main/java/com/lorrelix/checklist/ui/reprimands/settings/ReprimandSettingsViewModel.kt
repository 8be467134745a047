/*
 * Runs reprimand deletion through TaskRepo on the IO dispatcher and reports the outcome as a
 * boolean LiveData, and exposes a system property as a boolean flow that the settings sheet uses
 * to choose its delete prompt.
 */
package com.lorrelix.checklist.ui.reprimands.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReprimandSettingsViewModel(
    private val taskRepo: TaskRepo,
    private val systemPropertyRepo: SystemPropertyRepo,
) : ViewModel() {
    private val _deleteReprimand = MutableLiveData<Boolean>()
    val deleteReprimand: LiveData<Boolean> = _deleteReprimand

    fun deleteReprimand(responseId: Long, responsesCount: Int, taskId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                taskRepo.deleteReprimand(responseId, responsesCount, taskId)
            }.onSuccess {
                // postValue is required since this runs off the main thread; the value is true
                // only when the repository's response reports success.
                _deleteReprimand.postValue(it.isSuccessful)
            }.onFailure {
                _deleteReprimand.postValue(false)
            }
        }
    }
    /**
     * A missing (null) property value maps to false.
     */
    val isLentaReplaceNameReprimands
        : Flow<Boolean> = systemPropertyRepo
        .getBooleanPropertyAsLiveData("tasks.manual.reprimands.lentaReplaceName")
        .asFlow().map { it == true }
}
