/*
 * Exception without a message or cause; its class alone identifies it.
 */
package com.lorrelix.checklist.util.exceptions.quickSurvey

class NoTemplatesException : Exception()
