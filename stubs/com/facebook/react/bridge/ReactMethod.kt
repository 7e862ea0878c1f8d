// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react.bridge

/** Marks a method that the JS side may call. */
@Target(AnnotationTarget.FUNCTION)
annotation class ReactMethod
