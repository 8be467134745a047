/*
 * Loads one kind of report filter option list from the REST API and turns it into ParamChooserView
 * items that hold an id and a display label. Results come back as LiveData of Resource: first
 * loading, then either success with the mapped list or error with the exception text and no data.
 * The liveData block runs once the returned LiveData gets an active observer.
 */
package com.lorrelix.checklist.ui.reportParamChooser

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.model.ParamChooserView
import com.lorrelix.checklist.ui.reportParamChooser.ParamChooserFragment.Type
import com.lorrelix.checklist.util.Resource

class ParamChooserInteractor(private val api: IRestApi) {
    /**
     * Each call builds a new LiveData and so starts a new request; ParamChooserViewModel calls
     * this again on every refresh.
     */
    fun getData(type: Type): LiveData<Resource<List<ParamChooserView>>> {
        return liveData {
            emit(Resource.loading(null))
            try {
                // The when covers every Type, so adding a Type value needs a new branch here.
                val list = when (type) {
                    // Missing name parts are left empty in the label
                    Type.AUDITOR -> api.getAuditorsParamReport().map {
                        // Example: firstName "Ann", lastName null, login "ann" gives
                        // "Ann  (ann)".
                        ParamChooserView(it.id, "${it.firstName ?: ""} ${it.lastName ?: ""} (${it.login ?: ""})".trim())
                    }
                    Type.DIVISION -> api.getDivisionsParamReport().map {
                        ParamChooserView(it.id, it.name)
                    }
                    Type.REGION -> api.getRegionsParamReport().map {
                        ParamChooserView(it.id, it.name)
                    }
                    Type.BUSINESS_DIRECTIONS -> api.getBusinessDirsParamReport().map {
                        ParamChooserView(it.id, it.name)
                    }
                    Type.TEMPLATE -> api.getTemplatesParamReport().map {
                        ParamChooserView(it.id, it.name)
                    }
                }
                emit(Resource.success(list))
            } catch (error: Exception) {
                error.printStackTrace()
                emit(Resource.error(error.toString(), null))
            }
        }
    }
}
