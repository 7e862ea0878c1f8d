// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react

import android.content.Context
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

object ReactNativeApplicationEntryPoint {
  /** No native libraries load on the JVM; this turns the new architecture on. */
  fun loadReactNative(context: Context) {
    DefaultNewArchitectureEntryPoint.fabricEnabled = true
  }
}
