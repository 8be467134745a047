package com.lorrelix.checklist.core.model

/*
 * Модель ответа сервера
 * для получения списка шаблонов форм, использующихся для Чек-листа
 * linkedCatalogs - список справочников, которые необходимы формам
 */
data class FormsResponse(
    val templateId: String?,
    val templateName: String?,
    val orderNum: Long?,
    val buttonName: String?,
    val minInstanceCount: Long?,
    val maxInstanceCount: Long?,
    val allowAddManually: Boolean?,
    val templateFilled: Boolean?,
    val linkedCatalogs: List<LinkedCatalogs>?
)
