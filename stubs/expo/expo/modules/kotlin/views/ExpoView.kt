// Stand-in for Expo's modules core: ExpoView and the View(Class) { Prop(name) { view, value -> } } definition.
package expo.modules.kotlin.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.functions.convert
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class ExpoView(context: Context, val appContext: AppContext) : FrameLayout(context)

class ViewDefinitionBuilder<T : View>(val type: KClass<T>) {
  val props = linkedMapOf<String, Pair<KType, (T, Any?) -> Unit>>()

  @Suppress("FunctionName", "UNCHECKED_CAST")
  inline fun <reified P> Prop(name: String, noinline body: (T, P) -> Unit) {
    props[name] = typeOf<P>() to { view, value -> body(view, value as P) }
  }

  /** Builds the view the way Expo does: its (Context, AppContext) constructor. */
  fun create(context: Context, appContext: AppContext): T =
    type.java.getConstructor(Context::class.java, AppContext::class.java).newInstance(context, appContext)

  @Suppress("UNCHECKED_CAST")
  fun set(view: View, name: String, value: Any?) {
    val (propType, setter) = requireNotNull(props[name]) { "No prop $name on ${type.simpleName}" }
    setter(view as T, convert(value, propType))
  }
}
