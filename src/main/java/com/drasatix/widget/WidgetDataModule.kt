/*
 * Lets JavaScript push a widget snapshot. setWidgetData stores the string in the preferences entry
 * that DrasatixWidget reads, then broadcasts an update to every placed widget so they redraw at
 * once. The string is stored without validation; if it does not parse, DrasatixWidget shows its
 * empty state.
 */
package com.drasatix.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class WidgetDataModule(private val reactContext: ReactApplicationContext)
    : ReactContextBaseJavaModule(reactContext) {

    companion object {
        /**
         * Must match the private constants in DrasatixWidget, which reads this same entry.
         */
        const val PREFS_NAME = "drasatix_widget_prefs"
        const val PREFS_KEY = "widget_data"
    }

    /**
     * JavaScript finds the module under this name.
     */
    override fun getName() = "WidgetDataModule"

    @ReactMethod
    fun setWidgetData(jsonString: String) {
        // apply changes the in-memory preferences at once and writes to disk later, so the redraw
        // triggered below already sees the new value in this process.
        reactContext
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(PREFS_KEY, jsonString)
            .apply()

        // Trigger update all widget instances
        val manager = AppWidgetManager.getInstance(reactContext)
        val widgetIds = manager.getAppWidgetIds(
            ComponentName(reactContext, DrasatixWidget::class.java)
        )
        // With no widgets placed, only the store happens; a widget placed later reads the value on
        // its first update.
        if (widgetIds.isNotEmpty()) {
            val intent = Intent(reactContext, DrasatixWidget::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
            }
            reactContext.sendBroadcast(intent)
        }
    }
}
