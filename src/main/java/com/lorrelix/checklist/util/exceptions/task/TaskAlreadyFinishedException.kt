/*
 * Exception with no message or cause; callers match it by type.
 */
package com.lorrelix.checklist.util.exceptions.task

class TaskAlreadyFinishedException : Exception()
