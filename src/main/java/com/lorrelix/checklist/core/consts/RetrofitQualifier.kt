package com.lorrelix.checklist.core.consts

/**
 * Для работы DI. Позволяют различить обычную версию retrofit для работы с API
 * и версию для загрузки видеофайлов
 */
const val RETROFIT_VIDEO_UPLOAD = "videoUploadRetrofit"
/**
 * Qualifiers match by exact string, so keep both sides identical.
 */
const val RETROFIT_DEFAULT = "defaultRetrofit"
