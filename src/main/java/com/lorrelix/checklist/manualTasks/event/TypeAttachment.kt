/*
 * Two-constant enum separating CAMERA from GALLERY attachment types.
 */
package com.lorrelix.checklist.manualTasks.event

enum class TypeAttachment {
  CAMERA, GALLERY
}
