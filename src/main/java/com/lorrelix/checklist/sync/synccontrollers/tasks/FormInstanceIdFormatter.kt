/*
 * Passes a form instance id through unchanged as a CharSequence.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

private object FormInstanceIdFormatter : (String) -> CharSequence {

    override fun invoke(formInstanceId: String): CharSequence {
        return formInstanceId
    }
}
