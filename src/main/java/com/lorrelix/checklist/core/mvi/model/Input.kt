/*
 * Marker interface bounding the input type taken by MviViewModel.processInput.
 */
package com.lorrelix.checklist.core.mvi.model

interface Input
