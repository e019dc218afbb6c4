// Stand-in for Expo's ReactActivityDelegateWrapper: forwards the activity's calls to the wrapped delegate.
package expo.modules

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactDelegate
import com.facebook.react.modules.core.PermissionListener

/**
 * Forwards each activity callback and getter straight to the wrapped delegate, and reaches its
 * protected getReactDelegate, isFabricEnabled and loadApp by reflection; unlike Expo's wrapper,
 * this stub notifies no lifecycle listeners from Expo packages.
 */
class ReactActivityDelegateWrapper(
  activity: ReactActivity,
  val isNewArchitectureEnabled: Boolean,
  val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, delegate.mainComponentName) {
  /** The wrapped delegate's own protected members (its React delegate, fabric flag, app loading). */
  private fun hidden(name: String, vararg args: Any?): Any? =
    ReactActivityDelegate::class.java.declaredMethods.single { it.name == name && it.parameterCount == args.size }
      .apply { isAccessible = true }.invoke(delegate, *args)

  override fun getReactDelegate() = hidden("getReactDelegate") as ReactDelegate?
  override fun isFabricEnabled() = hidden("isFabricEnabled") as Boolean
  override fun loadApp(appKey: String?) { hidden("loadApp", appKey) }
  override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)
  override fun onResume() = delegate.onResume()
  override fun onPause() = delegate.onPause()
  override fun onDestroy() = delegate.onDestroy()
  override fun onUserLeaveHint() = delegate.onUserLeaveHint()
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = delegate.onActivityResult(requestCode, resultCode, data)
  override fun onKeyDown(keyCode: Int, event: KeyEvent) = delegate.onKeyDown(keyCode, event)
  override fun onKeyUp(keyCode: Int, event: KeyEvent) = delegate.onKeyUp(keyCode, event)
  override fun onKeyLongPress(keyCode: Int, event: KeyEvent) = delegate.onKeyLongPress(keyCode, event)
  override fun onBackPressed() = delegate.onBackPressed()
  override fun onNewIntent(intent: Intent?) = delegate.onNewIntent(intent)
  override fun onWindowFocusChanged(hasFocus: Boolean) = delegate.onWindowFocusChanged(hasFocus)
  override fun onConfigurationChanged(newConfig: Configuration) = delegate.onConfigurationChanged(newConfig)
  override fun requestPermissions(permissions: Array<out String>, requestCode: Int, listener: PermissionListener?) =
    delegate.requestPermissions(permissions, requestCode, listener)
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
    delegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
  override fun getReactHost() = delegate.reactHost
  override fun getReactInstanceManager() = delegate.reactInstanceManager
  override fun getCurrentReactContext() = delegate.currentReactContext
}
