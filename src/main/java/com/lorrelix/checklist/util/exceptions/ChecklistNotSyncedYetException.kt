/*
 * Exception subclass with no message; callers tell this failure apart only by its type.
 */
package com.lorrelix.checklist.util.exceptions

class ChecklistNotSyncedYetException : Exception()
