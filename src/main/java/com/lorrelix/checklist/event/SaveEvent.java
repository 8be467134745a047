/*
 * Abstract base shared by the save requests; it has no members.
 */
package com.lorrelix.checklist.event;

public abstract class SaveEvent {
}
