/*
 * Failure notice; constructing one prints a stack trace without throwing.
 */
package com.lorrelix.checklist.event;

public class PhotoNotConverted {
    public PhotoNotConverted() {
        new Exception("PhotoNotConverted").printStackTrace();
    }

}
