/*
 * Lets a fragment declare its view binding as a delegated property, passing the bind function to
 * ViewBindingProperty.
 */
package com.lorrelix.checklist.core.ext

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty

fun <T : ViewBinding> Fragment.viewBinding(
    bind: (View) -> (T)
): ReadOnlyProperty<Fragment, T> = ViewBindingProperty(bind)
