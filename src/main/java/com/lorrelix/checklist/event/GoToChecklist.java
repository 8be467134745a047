/*
 * Request to open the checklist whose id it carries.
 */
package com.lorrelix.checklist.event;

public class GoToChecklist {

    public long id;

    public GoToChecklist(long id) {
        this.id = id;
    }
}
