/*
 * Wraps the receiver, including a null one, in an Event for EventObserver.
 */
package com.lorrelix.checklist.core.utils

fun <A> A.toEvent(): Event<A> = Event(this)
