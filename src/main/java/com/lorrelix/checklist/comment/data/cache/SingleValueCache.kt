package com.lorrelix.checklist.comment.data.cache

/**
 * Keeps one value under one key; setting another key replaces it.
 */
class SingleValueCache<K, V> {

    @Volatile
    private var entry: Pair<K, V>? = null

    fun contains(key: K): Boolean = entry?.first == key

    fun get(key: K): V? = entry?.takeIf { it.first == key }?.second

    fun set(key: K, value: V) {
        entry = key to value
    }
}
