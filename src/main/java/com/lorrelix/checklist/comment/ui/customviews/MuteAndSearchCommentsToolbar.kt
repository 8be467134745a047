/*
 * A custom toolbar view that inflates an internal toolbar with mute and search actions and a
 * message counter, and passes callers' listeners and values through to them. The mute item starts
 * hidden and becomes visible once setIsMuted runs while search is collapsed. Expanding the search
 * action hides the mute item, and collapsing it shows the item again. The menu must be inflated
 * before any menu item is looked up.
 */
package com.lorrelix.checklist.comment.ui.customviews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.ViewMuteAndSearchCommentsToolbarBinding
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter

class MuteAndSearchCommentsToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewMuteAndSearchCommentsToolbarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Lazy, so that findItem runs on first access, which comes after inflateMenu in init; an eager
     * initializer would run before the menu exists.
     */
    private val muteMenuItem by lazy { binding.internalToolbar.menu.findItem(R.id.actionMute) }

    private val searchMenuItem by lazy { binding.internalToolbar.menu.findItem(R.id.actionSearch) }

    private val searchView by lazy {
        // The SearchView is found inside the search item's action view; the non-null assertion
        // throws if that item has no action view.
        searchMenuItem.actionView!!.findViewById<SearchView>(R.id.searchView)
    }

    /**
     * inflateMenu has to come first, because the next line triggers the lazy lookup of the mute
     * item.
     */
    init {
        binding.internalToolbar.inflateMenu(R.menu.menu_mute_search)
        muteMenuItem.isVisible = false
        setupSearchMenuItemExpandListener()
    }

    private fun setupSearchMenuItemExpandListener() {
        searchMenuItem.setOnActionExpandListener(
            object : MenuItem.OnActionExpandListener {
                // Returning true lets the expand go ahead; the collapse handler below does the
                // same.
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    muteMenuItem.isVisible = false
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    muteMenuItem.isVisible = true
                    return true
                }
            },
        )
    }

    fun setTitle(title: String) {
        binding.internalToolbar.title = title
    }

    fun setMessageCounter(messageCounter: MessageCounter) {
        binding.messageCounterView.setMessageCounter(messageCounter)
    }

    fun setUnreadMessagesAmount(amount: Int) {
        binding.messageCounterView.setUnreadMessagesAmount(amount)
    }

    /**
     * For example, setIsMuted(true) sets ic_notification_off; the visibility check below keeps a
     * call made during a search from overriding the expand listener.
     */
    fun setIsMuted(isMuted: Boolean) {
        val iconRes =
            if (isMuted) {
                R.drawable.ic_notification_off
            } else {
                R.drawable.ic_notification
            }
        muteMenuItem.setIcon(iconRes)
        // The mute action stays hidden while the search view is expanded
        if (!searchMenuItem.isActionViewExpanded) {
            muteMenuItem.isVisible = true
        }
    }

    fun setOnMuteClickListener(listener: () -> Unit) {
        // Returning true marks the click as consumed.
        muteMenuItem.setOnMenuItemClickListener {
            listener()
            true
        }
    }

    fun setOnSearchQueryChangeListener(listener: (String) -> Unit) {
        searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // Submitting does not call the listener; only text changes are forwarded, so
                // filtering happens as the user types.
                override fun onQueryTextSubmit(query: String?) = true

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query is passed on as an empty string, so the listener always gets a
                    // non-null value.
                    listener(newText ?: "")
                    return true
                }
            },
        )
    }

    fun setupNavigation(activity: Activity) {
        // The navigation icon hands back handling to the given activity.
        binding.internalToolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }
}
