/*
 * Empty Exception subclass; callers identify this condition through its class alone.
 */
package com.lorrelix.checklist.util.exceptions.task

class TaskAlreadyAtWorkException : Exception()
