package com.lorrelix.checklist.host

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The part of the app's single activity that a screen needs: the app theme, a support action bar
 * and the `nest` container that screens are swapped into.
 */
class HostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(FrameLayout(context).apply { id = R.id.nest }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        })
        setSupportActionBar(toolbar)
    }

    /** The fragment now shown in the nest. */
    val current: Fragment? get() = supportFragmentManager.findFragmentById(R.id.nest)

    companion object {
        /** The app's own container, which its screens replace themselves into. */
        val CONTAINER = R.id.nest

        /** [fragment], shown in a started host's nest. */
        fun <F : Fragment> shown(fragment: F): F = fragment.also { show(it) }

        /** Starts the host with [fragment] in its nest, as the app's navigation adds a screen. */
        fun show(fragment: Fragment): HostActivity {
            val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(R.id.nest, fragment).commitNow()
            idle()
            return activity
        }

        /** Lets the main looper and the app's background work settle. */
        fun idle(rounds: Int = 20) = repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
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
}
