/*
 * Empty marker interface; VisitInfoView.items accepts any type implementing it.
 */
package com.lorrelix.checklist.model

interface VisitInfoAdapterView
