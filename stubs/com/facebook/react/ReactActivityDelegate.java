// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactActivityDelegate {
  private final Activity activity;
  private final String mainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  /** Starts the application's host and shows a plain root view tagged with the component. */
  public void onCreate(Bundle savedInstanceState) {
    ((ReactApplication) activity.getApplication()).getReactHost().start();
    // No JavaScript renders here; React Native mounts the component into its own root view.
    FrameLayout rootView = new FrameLayout(activity);
    rootView.setTag(mainComponentName);
    activity.setContentView(rootView);
  }
}
