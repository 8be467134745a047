/*
 * Lifecycle of one FAB menu entry: bind, show, hide, cancel, enable.
 */
package com.lorrelix.checklist.ui.bottomNavigation

interface ISubFab {
    fun setView()
    fun animate()
    fun open(isVisitFabVisible: Boolean)
    fun cancelAnimate()
    fun configureFab(isActive: Boolean)
}
