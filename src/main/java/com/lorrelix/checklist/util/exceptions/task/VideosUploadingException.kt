/*
 * Exception without a message; callers recognise this failure only by its class.
 */
package com.lorrelix.checklist.util.exceptions.task

class VideosUploadingException : Exception()
