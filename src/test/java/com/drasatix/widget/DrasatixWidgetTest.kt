/*
 * Pins down how DrasatixWidget renders the JSON that JS hands to WidgetDataModule: day count and
 * label, streak row, mood row, mascot, background and tap deep link. Tests push data through the
 * module registered on the app's host, place widgets through the shadow AppWidgetManager and read
 * views by id. Data pushed before any widget exists is kept and shown by widgets placed later.
 * shown() relies on this by pushing first and then placing a fresh widget, so each view reflects
 * only the latest push.
 */
package com.drasatix.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drasatix.MainActivity
import com.drasatix.R
import com.facebook.react.ReactApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrasatixWidgetTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    /** Hands the JSON to the module that the running host registered, as the JS side does. */
    private fun pushFromJs(json: String) {
        // No activity is launched in these tests, so the host is started here. start() returns
        // early once a context exists, so repeated pushes reach the same module instance.
        val host = (app as ReactApplication).reactHost.apply { start() }
        (host.currentReactContext!!.getNativeModule("WidgetDataModule") as WidgetDataModule).setWidgetData(json)
        // Lets work queued on the main looper finish, so already placed widgets show the push
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call places one more widget with a new id; views returned earlier are not reread.
     */
    private fun placeWidget(): View =
        shadowOf(manager).getViewFor(shadowOf(manager).createWidget(DrasatixWidget::class.java, R.layout.widget_drasatix))

    private fun shown(json: String): View {
        pushFromJs(json)
        return placeWidget()
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun View.mascot() =
        app.resources.getResourceEntryName(shadowOf(requireViewById<ImageView>(R.id.widget_mascot).drawable).createdFromResId)

    private fun View.background() =
        app.resources.getResourceEntryName(shadowOf(requireViewById<View>(R.id.widget_root).background).createdFromResId)

    /**
     * Also asserts that every tap starts MainActivity; the returned data is the deep link picked
     * from the widget's state.
     */
    private fun View.tapOpens(): Uri? {
        requireViewById<View>(R.id.widget_root).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        return opened.data
    }

    @Test
    fun `setWidgetData refreshes a placed widget`() {
        val widget = placeWidget()
        // An en dash for days marks the empty state shown before any data arrives.
        assertEquals("–", widget.text(R.id.widget_days))

        pushFromJs("""{"days":12,"customTitle":"ngày thiền"}""")

        assertEquals("12", widget.text(R.id.widget_days))
        assertEquals("ngày thiền", widget.text(R.id.widget_days_label))
    }

    @Test
    fun `with no widget placed the data is only stored and a widget placed later shows it`() {
        pushFromJs("""{"days":7}""")

        // With nothing placed, no update broadcast goes out, yet the days value is stored and
        // appears once a widget is placed.
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE })
        assertEquals("7", placeWidget().text(R.id.widget_days))
    }

    @Test
    fun `background follows the theme key`() {
        assertEquals("widget_bg_zengreen", shown("""{"themeKey":"zengreen"}""").background())
        assertEquals("widget_bg_twilight", shown("""{"themeKey":"twilight"}""").background())
        // A theme key with no matching background falls back to the default widget_background.
        assertEquals("widget_background", shown("""{"themeKey":"ocean"}""").background())
    }

    @Test
    fun `mascot drawable by name, else the round launcher icon`() {
        assertEquals("mochi_rose_sad", shown("""{"mascot":"mochi_rose","expression":"sad"}""").mascot())
        // The drawable name joins mascot and expression, as in mochi_rose plus sad giving
        // mochi_rose_sad. dragon_happy has no drawable, so the round launcher icon is used.
        assertEquals("ic_launcher_round", shown("""{"mascot":"dragon","expression":"happy"}""").mascot())
    }

    @Test
    fun `streak row shown above zero, else gone`() {
        val withStreak = shown("""{"streak":4}""").requireViewById<TextView>(R.id.widget_streak)
        assertEquals(View.VISIBLE, withStreak.visibility)
        // The count, 4 here, is embedded in a fixed phrase after a fire emoji.
        assertEquals("🔥 4 ngày liên tiếp", withStreak.text.toString())
        assertEquals(View.GONE, shown("""{"streak":0}""").requireViewById<View>(R.id.widget_streak).visibility)
    }

    @Test
    fun `mood row for stale, checked-in today, checked-in earlier and not yet checked-in data`() {
        // updatedAt is in epoch seconds, hence the division by 1000.
        val now = System.currentTimeMillis() / 1000L
        // 7 × 24 × 3600 = 604800 seconds. Data this old counts as stale even with checkedInToday
        // true.
        val sevenDaysAgo = now - 7 * 24 * 3600
        assertEquals("Mở app để cập nhật →",
            shown("""{"checkedInToday":true,"updatedAt":$sevenDaysAgo}""").text(R.id.widget_mood))
        assertEquals("🤩 Vui",
            shown("""{"checkedInToday":true,"updatedAt":$now,"moodEmoji":"🤩","moodLabel":"Vui"}""").text(R.id.widget_mood))
        assertEquals("Check-in hôm nay →", shown("""{"checkedInToday":false,"updatedAt":$now}""").text(R.id.widget_mood))

        // Checked in on an earlier day, a minute short of stale: today's check-in is still due.
        val checkedInEarlier = shown("""{"checkedInToday":true,"updatedAt":${sevenDaysAgo + 60}}""")
        assertEquals("Check-in hôm nay →", checkedInEarlier.text(R.id.widget_mood))
        // The same due check-in state also routes the tap to the check-in link.
        assertEquals(Uri.parse("drasatix://checkin"), checkedInEarlier.tapOpens())
    }

    @Test
    fun `missing keys take their defaults`() {
        // "{}" parses, so unlike the empty state it shows defaults: 0 days, the default label,
        // mochi_normal and widget_background.
        val widget = shown("{}")

        assertEquals("0", widget.text(R.id.widget_days))
        assertEquals("ngày me-time", widget.text(R.id.widget_days_label))
        assertEquals("mochi_normal", widget.mascot())
        assertEquals("widget_background", widget.background())
        // With no updatedAt the data is not treated as stale. checkedInToday alone then gives the
        // default mood emoji and label.
        assertEquals("😌 Chill", shown("""{"checkedInToday":true}""").text(R.id.widget_mood))
    }

    @Test
    fun `empty state for no data and for JSON that does not parse`() {
        // Text that does not parse renders exactly like a widget that never got data, not like the
        // defaults of "{}".
        for (widget in listOf(placeWidget(), shown("not json"))) {
            assertEquals("–", widget.text(R.id.widget_days))
            assertEquals("Mở app để bắt đầu →", widget.text(R.id.widget_mood))
            assertEquals("ic_launcher_round", widget.mascot())
            assertEquals(View.GONE, widget.requireViewById<View>(R.id.widget_streak).visibility)
            assertEquals(Uri.parse("drasatix://home"), widget.tapOpens())
        }
    }

    @Test
    fun `tap opens check-in or home, each under its own request code`() {
        assertEquals(Uri.parse("drasatix://checkin"), shown("""{"checkedInToday":false}""").tapOpens())
        assertEquals(Uri.parse("drasatix://home"), shown("""{"checkedInToday":true}""").tapOpens())

        // FLAG_NO_CREATE only returns a PendingIntent that already exists, so a non-null result
        // proves the widget registered this request code with this intent.
        fun pendingFor(requestCode: Int, deepLink: String) = PendingIntent.getActivity(app, requestCode,
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setClass(app, MainActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        assertNotNull(pendingFor(202, "drasatix://checkin"))
        assertNotNull(pendingFor(201, "drasatix://home"))
        // Null shows that request code 201 is tied to the home link only, while the check-in link
        // lives under 202.
        assertNull(pendingFor(201, "drasatix://checkin"))
    }
}
