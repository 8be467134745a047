/*
 * Holds the stroke settings for the next lines drawn as a fluent builder: each with-method changes
 * one value and returns the same instance, so calls can be chained, while the properties stay
 * read-only from outside.
 */
package com.lorrelix.photoeditor.library.shape

import android.graphics.Color

/**
 * Settings of the lines drawn next: type, colour, opacity (0-255) and width in pixels.
 */
class ShapeBuilder {

    var shapeType: ShapeType = ShapeType.BRUSH
        private set
    var shapeColor: Int = Color.BLACK
        private set
    var shapeOpacity: Int = 255
        private set
    var shapeSize: Float = 25f
        private set

    fun withShapeType(type: ShapeType): ShapeBuilder = apply { shapeType = type }

    fun withShapeColor(color: Int): ShapeBuilder = apply { shapeColor = color }

    fun withShapeOpacity(opacity: Int): ShapeBuilder = apply { shapeOpacity = opacity }

    fun withShapeSize(size: Float): ShapeBuilder = apply { shapeSize = size }
}
