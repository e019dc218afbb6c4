/*
 * Names the Expo module classes that MainApplication passes to ExpoModulesPackage, which then
 * registers each module under its own name in the Expo host.
 */
package com.belverex.app.beta

import expo.modules.foregroundlocation.ForegroundLocationModule
import expo.modules.hanzirecognition.HanziRecognitionModule
import expo.modules.kotlin.modules.Module
import expo.modules.preloadpolicy.PreloadPolicyModule
import expo.modules.preloadpolicy.PreparedTabsModule
import expo.modules.preloadpolicy.TabIconModule
import expo.modules.referralinstall.ReferralInstallModule

/**
 * The Expo modules the app links; ExpoModulesPackage creates one of each per React context.
 */
object ExpoModulesPackageList {
  /**
   * These are class objects, not instances. AppStartTest expects the host's names to be exactly
   * these six modules.
   */
  val modules: List<Class<out Module>> = listOf(
    ForegroundLocationModule::class.java,
    PreloadPolicyModule::class.java,
    PreparedTabsModule::class.java,
    TabIconModule::class.java,
    ReferralInstallModule::class.java,
    HanziRecognitionModule::class.java,
  )
}
