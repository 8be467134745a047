/*
 * Builds derived LiveData on MediatorLiveData and adds shortcuts for firing Event values. Each zip
 * call keeps each source's latest value in locals that its callbacks share, and it rebuilds a Pair
 * or Triple whenever any source changes. Debounce holds emissions back on a main-thread Handler.
 * As with any MediatorLiveData, the sources are observed only while the returned result is active.
 */
package com.lorrelix.checklist.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorrelix.checklist.core.utils.Event

// Emits a pair only once both sources have delivered a non-null value.
fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()

    // Null here means "not yet", so a source that emits null halts output until it emits a
    // non-null value again. For example, a=1 gives nothing, then b="x" gives (1, "x"), then a=null
    // gives nothing and the last pair stays.
    var lastA: A? = null
    var lastB: B? = null

    result.addSource(a) {
        lastA = it
        if (lastA != null && lastB != null) {
            // The captured vars are mutable, so no smart cast applies and !! is needed despite the
            // check above.
            result.value = Pair(lastA!!, lastB!!)
        }
    }

    result.addSource(b) {
        lastB = it
        if (lastA != null && lastB != null) {
            result.value = Pair(lastA!!, lastB!!)
        }
    }

    return result
}

// Emits on every change of either source, with null for a source that has not emitted yet.
fun <A, B> zipLiveDataWithNulls(a: LiveData<A>, b: LiveData<B>): MediatorLiveData<Pair<A?, B?>> {
    val result = MediatorLiveData<Pair<A?, B?>>()

    var lastA: A? = null
    var lastB: B? = null

    result.addSource(a) {
        lastA = it
        // Every change emits, so a=1 alone already yields (1, null).
        result.value = Pair(lastA, lastB)
    }

    result.addSource(b) {
        lastB = it
        result.value = Pair(lastA, lastB)
    }

    return result
}

/**
 * Three-source form of the rule above: output waits until all three hold non-null values.
 */
fun <A, B, C> zipLiveData(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> {
    val result = MediatorLiveData<Triple<A, B, C>>()

    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null

    result.addSource(a) {
        lastA = it
        if (lastA != null && lastB != null && lastC != null) {
            result.value = Triple(lastA!!, lastB!!, lastC!!)
        }
    }

    result.addSource(b) {
        lastB = it
        if (lastA != null && lastB != null && lastC != null) {
            result.value = Triple(lastA!!, lastB!!, lastC!!)
        }
    }

    result.addSource(c) {
        lastC = it
        if (lastA != null && lastB != null && lastC != null) {
            result.value = Triple(lastA!!, lastB!!, lastC!!)
        }
    }

    return result
}

fun <A, B, C> zipLiveDataWithNulls(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): MediatorLiveData<Triple<A?, B?, C?>> {
    val result = MediatorLiveData<Triple<A?, B?, C?>>()

    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null

    result.addSource(a) {
        lastA = it
        result.value = Triple(lastA, lastB, lastC)
    }

    result.addSource(b) {
        lastB = it
        result.value = Triple(lastA, lastB, lastC)
    }

    result.addSource(c) {
        lastC = it
        result.value = Triple(lastA, lastB, lastC)
    }

    return result
}

// Forwards the source's latest value once it has stayed unchanged for `duration` milliseconds.
fun <T> LiveData<T>.debounce(duration:Long = 1000L): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()

    // Bound to the main looper, so the runnable's setValue runs on the main thread.
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        // Reads the source's value when the timer fires, not the value that armed it.
        result.value = this.value
    }

    result.addSource(this) {
        // Cancelling the pending runnable restarts the wait: with duration 1000, changes at 0 ms
        // and 400 ms yield a single emission at 1400 ms.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }

    return result
}

// The same, with the source handed in: debounce(liveData = query, debounce = 500).
@JvmName("debounceOf")
fun <T> debounce(liveData: LiveData<T>, debounce: Long = 1000L): MediatorLiveData<T> = liveData.debounce(debounce)

/**
 * Uses setValue, so it must be called on the main thread; post below uses postValue, which works
 * from any thread but may merge several quick posts into the last one.
 */
fun MutableLiveData<Event<Unit>>.call() {
    this.value = Event(Unit)
}

fun <T> MutableLiveData<Event<T>>.call(data: T) {
    this.value = Event(data)
}

fun MutableLiveData<Event<Unit>>.post() {
    this.postValue(Event(Unit))
}

fun <T> MutableLiveData<Event<T>>.post(data: T) {
    this.postValue(Event(data))
}

// The same, with the LiveData handed in: call(event) and call(event, data).
@JvmName("callOf")
fun call(liveData: MutableLiveData<Event<Unit>>) = liveData.call()

@JvmName("callOf")
fun <T> call(liveData: MutableLiveData<Event<T>>, data: T) = liveData.call(data)
