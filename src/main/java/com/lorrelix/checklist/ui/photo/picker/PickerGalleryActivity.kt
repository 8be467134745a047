/*
 * Hosts the picker gallery fragment and builds the intents that open it. The companion puts the
 * task id, toolbar flag and task-category flag into intent extras, but keeps the content type in
 * its own static field. Each builder must therefore run before the activity is created, because
 * onCreate reads that field when it makes the fragment. The field is shared by all launches, so
 * the most recent builder call decides the type. It lives only in process memory and starts at
 * IMAGES.
 */
package com.lorrelix.checklist.ui.photo.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.lorrelix.checklist.R
import com.lorrelix.checklist.base.BaseActivity

class PickerGalleryActivity : BaseActivity() {

    enum class ContentType {
        IMAGES,
        VIDEOS
    }

    companion object {
        @JvmStatic
        fun startActivity(
            activity: Activity,
            taskId: Long,
            code: Int,
            contentType: ContentType,
            isTaskCategory: Boolean? = false
        ) {
            val intent = Intent(activity, PickerGalleryActivity::class.java).apply {
                // Inside apply, this@Companion points the assignment at the companion field rather
                // than at the Intent.
                this@Companion.contentType = contentType
                putExtra(taskIdExtra, taskId)
                // getBooleanExtra reads this back, and a missing or null value becomes false.
                putExtra(isTaskCategoryExtra, isTaskCategory)
            }
            activity.startActivityForResult(
                intent, code
            )
        }

        /**
         * Only builds the intent; the caller launches it, for example through an activity-result
         * contract.
         */
        fun getStartIntent(
            activity: Activity,
            taskId: Long,
            contentType: ContentType,
            isTaskCategory: Boolean? = false
        ): Intent {
            this@Companion.contentType = contentType
            return Intent(activity, PickerGalleryActivity::class.java).apply {
                putExtra(taskIdExtra, taskId)
                putExtra(isTaskCategoryExtra, isTaskCategory)
            }
        }

        /**
         * The only builder that sets the toolbar extra; intents from the other builders read it as
         * false.
         */
        fun getStartIntent(
            activity: Activity,
            taskId: Long,
            contentType: ContentType,
            qvalonToolbarColor: Boolean,
            isTaskCategory: Boolean? = false
        ): Intent {
            this@Companion.contentType = contentType
            return Intent(activity, PickerGalleryActivity::class.java).apply {
                putExtra(taskIdExtra, taskId)
                putExtra(qvalonToolbarStyleExtra, qvalonToolbarColor)
                putExtra(isTaskCategoryExtra, isTaskCategory)
            }
        }

        // The content type is kept here instead of being passed as an intent extra
        private var contentType: ContentType = ContentType.IMAGES

        const val taskIdExtra = "taskID"
        const val qvalonToolbarStyleExtra = "qvalonToolbarStyle"
        const val isTaskCategoryExtra = "isTaskCategory"

        /**
         * Key of the string array of picked paths that the result contract reads.
         */
        const val DESIRED_ITEM = "all_path"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picker)
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) setPickerGalleryFragment()
    }

    private fun setPickerGalleryFragment() {
        // A missing task id becomes 0.
        val pickerGalleryFragment = PickerGalleryFragment.newInstance(
            taskId = intent.getLongExtra(taskIdExtra, 0),
            contentType = contentType,
            qvalonToolbarStyle = intent.getBooleanExtra(qvalonToolbarStyleExtra, false),
            isTaskCategory = intent.getBooleanExtra(isTaskCategoryExtra, false)
        )
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.nest, pickerGalleryFragment)
            .commit()
    }

}
