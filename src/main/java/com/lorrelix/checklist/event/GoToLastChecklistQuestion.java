/*
 * Request to go to a checklist question by server id. shopId and templateId are final, while
 * questionServerId can still be changed.
 */
package com.lorrelix.checklist.event;

public class GoToLastChecklistQuestion {

    public long questionServerId;
    public final long shopId;
    public final long templateId;

    public GoToLastChecklistQuestion(long questionServerId, long shopId, long templateId) {
        this.questionServerId = questionServerId;
        this.shopId = shopId;
        this.templateId = templateId;
    }
}
