// Stand-in for React Native (not served for the JVM): only the members that this app calls.
package com.facebook.react;

import android.app.Application;
import java.util.ArrayList;

/** The autolinked packages: none are linked here. */
public class PackageList {
  public PackageList(Application application) {}

  public ArrayList<ReactPackage> getPackages() {
    // Always empty, unlike the list that autolinking generates for an app.
    return new ArrayList<>();
  }
}
