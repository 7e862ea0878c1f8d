// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react.bridge

interface NativeModule {
  /** The name that the JS side reaches this module by. */
  fun getName(): String
}
