package com.lorrelix.checklist.core.net.model.request

/**
 * The body that updates a task form.
 */
class TaskFormUpdateEntity
