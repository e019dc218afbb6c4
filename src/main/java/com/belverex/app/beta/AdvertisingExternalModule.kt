/*
 * Opens an HTTPS link in another app, such as a browser, through one promise-based call from
 * JavaScript. The URL is checked first. A browsable VIEW intent is then matched against installed
 * activities, and it is started from the foreground activity only if both checks pass. Each failed
 * step rejects with its own code and stops there.
 */
package com.belverex.app.beta

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

internal class AdvertisingExternalModule(private val context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {
  override fun getName() = "AdvertisingExternal"

  @ReactMethod
  fun openHttps(url: String, promise: Promise) {
    try {
      val uri = Uri.parse(url)
      if (uri.scheme != "https" || uri.host.isNullOrBlank() || !uri.userInfo.isNullOrEmpty()) {
        promise.reject("INVALID_ADVERTISING_URL", "An HTTPS advertising URL is required")
        return
      }
      val intent = Intent(Intent.ACTION_VIEW, uri)
        .addCategory(Intent.CATEGORY_BROWSABLE)
      if (context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).none {
          it.activityInfo.enabled && it.activityInfo.applicationInfo.enabled
        }) {
        promise.reject("NO_HTTPS_HANDLER", "No available application can open the advertising URL")
        return
      }
      val activity = context.currentActivity
      if (activity == null) {
        promise.reject("NO_CURRENT_ACTIVITY", "No foreground activity can open the advertising URL")
        return
      }
      activity.startActivity(intent)
      // The promise resolves once the start request returns, not when the link has loaded.
      promise.resolve(null)
    } catch (error: Exception) {
      promise.reject("ADVERTISING_OPEN_FAILED", "The advertising URL could not be opened", error)
    }
  }
}
