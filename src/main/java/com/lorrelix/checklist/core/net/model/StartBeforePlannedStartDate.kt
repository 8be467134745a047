/*
 * Yes/no enum whose variance flag is true only for YES.
 */
package com.lorrelix.checklist.core.net.model

enum class StartBeforePlannedStartDate(val variance:Boolean) {
    YES(true),
    NO(false);
}
