// Stand-in for Expo's modules core: function components, their queues and the Coroutine form.
package expo.modules.kotlin.functions

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

enum class Queues { MAIN, DEFAULT }

/** A function as JS calls it: the lambda's parameter types and a body taking the converted arguments. */
abstract class BaseFunction(val name: String, val types: List<KType>) {
  /** True when the lambda takes a trailing Promise it settles itself. */
  val takesPromise get() = types.lastOrNull()?.classifier == Promise::class

  fun convertArgs(args: List<Any?>): List<Any?> {
    val declared = if (takesPromise) types.dropLast(1) else types
    require(args.size <= declared.size && declared.drop(args.size).all { it.isMarkedNullable }) {
      "$name expects ${declared.size} arguments, got ${args.size}"
    }
    return declared.mapIndexed { i, type -> convert(args.getOrNull(i), type) }
  }
}

class SyncFunction(name: String, types: List<KType>, val body: (List<Any?>) -> Any?) : BaseFunction(name, types)

class AsyncFunctionComponent(name: String, types: List<KType>, val body: (List<Any?>) -> Any?) : BaseFunction(name, types) {
  var queue = Queues.DEFAULT
    private set

  fun runOnQueue(queue: Queues) = apply { this.queue = queue }
}

class CoroutineFunction(name: String, types: List<KType>, val body: suspend (List<Any?>) -> Any?) : BaseFunction(name, types)

/** `AsyncFunction(name)` without a body, completed by `Coroutine { … }`. */
class AsyncFunctionBuilder(val builder: ModuleDefinitionBuilder, val name: String) {
  fun add(types: List<KType>, body: suspend (List<Any?>) -> Any?) =
    CoroutineFunction(name, types, body).also { builder.functions[name] = it }
}

infix fun <R> AsyncFunctionBuilder.Coroutine(body: suspend () -> R) = add(emptyList()) { body() }

@Suppress("UNCHECKED_CAST")
inline infix fun <reified P0, R> AsyncFunctionBuilder.Coroutine(noinline body: suspend (P0) -> R) =
  add(listOf(typeOf<P0>())) { body(it[0] as P0) }

@Suppress("UNCHECKED_CAST")
inline infix fun <reified P0, reified P1, R> AsyncFunctionBuilder.Coroutine(noinline body: suspend (P0, P1) -> R) =
  add(listOf(typeOf<P0>(), typeOf<P1>())) { body(it[0] as P0, it[1] as P1) }

@Suppress("UNCHECKED_CAST")
inline infix fun <reified P0, reified P1, reified P2, R> AsyncFunctionBuilder.Coroutine(noinline body: suspend (P0, P1, P2) -> R) =
  add(listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>())) { body(it[0] as P0, it[1] as P1, it[2] as P2) }

/** Converts a JS value (numbers arrive as Double, arrays and objects as lists/maps or Readable*) to [type]. */
fun convert(value: Any?, type: KType): Any? {
  if (value == null) {
    require(type.isMarkedNullable) { "null given for non-null $type" }
    return null
  }
  val cls = type.classifier as? KClass<*> ?: return value
  val inner = { i: Int -> type.arguments.getOrNull(i)?.type }
  return when (cls) {
    Int::class -> (value as Number).toLong().toInt() // low 32 bits kept: an unsigned ARGB colour (4294901760) becomes -65536
    Long::class -> (value as Number).toLong()
    Double::class -> (value as Number).toDouble()
    Float::class -> (value as Number).toFloat()
    List::class, Collection::class, Iterable::class ->
      (if (value is ReadableArray) value.toArrayList() else value as Iterable<*>).map { e -> inner(0)?.let { convert(e, it) } ?: e }
    Map::class ->
      (if (value is ReadableMap) value.toHashMap() else value as Map<*, *>).mapValues { (_, v) -> inner(1)?.let { convert(v, it) } ?: v }
    else -> cls.javaObjectType.cast(value)
  }
}
