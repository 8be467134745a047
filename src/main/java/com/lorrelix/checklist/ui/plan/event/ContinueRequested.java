package com.lorrelix.checklist.ui.plan.event;

/**
 * notify that ui interation for add plan done
 *
 */
public class ContinueRequested {
}
