/*
 * Holds the app's date and time patterns and the helpers that format, parse and shift epoch
 * milliseconds. Until init runs, the locale-dependent patterns are the dotted defaults below. The
 * getters read the private vars on every access, so init later changes what they return. Most
 * helpers route their pattern through systemTimeFormatPatternWrapper, which turns hour-minute
 * patterns into 12-hour ones when the device is not in 24-hour mode. Every call builds a new
 * SimpleDateFormat, so no formatter or its time zone is shared between calls.
 */
package com.lorrelix.checklist.core.utils

import android.content.Context
import android.content.res.Resources
import android.text.format.DateFormat
import androidx.core.os.ConfigurationCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import okhttp3.internal.UTC

@Suppress("MagicNumber")
object DateUtil {

    /**
     * Fixed patterns that ignore the locale; XXX prints an offset such as +03:00, while Z prints
     * +0300.
     */
    const val DATE_WITH_MILLIS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val DATE_WITHOUT_MILLIS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_WITH_TZ_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"
    const val DATE_ISO_WITH_TZ_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val DATE_WITH_MILLIS_TZ_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    /**
     * init never reassigns mmPattern or HHPattern, so these two keep their defaults.
     */
    val DATE_MM_PATTERN: String
        get() = "$mmPattern"
    val DATE_HH_PATTERN: String
        get() = "$HHPattern"
    const val MILLS_IN_HOUR = 3600000L // 1 hour in milliseconds
    const val MILLS_IN_MINUTE = 60000L // 1 minute in milliseconds

    // "dd" and "MM" fields of a date, in whatever locale-appropriate order and format:
    val DATE_MONTH_PATTERN: String
        get() = "$ddMMPattern"

    // "dd", "MM" and "yyyy" fields of a date, in whatever locale-appropriate order and format:
    val DATE_MONTH_FULLYEAR_PATTERN: String
        get() = "$ddMMyyyyPattern"

    // "dd", "MM" and "yy" fields of a date, in whatever locale-appropriate order and format:
    val DATE_MONTH_SHORTYEAR_PATTERN: String
        get() = "$ddMMyyPattern"

    // "HH" and "mm" fields of a time, in whatever locale-appropriate order and format:
    val HOURS_MINUTES_PATTERN: String
        get() = "$HHmmPattern"

    // "dd", "MM", "HH" and "mm" fields of a time and date, in whatever locale-appropriate order and format:
    val DATE_MONTH_HOURS_MINUTES_PATTERN: String
        get() = "$ddMMPattern $HHmmPattern"

    // "dd", "MM", "yyyy", "HH" and "mm" fields of a time and date, in whatever locale-appropriate order and format:
    val DATE_MONTH_YEAR_HOURS_MINUTES_PATTERN: String
        get() = "$ddMMyyyyPattern $HHmmPattern"

    /**
     * Fixed patterns that are not replaced by init.
     */
    const val SIMPLE_DATE_PATTERN = "dd-MM-yyyy"
    const val SIMPLE_DATE_YEAR_FIRST_PATTERN = "yyyy-MM-dd"

    /**
     * Defaults to 24-hour until init reads the device setting; it is set only by init.
     */
    var is24Format: Boolean = true
        private set

    /**
     * Used only as input to getBestDateTimePattern; formatting uses Locale.getDefault().
     */
    private var systemLocale: Locale = Locale.ENGLISH

    /**
     * Defaults used before init runs.
     */
    private var ddMMPattern: String = "dd.MM"
    private var ddMMyyyyPattern: String = "dd.MM.yyyy"
    private var ddMMyyPattern: String = "dd.MM.yy"
    private var HHmmPattern: String = "HH:mm"
    private var HHPattern: String = "HH"
    private var mmPattern: String = "mm"

