/*
 * Exposes a handwriting engine and a photo recognition engine to JavaScript, each created on first
 * use. Most calls switch to the IO dispatcher before reaching an engine. The getters and dispose
 * are all synchronized on the module, so each engine is built at most once and never after
 * disposal. On destroy, dispose detaches both engines and closes them on a background scope.
 */
package expo.modules.hanzirecognition

import android.util.Log
import expo.modules.kotlin.functions.Coroutine
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HanziRecognitionModule : Module() {
  private var instance: RecognitionEngine? = null
  private var handwritingInstance: HandwritingEngine? = null
  /**
   * The SupervisorJob keeps one failed cleanup job from cancelling the whole scope.
   */
  private val cleanupScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  private var disposed = false

  @Synchronized
  internal fun engine(): RecognitionEngine {
    // After disposal this throws IllegalStateException rather than creating an engine that nothing
    // would close.
    check(!disposed)
    return instance
      ?: RecognitionEngine(requireNotNull(appContext.reactContext)).also {
        instance = it
      }
  }

  @Synchronized
  private fun dispose() {
    // A repeated dispose call returns here, so the engines are closed at most once.
    if (disposed) {
      return
    }

    disposed = true
    val engine = instance
    val handwritingEngine = handwritingInstance
    // The fields are cleared under the lock before the launch, so no later getter call can return
    // an engine that is being closed.
    instance = null
    handwritingInstance = null

    // Engines are released off the calling thread once the module goes away.
    cleanupScope.launch {
      cleanupEngines(engine, handwritingEngine, this@HanziRecognitionModule)
    }
  }

  @Synchronized
  internal fun handwriting(): HandwritingEngine {
    check(!disposed)
    return handwritingInstance ?: HandwritingEngine().also { handwritingInstance = it }
  }

  override fun definition() =
    ModuleDefinition {
      Name("HanziRecognition")

      AsyncFunction("isHandwritingModelDownloadedAsync") Coroutine { ->
        withContext(Dispatchers.IO) {
          handwriting().isDownloaded()
        }
      }
      AsyncFunction("downloadHandwritingModelAsync") Coroutine { ->
        withContext(Dispatchers.IO) {
          handwriting().download()
        }
      }
      // The nested stroke maps and the canvas size are passed through unchanged.
      AsyncFunction("recognizeHandwritingAsync") Coroutine { strokes: List<List<Map<String, Double>>>, width: Double, height: Double ->
        withContext(Dispatchers.IO) {
          handwriting().recognize(strokes, width, height)
        }
      }

      AsyncFunction("prepareImageAsync") Coroutine { uri: String ->
        withContext(Dispatchers.IO) {
          engine().prepare(uri)
        }
      }
      AsyncFunction("recognizeAsync") Coroutine { uri: String, crop: Map<String, Double>? ->
        withContext(Dispatchers.IO) {
          engine().recognize(uri, crop)
        }
      }
      // Unlike the other functions, release is not moved to Dispatchers.IO.
      AsyncFunction("releaseAsync") Coroutine { uri: String ->
        engine().release(uri)
      }

      OnDestroy {
        dispose()
      }
    }
}

// Runs on cleanupScope: each engine is closed on its own, so one that throws does not keep the
// other open.
private fun cleanupEngines(engine: RecognitionEngine?, handwritingEngine: HandwritingEngine?, module: Module) {
  runCatching { engine?.close() }.onFailure { Log.w(module.javaClass.simpleName, "Photo engine cleanup failed", it) }
  runCatching { handwritingEngine?.close() }.onFailure { Log.w(module.javaClass.simpleName, "Handwriting engine cleanup failed", it) }
}
