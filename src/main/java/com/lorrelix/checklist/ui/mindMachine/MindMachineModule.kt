/*
 * Describes one module entry: its display name, kind and url.
 */
package com.lorrelix.checklist.ui.mindMachine

data class MindMachineModule(
    val name: String,
    val type: Type,
    val url: String
) {
    enum class Type {
        SHIFT_SCHEDULE, SHIFT_EXCHANGE, SELLER_ACCOUNT
    }
}
