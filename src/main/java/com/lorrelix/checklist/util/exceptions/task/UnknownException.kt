/*
 * Plain Exception subclass carrying no message; its type alone identifies it.
 */
package com.lorrelix.checklist.util.exceptions.task

class UnknownException : Exception()
