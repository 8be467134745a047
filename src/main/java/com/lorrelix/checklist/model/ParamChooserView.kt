/*
 * Chooser entry whose selected flag is a var, so it can be changed in place.
 */
package com.lorrelix.checklist.model

data class ParamChooserView(val id: Int, val name: String, var selected: Boolean = false)
