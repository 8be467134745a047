/*
 * Request to open one question's photo gallery within a checklist. The constructor takes
 * checklistId first, then questionId.
 */
package com.lorrelix.checklist.event;

public class GoToQuestionPhotoGallery {

    public long questionId;
    public long checklistId;
    public boolean isMixedGallery;

    public GoToQuestionPhotoGallery(long checklistId, long questionId, boolean isMixedGallery) {
        this.questionId = questionId;
        this.checklistId = checklistId;
        this.isMixedGallery = isMixedGallery;
    }
}
