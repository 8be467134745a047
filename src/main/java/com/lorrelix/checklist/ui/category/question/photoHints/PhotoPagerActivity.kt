/*
 * Hosts the photo-hint pager full screen under a translucent action bar. Callers build the
 * launching Intent with getIntent, and onCreate copies those extras into a PhotoHintsFragment.
 * That fragment sets the bar title for each page and asks the activity to hide or show the bar
 * when a page is tapped.
 */
package com.lorrelix.checklist.ui.category.question.photoHints

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.base.BaseActivity
import com.lorrelix.checklist.core.model.PhotoHint
import kotlin.jvm.JvmStatic

class PhotoPagerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.container_layout)
        // The home-as-up item is handled in PhotoHintsFragment.onOptionsItemSelected, which
        // finishes this activity.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.translucent_color)))
        supportActionBar?.setShowHideAnimationEnabled(true)

        goToPagerFragment()
    }

    private fun goToPagerFragment() {
        // After recreation the fragment manager already holds the tagged fragment, and it is
        // reused, so its saved state, not the intent, decides which page is shown.
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(PhotoHintsFragment.TAG)
        if (fragment == null) {
            val position = intent.getIntExtra(PhotoHintsView.POSITION, 0)
            val questionId = intent.getLongExtra(PhotoHintsView.QUESTION_ID, 0)
            val checklistId = intent.getLongExtra(PhotoHintsView.CHECKLIST_ID, 0)
            // DATA is required here; both getIntent overloads set it.
            val data: List<PhotoHint> = intent.getSerializableExtra(PhotoHintsView.DATA) as List<PhotoHint>
            fragment = PhotoHintsFragment.getInstance(
                position,
                questionId,
                checklistId,
                data
            )
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.pager_container, fragment, PhotoHintsFragment.TAG)
            .commit()
    }

    fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    fun hideOrShowToolbar() {
        // With no action bar, the safe call in the else branch does nothing.
        if (supportActionBar != null && supportActionBar!!.isShowing) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    companion object {
        /**
         * These keys have the same values as PhotoHintsView's keys, which are the ones the intents
         * actually use.
         */
        const val POSITION = "position"
        const val QUESTION_ID = "question_id"
        const val CHECKLIST_ID = "checklist_id"
        const val DATA = "data"

        @JvmStatic
        fun getIntent(
            context: Context,
            position: Int,
            data: List<PhotoHint>
        ): Intent {
            val intent = Intent(context, PhotoPagerActivity::class.java)
            intent.putExtra(PhotoHintsView.POSITION, position)
            intent.putExtra(PhotoHintsView.DATA, data as ArrayList<PhotoHint>)
            return intent
        }

        @JvmStatic
        fun getIntent(
            context: Context,
            position: Int,
            questionId: Long,
            checklistId: Long,
            data: List<PhotoHint>
        ): Intent {
            val intent = Intent(context, PhotoPagerActivity::class.java)
            intent.putExtra(PhotoHintsView.POSITION, position)
            intent.putExtra(PhotoHintsView.QUESTION_ID, questionId)
            intent.putExtra(PhotoHintsView.CHECKLIST_ID, checklistId)
            intent.putExtra(PhotoHintsView.DATA, data as ArrayList<PhotoHint>)
            return intent
        }
    }
}
