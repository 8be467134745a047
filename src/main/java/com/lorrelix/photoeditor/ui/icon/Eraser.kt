/*
 * Defines a vector icon as an extension on Icons.Filled and caches it in a file-level variable.
 * The ImageVector is built on first access, and that same instance is returned on later reads. The
 * image is three filled paths on a 24 by 24 viewport drawn at 24dp, so one viewport unit equals
 * one dp. A preview renders the icon through the Material Icon composable.
 */
package com.lorrelix.photoeditor.ui.icon

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector. It stays null until the getter first runs and is never reset after that.
 */
private var _eraser: ImageVector? = null

val Icons.Filled.Eraser: ImageVector
    get() {
        // Once a vector has been stored, later reads return it without rebuilding.
        if (_eraser != null) {
            return _eraser!!
        }
        _eraser =
            ImageVector.Builder(
                name = "Filled.Eraser",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).apply {
                // The first shape is one closed contour of lines and curves, filled with the
                // NonZero rule. The stroke is null, so the stroke width, cap, join and miter
                // values have no visible effect.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(13.7994f, 3.5482f)
                    curveTo(14.1899f, 3.1577f, 14.8231f, 3.1577f, 15.2136f, 3.5482f)
                    lineTo(20.7154f, 9.0500f)
                    curveTo(21.1059f, 9.4405f, 21.1059f, 10.0737f, 20.7154f, 10.4642f)
                    lineTo(14.7458f, 16.4338f)
                    lineTo(7.8298f, 9.5178f)
                    lineTo(13.7994f, 3.5482f)
                    close()
                }
                // The second shape holds two closed contours, one nested inside the other. Under
                // EvenOdd filling, points inside both contours are left empty, so only the band
                // between the inner contour (begun first) and the outer one (begun by the second
                // moveTo) is painted, which gives an outline.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(19.3242f, 8.4749f)
                    lineTo(15.7886f, 4.9393f)
                    curveTo(15.2028f, 4.3535f, 14.2531f, 4.3535f, 13.6673f, 4.9393f)
                    lineTo(5.1820f, 13.4246f)
                    curveTo(4.5962f, 14.0104f, 4.5962f, 14.9602f, 5.1820f, 15.5459f)
                    lineTo(8.7176f, 19.0815f)
                    curveTo(9.3033f, 19.6673f, 10.2531f, 19.6673f, 10.8389f, 19.0815f)
                    lineTo(19.3242f, 10.5962f)
                    curveTo(19.9099f, 10.0104f, 19.9099f, 9.0607f, 19.3242f, 8.4749f)
                    close()
                    // This is the outer contour. It encloses the first contour, and that nesting
                    // is what lets the even-odd rule cut the hole.
                    moveTo(16.8493f, 3.8787f)
                    curveTo(15.6777f, 2.7071f, 13.7782f, 2.7071f, 12.6066f, 3.8787f)
                    lineTo(4.1214f, 12.3640f)
                    curveTo(2.9498f, 13.5355f, 2.9498f, 15.4350f, 4.1214f, 16.6066f)
                    lineTo(7.6569f, 20.1421f)
                    curveTo(8.8285f, 21.3137f, 10.7280f, 21.3137f, 11.8995f, 20.1421f)
                    lineTo(20.3848f, 11.6569f)
                    curveTo(21.5564f, 10.4853f, 21.5564f, 8.5858f, 20.3848f, 7.4142f)
                    lineTo(16.8493f, 3.8787f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The third shape is an axis-aligned rectangle traced from (10, 19.5) right to
                    // x 21, down to y 21 and back. It is 11 units wide and 1.5 units tall, which
                    // at this scale is 11dp by 1.5dp.
                    moveTo(10.0f, 19.5f)
                    horizontalLineTo(21.0f)
                    verticalLineTo(21.0f)
                    horizontalLineTo(10.0f)
                    verticalLineTo(19.5f)
                    close()
                }
            }.build()
        return _eraser!!
    }

@Preview
@Composable
private fun EraserIconPreview() {
    // Icons.Default refers to Icons.Filled, so this reads the cached extension defined above.
    Icon(imageVector = Icons.Default.Eraser, contentDescription = null)
}
