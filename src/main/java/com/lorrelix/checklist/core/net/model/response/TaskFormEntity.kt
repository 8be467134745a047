package com.lorrelix.checklist.core.net.model.response

/**
 * A task form as the server returns it.
 */
class TaskFormEntity
