/*
 * Lists survey question types and supplies a converter that stores a type as its name and a list
 * of uploaded files as a Gson JSON string, passing null through unchanged in both list directions.
 */
package com.lorrelix.checklist.core.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrelix.checklist.core.net.model.Survey
import java.lang.reflect.Type

enum class SurveyQuestionType {
    SELECT, MULTI_SELECT, NUMBER, DATE, DATE_TIME, FILE, REF, TEXT;

    class QuestionTypeConverter {
        fun toType(data: String): SurveyQuestionType {
            // Throws IllegalArgumentException for any string that is not an exact constant name.
            return valueOf(data)
        }

        fun fromType(type: SurveyQuestionType): String {
            return type.name
        }

        fun fromUrlHintList(countryLang: List<Survey.UploadedFile>?): String? {
            if (countryLang == null) {
                return null
            }
            val gson = Gson()
            // TypeToken keeps the generic element type so Gson treats each entry as an
            // UploadedFile.
            val type: Type = object : TypeToken<List<Survey.UploadedFile>>() {}.type
            return gson.toJson(countryLang, type)
        }

        fun toUrlHintList(countryLangString: String?): List<Survey.UploadedFile>? {
            if (countryLangString == null) {
                return null
            }
            val gson = Gson()
            val type: Type = object : TypeToken<List<Survey.UploadedFile>>() {}.type
            return gson.fromJson<List<Survey.UploadedFile>>(countryLangString, type)
        }
    }
}
