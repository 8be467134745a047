/*
 * Empty Exception subclass; callers identify this failure purely by its class.
 */
package com.lorrelix.checklist.util.exceptions.task

class EmptyTaskIdException : Exception()
