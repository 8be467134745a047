/*
 * Saves templates with their categories by blocking the calling thread until the suspend
 * interactor call finishes; any exception is caught and dropped, so save returns normally either
 * way.
 */
package com.lorrelix.checklist.net

import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.repository.TemplateInteractor

import kotlinx.coroutines.runBlocking

class TemplateSync(private val templateInteractor: TemplateInteractor)
{
    fun save(templates: List<Template>)
    {
        runBlocking {
            try
            {
                templateInteractor.saveTemplatesWithCategories(templates)
            }
            catch (e: Exception)
            {

            }
        }
    }
}
