package com.belverex.app.beta

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests
import com.facebook.soloader.SoLoader

/**
 * MainApplication as Robolectric starts it (robolectric.properties): React's own JVM hooks stand in
 * for its native libraries before MainApplication.onCreate loads them.
 */
class TestMainApplication : MainApplication() {
  override fun onCreate() {
    SoLoader.setInTestMode()
    ReactNativeFeatureFlagsForTests.setUp()
    super.onCreate()
  }
}
