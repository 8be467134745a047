/*
 * Extends Throwable directly, so catch (e: Exception) blocks will not catch it.
 */
package com.lorrelix.checklist.util.exceptions

class SaveFileException : Throwable()
