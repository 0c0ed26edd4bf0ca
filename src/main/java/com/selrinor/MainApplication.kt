/*
 * Builds the app-wide React host from autolinked packages plus SmsPackage, and loads React Native
 * at process start.
 */
package com.selrinor

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.defaults.DefaultReactHost

class MainApplication : Application(), ReactApplication {

  /**
   * Built once, on first access, then reused for the process lifetime.
   */
  override val reactHost: ReactHost by lazy {
    val packages = PackageList(this).packages
    // Add our custom SMS native module package.
    packages.add(SmsPackage())

    DefaultReactHost.getDefaultReactHost(
        context = applicationContext,
        packageList = packages,
    )
  }

  override fun onCreate() {
    super.onCreate()
    // Runs after super.onCreate so base Application setup finishes first.
    loadReactNative(this)
  }
}
