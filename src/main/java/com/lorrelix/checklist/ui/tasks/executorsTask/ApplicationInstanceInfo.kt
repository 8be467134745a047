package com.lorrelix.checklist.ui.tasks.executorsTask

//данные для определения ui для бд application_instance
data class ApplicationInstanceInfo(
    val buttonName: String,
    val numberSubtasks:String,
    val applicationId:Long,
    val templateId:String,
    val applicationInstanceId: String,
    val colorCount: Int,
    val isValidation: Boolean,
    val isMaxInstanceCountOne: Boolean,
    val totalInstanceCount: Int,
    val isExecutor: Boolean,//является ли исполнителем
    val isOpenTaskOrChecklist: Boolean
)
