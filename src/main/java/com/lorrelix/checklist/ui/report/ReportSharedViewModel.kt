/*
 * Holds six lists of Int–String pairs, each exposed read-only as LiveData; each setter replaces
 * one whole list and notifies observers, and reset empties all six.
 */
package com.lorrelix.checklist.ui.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReportSharedViewModel : ViewModel() {

    /**
     * Until setShops or reset runs, this holds no value, so observers get nothing; the other five
     * lists start the same way.
     */
    private val _shops = MutableLiveData<List<Pair<Int, String>>>()
    val shops: LiveData<List<Pair<Int, String>>> = _shops

    private val _auditors = MutableLiveData<List<Pair<Int, String>>>()
    val auditors: LiveData<List<Pair<Int, String>>> = _auditors

    private val _divisions = MutableLiveData<List<Pair<Int, String>>>()
    val divisions: LiveData<List<Pair<Int, String>>> = _divisions

    private val _regions = MutableLiveData<List<Pair<Int, String>>>()
    val regions: LiveData<List<Pair<Int, String>>> = _regions

    private val _businessDirs = MutableLiveData<List<Pair<Int, String>>>()
    val businessDirs: LiveData<List<Pair<Int, String>>> = _businessDirs

    private val _templates = MutableLiveData<List<Pair<Int, String>>>()
    val templates: LiveData<List<Pair<Int, String>>> = _templates

    /**
     * Assigns through value, which LiveData allows only on the main thread; the same holds for
     * every setter here and for reset.
     */
    fun setAuditors(auditors: List<Pair<Int, String>>) {
        _auditors.value = auditors
    }

    fun setDivisions(divisions: List<Pair<Int, String>>) {
        _divisions.value = divisions
    }

    fun setRegions(regions: List<Pair<Int, String>>) {
        _regions.value = regions
    }

    fun setBusinessDirs(businessDirs: List<Pair<Int, String>>) {
        _businessDirs.value = businessDirs
    }

    fun setTemplates(templates: List<Pair<Int, String>>) {
        _templates.value = templates
    }

    fun setShops(shops: List<Pair<Int, String>>) {
        _shops.value = shops
    }

    /**
     * Stores empty lists rather than null, so each active observer receives an update with an
     * empty list, one per list.
     */
    fun reset() {
        _auditors.value = emptyList()
        _divisions.value = emptyList()
        _regions.value = emptyList()
        _businessDirs.value = emptyList()
        _templates.value = emptyList()
        _shops.value = emptyList()
    }

}