    /**
     * Call before reading the pattern getters. It takes the first system-wide locale, falls back
     * to the app configuration's locale when that list is empty, and falls back to English after
     * that. Each skeleton names fields only; the returned pattern may reorder them and add the
     * locale's separators.
     */
    fun init(context: Context) {
        is24Format = DateFormat.is24HourFormat(context)
        val systemLocales = Resources.getSystem().configuration.let(ConfigurationCompat::getLocales)
        systemLocale = if (systemLocales.isEmpty) {
            context.resources.configuration.locale ?: Locale.ENGLISH
        } else {
            systemLocales[0] ?: Locale.ENGLISH
        }
        ddMMPattern = DateFormat.getBestDateTimePattern(systemLocale, "ddMM")
        ddMMyyyyPattern = DateFormat.getBestDateTimePattern(systemLocale, "yyyyMMdd")
        ddMMyyPattern = DateFormat.getBestDateTimePattern(systemLocale, "yyMMdd")
        HHmmPattern = DateFormat.getBestDateTimePattern(systemLocale, "HHmm")
    }

    /**
     * Example in 12-hour mode with HH:mm as the hour-minute pattern: "dd.MM HH:mm" becomes "dd.MM
     * hh:mm a". Every H in the pattern becomes h. A pattern that only holds "HH", without the full
     * hour-minute pattern, is returned unchanged.
     */
    @JvmStatic
    fun systemTimeFormatPatternWrapper(pattern: String) =
        if (!is24Format && pattern.contains(HOURS_MINUTES_PATTERN)) {
            (pattern + " a").replace("H", "h")
        } else {
            pattern
        }

    /**
     * Whole hours of the raw offset, without daylight saving; integer division truncates, so
     * +05:30 gives 19800000 / 3600000 = 5.
     */
    @JvmStatic
    val timeShift: Int
        get() = Calendar.getInstance().timeZone.rawOffset / MILLS_IN_HOUR.toInt()

    /**
     * Formats in the default zone and locale.
     */
    @JvmStatic
    fun getStringDateAndTime(date: Long) = SimpleDateFormat(
        systemTimeFormatPatternWrapper(DATE_MONTH_HOURS_MINUTES_PATTERN),
        Locale.getDefault()
    ).format(Date(date))

    @JvmStatic
    fun getStringDate(date: Long) = getStringDateWithoutTZ(date)

    /**
     * Formats the instant in the device's default zone with the wrapped pattern.
     */
    @JvmStatic
    fun getLocalTimeFromUTC(utcTime: Long, pattern: String): String {
        val format = SimpleDateFormat(systemTimeFormatPatternWrapper(pattern), Locale.getDefault())
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = Date(utcTime)
        return format.format(calendar.time)
    }

    /**
     * Uses the raw offset, so daylight saving is not included. Example for -03:30: -12600000 /
     * 3600000 = -3, giving 03; -210 % 60 = -30, giving 30; the result is "-03:30".
     */
    @JvmStatic
    val currentTimezoneOffset: String
        get() {
            val tz = Calendar.getInstance().timeZone
            val offsetMillis = tz.rawOffset
            val offsetHours: String = String.format(
                Locale.ENGLISH,
                "%02d:%02d",
                abs(offsetMillis / MILLS_IN_HOUR),
                abs(offsetMillis / MILLS_IN_MINUTE % 60)
            )
            return (if (offsetMillis >= 0) "+" else "-") + offsetHours
        }

    /**
     * "+05:30" gives 19800 and "-00:30" gives -1800, because the sign is applied after both parts
     * are added. Text without exactly one colon, such as "0530", returns null. Empty input throws
     * on offsetStr[0], and non-numeric parts throw NumberFormatException.
     */
    @JvmStatic
    fun getOffsetSeconds(offset: String): Int? {
        var offsetStr = offset
        var offsetSec = 0
        val sign = offsetStr[0]
        if (sign == '+' || sign == '-') {
            offsetStr = offsetStr.substring(1)
        }
        val offsetArr = offsetStr.split(":").toTypedArray()

        if (offsetArr.size == 2) {
            offsetSec = offsetArr[0].toInt() * 3600 + offsetArr[1].toInt() * 60

            if (sign == '-') {
                offsetSec *= -1
            }
        } else{
            return null
        }

        return offsetSec
    }

    /**
     * Formatting in UTC shows the stored millis as UTC wall-clock time, with no device-zone
     * conversion.
     */
    @JvmStatic
    fun getStringTimeWithoutTZConverting(date: Long, pattern: String): String {
        val dateFormat = SimpleDateFormat(systemTimeFormatPatternWrapper(pattern), Locale.getDefault())
        dateFormat.timeZone = UTC
        return dateFormat.format(Date(date))
    }

