/*
 * Single callback that passes a chosen date on as display text.
 */
package com.lorrelix.checklist.listeners;

public interface OnSetDateListener {
    void onDateSet(String text);
}
