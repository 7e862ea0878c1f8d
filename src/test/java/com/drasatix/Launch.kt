/*
 * Drives the app end to end and prints what a user would see, asserting nothing. MainActivity
 * starts from a launcher intent, a DrasatixWidget is placed through the shadow AppWidgetManager,
 * and the optional JSON reaches WidgetDataModule only after placement. The widget's texts,
 * drawables and tap target are then read back and dumped to stdout.
 */
package com.drasatix

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.drasatix.widget.DrasatixWidget
import com.drasatix.widget.WidgetDataModule
import com.facebook.react.ReactApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app on Robolectric as a launcher would: `mvn -q test -Dtest=Launch`, with optional
 * `-DwidgetData='{...}'` pushed to the widget as the JS side would.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {

    @Test
    fun launch() {
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcherIntent).setup().get()
        // The first child of the content view is the root view that the delegate tagged with the
        // main component name.
        val component = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0).tag
        println("Started ${activity.javaClass.name}, showing component \"$component\"")

        val app = activity.application
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = shadowOf(manager).createWidget(DrasatixWidget::class.java, R.layout.widget_drasatix)
        println("Placed DrasatixWidget #$widgetId on the home screen")

        // An unset or empty property skips the push entirely, so the widget keeps whatever it
        // showed when placed.
        System.getProperty("widgetData")?.takeIf { it.isNotEmpty() }?.let { json ->
            val module = (app as ReactApplication).reactHost.currentReactContext!!
                .getNativeModule("WidgetDataModule") as WidgetDataModule
            module.setWidgetData(json)
            // Runs anything setWidgetData queued on the main looper, so the view read below
            // reflects the push.
            shadowOf(Looper.getMainLooper()).idle()
            println("JS pushed widget data: $json")
        }

        val view = shadowOf(manager).getViewFor(widgetId)
        fun text(id: Int) = view.requireViewById<TextView>(id).text
        // Drawables are reported by resource entry name, recovered from the resource id that the
        // shadow records.
        fun drawableName(resId: Int) = app.resources.getResourceEntryName(resId)
        val streak = view.requireViewById<TextView>(R.id.widget_streak)
        val mascot = view.requireViewById<ImageView>(R.id.widget_mascot)
        val root = view.requireViewById<View>(R.id.widget_root)
        println("Widget shows:")
        println("  days:       ${text(R.id.widget_days)}")
        println("  label:      ${text(R.id.widget_days_label)}")
        println("  streak:     " + if (streak.visibility == View.VISIBLE) streak.text else "(hidden)")
        println("  mood:       ${text(R.id.widget_mood)}")
        println("  mascot:     ${drawableName(shadowOf(mascot.drawable).createdFromResId)}")
        println("  background: ${drawableName(shadowOf(root.background).createdFromResId)}")

        // The click fires the root view's pending intent; the activity it starts carries the
        // chosen deep link as its data.
        root.performClick()
        val opened = shadowOf(app).nextStartedActivity
        println("Tap opens ${opened.component?.className} with ${opened.data}")
    }
}
