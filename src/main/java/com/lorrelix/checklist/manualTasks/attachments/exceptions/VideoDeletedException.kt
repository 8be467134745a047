/*
 * Exception with a fixed message for a file the user deleted.
 */
package com.lorrelix.checklist.manualTasks.attachments.exceptions

class VideoDeletedException : Exception("File deleted by user")
