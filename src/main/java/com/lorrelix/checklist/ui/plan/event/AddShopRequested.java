package com.lorrelix.checklist.ui.plan.event;

/**
 * notify that user click add shop button
 *
 */
public class AddShopRequested {
}
