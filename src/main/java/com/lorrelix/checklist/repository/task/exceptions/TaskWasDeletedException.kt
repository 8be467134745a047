package com.lorrelix.checklist.repository.task.exceptions

/**
 * Инкапсулирует эксепшн, когда Таск был удалён
 */
class TaskWasDeletedException : Exception()
