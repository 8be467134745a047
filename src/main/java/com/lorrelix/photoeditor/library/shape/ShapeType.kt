package com.lorrelix.photoeditor.library.shape

/**
 * The kind of line a touch draws on the photo.
 */
enum class ShapeType {
    /** A free-hand line that follows the finger. */
    BRUSH,
}
