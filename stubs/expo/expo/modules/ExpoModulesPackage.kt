// Stand-in for Expo's modules core: the ReactPackage through which React's host gets the Expo modules.
package expo.modules

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.uimanager.ViewManager
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.Module

class ExpoModulesPackage(private val modules: List<Class<out Module>>) : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(ExpoModulesHost(reactContext, AppContext(reactContext, modules)))

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}

/** The one native module React holds for Expo; invalidating it destroys the modules. */
class ExpoModulesHost(reactContext: ReactApplicationContext, val appContext: AppContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "ExpoModules"

  override fun invalidate() {
    appContext.destroy()
    super.invalidate()
  }
}
