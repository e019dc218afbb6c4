/*
 * Prints, rather than asserts, what the app's modules report when called as JS would: the React
 * Native and Expo module names, one sp conversion, one synchronous Expo function and one Expo
 * constant. It fails only when a lookup or call throws.
 */
package com.belverex.app.beta

import expo.modules.ExpoModulesHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host's part (README: `mvn -q test -Dtest=HostExample`): the app's modules called as JS would. */
@RunWith(RobolectricTestRunner::class)
class HostExample {
  @Test
  fun run() {
    val modules = ExpoTestSupport.nativeModules(ExpoTestSupport.reactContext())
    val expo = modules.filterIsInstance<ExpoModulesHost>().single().appContext
    println("React Native modules: " + modules.filter { it !is ExpoModulesHost }.map { it.name })
    println("Expo modules: " + expo.moduleNames)
    val fontScaling = modules.single { it.name == "BelveRexFontScaling" } as FontScalingModule
    println("BelveRexFontScaling.scaledSp(16) = " + fontScaling.scaledSp(16.0))
    println("BelveRexPreloadPolicy.getState() = " + expo.callFunction("BelveRexPreloadPolicy", "getState"))
    println("BelveRexTabIcon.supported = " + expo.constants("BelveRexTabIcon")["supported"])
  }
}
