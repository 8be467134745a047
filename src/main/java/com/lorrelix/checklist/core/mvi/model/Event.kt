package com.lorrelix.checklist.core.mvi.model

/**
 * Нужно для событий, которые требуется обработать только 1 раз.
 */
interface Event
