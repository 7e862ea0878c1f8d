// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react

import com.facebook.react.bridge.ReactApplicationContext

interface ReactHost {
  /** Null until [start] has run. */
  val currentReactContext: ReactApplicationContext?

  fun start()
}
