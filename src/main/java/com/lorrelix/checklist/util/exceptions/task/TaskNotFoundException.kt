/*
 * Message-less Exception subclass; handlers tell this failure apart by its class.
 */
package com.lorrelix.checklist.util.exceptions.task

class TaskNotFoundException : Exception()
