/*
 * Turns a survey instance request into text through its toString, matching the function type
 * (InstanceRequest) -> CharSequence.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import com.lorrelix.checklist.core.net.model.Survey

private object InstanceRequestFormatter : ((Survey.InstanceRequest) -> CharSequence) {

    override fun invoke(instanceRequest: Survey.InstanceRequest): CharSequence {
        return instanceRequest.toString()
    }
}
