/*
 * Exception with no message or cause, so callers can recognise it only by its type.
 */
package com.lorrelix.checklist.core.model.exception.auth.biometry

class UidNotFoundException : Exception()
