/*
 * Plain Exception subclass with no message; catch blocks match it by type.
 */
package com.lorrelix.checklist.util.exceptions.task

class StartTaskException : Exception()
