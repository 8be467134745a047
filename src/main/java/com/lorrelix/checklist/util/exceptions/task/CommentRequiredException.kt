/*
 * Message-less Exception subclass; callers recognise this condition only by its type.
 */
package com.lorrelix.checklist.util.exceptions.task

class CommentRequiredException : Exception()
