/*
 * Deprecated empty event class; it carries no data, only its type.
 */
package com.lorrelix.checklist.event

@Deprecated(message = "remove with event bus")
class ChecklistCanbanUpdate
