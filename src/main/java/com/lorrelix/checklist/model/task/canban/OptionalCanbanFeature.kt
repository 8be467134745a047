/*
 * Sealed base for CanbanFeatureMap values; implementations must share this package and module.
 */
package com.lorrelix.checklist.model.task.canban

sealed interface OptionalCanbanFeature
