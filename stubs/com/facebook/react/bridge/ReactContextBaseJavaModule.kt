// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react.bridge

/**
 * The context is dropped; React Native keeps it for getReactApplicationContext.
 */
abstract class ReactContextBaseJavaModule(reactContext: ReactApplicationContext) : NativeModule
