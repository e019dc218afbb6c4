// Stand-in for Expo's modules core: AppContext holds the modules of one React context, dispatches
// calls by module and function name, delivers events and drives the modules' lifecycle hooks.
package expo.modules.kotlin

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.functions.AsyncFunctionComponent
import expo.modules.kotlin.functions.BaseFunction
import expo.modules.kotlin.functions.CoroutineFunction
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.functions.SyncFunction
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class AppContext(reactContext: ReactApplicationContext, moduleClasses: List<Class<out Module>>) : LifecycleEventListener {
  val reactContext: Context? = reactContext
  private val react = reactContext
  private val main = Handler(Looper.getMainLooper())
  private val modulesQueue = Executors.newSingleThreadExecutor { Thread(it, "expo.modules.AsyncFunctionQueue").apply { isDaemon = true } }
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private val listeners = mutableMapOf<String, CopyOnWriteArrayList<Pair<String, (Map<String, Any?>) -> Unit>>>()

  /** The modules by the name each gives in Name(), in the list's order. */
  val modules: Map<String, Module>
  private val definitions: Map<Module, ModuleDefinitionData>

  init {
    val made = moduleClasses.map { cls ->
      cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance().also { it.appContext = this }
    }.associateWith { it.definition() }
    definitions = made
    modules = made.entries.associate { (module, definition) -> definition.name to module }
    made.keys.forEach { run(it, CREATE) }
    reactContext.addLifecycleEventListener(this)
  }

  val moduleNames get() = modules.keys.toList()

  fun definition(module: String) = definitions.getValue(modules[module] ?: throw IllegalArgumentException("No module $module"))

  private fun run(module: Module, hook: String) = definitions.getValue(module).hooks[hook]?.forEach { it() }

  private fun function(module: String, function: String): BaseFunction =
    definition(module).functions[function] ?: throw IllegalArgumentException("No function $module.$function")

  fun constants(module: String): Map<String, Any?> = definition(module).constants.mapValues { it.value() }

  /** A sync Function, called on the caller's thread; returns what the lambda returns. */
  fun callFunction(module: String, function: String, vararg args: Any?): Any? {
    val f = function(module, function) as? SyncFunction ?: throw IllegalArgumentException("$module.$function is not a Function")
    return f.body(f.convertArgs(args.toList())).takeUnless { it == Unit }
  }

  /**
   * An AsyncFunction: runs on the main looper (Queues.MAIN), the modules queue (a background thread)
   * or, for Coroutine, in this context's scope; the promise is resolved with the lambda's value, or
   * settled by the lambda itself when it takes a Promise; a throw rejects with ERR_UNEXPECTED.
   */
  fun callAsyncFunction(module: String, function: String, args: List<Any?>, promise: Promise) {
    when (val f = function(module, function)) {
      is AsyncFunctionComponent -> {
        val task = Runnable {
          settle(promise) {
            if (f.takesPromise) f.body(f.convertArgs(args) + promise) else promise.resolve(f.body(f.convertArgs(args)).unit())
          }
        }
        if (f.queue == Queues.MAIN) main.post(task) else modulesQueue.execute(task)
      }
      is CoroutineFunction -> scope.launch { settle(promise) { promise.resolve(f.body(f.convertArgs(args)).unit()) } }
      else -> throw IllegalArgumentException("$module.$function is not an AsyncFunction")
    }
  }

  private fun Any?.unit() = takeUnless { it == Unit }

  private inline fun settle(promise: Promise, block: () -> Unit) {
    try {
      block()
    } catch (e: Exception) {
      promise.reject("ERR_UNEXPECTED", e.message ?: e.toString(), e)
    }
  }

  /** Listens to [event] of [module] as JS's addListener does: the first listener starts observing. Returns the remover. */
  fun addListener(module: String, event: String, listener: (Map<String, Any?>) -> Unit): () -> Unit {
    val entry = event to listener
    val list = synchronized(listeners) { listeners.getOrPut(module) { CopyOnWriteArrayList() } }
    list += entry
    if (list.size == 1) startObserving(module)
    return { if (list.remove(entry) && list.isEmpty()) stopObserving(module) }
  }

  fun startObserving(module: String) = run(modules.getValue(module), START_OBSERVING)

  fun stopObserving(module: String) = run(modules.getValue(module), STOP_OBSERVING)

  fun emit(module: Module, event: String, body: Map<String, Any?>) {
    val name = definitions.getValue(module).name
    synchronized(listeners) { listeners[name] }?.filter { it.first == event }?.forEach { it.second(body) }
  }

  /** Creates [module]'s view (in the current activity if any) the way React would before setting props. */
  fun createView(module: String, context: Context = react.currentActivity ?: react): View =
    requireNotNull(definition(module).view) { "$module has no view" }.create(context, this)

  fun setViewProp(module: String, view: View, name: String, value: Any?) =
    requireNotNull(definition(module).view) { "$module has no view" }.set(view, name, value)

  /** The view with React tag [viewTag]; the tag is the view's id in the current activity. */
  inline fun <reified T : View> findView(viewTag: Int): T? =
    (reactContext as ReactApplicationContext).currentActivity?.findViewById<View>(viewTag) as? T

  override fun onHostResume() = definitions.keys.forEach { run(it, FOREGROUND) }

  override fun onHostPause() = definitions.keys.forEach { run(it, BACKGROUND) }

  override fun onHostDestroy() = definitions.keys.forEach { run(it, ACTIVITY_DESTROYS) }

  /** The host module was invalidated: OnDestroy for every module, then the queues stop. */
  fun destroy() {
    react.removeLifecycleEventListener(this)
    definitions.keys.forEach { run(it, DESTROY) }
    scope.cancel()
    modulesQueue.shutdown()
  }

  companion object {
    const val CREATE = "create"
    const val DESTROY = "destroy"
    const val START_OBSERVING = "startObserving"
    const val STOP_OBSERVING = "stopObserving"
    const val FOREGROUND = "foreground"
    const val BACKGROUND = "background"
    const val ACTIVITY_DESTROYS = "activityDestroys"
  }
}
