/*
 * Empty marker interface giving Category and CatalogItems one shared type.
 */
package com.lorrelix.checklist.core.model

interface CategoryAdapterModelUI
