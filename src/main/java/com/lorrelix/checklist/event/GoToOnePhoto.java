/*
 * Request to open a single photo. The photo is identified by checklist and question server ids, a
 * uuid and a time, and the request also carries its path, type and finished state.
 */
package com.lorrelix.checklist.event;

public class GoToOnePhoto {

    public long checklistServerId;
    public long questionServerId;
    public String uuid;
    public long time;
    public boolean isFinished;
    public String path;
    public String type;
    /**
     * This field is boxed so it can be null; the shorter constructor leaves it and uploadDate
     * null.
     */
    public Boolean fromCamera;
    public String uploadDate;
    /**
     * True exactly when the shorter constructor built the event, the case where fromCamera and
     * uploadDate are null.
     */
    public Boolean isFromCameraNull;

    public GoToOnePhoto(long checklistServerId, long questionServerId, String uuid, long time, boolean isFinished, String path, String type, boolean fromCamera, String uploadDate) {
        this.checklistServerId = checklistServerId;
        this.questionServerId = questionServerId;
        this.uuid = uuid;
        this.time = time;
        this.isFinished = isFinished;
        this.path = path;
        this.type = type;
        this.fromCamera = fromCamera;
        this.uploadDate = uploadDate;
        this.isFromCameraNull = false;
    }

    public GoToOnePhoto(long checklistServerId, long questionServerId, String uuid, long time, boolean isFinished, String path, String type) {
        this.checklistServerId = checklistServerId;
        this.questionServerId = questionServerId;
        this.uuid = uuid;
        this.time = time;
        this.isFinished = isFinished;
        this.path = path;
        this.type = type;
        this.fromCamera = null;
        this.uploadDate = null;
        this.isFromCameraNull = true;
    }
}
