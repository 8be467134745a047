/*
 * Declares an empty class with no members.
 */
package com.lorrelix.checklist.ui.task.filter

class FilterBottomFragmentKt {



}
