/*
 * Gathers top-level Kotlin helpers for the UI layer. They turn SearchView and EditText text
 * changes into LiveData, convert density units, enable or dim views, build styled spans, map
 * errors and user levels to display strings, and run fragment transactions on the activity's
 * fragment manager. No helper keeps state between calls. Many have a plain-function or
 * getter-style twin whose @JvmName gives it its own JVM name, so it can sit beside an extension
 * with the same JVM signature.
 */
package com.lorrelix.checklist.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.manualTasks.TaskTypeE
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Each read of this property builds a fresh LiveData and installs a new listener.
 * setOnQueryTextListener replaces the previous one, so only the most recently obtained LiveData
 * keeps receiving text. Submitting is consumed without emitting.
 */
val SearchView.queryLiveData: LiveData<String>
    get() {
        val data = MutableLiveData<String>()
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(text: String): Boolean {
                data.value = text
                return true
            }

            override fun onQueryTextSubmit(s: String): Boolean = true
        })
        return data
    }

/**
 * Without the JvmName, this function and the property getter would both compile to
 * getQueryLiveData on a SearchView receiver and clash.
 */
@JvmName("queryLiveDataOf")
fun SearchView.getQueryLiveData(): LiveData<String> = queryLiveData

@JvmName("queryLiveDataOfView")
fun getQueryLiveData(searchView: SearchView): LiveData<String> = searchView.queryLiveData

/**
 * Unlike the SearchView form, addTextChangedListener adds rather than replaces. Every read
 * attaches another watcher, and every returned LiveData keeps updating. Only afterTextChanged
 * emits, and it emits the whole current text.
 */
val EditText.queryLiveData: LiveData<String>
    get() {
        val data = MutableLiveData<String>()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                data.value = s.toString()
            }

        })
        return data
    }

/**
 * Converts using the system density. At density 2.0, 48.dp is 24 and 24.px is 48. The Int forms
 * truncate toward zero, so at density 1.5, 5.px is 7.
 */
val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.dp: Float get() = (this / Resources.getSystem().displayMetrics.density)

val Float.px: Float get() = (this * Resources.getSystem().displayMetrics.density)

// The getter forms that callers also use: getDp(32), getPx(12), getPx(1f), 8.getPx(), 8f.getPx().
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("pxOf")
fun getPx(value: Int): Int = value.px

@JvmName("pxOf")
fun getPx(value: Float): Float = value.px

/**
 * The JvmName keeps this from clashing with the getter of the px property, which also compiles to
 * getPx taking an Int.
 */
@JvmName("pxOfReceiver")
fun Int.getPx(): Int = px

@JvmName("pxOfReceiver")
fun Float.getPx(): Float = px

fun View.enable() {
    isEnabled = true
    alpha = 1.0f
}

/**
 * Disabled views are dimmed to half opacity, and enable restores full opacity, overwriting any
 * alpha set elsewhere.
 */
fun View.disable() {
    isEnabled = false
    alpha = 0.5f
}

/**
 * Colors the first case-insensitive match of selectText in the accent color. For "Milk" and "IL",
 * the span covers 1 to 3. With no selectText or no match, both bounds become 0, which gives an
 * empty span at the start.
 */
fun String.accentHighlight(context: Context, selectText: String? = null): SpannableString {
    var indexSubstringStart = if (selectText.isNullOrEmpty())
        -1
    else
        indexOf(selectText, ignoreCase = true)
    val indexSubstringEnd = if (selectText.isNullOrEmpty() || indexSubstringStart == -1) {
        indexSubstringStart = 0
        0
    } else
        indexSubstringStart + selectText.length
    val span = SpannableString(this)
    span.setSpan(
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.wrs_color_accent
            )
        ),
        indexSubstringStart,
        indexSubstringEnd,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return span
}

/**
 * An unknown host maps to the network message, any HTTP error response to the server message, and
 * every other throwable to the loading error.
 */
fun Throwable.getMessageUI(context: Context): String {
    return context.getString(
        when (this) {
            is UnknownHostException -> {
                R.string.network_error_msg
            }
            is HttpException -> {
                R.string.message_common_server_error
            }
            else -> {
                R.string.survey_data_loading_error
            }
        }
    )
}

/**
 * Every fragment helper does nothing when the fragment has no activity. Here tag names the added
 * fragment, while the back-stack entry stays unnamed.
 */
fun Fragment.addFragment(
    @IdRes fragmentId: Int = R.id.nest,
    fragment: Fragment,
    tag: String? = null
) {
    activity?.supportFragmentManager?.beginTransaction()?.add(fragmentId, fragment, tag)
        ?.addToBackStack(null)
        ?.commit()
}

/**
 * Unlike addFragment, tag here names the back-stack entry, not the fragment.
 */
fun Fragment.replaceFragment(
    @IdRes fragmentId: Int = R.id.nest,
    fragment: Fragment, tag: String? = null
) {
    activity?.supportFragmentManager?.beginTransaction()?.replace(fragmentId, fragment)
        ?.addToBackStack(tag)
        ?.commit()
}

// These go to the nest container, for callers that hand only the new fragment (by position or as
// newFragment).
@JvmName("replaceFragmentInNest")
fun Fragment.replaceFragment(newFragment: Fragment, tag: String? = null) =
    replaceFragment(fragment = newFragment, tag = tag)

@JvmName("addFragmentInNest")
fun Fragment.addFragment(newFragment: Fragment, tag: String? = null) = addFragment(fragment = newFragment, tag = tag)

