/*
 * Plain Exception subclass without a message; catch blocks match it by type.
 */
package com.lorrelix.checklist.util.exceptions

class LocalChecklistWasSyncedException : Exception()
