/*
 * Sealed choice of which claim to update: an active claim by server id, or a closed claim with its
 * child id.
 */
package com.lorrelix.checklist.model.task

sealed class UpdateClaimAttachments {
    class ForActiveClaim(val claimServerId: Long) : UpdateClaimAttachments()
    class ForClosedClaim(val claimServerId: Long, val claimChildId: Long) : UpdateClaimAttachments()
}
