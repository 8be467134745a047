/*
 * Event class with no fields; only its arrival is meaningful to receivers.
 */
package com.lorrelix.checklist.event

class FileUploadedSuccessfullyEvent
