/*
 * Exception with no message; callers tell this failure apart by its class.
 */
package com.lorrelix.checklist.util.exceptions.task

class CloseTaskException : Exception()
