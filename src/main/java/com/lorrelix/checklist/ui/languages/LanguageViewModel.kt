/*
 * Loads the selectable languages once, when the view model is created, and publishes them through
 * languages after mapping them for display against the current language. Selecting a language
 * stores it as the current one, logs the choice and then raises a one-shot event so the screen can
 * apply the new locale.
 */
package com.lorrelix.checklist.ui.languages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.core.repository.LanguageRepository
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.mappers.LanguageMapper

import kotlinx.coroutines.launch

class LanguageViewModel(private val languageRepository: LanguageRepository) : ViewModel() {

    private val _languages = MutableLiveData<List<LanguageUI>>()
    val languages: LiveData<List<LanguageUI>> = _languages

    private val _changeLocaleEvent = MutableLiveData<Event<Unit>>()
    val changeLocaleEvent: LiveData<Event<Unit>> = _changeLocaleEvent

    init {
        viewModelScope.launch {
            val languages =
                if (languageRepository.currentLanguage.locale == LanguageRepository.Companion.AvailableLocale.AR) {
                    languageRepository.languages.filter { it.locale != LanguageRepository.Companion.AvailableLocale.IW } // Hebrew is hidden from the list while Arabic is selected
                } else {
                    languageRepository.languages
                }
            // The list is built only in init, so it stays as it was at creation even after
            // selectLocale changes the current language.
            _languages.postValue(LanguageMapper.mapToUI(languages, languageRepository.currentLanguage))
        }
    }

    fun selectLocale(languageUI: LanguageUI) {
        // The language is stored before the event fires, so anything reacting to the event reads
        // the new language.
        languageRepository.currentLanguage = LanguageMapper.mapToLanguageInfo(languageUI)
        Analytics.log(Analytics.Event.settings_language_click, mapOf(Analytics.Attribute.language to languageUI.nativeName))
        // setValue must run on the main thread, so selectLocale must be called from it.
        _changeLocaleEvent.value = Unit.toEvent()
    }
}
