package com.lorrelix.checklist.core.model

/**
 * Информация о результатах заполнения опроса
 *
 * @property showGrades отображать ли баллы пользователю
 * @property earnedPoints кол-во  набранных баллов
 * @property maxPoints максимально доступное кол-во баллов
 * @property formInstanceId ссылка на завершенный опрос
 */
data class SurveyResultInfo(
    val showGrades: Boolean,
    val earnedPoints: Int,
    val maxPoints: Int,
    val formInstanceId: String?
)
