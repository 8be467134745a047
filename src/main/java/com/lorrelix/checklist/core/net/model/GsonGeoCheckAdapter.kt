/*
 * Gson adapter that writes a GeoCheck as its text property rather than its constant name, and
 * reads strings back through GeoCheck.valueOfText.
 */
package com.lorrelix.checklist.core.net.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class GsonGeoCheckAdapter : TypeAdapter<GeoCheck>() {
    override fun write(out: JsonWriter?, value: GeoCheck?) {
        value?.text?.also { out?.value(it) }
    }

    override fun read(`in`: JsonReader?): GeoCheck? = `in`?.run { GeoCheck.valueOfText(nextString()) }
}
