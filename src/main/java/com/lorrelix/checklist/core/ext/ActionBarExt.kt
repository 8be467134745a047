/*
 * Lets fragment and activity code get an AppCompatActivity or its support action bar, throwing
 * IllegalStateException instead of returning null when either is missing.
 */
package com.lorrelix.checklist.core.ext

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.requireAppCompatActivity(): AppCompatActivity {
    val requireActivity = requireActivity()
    // requireActivity already throws when the fragment is not attached; this adds a second failure
    // for a host that is not an AppCompatActivity.
    if (requireActivity is AppCompatActivity) return requireActivity
    else throw IllegalStateException("Activity not extends from AppCompatActivity!")
}

fun FragmentActivity.requireSupportActionBar(): ActionBar {
    // There are two separate failures: an AppCompatActivity that has no support action bar, and a
    // host that is not an AppCompatActivity at all.
    if (this is AppCompatActivity) return supportActionBar
        ?: throw IllegalStateException("AppCompatActivity  doesn't have supportActionBar!")
    else throw IllegalStateException("Activity not extends from AppCompatActivity!")
}
