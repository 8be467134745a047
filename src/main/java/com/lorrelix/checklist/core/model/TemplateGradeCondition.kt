package com.lorrelix.checklist.core.model

/**
 * К какому диапазону оценок относится и какой результат выставить
 */
interface TemplateGradeCondition {
    /**
     * Начиная с оценки
     */
    val gradeFrom: Int

    /**
     * заканчивая
     */
    val gradeTo: Int

    /**
     * Текст результата
     */
    val resultText: String
}
