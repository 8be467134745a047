/*
 * Provides the shared base for the app's screen fragments: it inflates the given layout, sets the
 * action bar title and up arrow, and can show a sync button whose icon follows sync progress.
 * onCreate turns on menu callbacks, onActivityCreated configures the action bar, and
 * onCreateOptionsMenu inflates the sync action and subscribes to SyncManager for the current
 * toolbar type. Between onResume and onPause the fragment is on the EventBus, so CurrentScreen
 * events move that subscription to the other toolbar type. currentToolbar and syncButton are
 * shared by the click handler, the subscription callback and onDestroyView, which unsubscribes.
 */
package com.lorrelix.checklist.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.event.AskSyncronization
import com.lorrelix.checklist.event.CurrentScreen
import com.lorrelix.checklist.event.Screen
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import de.greenrobot.event.EventBus

abstract class BaseFragment(
    @LayoutRes private val contentLayoutId: Int,
    @StringRes private val title: Int? = null
) : Fragment(contentLayoutId) {

    /**
     * Subclasses override these flags; either one enables the options menu in onCreate.
     */
    protected open val showSyncInMenu: Boolean = false
    protected open val homeArrowEnabled: Boolean = false

    /**
     * The sync action's view, kept so status callbacks and teardown can change its icon and
     * animation; null until the menu is inflated with showSyncInMenu set.
     */
    private var syncButton: ImageButton? = null
    /**
     * Decides which SyncManager channel is subscribed and what a sync click does; starts as
     * CHECKLISTS until a CurrentScreen event arrives.
     */
    private var currentToolbar = SyncNotifier.ToolbarType.CHECKLISTS

    protected val supportActivity: AppCompatActivity
        get() = activity as AppCompatActivity

    protected val supportActionBar: ActionBar?
        get() = supportActivity.supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without setHasOptionsMenu the menu and home-arrow callbacks below are never called.
        if (showSyncInMenu || homeArrowEnabled) {
            setHasOptionsMenu(true)
        }
    }

    override fun onResume() {
        // Registering here and unregistering in onPause means CurrentScreen events reach only a
        // resumed fragment.
        EventBus.getDefault().register(this)
        super.onResume()
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * Called by EventBus by name; the old toolbar's subscription is dropped first so only one
     * channel drives the indicator.
     */
    fun onEvent(event: CurrentScreen) {
        SyncManager.unsubscribe(currentToolbar)
        currentToolbar = when (event.screen) {
            Screen.TASKS -> SyncNotifier.ToolbarType.TASKS
            Screen.CHECKLISTS -> SyncNotifier.ToolbarType.CHECKLISTS
        }
        SyncManager.subscribe(currentToolbar) { syncIndicatorUpdate(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        title?.let { supportActionBar?.setTitle(it) }
        supportActionBar?.setDisplayShowHomeEnabled(homeArrowEnabled)
        supportActionBar?.setDisplayHomeAsUpEnabled(homeArrowEnabled)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (showSyncInMenu) {
            // Stops any spin on the previous button before the menu is rebuilt and a new action
            // view replaces it.
            syncButton?.clearAnimation()
            inflater.inflate(R.menu.menu_sync, menu)
            // This local is the MenuItem; the field of the same name is set from its action view
            // below.
            val syncButton = menu.findItem(R.id.actionSync)
            val actionView = syncButton.actionView as ImageButton
            actionView.contentDescription = syncButton.title
            actionView.setOnClickListener {
                // TASKS enqueues a task sync directly, while CHECKLISTS asks for a full sync
                // through the EventBus.
                when (currentToolbar) {
                    SyncNotifier.ToolbarType.TASKS -> {
                        Analytics.log(Analytics.Event.tasksScreen_sync_click)
                        SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
                    }
                    SyncNotifier.ToolbarType.CHECKLISTS -> {
                        Analytics.log(Analytics.Event.inspectionsScreen_sync_click)
                        EventBus.getDefault().post(AskSyncronization(AskSyncronization.SyncMode.MODE_FULL))
                    }
                    else -> {}
                }
            }
            this.syncButton = actionView
            // Subscribes only after the button exists so the first status update has a view to
            // change.
            SyncManager.subscribe(currentToolbar) { syncIndicatorUpdate(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // The home arrow acts as the back button.
            requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (showSyncInMenu) {
            syncButton?.clearAnimation()
        }
        // Runs even when showSyncInMenu is false, matching the subscription that onEvent makes
        // regardless of the flag.
        SyncManager.unsubscribe(currentToolbar)
    }

    private fun syncIndicatorUpdate(syncStatus: SyncNotifier.SyncStatus) {
        when (syncStatus) {
            // ERROR stops the spin and shows the problem icon; IN_PROGRESS restores the sync icon
            // and spins it; other statuses only stop the spin.
            SyncNotifier.SyncStatus.ERROR -> {
                syncButton?.clearAnimation()
                syncButton?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_sync_problem_white_24dp)
                )
            }
            SyncNotifier.SyncStatus.IN_PROGRESS -> {
                syncButton?.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_sync_white_24dp)
                )
                val rotateAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_refresh)
                // INFINITE keeps it spinning until a later status clears the animation.
                rotateAnim.repeatCount = Animation.INFINITE
                syncButton?.startAnimation(rotateAnim)
            }
            else -> {
                syncButton?.clearAnimation()
            }
        }
    }
}
