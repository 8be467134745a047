/*
 * Marker interface bounding the state type an MviViewModel exposes.
 */
package com.lorrelix.checklist.core.mvi.model

interface StateMVI
