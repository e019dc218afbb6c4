package com.belverex.app.beta

import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FontScalingTest {
  private fun module() =
    FontScalingPackage().createNativeModules(BridgeReactContext(RuntimeEnvironment.getApplication()))
      .single() as FontScalingModule

  @Test
  fun scaledSpFollowsTheUsersFontScale() {
    assertEquals(16.0, module().scaledSp(16.0), 1e-6)
    RuntimeEnvironment.setFontScale(0.85f)
    assertEquals(13.6, module().scaledSp(16.0), 1e-4)
  }
}
