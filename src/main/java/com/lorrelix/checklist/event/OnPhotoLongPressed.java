/*
 * Notice that a photo was long-pressed, carrying the checklist and question server ids, the
 * photo's time and its link.
 */
package com.lorrelix.checklist.event;

public class OnPhotoLongPressed {

    public long checklistServerId;
    public long questionServerId;
    public long time;
    public String link;


    public OnPhotoLongPressed(long checklistServerId, long questionServerId, long time, String link) {
        this.checklistServerId = checklistServerId;
        this.questionServerId = questionServerId;
        this.time = time;
        this.link = link;
    }

}
