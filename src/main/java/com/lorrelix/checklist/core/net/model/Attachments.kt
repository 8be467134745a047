package com.lorrelix.checklist.core.net.model

/**
 * An attachment entry of a task creation body.
 */
class Attachments
