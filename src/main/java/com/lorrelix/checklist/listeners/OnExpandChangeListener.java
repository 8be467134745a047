/*
 * Callback pair telling a listener that a view was expanded or collapsed.
 */
package com.lorrelix.checklist.listeners;

public interface OnExpandChangeListener {
    void onExpand();
    void onCollapse();
}
