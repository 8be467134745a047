/*
 * Declares VideoUploadedEvent as an empty class with no fields or methods.
 */
package com.lorrelix.checklist.tasks.event

class VideoUploadedEvent
