/*
 * Provides time conversions and formatting for program times, most of which take epoch seconds.
 * The SimpleDateFormat fields are built once, when the object is first used, with the locale of
 * the config's defaultLanguage. The Joda formatters use the default locale and time zone.
 * formatRange combines toUtcMillis, isNowBetween, isWithinNextWeek and the formatters to render a
 * start and end pair.
 */
package app.util

import android.content.Context
import android.text.format.DateUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import tv.cybedex.tucano.TucanoApplication

object DateHelper {

    val weekdayFormat = SimpleDateFormat("EEEE", LocaleHelper.toLocale(TucanoApplication.getInstance().getConfig()?.environment?.defaultLanguage))

    val dayMonthFormat = SimpleDateFormat("dd MMMM", LocaleHelper.toLocale(TucanoApplication.getInstance().getConfig()?.environment?.defaultLanguage))

    private val dayMonthYearFormat = SimpleDateFormat("dd MMMM yyyy", LocaleHelper.toLocale(TucanoApplication.getInstance().getConfig()?.environment?.defaultLanguage))

    val timeFormat = DateTimeFormat.forPattern("HH:mm")

    private val weekdayTimeFormat = DateTimeFormat.forPattern("EEEE HH:mm")

    private val shortDateTimeFormat = DateTimeFormat.forPattern("dd MMM HH:mm")

    val fullDateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * Both bounds are inclusive and are compared against the current epoch milliseconds.
     */
    fun isNowBetween(beginDateTime: Long, endDateTime: Long): Boolean {
        val now = DateTime().millis

        return (beginDateTime <= now && now <= endDateTime)
    }

    /**
     * Null and out-of-range field indices are skipped. Each remaining field is cleared and then
     * set to 0, for example MINUTE and SECOND, turning 10:42:17 into 10:00:00.
     */
    fun clearCalendarFields(date: Date, vararg fields: Int?): Date {
        val calendar = Calendar.getInstance()

        calendar.time = date

        fields.filterNotNull()
            .filter { it in 0 until Calendar.FIELD_COUNT }
            .map {
                calendar.clear(it)
                calendar[it] = 0
            }

        return calendar.time
    }

    /**
     * The multiplication is done in Long, so any Int input gives a correct result.
     */
    fun secondsToMillis(seconds: Int): Long {
        return seconds.toLong() * 1000
    }

    fun minutesToSeconds(minutes: Int): Int {
        // Converts minutes to seconds, for example 90 becomes 5400.
        return minutes * 60
    }

    fun millisToSeconds(millis: Int): Int {
        // Integer division drops the remainder, for example 1999 becomes 1.
        return millis / 1000
    }

    fun toUtcMillis(`when`: Long): Long {
        // The input is in epoch seconds. Epoch milliseconds don't depend on the zone, so the
        // result is when times 1000, for example 1700000000 becomes 1700000000000.
        return DateTime(`when` * 1000, DateTimeZone.UTC).millis
    }

    /**
     * Returns midnight of the same day in the device's default time zone.
     */
    fun truncateToDay(date: Date): Date {
        val calendar = Calendar.getInstance()

        calendar.time = date
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0

        return calendar.time
    }

    fun formatDateTime2(context: Context, `when`: Long): String {
        // Prints only the time, on a 24-hour clock, for an epoch-milliseconds value.
        return DateUtils.formatDateTime(context, `when`, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_24HOUR)
    }

    /**
     * The inputs are in epoch seconds. A programme that is live shows start and end times, one
     * starting before next Monday shows weekday and time, and any other shows day, short month and
     * time.
     */
    fun formatRange(context: Context, startDateTime: Long, endDateTime: Long): String {
        val startDateTimeUTC = DateHelper.toUtcMillis(startDateTime)
        val endDateTimeUTC = DateHelper.toUtcMillis(endDateTime)

        return when {
            DateHelper.isNowBetween(startDateTimeUTC, endDateTimeUTC) -> {
                "${DateHelper.formatDateTime2(context, startDateTimeUTC)} - ${DateHelper.formatDateTime2(context, endDateTimeUTC)}"
            }
            DateHelper.isWithinNextWeek(startDateTime) -> {
                DateHelper.weekdayTimeFormat.print(startDateTimeUTC)
            }
            else -> {
                DateHelper.shortDateTimeFormat.print(startDateTimeUTC)
            }
        }
    }

    // Show hours and minutes (ex.: 1:25)
    // period : value in minutes
    fun formatDuration(period: Int, h: String, mn: String): String {
        val hours = period / 60
        val minutes = period % 60

        return when {
            hours != 0 -> {
                "${hours}$h${(if (minutes == 0) {
                    ""
                } else if (minutes >= 10) {
                    "$minutes$mn"
                } else {
                    ("0$minutes$mn")
                })}"
            }
            else -> {
                period.toString() + mn
            }
        }
    }

    /**
     * The boundary is the Monday of the current week plus 7 days at 00:00, so the time, given in
     * seconds, must lie after now and before next Monday.
     */
    fun isWithinNextWeek(time: Long): Boolean {
        val endOfweek = Calendar.getInstance()

        endOfweek.firstDayOfWeek = Calendar.MONDAY
        endOfweek[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        endOfweek.add(Calendar.DATE, 7)
        endOfweek[Calendar.HOUR_OF_DAY] = 0 // 00:00
        endOfweek[Calendar.MINUTE] = 0 // 00:00

        return toUtcMillis(time) < endOfweek.timeInMillis && toUtcMillis(time) > Date().time
    }
}
