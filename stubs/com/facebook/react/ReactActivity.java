// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {

  protected String getMainComponentName() {
    return null;
  }

  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // React Native builds this delegate once, in the constructor.
    createReactActivityDelegate().onCreate(savedInstanceState);
  }
}
