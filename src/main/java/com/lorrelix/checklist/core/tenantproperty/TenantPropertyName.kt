package com.lorrelix.checklist.core.tenantproperty

/**
 * Keys of known tenant properties.
 */
object TenantPropertyName {

    /**
     * Applications checklist module flag
     */
    const val ApplicationsChecklistModule: String = "modules.application.checklist.enable"

    /**
     * Old applications module flag
     */
    const val ApplicationsModuleOld: String = "modules.application.enable"

    /**
     * WFM module flag
     */
    const val WfmEnable: String = "modules.wfm.enable"

    /**
     * Applications task module flag
     */
    const val ApplicationsTaskModule: String = "modules.application.task.enable"

    /**
     * Task delegation enabled
     */
    const val TasksDelegationEnabled: String = "modules.delegationTask.enable"

    /**
     * Comment/chat feature enabled
     */
    const val CommentFeatureEnabled: String = "modules.commentingChat.enable"

    /**
     * MyDisk module enabled
     */
    const val MyDiskEnabled: String = "modules.disk.enabled"

    /**
     * Dashboard custom link
     */
    const val DashboardsCustomLink: String = "dashboards_custom_link"
}