    /**
     * The getter returns a new formatter, so setting UTC here affects no other call.
     */
    @JvmStatic
    fun getStringDateWithoutTZConverting(date: Long): String {
        val dateFormat = dateFormatter
        dateFormat.timeZone = UTC
        return dateFormat.format(Date(date))
    }

    private val dateFormatter: SimpleDateFormat
        get() = SimpleDateFormat(DATE_MONTH_FULLYEAR_PATTERN, Locale.getDefault())

    @JvmStatic
    fun getStringDateWithoutTZ(date: Long): String =
        dateFormatter.format(Date(date))

    /**
     * The wrapper leaves this pattern unchanged unless it contains the hour-minute pattern.
     */
    private fun getLongDate(date: String?) =
        getLongDate(date, systemTimeFormatPatternWrapper(DATE_MONTH_FULLYEAR_PATTERN))

    /**
     * Returns 0 when the input is null (the elvis exits before parsing) or cannot be parsed.
     * Parsing uses the default zone, so a date-only pattern gives local midnight.
     */
    @JvmStatic
    fun getLongDate(date: String?, format: String): Long {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(systemTimeFormatPatternWrapper(format), Locale.getDefault())
        return try {
            calendar.time = dateFormat.parse(date ?: return 0)
            calendar.timeInMillis
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * getDate wraps the pattern again. After the first wrap no H is left, so the AM/PM marker is
     * added only once.
     */
    @JvmStatic
    fun getDateString(date: Long, pattern: String): String? =
        getDate(date, systemTimeFormatPatternWrapper(pattern))

    /**
     * A value of 0 counts as "no date" and gives null.
     */
    private fun getDate(date: Long, pattern: String): String? {
        if (date != 0L) {
            return SimpleDateFormat(systemTimeFormatPatternWrapper(pattern), Locale.getDefault()).format(Date(date))
        }
        return null
    }

    /**
     * @param dateString - date in the locale's day, month and full year pattern
     * @return - yyyy-MM-dd
     */
    @JvmStatic
    fun changeFormatDate(dateString: String?) =
        getDate(getLongDate(dateString), systemTimeFormatPatternWrapper(SIMPLE_DATE_YEAR_FIRST_PATTERN))

    /**
     * Expects yyyy-MM-dd text; gives null for null, empty or unparsable input.
     */
    @JvmStatic
    fun convertDateWithChangeFormat(dateText: String?): Date? {
        if (!dateText.isNullOrEmpty()) {
            val dateFormat =
                SimpleDateFormat(systemTimeFormatPatternWrapper(SIMPLE_DATE_YEAR_FIRST_PATTERN), Locale.getDefault())
            try {
                return dateFormat.parse(dateText)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Subtracts the raw offset only. In UTC+2 it returns the instant 7200000 ms earlier, whatever
     * daylight saving applies; getDateWithoutTZ uses the offset at that instant.
     */
    @JvmStatic
    fun getShiftedTime(date: Long) =
        date - Calendar.getInstance().timeZone.rawOffset

    /**
     * Subtracts the default zone's offset at that instant and then formats in the default zone.
     * English locale keeps ASCII digits and English AM/PM text. Null gives "".
     */
    @JvmStatic
    fun convertDateToISOWithoutTZ(date: Long?, pattern: String) =
        if (date != null) {
            SimpleDateFormat(systemTimeFormatPatternWrapper(pattern), Locale.ENGLISH).format(Date(
                date - Calendar.getInstance().timeZone.getOffset(date)))
        } else ""

    /**
     * Formats in the default zone; null gives "".
     */
    @JvmStatic
    fun convertDateToISO(date: Long?, pattern: String) =
        if (date != null) {
            SimpleDateFormat(systemTimeFormatPatternWrapper(pattern), Locale.ENGLISH).format(Date(date))
        } else ""

    /**
     * @return day and month in the locale's pattern
     */
    @JvmStatic
    fun getOnlyDayAndMonth(timeInMillis: Long?): String {
        val dateTime = Calendar.getInstance(TimeZone.getDefault())
        dateTime.timeInMillis = timeInMillis!!
        val formatter = SimpleDateFormat(DATE_MONTH_PATTERN, Locale.getDefault())
        formatter.calendar = dateTime
        return formatter.format(dateTime.time)
    }

    /**
     * getOffset(date) includes daylight saving in effect at that instant.
     */
    @JvmStatic
    fun getDateWithoutTZ(date: Long): Long {
        val tz = Calendar.getInstance().timeZone
        return date - tz.getOffset(date)
    }

    /**
     * The zone argument only creates the calendar; setMidnight switches it to UTC before zeroing
     * the fields, so the result is a UTC midnight.
     */
    @JvmStatic
    fun setTimeToMidnight(date: Long, timeZone: TimeZone?): Long {
        val calendar = Calendar.getInstance(timeZone)
        return setMidnight(calendar, date).timeInMillis
    }

    @JvmStatic
    fun setTimeToMidnight(date: Long): Long {
        val calendar = Calendar.getInstance()
        return setMidnight(calendar, date).timeInMillis
    }

    /**
     * Mutates and returns the given calendar, leaving it in UTC.
     */
    private fun setMidnight(calendar: Calendar, date: Long): Calendar {
        calendar.timeInMillis = date
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    /**
     * Same steps as setMidnight, ending at 23:59:59.999 in UTC; null throws.
     */
    @JvmStatic
    fun getEndOfDay(date: Long?): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date!!
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar.timeInMillis
    }

    /**
     * Mutates the caller's calendar in its own zone and returns that same instance.
     */
    @JvmStatic
    fun setCalendarToEndOfDay(calendar: Calendar): Calendar {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar
    }

    @JvmStatic
    fun convertDateToStringForBackend(date: Date?, format: String?): String =
        SimpleDateFormat(format, Locale.ENGLISH).format(date)

    /**
     * Uses the default locale, since no locale is passed.
     */
    @JvmStatic
    fun getDateByPattern(date: Long, pattern: String): String =
        SimpleDateFormat(systemTimeFormatPatternWrapper(pattern)).format(Date(date))

    /**
     * DateFormat.format accepts a Number as epoch millis, so the Long is formatted as a UTC
     * instant.
     */
    @JvmStatic
    fun getStringDateForRequest(date: Long?, format: String?): String {
        val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(date)
    }

    /**
     * Hours do not wrap at 24; 3725000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s, so
     * "01:02:05". Null throws.
     */
    @JvmStatic
    fun convertMillisToTime(millis: Long?): String =
        java.lang.String.format("%02d:%02d:%02d",
        TimeUnit.MILLISECONDS.toHours(millis!!),
        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(
            millis)),
        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
    )

    /**
     * Only minutes within the hour are shown: 3725 s gives 62 - 60 = 2 and 5, so "02:05".
     */
    @JvmStatic
    fun convertSecondsToVideoDuration(seconds: Int?): String {
        if (seconds != null) {
            return java.lang.String.format("%02d:%02d",
                TimeUnit.SECONDS.toMinutes(seconds.toLong()) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.SECONDS.toHours(seconds.toLong())),
                TimeUnit.SECONDS.toSeconds(seconds.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.SECONDS.toMinutes(seconds.toLong())
                )
            )
        } else {
            return "00:00"
        }
    }

    /**
     * Seconds with two decimals, e.g. 1234 ms gives "1.23".
     */
    @JvmStatic
    fun getDuration(start: Long, end: Long) =
        String.format(Locale.ENGLISH, "%.2f", (end - start) / 1000.0).replace(",", ".")

    /**
     * Formats day and month, then parses them back; with no year in the pattern, the parse lands
     * in 1970 at local midnight.
     */
    @JvmStatic
    fun getLongDatePattern(date: Long) =
        SimpleDateFormat(DATE_MONTH_PATTERN).parse(getOnlyDayAndMonth(date)).time

    /**
     * Formats the time of day in UTC, then parses it in the default zone, giving that clock time
     * on 1 January 1970 local time.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun getLongTimePattern(date: Long) =
        SimpleDateFormat(systemTimeFormatPatternWrapper(HOURS_MINUTES_PATTERN))
            .parse(getStringTimeWithoutTZConverting(date, HOURS_MINUTES_PATTERN)).time
}
