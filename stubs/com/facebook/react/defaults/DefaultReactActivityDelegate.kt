// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

class DefaultReactActivityDelegate(
    activity: ReactActivity,
    mainComponentName: String,
    val fabricEnabled: Boolean
) : ReactActivityDelegate(activity, mainComponentName)
