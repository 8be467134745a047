package com.lorrelix.checklist

/**
 * Marks an activity that hosts the app's fragments.
 */
interface FragmentHost
