/*
 * Exception carrying no message; its meaning comes only from its type.
 */
package com.lorrelix.checklist.util.exceptions

class NeedSyncException : Exception()
