package com.belverex.app.beta

import android.content.Intent
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ExpoModulesHost
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  @Test
  fun reactHostRegistersEveryModuleUnderItsName() {
    val host = ExpoTestSupport.application.reactNativeHost
    @Suppress("UNCHECKED_CAST")
    val packages = ReactNativeHost::class.java.getDeclaredMethod("getPackages")
      .apply { isAccessible = true }.invoke(host) as List<ReactPackage>
    val context = ExpoTestSupport.reactContext()
    val modules = packages.flatMap { it.createNativeModules(context) }
    assertEquals(
      setOf("ExpoModules", "BelveRexFontScaling", "AdvertisingExternal"),
      modules.map { it.name }.toSet(),
    )
    assertEquals(
      setOf("BelveRexPreloadPolicy", "BelveRexPreparedTabs", "BelveRexTabIcon", "BelveRexReferralInstall"),
      modules.filterIsInstance<ExpoModulesHost>().single().appContext.moduleNames.toSet(),
    )
  }

  /** The launch itself stops in Hermes' JNI (ReactHost creation); what runs before and around it is checked. */
  @Test
  fun mainActivityWrapsTheDefaultDelegateAndHandlesIntentsAndBack() {
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity = controller.get()
    val wrapper = activity.reactActivityDelegate as ReactActivityDelegateWrapper
    assertTrue(wrapper.isNewArchitectureEnabled)
    assertTrue(wrapper.delegate is DefaultReactActivityDelegate)
    assertEquals("main", wrapper.delegate.mainComponentName)
    val fabric = ReactActivityDelegate::class.java.getDeclaredMethod("isFabricEnabled").apply { isAccessible = true }
    assertEquals(true, fabric.invoke(wrapper.delegate))

    runCatching { controller.create() }
    assertSame(activity, SplashScreenManager.activity)
    val intent = Intent(Intent.ACTION_VIEW)
    // React's delegate has no ReactDelegate without a finished launch, so it throws after setIntent.
    runCatching { activity.onNewIntent(intent) }
    assertSame(intent, activity.intent)

    activity.invokeDefaultOnBackPressed()
    assertTrue(activity.isFinishing)
    assertFalse(shadowOf(activity).isTaskMovedToBack)
  }
}
