// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
  internal val nativeModules = mutableMapOf<String, NativeModule>()

  fun getNativeModule(name: String): NativeModule? = nativeModules[name]
}
