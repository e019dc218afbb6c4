// Stand-in for Expo's SplashScreenManager: registers the activity whose launch shows the splash screen.
package expo.modules.splashscreen

import android.app.Activity
import java.lang.ref.WeakReference

object SplashScreenManager {
  private var registered = WeakReference<Activity>(null)

  /** The activity last registered, while it lives. */
  val activity: Activity? get() = registered.get()

  fun registerOnActivity(activity: Activity) {
    registered = WeakReference(activity)
  }
}
