/*
 * Request to return to the home screen; it carries no data.
 */
package com.lorrelix.checklist.event;

public class GoToHome {

    public GoToHome() {
    }

}
