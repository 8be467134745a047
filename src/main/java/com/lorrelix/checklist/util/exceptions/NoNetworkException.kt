/*
 * Empty Exception subclass; callers recognise this failure through its class alone.
 */
package com.lorrelix.checklist.util.exceptions

class NoNetworkException : Exception()
