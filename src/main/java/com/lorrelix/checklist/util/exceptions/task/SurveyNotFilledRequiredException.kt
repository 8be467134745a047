/*
 * Exception without a message; callers distinguish it only by its type.
 */
package com.lorrelix.checklist.util.exceptions.task

class SurveyNotFilledRequiredException : Exception()
