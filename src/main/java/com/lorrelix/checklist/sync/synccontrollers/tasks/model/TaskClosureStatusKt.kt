/*
 * Declares one error text per TaskClosureStatus value except OK and UNEXPECTED_ERROR, matched by
 * name prefix. They are top-level const vals, so Kotlin callers get them inlined at compile time.
 * The JvmName annotation makes Java callers see them as static fields of TaskClosureStatusKt.
 * Several texts, such as the count and NOT_ONE_ANSWER ones, stop at an unfinished phrase.
 */
@file:JvmName("TaskClosureStatusKt")

package com.lorrelix.checklist.sync.synccontrollers.tasks.model

/**
 * Тексты ошибок при проверке закрытия задачи.
 */
const val ANSWER_REQUIRED_ERROR_TEXT = "Answer for question"
const val ANSWER_IS_NULL_ERROR_TEXT = "Answers for this type must not be null"
const val FILE_IS_NULL_ERROR_TEXT = "File answers for this type must be not null"
const val COUNT_MORE_ERROR_TEXT = "Answer count must be more than"
const val COUNT_LESS_ERROR_TEXT = "Answer count must be less than"
const val NUMBER_ERROR_ERROR_TEXT = "Can't parse Number value from  answer"
const val DATE_ERROR_ERROR_TEXT = "Can't parse Date value from  answer"
const val BOOLEAN_ERROR_ERROR_TEXT = "Can't parse Boolean value from answer"
const val NOT_ONE_ANSWER_ERROR_TEXT = "This type must have only one answer, but has"
const val NO_POSSIBLE_ANSWERS_ERROR_TEXT = "Answer not contains possibleAnswers"
const val CUSTOM_IS_NULL_ERROR_TEXT = "Answer or custom answer must be not null"
