/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.lorrelix.checklist;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
