package com.lorrelix.checklist.sync.synccontrollers.checklists.api.model

//Контролер /api/applications/instances/{questionAnswerId}/checklist/form/mobile
data class ApplicationWitchSurveyFormsResponse(
    val templateId: String, //"id шаблона"
    val templateName: String, //"название шаблона"
    val applicationInstanceId: String, //"id экземпляра опросника"
    val applicationId: Long, //"id опросника"
    val orderNum: Long, //"порядковый номер опросника"
    val buttonName: String, //"Наименование кнопки"
    val minInstanceCount: Int?, //"минимальное количество экземпляров"
    val maxInstanceCount: Int?, //"максимальное количество экземпляров"
    val finishedInstanceCount: Long?, //"количество заполненных экземпляров"
    val totalInstanceCount: Long, //"количество всех экземпляров"
    val allowAddManually: Boolean, //"разрешена расстановка с помощью добавления вручную"
    val templateFilled: Boolean, //"шаблон заполнен"
    val linkedCatalogs: List<LinkedCatalogs>?, //"ссылка на каталоги"
)
