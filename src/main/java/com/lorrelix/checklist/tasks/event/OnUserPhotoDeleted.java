/*
 * Event payload holding one public, mutable int position, set by the constructor.
 */
package com.lorrelix.checklist.tasks.event;

public class OnUserPhotoDeleted {
    public int position;

    public OnUserPhotoDeleted(int position) {
        this.position = position;
    }
}
