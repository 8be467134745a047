/*
 * Two processing stages a task can be in, stored by name.
 */
package com.lorrelix.checklist.core.model.db.tasks

enum class CurrentProcess {
    COMPRESS, UPLOAD
}
