/*
 * Request to open a category of a checklist, optionally at one question. The two-argument
 * constructor leaves questionId at its default of -1.
 */
package com.lorrelix.checklist.event;

public class GoToCategory {

    public long checklistId;
    public long categoryId;
    public long questionId = -1;

    public GoToCategory(long checklistId, long categoryId) {
        this.checklistId = checklistId;
        this.categoryId = categoryId;
    }

    public GoToCategory(long checklistId, long categoryId, long questionId) {
        this.checklistId = checklistId;
        this.categoryId = categoryId;
        this.questionId = questionId;
    }
}
