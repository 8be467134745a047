package com.lorrelix.checklist.core.model

/**
 * Роли участников
 */
enum class ParticipantRole {
    AUTHOR,        // Автор
    EXECUTOR,      // Исполнитель
    OBSERVER,      // Наблюдатель
    UNKNOWN        // Неизвестно
}
