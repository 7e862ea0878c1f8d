// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react.uimanager

abstract class ViewManager<T, C>
