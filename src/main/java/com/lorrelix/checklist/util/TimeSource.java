/*
 * Wraps System.currentTimeMillis in an overridable instance method returning wall-clock
 * milliseconds.
 */
package com.lorrelix.checklist.util;

public class TimeSource {
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
