/*
 * Extends Throwable rather than Exception, so catching Exception will miss it.
 */
package com.lorrelix.checklist.util.exceptions

class UnknownMimeTypeException : Throwable()
