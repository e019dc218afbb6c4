/*
 * Checks FontScalingModule's sp scaling and glyph ink bounds. It runs them first against the
 * application's configuration and then against a resumed activity whose resources carry their own
 * font scale and density.
 */
package com.belverex.app.beta

import android.app.Activity
import android.content.res.Configuration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FontScalingTest {
  /**
   * textInkBounds builds its result with Arguments, which the mock answers with JavaOnlyMap.
   */
  private val arguments = mockArguments()
  private val context = ExpoTestSupport.reactContext(null)
  /**
   * Looked up afresh on each call, from new package instances on the same context.
   */
  private fun module() = context.module<FontScalingModule>("BelveRexFontScaling")

  @After
  fun tearDown() = arguments.close()

  private fun assertInk(top: Double, bottom: Double, text: String) {
    val ink = module().textInkBounds(text, "sans-serif", 400.0, false, 20.0)
    assertEquals(top, ink.getDouble("top"), 0.6)
    assertEquals(bottom, ink.getDouble("bottom"), 0.6)
  }

  @Test
  fun scaledSpFollowsTheUsersFontScale() {
    assertEquals(16.0, module().scaledSp(16.0), 1e-6)
    RuntimeEnvironment.setFontScale(0.85f)
    // At 0.85 the scale is linear: 16 × 0.85 = 13.6.
    assertEquals(13.6, module().scaledSp(16.0), 1e-4)
  }

  @Test
  fun textInkBoundsMeasuresTheGlyphsInDp() {
    assertInk(-15.0, 5.0, "Hg")
    assertInk(-11.0, 0.0, "x")
  }

  @Test
  fun bothFollowTheActivityInFront() {
    val app = RuntimeEnvironment.getApplication()
    // Font scale 2 and 320 dpi apply only through this activity, not the application.
    val config = Configuration(app.resources.configuration).apply { fontScale = 2f; densityDpi = 320 }
    val resources = app.createConfigurationContext(config).resources
    val activity = object : Activity() { override fun getResources() = resources }
    context.onHostResume(activity)
    // Android 14's nonlinear scale: 16 sp at 200% is 28 dp, not 32.
    assertEquals(28.0, module().scaledSp(16.0), 1e-4)
    // Drawn at twice the pixels and measured back in dp.
    assertInk(-15.0, 5.0, "Hg")
    // The module read this activity, the context's current one.
    assertEquals(activity, context.currentActivity)
  }
}
