/*
 * Exception carrying no message or cause; its type alone identifies it.
 */
package com.lorrelix.checklist.util.exceptions.task

class ImpossibleToReturnTaskException : Exception()
