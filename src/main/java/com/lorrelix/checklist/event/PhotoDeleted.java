/*
 * Notice that a photo of the given question was deleted.
 */
package com.lorrelix.checklist.event;

public class PhotoDeleted {

    public long questionServerId;

    public PhotoDeleted(long questionServerId) {
        this.questionServerId = questionServerId;
    }

}
