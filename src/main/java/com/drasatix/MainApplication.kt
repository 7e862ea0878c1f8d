/*
 * Builds the React host lazily from the autolinked package list plus WidgetDataPackage, and loads
 * React Native's native code when the app is created.
 */
package com.drasatix

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.drasatix.widget.WidgetDataPackage

class MainApplication : Application(), ReactApplication {

  override val reactHost: ReactHost by lazy {
    val packages = PackageList(this).packages
    // Without this add, JavaScript calls to WidgetDataModule find no native module.
    packages.add(WidgetDataPackage())
    getDefaultReactHost(
        context = applicationContext,
        packageList = packages
    )
  }

  override fun onCreate() {
    super.onCreate()
    loadReactNative(this)
  }
}
