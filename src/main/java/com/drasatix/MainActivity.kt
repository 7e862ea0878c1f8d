/*
 * Hosts the React Native root component "drasatix" and uses a delegate that enables Fabric when
 * the new-architecture flag is set.
 */
package com.drasatix

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate

class MainActivity : ReactActivity() {

  /**
   * Must equal the name under which the JavaScript side registers its root component.
   */
  override fun getMainComponentName(): String = "drasatix"

  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)
}
