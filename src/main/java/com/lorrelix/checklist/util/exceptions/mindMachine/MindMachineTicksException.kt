/*
 * Exception whose only content is the message supplied by the thrower.
 */
package com.lorrelix.checklist.util.exceptions.mindMachine

class MindMachineTicksException(message: String) : Exception(message)
