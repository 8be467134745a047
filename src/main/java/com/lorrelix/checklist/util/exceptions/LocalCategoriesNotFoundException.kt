/*
 * Message-less Exception subclass; handlers recognise this case solely by its class.
 */
package com.lorrelix.checklist.util.exceptions

class LocalCategoriesNotFoundException : Exception()
