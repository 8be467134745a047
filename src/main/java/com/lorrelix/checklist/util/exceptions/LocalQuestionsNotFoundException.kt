/*
 * Message-less Exception subclass; callers distinguish this condition only by its class.
 */
package com.lorrelix.checklist.util.exceptions

class LocalQuestionsNotFoundException : Exception()
