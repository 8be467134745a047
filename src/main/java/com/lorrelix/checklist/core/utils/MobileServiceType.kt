/*
 * The two mobile service kinds, used as the resolver's result type.
 */
package com.lorrelix.checklist.core.utils

enum class MobileServiceType { GOOGLE, HUAWEI }
