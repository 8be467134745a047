/*
 * Plain Exception subclass without a message; handlers match it by type.
 */
package com.lorrelix.checklist.util.exceptions.task

class AttachmentsRequiredException : Exception()
