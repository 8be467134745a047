/*
 * Snackbar request holding either a message or an id; id stays -1 when a message is given.
 */
package com.lorrelix.checklist.event;

public class ShowSnack {

    public String message;
    public int id = -1;

    public ShowSnack(String message) {
        this.message = message;
    }

    public ShowSnack(int id) {
        this.id = id;
    }

}
