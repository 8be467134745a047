/*
 * Converts between repository language records and UI rows in both directions. mapToUI marks
 * entries equal to the selected record. mapToLanguageInfo rebuilds a record by finding the
 * AvailableLocale whose code and country match the UI row.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.core.repository.LanguageRepository.Companion.AvailableLocale
import com.lorrelix.checklist.core.repository.LanguageRepository.LanguageInfo
import com.lorrelix.checklist.ui.languages.LanguageUI

object LanguageMapper {
	fun mapToUI(locales: List<LanguageInfo>, selected: LanguageInfo): List<LanguageUI> {
		val uiList: MutableList<LanguageUI> = ArrayList()
		for (languageInfo in locales) {
			// The selected flag uses ==, so every entry equal to selected is marked, not only the
			// first one.
			uiList.add(
			    LanguageUI(
			        languageInfo.locale.code,
			        languageInfo.locale.country,
			        languageInfo.nativeName,
			        languageInfo.name,
			        languageInfo.iconId,
				(languageInfo == selected)
			)
            )
		}
		return uiList
	}
	
	fun mapToLanguageInfo(languageUI: LanguageUI): LanguageInfo {
		// first throws NoSuchElementException when no AvailableLocale matches both the code and
		// the country.
		val locale = AvailableLocale.values()
			.first{(it.code == languageUI.code) && (it.country == languageUI.country)}
		return LanguageInfo(
		    locale,
		    languageUI.nativeName,
		    languageUI.name,
		    languageUI.icon
		)
	}
}
