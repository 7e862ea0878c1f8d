// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext

object DefaultReactHost {
  /**
   * Returns a new host on every call, unlike React Native, which keeps and reuses one.
   */
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
      object : ReactHost {
        override var currentReactContext: ReactApplicationContext? = null

        /** Makes the one context and registers every package's native modules by name. */
        override fun start() {
          if (currentReactContext != null) return
          val reactContext = ReactApplicationContext(context)
          for (reactPackage in packageList) {
            for (module in reactPackage.createNativeModules(reactContext)) {
              reactContext.nativeModules[module.getName()] = module
            }
          }
          currentReactContext = reactContext
        }
      }
}
