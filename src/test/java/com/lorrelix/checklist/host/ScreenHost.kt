package com.lorrelix.checklist.host

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import org.robolectric.Robolectric

/** An activity in the app's theme with a toolbar as its action bar and one container, for a screen's fragment as the app adds it. */
class ScreenHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(FrameLayout(context).apply { id = CONTAINER })
        })
        setSupportActionBar(toolbar)
    }

    companion object {
        /** The app's own container, which its screens replace themselves into. */
        val CONTAINER = R.id.nest

        /** A started host showing [fragment] in its container. */
        fun <F : Fragment> show(fragment: F): F {
            val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(CONTAINER, fragment).commitNow()
            return fragment
        }
    }
}

/**
 * Measures and lays out the window holding this view at the screen's size, as the next frame
 * would, so a list shows the rows its adapter holds.
 */
fun <V : View> V.laidOut(): V = apply {
    val metrics = context.resources.displayMetrics
    rootView.measure(
        View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
    )
    rootView.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    // A list sized by its rows (wrap_content) gets the screen to lay them out in.
    if (width == 0 || height == 0) {
        measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
        )
        layout(left, top, left + metrics.widthPixels, top + metrics.heightPixels)
    }
}
