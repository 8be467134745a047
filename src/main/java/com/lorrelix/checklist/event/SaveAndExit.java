/*
 * SaveEvent subtype asking to save and then exit; it carries no data.
 */
package com.lorrelix.checklist.event;

public class SaveAndExit extends SaveEvent {

    public SaveAndExit() {
    }

}
