/*
 * Base activity that gives every screen a locale-adjusted context from the injected
 * LanguageRepository and holds back fragment transactions while the activity is not resumed. A
 * transaction that arrives early waits in pendingList, which holds at most one entry, and onResume
 * commits it and then empties the list.
 */
package com.lorrelix.checklist.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.lorrelix.checklist.core.repository.LanguageRepository
import org.koin.android.ext.android.inject

abstract class BaseActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {

    private val languageRepository: LanguageRepository by inject()
    private val pendingList = mutableListOf<FragmentTransaction>()

    override fun attachBaseContext(newBase: Context) {
        // The context returned by updateLocale becomes the base, so resources resolve in the
        // language the repository chooses.
        super.attachBaseContext(languageRepository.updateLocale(newBase))
    }

    override fun onResume() {
        super.onResume()
        if (pendingList.isNotEmpty()) {
            // The list never holds more than one transaction, because makeSafeTransaction clears
            // it before adding, so last() is the most recent one deferred.
            pendingList.last().commit()
            pendingList.clear()
        }
    }

    // Commits now if resumed, otherwise keeps only the latest transaction until onResume
    fun FragmentTransaction.makeSafeTransaction() {
        if (this@BaseActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            commit()
        } else {
            pendingList.clear()
            pendingList.add(this)
        }
    }
}
