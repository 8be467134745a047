package com.lorrelix.checklist.model

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal and compareTo results.
 */
enum class ControlType {
    DEFAULT,
    TRIPLE,           //трехуровневый контроль
    CUSTOM            //свои данные для формы ответов
}
