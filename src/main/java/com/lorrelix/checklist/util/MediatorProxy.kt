/*
 * Lets the LiveData feeding one mediator be swapped: assigning source detaches the previous
 * LiveData and attaches the new one, whose values go to mediatorLiveData and the optional observe
 * callback.
 */
package com.lorrelix.checklist.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class MediatorProxy<T>(
    val mediatorLiveData: MediatorLiveData<T> = MediatorLiveData(),
    private val observe: ((T) -> Unit)? = null
) {

    private fun changeSource(old: LiveData<T>?, new: LiveData<T>?) {
        if (old != null) {
            mediatorLiveData.removeSource(old)
        }

        if (new != null) {
            mediatorLiveData.addSource(new) {
                mediatorLiveData.value = it
                observe?.invoke(it)
            }
        }
    }

    var source: LiveData<T>? = null
        set(value) {
            // Runs before field is overwritten, since removing needs the old source; assigning
            // null only detaches.
            changeSource(field, value)
            field = value
        }
}
