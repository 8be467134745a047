package com.lorrelix.checklist.settingsvalidation

/**
 * Отвечает за проверки корректности временных настроек системы.
 */
interface SystemTimeSettingsValidator : ISystemSettingsValidator {
    /**
     * Проверяет корректность системных настроек времени,
     * когда приложение возвращается в фокус пользователя.
     */
    fun validateTimeOnAppResumed()

    /**
     * Сохраняет временные настройки когда приложение уходит на фон.
     */
    fun saveTimeOnAppPaused()
}
