package com.lorrelix.checklist.util

import android.content.Context
import android.content.res.Configuration

object ScreenUtils {

    /**
     * A large or extra large screen counts as a tablet.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}
