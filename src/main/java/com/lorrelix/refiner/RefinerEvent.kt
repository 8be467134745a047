/*
 * Defines a closed set of singleton events. Calling execute on one reports it to Refiner as a
 * screen view named exactly after the event.
 */
package com.lorrelix.refiner

import io.refiner.Refiner

sealed interface RefinerEvent {
    fun execute()
    object StoreTabViewDidAppear: RefinerEvent {
        override fun execute() {
            Refiner.trackScreen("StoreTabViewDidAppear")
        }
    }
    object CompleteTaskEvent: RefinerEvent {
        override fun execute() {
            Refiner.trackScreen("CompleteTaskEvent")
        }
    }
    object CompleteChecklistEvent: RefinerEvent {
        override fun execute() {
            Refiner.trackScreen("CompleteChecklistEvent")
        }
    }
}
