/*
 * Checks the startup wiring: MainActivity runs under MainApplication, and its root view carries
 * the tag "drasatix" set from the main component name. The host that the activity's delegate
 * started has registered a WidgetDataModule under that name, so currentReactContext is non-null
 * here.
 */
package com.drasatix

import android.view.ViewGroup
import com.drasatix.widget.WidgetDataModule
import com.facebook.react.ReactApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun `launched MainActivity shows the root component and its host registers WidgetDataModule`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(activity.application is MainApplication)
        assertEquals("drasatix", activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0).tag)
        val reactContext = (activity.application as ReactApplication).reactHost.currentReactContext!!
        assertTrue(reactContext.getNativeModule("WidgetDataModule") is WidgetDataModule)
    }
}
