/*
 * Holds at most one optional Canban feature per class, keyed by the reified type argument of each
 * call. Put and remove copy the map into a new instance and leave the old one unchanged, so
 * callers must keep the returned map.
 */
package com.lorrelix.checklist.model.task.canban

import kotlin.jvm.JvmInline
import kotlin.reflect.KClass

@JvmInline
value class CanbanFeatureMap(
    val featuresByKClasses: Map<KClass<*>, OptionalCanbanFeature> = emptyMap()
) {

    inline fun <reified T : OptionalCanbanFeature> get(): T? {
        // Lookup uses T's exact class, so the type argument must match the class used at put.
        return featuresByKClasses[T::class] as T?
    }

    inline fun <reified T : OptionalCanbanFeature> put(feature: T): CanbanFeatureMap {
        return CanbanFeatureMap(featuresByKClasses.toMutableMap().apply { put(T::class, feature) })
    }

    inline fun  <reified T : OptionalCanbanFeature> remove(): CanbanFeatureMap {
        return CanbanFeatureMap(featuresByKClasses.toMutableMap().apply { remove(T::class) })
    }

    inline fun <reified T : OptionalCanbanFeature> contains(): Boolean {
        return featuresByKClasses[T::class] != null
    }

    companion object {

        /**
         * A null feature yields an empty map.
         */
        inline fun <reified T : OptionalCanbanFeature> fromNullableFeature(
            feature: T?
        ): CanbanFeatureMap {
            return CanbanFeatureMap()
                .let { featureMap ->
                    feature
                        ?.let { featureMap.put(feature) }
                        ?: featureMap
                }
        }
    }
}
