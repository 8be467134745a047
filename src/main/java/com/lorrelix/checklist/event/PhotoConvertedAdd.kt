/*
 * Event class with no fields; receivers react to its type alone.
 */
package com.lorrelix.checklist.event

class PhotoConvertedAdd