@JvmName("replaceFragmentWithoutBackStackInNest")
fun Fragment.replaceFragmentWithoutBackStack(newFragment: Fragment) = replaceFragmentWithoutBackStack(fragment = newFragment)

/**
 * No back-stack entry is added, so back navigation does not return to the replaced fragment.
 */
fun Fragment.replaceFragmentWithoutBackStack(
    @IdRes fragmentId: Int = R.id.nest,
    fragment: Fragment
) {
    val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
    fragmentTransaction?.replace(fragmentId, fragment)
    fragmentTransaction?.commit()
}

/**
 * Returns the singular level name. USER_ON_YOURSELF and any other value fall to the unknown
 * string, whereas getTitle gives USER_ON_YOURSELF the users word.
 */
fun UserLevel.getTextUI(localizationManager: LocalizationManager): String {
    return when (this) {
        UserLevel.COMPANY -> localizationManager.getString(R.string.level_company)
        UserLevel.DIVISION -> localizationManager.getString(R.string.level_division)
        UserLevel.REGION -> localizationManager.getString(R.string.level_region)
        UserLevel.SHOP -> localizationManager.getString(R.string.level_shop)
        UserLevel.USER -> localizationManager.getString(R.string.word_user)
        else -> localizationManager.getString(R.string.unknown)
    }
}

/**
 * Posting defers the scroll until after pending layout work. The target y is (view.top +
 * view.bottom - this.bottom) / 2: a top of 400, a bottom of 600 and a scroll-view bottom of 600
 * give 200.
 */
fun ScrollView.focusOnView(view: View) =
    post { smoothScrollTo(0, (view.top + view.bottom - this.bottom) / 2) }

/**
 * Delivers the result by calling the target's onActivityResult directly, always with RESULT_OK and
 * the stored request code. When there is no target, nothing happens.
 */
fun Fragment.sendDataToTargetFragment(data: Intent) {
    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
}

// The same, with the fragment handed in: sendDataToTargetFragment(target = this, dataIntent = data).
@JvmName("sendDataToTargetFragmentOf")
fun sendDataToTargetFragment(target: Fragment, dataIntent: Intent) = target.sendDataToTargetFragment(dataIntent)

/**
 * FileOutputStream creates or truncates the file. use closes only the output stream, so this input
 * stream stays open for the caller.
 */
fun InputStream.copyToFile(file: File) {
    FileOutputStream(file).use { this.copyTo(it) }
}

/**
 * Compares the unwrapped width of the whole text with the measured view width, so the answer
 * depends on a measure pass. Before one has run, measuredWidth is 0 and any text, even empty,
 * counts as ellipsized.
 */
fun TextView.isEllipsize(): Boolean {
    val textLength = paint.measureText(text.toString())
    return textLength >= measuredWidth
}

// The forms with the receiver handed in, as some callers write them.
@JvmName("messageUIOf")
fun getMessageUI(throwable: Throwable, context: Context): String = throwable.getMessageUI(context)

@JvmName("textUIOf")
fun getTextUI(level: UserLevel, localizationManager: LocalizationManager): String = level.getTextUI(localizationManager)

@JvmName("titleOf")
fun getTitle(level: UserLevel, localizationManager: LocalizationManager): String = level.getTitle(localizationManager)

/**
 * Puts the label first with one space: "5".withLabel("Qty:") gives "Qty: 5".
 */
fun String.withLabel(label: String) = "$label $this"
fun RecyclerView.addDivider(
    @DrawableRes dividerResId: Int = R.drawable.bg_divider_inset,
    orientation: Int = LinearLayout.VERTICAL
) {
    // If the drawable cannot be loaded, the decoration keeps its default divider.
    val divider = DividerItemDecoration(context, orientation)
    ContextCompat.getDrawable(context, dividerResId)?.let {
        divider.setDrawable(it)
    }
    addItemDecoration(divider)
}

/**
 * Returns plural group names for titles, unlike getTextUI. COMPANY stays singular, and
 * USER_ON_YOURSELF shares the users word with USER.
 */
fun UserLevel.getTitle(localizationManager: LocalizationManager): String {
    return when(this) {
        UserLevel.COMPANY -> localizationManager.getString(R.string.level_company)
        UserLevel.DIVISION -> localizationManager.getString(R.string.word_divisions)
        UserLevel.REGION -> localizationManager.getString(R.string.word_regions)
        UserLevel.SHOP -> localizationManager.getString(R.string.word_shops)
        UserLevel.USER -> localizationManager.getString(R.string.word_users)
        UserLevel.USER_ON_YOURSELF -> localizationManager.getString(R.string.word_users)
        else -> localizationManager.getString(R.string.unknown)
    }
}

fun String.getWithUnderline(): SpannableString {
        val spannableString = SpannableString(this)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        return spannableString
    }

// Joins the items as ", a, b, c," so that each item is enclosed in commas
fun List<Any>?.getAsSqlSearch(): String? {
        // A null or empty list gives null rather than an empty string. Items use toString, so [3,
        // 7] becomes ", 3, 7,".
        return if (!isNullOrEmpty()) {
            this.joinToString(prefix = ", ", postfix = ",")
        } else {
            null
        }
    }

/**
 * ROUTED, PHOTO_REPORT and SURVEY each get their own title, and every other task type shares the
 * common tag title.
 */
fun TaskTypeE.getTitleResId(): Int {
        return when (this) {
            TaskTypeE.ROUTED -> R.string.tasks_by_checklist
            TaskTypeE.PHOTO_REPORT -> R.string.photoreports
            TaskTypeE.SURVEY -> R.string.tag_type_survey
            else -> R.string.tag_type_common
        }
    }
