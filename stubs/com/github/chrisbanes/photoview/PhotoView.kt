/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (JitPack only, not served): the app uses
 * it as an ImageView, so it is one.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
