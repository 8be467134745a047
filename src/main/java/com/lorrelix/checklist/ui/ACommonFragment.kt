/*
 * A base fragment that holds its host activity as a WI callback, ties EventBus and a progress
 * indicator to the lifecycle, and starts checklist-creation tasks. Attaching stores the callback
 * and detaching clears it, so callback-dependent methods need an attached fragment. Resume and
 * pause register and unregister events and show or hide progress. Each create method cancels its
 * previous task before starting a new one.
 */
package com.lorrelix.checklist.ui

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.WI
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.net.model.Shop2
import com.lorrelix.checklist.event.GoToPhotoGallery
import com.lorrelix.checklist.net.ANetTask
import com.lorrelix.checklist.net.CreateChecklist2Task
import com.lorrelix.checklist.net.CreateChecklistTask
import com.lorrelix.checklist.util.KeyboardUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.EventBusException

@Deprecated("")
abstract class ACommonFragment : Fragment() {
    /**
     * The host activity is cast to WI on attach, and a host that does not implement WI makes the
     * cast throw ClassCastException.
     */
    @JvmField protected var callback: WI? = null
    @JvmField protected var handler: Handler? = null
    protected var createTask: CreateChecklistTask? = null
    private var createTask2: CreateChecklist2Task? = null
    @JvmField protected val progress = InProgress()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as WI
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        callback = activity as WI
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onResume() {
        super.onResume()
        // Only the first kind of creation task is checked here, so progress reappears on resume
        // only while that task is unfinished.
        if (createTask != null) {
            val status = createTask!!.status
            if (status != AsyncTask.Status.FINISHED) {
                progress.show(activity)
            }
        }
        callback!!.onResumeFragment(javaClass)
        try {
            // Sticky registration delivers the latest sticky event of each subscribed type at
            // once; an EventBusException is only printed, so resume continues.
            EventBus.getDefault().registerSticky(this)
        } catch (e: EventBusException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        progress.hide()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: EventBusException) {
            e.printStackTrace()
        }
        // requireView throws when there is no view, so this check keeps pause from crashing in a
        // fragment without one.
        if (view != null) {
            KeyboardUtil.hideKeyboard(requireView())
        }
    }

    protected fun createChecklist(
        templateId: Long?,
        templateName: String?,
        shops: List<Shop>?,
        saveDay: Int,
        saveMon: Int,
        saveYear: Int,
        resultCallback: ANetTask.NetCallback?
    ) {
        // The earlier task is cancelled with interruption and its reference dropped, so only the
        // newest task is tracked.
        if (createTask != null) {
            createTask!!.cancel(true)
            createTask = null
        }
        createTask = CreateChecklistTask(
            callback!!.applicationContext, resultCallback,
            templateId, templateName, shops,
            saveDay, saveMon, saveYear
        )
        createTask!!.execute()
        progress.show(activity)
    }

    protected fun createChecklist2(
        template: Long?,
        shops: List<Shop2?>?,
        saveDay: Int,
        saveMon: Int,
        saveYear: Int,
        resultCallback: ANetTask.NetCallback?
    ) {
        if (createTask2 != null) {
            createTask2!!.cancel(true)
            createTask2 = null
        }
        createTask2 = CreateChecklist2Task(
            callback!!.applicationContext, resultCallback,
            template, shops,
            saveDay, saveMon, saveYear
        )
        createTask2!!.execute()
        progress.show(activity)
    }

    /**
     * Backtick-quoted because package is a Kotlin keyword; requireActivity throws once the
     * fragment is detached.
     */
    val `package`: String
        get() = requireActivity().packageName

    protected fun goBack() {
        KeyboardUtil.hideKeyboard(view)
        if (callback != null) {
            callback!!.goBack()
        }
    }

    protected open fun goUpCommand() {
        KeyboardUtil.hideKeyboard(view)
        if (callback != null) {
            callback!!.goUp()
        }
    }

    protected open fun doUp() {
        goUpCommand()
    }

    /**
     * Home calls goUpCommand directly, bypassing doUp, while the photo action only posts a
     * GoToPhotoGallery event; both consume the click.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                goUpCommand()
                true
            }

            R.id.actionGoPhoto -> {
                EventBus.getDefault().post(GoToPhotoGallery())
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
