package com.belverex.app.beta

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.mockito.MockedStatic
import org.mockito.Mockito

/** The module JS would call by name, from MainApplication's packages on this context. */
internal inline fun <reified T : NativeModule> BridgeReactContext.module(name: String): T =
  ExpoTestSupport.nativeModules(this).single { it.name == name } as T

/** Arguments answered by React's JavaOnlyMap/JavaOnlyArray on the calling thread. */
internal fun mockArguments(): MockedStatic<Arguments> = Mockito.mockStatic(Arguments::class.java).apply {
  `when`<WritableMap> { Arguments.createMap() }.thenAnswer { JavaOnlyMap() }
  `when`<WritableArray> { Arguments.createArray() }.thenAnswer { JavaOnlyArray() }
}

/** A Promise recording each settlement as "resolve" to its value or "reject" to its code. */
internal class Recorded {
  private val calls = LinkedBlockingQueue<Pair<String, Any?>>()
  val promise: Promise = Mockito.mock(Promise::class.java) { calls.add(it.method.name to it.arguments[0]); null }
  fun next() = calls.poll(5, TimeUnit.SECONDS) ?: error("promise not settled")
}
