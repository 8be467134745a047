package com.lorrelix.checklist.core.utils.location

import android.content.Context

// Currently nothing to initialize
fun initMap(applicationContext: Context) {
}
