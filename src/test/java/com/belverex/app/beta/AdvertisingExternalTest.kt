/*
 * Tests AdvertisingExternalModule.openHttps with Robolectric's package manager and a foreground
 * activity. A URL is opened only when it is plain https, an activity handles https VIEW intents
 * and one is resumed. Each result is read from the promise and from the next intent the activity
 * started.
 */
package com.belverex.app.beta

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvertisingExternalTest {
  /**
   * Starts with no activity, so each test resumes one when it needs it.
   */
  private val context = ExpoTestSupport.reactContext(null)
  private val module = context.module<AdvertisingExternalModule>("AdvertisingExternal")
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

  /**
   * Registers a browser for default, browsable https VIEW intents; without it a call rejects with
   * NO_HTTPS_HANDLER.
   */
  private fun installBrowser() {
    val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
    shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
      addActivityIfNotPresent(browser)
      addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("https")
      })
    }
  }

  /**
   * Returns the first settlement, waiting at most five seconds.
   */
  private fun open(url: String) = Recorded().also { module.openHttps(url, it.promise) }.next()

  @Test
  fun openHttpsStartsTheBrowserFromTheForegroundActivity() {
    installBrowser()
    context.onHostResume(activity)
    assertEquals("resolve" to null, open("https://ads.example.org/landing?c=1"))
    val started = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, started.action)
    assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    assertEquals(Uri.parse("https://ads.example.org/landing?c=1"), started.data)
  }

  @Test
  fun onlyPlainHttpsUrlsAreOpened() {
    installBrowser()
    context.onHostResume(activity)
    // Refused here: the http scheme, an https URL with no host, and one carrying user info.
    for (url in listOf("http://ads.example.org/", "https:///landing", "https://user:pw@ads.example.org/")) {
      assertEquals(url, "reject" to "INVALID_ADVERTISING_URL", open(url))
    }
    assertNull(shadowOf(activity).nextStartedActivity)
  }

  @Test
  fun needsABrowserAndAnActivityInFront() {
    context.onHostResume(activity)
    assertEquals("reject" to "NO_HTTPS_HANDLER", open("https://ads.example.org/"))
    installBrowser()
    // A browser now exists but no activity does, so only the activity check fails.
    context.onHostDestroy()
    assertEquals("reject" to "NO_CURRENT_ACTIVITY", open("https://ads.example.org/"))
    assertNull(shadowOf(activity).nextStartedActivity)
  }
}
