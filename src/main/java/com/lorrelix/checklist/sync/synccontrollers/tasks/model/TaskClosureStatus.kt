/*
 * Enumerates the outcomes a task closure check can report: OK plus twelve other named statuses,
 * with declaration order fixing each ordinal.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks.model

/**
 * Статусы проверки закрытия задачи.
 */
enum class TaskClosureStatus {
    OK,
    ANSWER_REQUIRED,
    ANSWER_IS_NULL,
    FILE_IS_NULL,
    COUNT_MORE,
    COUNT_LESS,
    NUMBER_ERROR,
    DATE_ERROR,
    BOOLEAN_ERROR,
    NOT_ONE_ANSWER,
    NO_POSSIBLE_ANSWERS,
    CUSTOM_IS_NULL,
    UNEXPECTED_ERROR
}
