// Stand-in for Expo's modules core: Module and the ModuleDefinition DSL the modules are written in.
package expo.modules.kotlin.modules

import android.view.View
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.functions.AsyncFunctionBuilder
import expo.modules.kotlin.functions.AsyncFunctionComponent
import expo.modules.kotlin.functions.BaseFunction
import expo.modules.kotlin.functions.SyncFunction
import expo.modules.kotlin.views.ViewDefinitionBuilder
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

/**
 * In this stub, Function takes lambdas of no or one parameter and AsyncFunction lambdas of none,
 * one, two or six; Expo's modules core accepts up to eight parameters for both.
 */
abstract class Module {
  lateinit var appContext: AppContext
    internal set

  abstract fun definition(): ModuleDefinitionData

  fun sendEvent(name: String, body: Map<String, Any?> = emptyMap()) = appContext.emit(this, name, body)

  // Functions with parameters. As members of the builder's outer receiver they rank below the
  // builder's own no-parameter forms, so `Function(name) { … }` without an arrow takes no arguments.
  @Suppress("FunctionName", "UNCHECKED_CAST")
  inline fun <reified P0, R> ModuleDefinitionBuilder.Function(name: String, noinline body: (P0) -> R) =
    add(SyncFunction(name, listOf(typeOf<P0>())) { body(it[0] as P0) })

  @Suppress("FunctionName", "UNCHECKED_CAST")
  inline fun <reified P0, R> ModuleDefinitionBuilder.AsyncFunction(name: String, noinline body: (P0) -> R) =
    add(AsyncFunctionComponent(name, listOf(typeOf<P0>())) { body(it[0] as P0) })

  @Suppress("FunctionName", "UNCHECKED_CAST")
  inline fun <reified P0, reified P1, R> ModuleDefinitionBuilder.AsyncFunction(name: String, noinline body: (P0, P1) -> R) =
    add(AsyncFunctionComponent(name, listOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) })

  @Suppress("FunctionName", "UNCHECKED_CAST")
  inline fun <reified P0, reified P1, reified P2, reified P3, reified P4, reified P5, R> ModuleDefinitionBuilder.AsyncFunction(
    name: String,
    noinline body: (P0, P1, P2, P3, P4, P5) -> R,
  ) = add(
    AsyncFunctionComponent(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>(), typeOf<P5>())) {
      body(it[0] as P0, it[1] as P1, it[2] as P2, it[3] as P3, it[4] as P4, it[5] as P5)
    },
  )
}

class ModuleDefinitionData(
  val name: String,
  val constants: Map<String, () -> Any?>,
  val events: List<String>,
  val functions: Map<String, BaseFunction>,
  val view: ViewDefinitionBuilder<*>?,
  val hooks: Map<String, List<() -> Unit>>,
)

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit) = ModuleDefinitionBuilder().apply(block).build()

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionBuilder {
  private var name: String? = null
  private val constants = linkedMapOf<String, () -> Any?>()
  private val events = mutableListOf<String>()
  val functions = linkedMapOf<String, BaseFunction>()
  private var view: ViewDefinitionBuilder<*>? = null
  private val hooks = mutableMapOf<String, MutableList<() -> Unit>>()

  fun build() = ModuleDefinitionData(requireNotNull(name) { "Name() missing" }, constants, events, functions, view, hooks)

  fun Name(name: String) { this.name = name }
  fun Constant(name: String, value: () -> Any?) { constants[name] = value }
  fun Events(vararg names: String) { events += names }

  fun hook(kind: String, body: () -> Unit) { hooks.getOrPut(kind) { mutableListOf() } += body }
  fun OnCreate(body: () -> Unit) = hook(AppContext.CREATE, body)
  fun OnDestroy(body: () -> Unit) = hook(AppContext.DESTROY, body)
  fun OnStartObserving(body: () -> Unit) = hook(AppContext.START_OBSERVING, body)
  fun OnStopObserving(body: () -> Unit) = hook(AppContext.STOP_OBSERVING, body)
  fun OnActivityEntersForeground(body: () -> Unit) = hook(AppContext.FOREGROUND, body)
  fun OnActivityEntersBackground(body: () -> Unit) = hook(AppContext.BACKGROUND, body)
  fun OnActivityDestroys(body: () -> Unit) = hook(AppContext.ACTIVITY_DESTROYS, body)

  fun <F : BaseFunction> add(function: F) = function.also { functions[it.name] = it }

  inline fun <R> Function(name: String, noinline body: () -> R) = add(SyncFunction(name, emptyList()) { body() })

  fun AsyncFunction(name: String) = AsyncFunctionBuilder(this, name)

  inline fun <R> AsyncFunction(name: String, noinline body: () -> R) = add(AsyncFunctionComponent(name, emptyList()) { body() })

  fun <T : View> View(type: KClass<T>, block: ViewDefinitionBuilder<T>.() -> Unit) {
    view = ViewDefinitionBuilder(type).apply(block)
  }
}
