/*
 * Message-less Exception subclass; callers identify this case by its type alone.
 */
package com.lorrelix.checklist.util.exceptions.quickSurvey

class NoTemplateChosenException : Exception()
