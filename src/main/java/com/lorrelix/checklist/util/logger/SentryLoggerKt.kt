@file:JvmName("SentryLoggerKt")

package com.lorrelix.checklist.util.logger

/**
 * The throwable goes under error and its full stack trace, as a string, under error_stacktrace.
 */
fun Throwable.log(message: SentryLog.Message) {
    val params = HashMap<SentryLog.Key, Any?>()

    params[SentryLog.Key.error] = this
    params[SentryLog.Key.error_stacktrace] = stackTraceToString()

    SentryLogger.log(message, params)
}

/**
 * obj is stored under the message extra. The event message itself is always the enum name.
 */
fun Throwable.log(message: SentryLog.Message, obj: Any) {
    val params = HashMap<SentryLog.Key, Any?>()

    params[SentryLog.Key.message] = obj
    params[SentryLog.Key.error] = this
    params[SentryLog.Key.error_stacktrace] = stackTraceToString()

    SentryLogger.log(message, params)
}

/**
 * The receiver goes under logged_object. No throwable or stack trace is attached.
 */
fun Any.logAny(message: SentryLog.Message, obj: Any) {
    val params = HashMap<SentryLog.Key, Any?>()

    params[SentryLog.Key.message] = obj
    params[SentryLog.Key.logged_object] = this

    SentryLogger.log(message, params)
}

/**
 * The form the callers use: log(e, message[, beforeAnything]).
 */
@JvmName("logThrowable")
fun log(throwable: Throwable, message: SentryLog.Message, beforeAnything: Any? = null) =
    if (beforeAnything == null) throwable.log(message) else throwable.log(message, beforeAnything)

/**
 * The form the callers use: logAny(value, message, description).
 */
@JvmName("logValue")
fun logAny(value: Any, message: SentryLog.Message, description: Any) = value.logAny(message, description)

/**
 * A throwable handed to logAny by name is logged with its stack trace, as [log] does.
 */
@JvmName("logAnyThrowable")
fun logAny(throwable: Throwable, message: SentryLog.Message, description: Any) = log(throwable, message, description)
