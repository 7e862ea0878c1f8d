/*
 * Draws the home-screen widget from a JSON snapshot that WidgetDataModule writes to shared
 * preferences. onUpdate calls updateWidget for each widget id. updateWidget reads the stored
 * string and fills a RemoteViews through renderWithData, or through renderEmpty when the entry is
 * missing or fails, then pushes it to the manager. Both render paths set the background, mascot,
 * texts, colors and tap intent, so each update rebuilds the whole widget. The tap opens
 * MainActivity with a deep link chosen by whether today's check-in is recorded.
 */
package com.drasatix.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.RemoteViews
import com.drasatix.MainActivity
import com.drasatix.R
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DrasatixWidget : AppWidgetProvider() {

    companion object {
        /**
         * Same names as WidgetDataModule's public constants; if only one side changes, the widget
         * finds nothing and shows its empty state.
         */
        private const val PREFS_NAME = "drasatix_widget_prefs"
        private const val PREFS_KEY = "widget_data"

        fun updateWidget(context: Context, manager: AppWidgetManager, widgetId: Int) {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val jsonStr = prefs.getString(PREFS_KEY, null)
            val views = RemoteViews(context.packageName, R.layout.widget_drasatix)

            if (jsonStr != null) {
                // Any exception from parsing or from renderWithData falls back to renderEmpty, so
                // bad data still yields a full placeholder view.
                try {
                    val data = JSONObject(jsonStr)
                    renderWithData(context, views, data)
                } catch (e: Exception) {
                    renderEmpty(context, views)
                }
            } else {
                renderEmpty(context, views)
            }

            // Without this call the views built above are never shown; it replaces the widget's
            // previous views.
            manager.updateAppWidget(widgetId, views)
        }

        /**
         * Each missing key takes its opt default, so partial JSON still renders; e.g. {"days":3}
         * shows 3, the default title, the mochi_normal mascot and the check-in prompt.
         */
        private fun renderWithData(context: Context, views: RemoteViews, data: JSONObject) {
            val days = data.optInt("days", 0)
            val streak = data.optInt("streak", 0)
            val mascot = data.optString("mascot", "mochi")
            val expression = data.optString("expression", "normal")
            val moodEmoji = data.optString("moodEmoji", "😌")
            val moodLabel = data.optString("moodLabel", "Chill")
            // Seconds since the epoch, as the TimeUnit.SECONDS conversions below assume; 0 means
            // unknown.
            val updatedAt = data.optLong("updatedAt", 0L)
            // checkedInToday holds for the local day it was pushed on; pushed on an earlier day, it
            // no longer means today. With updatedAt unknown (0) the flag is taken as it is.
            val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
            // Both dates are formatted in the device's default time zone, so the day ends at local
            // midnight; Locale.US keeps the digit strings comparable.
            val checkedInToday = data.optBoolean("checkedInToday", false) && (updatedAt == 0L ||
                dayFormat.format(Date(TimeUnit.SECONDS.toMillis(updatedAt))) == dayFormat.format(Date()))
            val themeKey = data.optString("themeKey", "sunrise")
            val customTitle = data.optString("customTitle", "ngày me-time")

            // Background theo theme
            val bgRes = when (themeKey) {
                "zengreen" -> R.drawable.widget_bg_zengreen
                "twilight" -> R.drawable.widget_bg_twilight
                else -> R.drawable.widget_background
            }
            // RemoteViews invokes setBackgroundResource by name on the root view when the widget
            // is applied.
            views.setInt(R.id.widget_root, "setBackgroundResource", bgRes)

            // Mascot image
            val drawableName = "${mascot}_$expression"
            // Looks up a drawable such as mochi_normal by name at runtime; a name with no match
            // returns 0, which selects the launcher icon.
            val resId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
            views.setImageViewResource(R.id.widget_mascot, if (resId != 0) resId else R.mipmap.ic_launcher_round)

            // Số ngày
            views.setTextViewText(R.id.widget_days, "$days")
            views.setTextColor(R.id.widget_days, COLOR_PRIMARY)

            // Custom title
            views.setTextViewText(R.id.widget_days_label, customTitle)
            views.setTextColor(R.id.widget_days_label, COLOR_DIM)

            // Streak
            if (streak > 0) {
                views.setTextViewText(R.id.widget_streak, "🔥 $streak ngày liên tiếp")
                views.setTextColor(R.id.widget_streak, COLOR_PRIMARY)
                views.setViewVisibility(R.id.widget_streak, android.view.View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.widget_streak, android.view.View.GONE)
            }

            // Mood row: hiển thị nội dung + CTA nếu chưa check-in hoặc data cũ
            val now = System.currentTimeMillis() / 1000L
            // E.g. updatedAt 8 days ago gives 192 hours, which is stale; updatedAt 0 is never
            // stale, and a future updatedAt gives negative hours, which is also not stale.
            val isDataStale = updatedAt > 0 && TimeUnit.SECONDS.toHours(now - updatedAt) >= 168L // 7 ngày

            // Staleness is tested first and changes only the text; color, text size and tap target
            // depend on checkedInToday alone.
            val moodText = when {
                isDataStale -> "Mở app để cập nhật →"
                checkedInToday -> "$moodEmoji $moodLabel"
                else -> "Check-in hôm nay →"
            }
            val moodColor = when {
                checkedInToday -> COLOR_SECONDARY
                else -> COLOR_CTA
            }
            views.setTextViewText(R.id.widget_mood, moodText)
            views.setTextColor(R.id.widget_mood, moodColor)
            // 12sp for the mood label, 13sp for prompts, matching the 13sp that renderEmpty uses.
            views.setTextViewTextSize(R.id.widget_mood, android.util.TypedValue.COMPLEX_UNIT_SP, if (checkedInToday) 12f else 13f)
            views.setViewVisibility(R.id.widget_mood, android.view.View.VISIBLE)

            // Tap: chưa check-in hôm nay → deep link thẳng check-in; còn lại → Home
            val deepLink = if (!checkedInToday) "drasatix://checkin" else "drasatix://home"
            setTapIntent(context, views, deepLink)
        }

        /**
         * Placeholder for missing or unreadable data: fixed texts, default background and icon,
         * streak hidden, and a tap that opens home.
         */
        private fun renderEmpty(context: Context, views: RemoteViews) {
            // Background mặc định
            views.setInt(R.id.widget_root, "setBackgroundResource", R.drawable.widget_background)

            views.setImageViewResource(R.id.widget_mascot, R.mipmap.ic_launcher_round)
            views.setTextViewText(R.id.widget_days, "–")
            views.setTextViewText(R.id.widget_days_label, "ngày me-time")
            views.setTextViewText(R.id.widget_mood, "Mở app để bắt đầu →")
            views.setTextColor(R.id.widget_days, COLOR_PRIMARY)
            views.setTextColor(R.id.widget_days_label, COLOR_DIM)
            views.setTextColor(R.id.widget_mood, COLOR_CTA)
            views.setTextViewTextSize(R.id.widget_mood, android.util.TypedValue.COMPLEX_UNIT_SP, 13f)
            views.setViewVisibility(R.id.widget_streak, android.view.View.GONE)

            setTapIntent(context, views, "drasatix://home")
        }

        /**
         * One request code per target; the two links also differ in URI, so each gets its own
         * PendingIntent.
         */
        private const val RC_DEEP_LINK_HOME = 201
        private const val RC_DEEP_LINK_CHECKIN = 202

        private fun setTapIntent(context: Context, views: RemoteViews, deepLink: String) {
            // Any link other than the checkin one uses the home request code.
            val requestCode = if (deepLink == "drasatix://checkin") RC_DEEP_LINK_CHECKIN else RC_DEEP_LINK_HOME
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                // An explicit class sends the view intent straight to MainActivity without
                // resolving intent filters.
                setClass(context, MainActivity::class.java)
                // NEW_TASK allows the launch from outside an activity; CLEAR_TOP closes any
                // activities above an existing MainActivity in its task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val pendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
        }

        private val COLOR_PRIMARY = Color.WHITE
        /**
         * Alpha values 178 and 140 out of 255 make secondary and dim text about 70% and 55% opaque
         * white.
         */
        private val COLOR_SECONDARY = Color.argb(178, 255, 255, 255)
        private val COLOR_DIM = Color.argb(140, 255, 255, 255)
        private val COLOR_CTA = Color.WHITE
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Runs on the system's schedule and on the broadcast that WidgetDataModule sends; every id
        // is redrawn from the same stored snapshot.
        for (id in appWidgetIds) {
            updateWidget(context, appWidgetManager, id)
        }
    }
}
