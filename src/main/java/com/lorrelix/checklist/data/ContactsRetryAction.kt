/*
 * Each time it is invoked, calls retryFailed on the contacts boundary callback it was built with.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.repository.ContactsBoundaryCallback

class ContactsRetryAction(private val callback: ContactsBoundaryCallback<*>) : () -> Unit {
    override fun invoke() {
        callback.retryFailed()
    }
}
