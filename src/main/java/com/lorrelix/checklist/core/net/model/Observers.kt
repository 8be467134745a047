/*
 * Plain holder of an observer's id and name; as a regular class, it has no data-class equality.
 */
package com.lorrelix.checklist.core.net.model

class Observers(val observerId: Long, val observerName: String)
