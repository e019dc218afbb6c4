/*
 * Wraps ML Kit digital ink recognition for the Chinese Han model. It checks for and downloads that
 * model through RemoteModelManager, turns stroke point maps into an Ink, recognizes it and keeps
 * only single-character Han candidates. Each instance method is synchronized and blocks on
 * Tasks.await, so calls run one at a time on the calling thread. recognize needs the model to be
 * present first, and after close() every method except close fails its check.
 */
package expo.modules.hanzirecognition

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.vision.digitalink.recognition.DigitalInkRecognition
import com.google.mlkit.vision.digitalink.recognition.DigitalInkRecognitionModel
import com.google.mlkit.vision.digitalink.recognition.DigitalInkRecognitionModelIdentifier
import com.google.mlkit.vision.digitalink.recognition.DigitalInkRecognizer
import com.google.mlkit.vision.digitalink.recognition.DigitalInkRecognizerOptions
import com.google.mlkit.vision.digitalink.recognition.Ink
import com.google.mlkit.vision.digitalink.recognition.RecognitionContext
import com.google.mlkit.vision.digitalink.recognition.WritingArea
import java.util.concurrent.TimeUnit

internal class HandwritingEngine {
  private val model = DigitalInkRecognitionModel.builder(
    DigitalInkRecognitionModelIdentifier.ZH_HANI_CN
  ).build()
  private val manager = RemoteModelManager.getInstance()
  private var recognizer: DigitalInkRecognizer? = null

  /**
   * Once set by close() it is never cleared, so the instance cannot be reused.
   */
  private var closed = false

  @Synchronized fun isDownloaded(): Boolean {
    check(!closed)
    // Waits at most 15 seconds; on timeout Tasks.await throws instead of returning false.
    return Tasks.await(manager.isModelDownloaded(model), 15, TimeUnit.SECONDS)
  }

  @Synchronized fun download() {
    check(!closed)
    // Default DownloadConditions add no Wi-Fi or charging requirement, and the wait is capped at
    // 90 seconds.
    Tasks.await(
      manager.download(model, DownloadConditions.Builder().build()),
      90,
      TimeUnit.SECONDS
    )
  }

  @Synchronized fun recognize(strokes: List<List<Map<String, Double>>>, width: Double, height: Double): Map<String, Any> {
    check(!closed)
    // Input is validated before the model check, so malformed strokes fail with
    // IllegalArgumentException even when the model is absent.
    val ink = buildInk(strokes, width, height)
    // The nested isDownloaded call re-enters the same monitor, which @Synchronized allows.
    if (!isDownloaded()) throw IllegalStateException("HANDWRITING_MODEL_REQUIRED")
    // The recognizer client is created lazily and reused until close().
    val active = recognizer ?: DigitalInkRecognition.getClient(
      DigitalInkRecognizerOptions.builder(model).build()
    ).also { recognizer = it }
    // An empty pre-context means no preceding text, and the writing area matches the bounds
    // buildInk enforced on every point.
    val context = RecognitionContext.builder()
      .setPreContext("")
      .setWritingArea(WritingArea(width.toFloat(), height.toFloat()))
      .build()
    // Unlike the model calls, this wait has no timeout.
    val result = Tasks.await(active.recognize(ink, context))
    return mapOf("candidates" to filterCandidates(result.candidates.map { it.text }))
  }

  /**
   * Safe to call twice: the second call finds recognizer already null.
   */
  @Synchronized fun close() {
    closed = true
    recognizer?.close()
    recognizer = null
  }

  companion object {
    fun buildInk(strokes: List<List<Map<String, Double>>>, width: Double, height: Double): Ink {
      // Both sizes must lie in (0, 4096], so a width of 0 or 4097 is rejected.
      require(width.isFinite() && height.isFinite() && width > 0 && height > 0 && width <= 4096 && height <= 4096)
      // Between 1 and 64 strokes, and at most 4096 points across all of them.
      require(strokes.isNotEmpty() && strokes.size <= 64)
      require(strokes.sumOf { it.size } <= 4096)
      val ink = Ink.builder()
      // Starting at -1 lets a first timestamp of 0 pass the ordering check.
      var previousTimestamp = -1.0
      strokes.forEach { stroke ->
        require(stroke.isNotEmpty())
        val builder = Ink.Stroke.builder()
        stroke.forEach { point ->
          val x = requireNotNull(point["x"])
          val y = requireNotNull(point["y"])
          val timestamp = requireNotNull(point["t"])
          // Points may sit exactly on the edges, for example x == width.
          require(x.isFinite() && y.isFinite() && timestamp.isFinite() && x in 0.0..width && y in 0.0..height)
          // Timestamps must not go backwards across the whole ink and stay within one day.
          require(timestamp >= previousTimestamp && timestamp in 0.0..86_400_000.0)
          // The timestamp is truncated to whole milliseconds, so 12.9 becomes 12.
          builder.addPoint(Ink.Point.create(x.toFloat(), y.toFloat(), timestamp.toLong()))
          previousTimestamp = timestamp
        }
        ink.addStroke(builder.build())
      }
      return ink.build()
    }

    // Keeps single Han characters (plus the ideographic zero), without duplicates, at most 20.
    fun filterCandidates(values: List<String>): List<String> =
      values.filter {
        // The ideographic zero needs its own case because its Unicode category is a letter number,
        // not OTHER_LETTER. codePointCount lets a surrogate-pair character count as one. filter
        // and distinct keep the recognizer's ranking order.
        it == "〇" || (
          it.codePointCount(0, it.length) == 1 &&
            it.matches(Regex("\\p{IsHan}")) &&
            Character.getType(it.codePointAt(0)) == Character.OTHER_LETTER.toInt()
          )
      }.distinct().take(20)
  }
}
