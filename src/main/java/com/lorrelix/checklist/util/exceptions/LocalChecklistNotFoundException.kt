/*
 * Exception with no message or cause; identified purely by its type.
 */
package com.lorrelix.checklist.util.exceptions

class LocalChecklistNotFoundException : Exception()
