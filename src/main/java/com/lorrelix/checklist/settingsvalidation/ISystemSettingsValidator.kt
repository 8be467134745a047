/*
 * Empty marker supertype, extended by the system-time validator interface.
 */
package com.lorrelix.checklist.settingsvalidation

interface ISystemSettingsValidator
