// Stand-in for ML Kit digital ink recognition: the strokes go to zinnia (Debian zinnia-utils) with the "downloaded" model copy.
package com.google.mlkit.vision.digitalink.recognition

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.internal.WORKER
import com.google.mlkit.common.internal.runProgram
import com.google.mlkit.common.model.RemoteModel
import java.io.File
import kotlin.math.roundToInt

/** Zinnia models by language tag; the file a setting (system property), Debian's path by default. */
class DigitalInkRecognitionModelIdentifier private constructor(internal val languageTag: String, internal val source: File) {
  companion object {
    /**
     * This stub defines only zh-Hani-CN, unlike ML Kit, which has identifiers for many languages
     * and a fromLanguageTag lookup.
     */
    @JvmField val ZH_HANI_CN = DigitalInkRecognitionModelIdentifier(
      "zh-Hani-CN",
      File(System.getProperty("mlkit.zinnia.model.zh-Hani-CN", "/usr/share/tegaki/models/zinnia/handwriting-zh_CN.model"))
    )
  }
}

class DigitalInkRecognitionModel private constructor(internal val identifier: DigitalInkRecognitionModelIdentifier) :
  RemoteModel("digital-ink-${identifier.languageTag}.model") {
  override val source: File get() = identifier.source

  class Builder internal constructor(private val identifier: DigitalInkRecognitionModelIdentifier) {
    fun build() = DigitalInkRecognitionModel(identifier)
  }

  companion object {
    @JvmStatic fun builder(identifier: DigitalInkRecognitionModelIdentifier) = Builder(identifier)
  }
}

class DigitalInkRecognizerOptions private constructor(internal val model: DigitalInkRecognitionModel) {
  class Builder internal constructor(private val model: DigitalInkRecognitionModel) {
    fun build() = DigitalInkRecognizerOptions(model)
  }

  companion object {
    @JvmStatic fun builder(model: DigitalInkRecognitionModel) = Builder(model)
  }
}

object DigitalInkRecognition {
  @JvmStatic fun getClient(options: DigitalInkRecognizerOptions) = DigitalInkRecognizer(options.model)
}

class Ink private constructor(internal val strokes: List<Stroke>) {
  class Point private constructor(internal val x: Float, internal val y: Float) {
    companion object {
      // Zinnia reads no timing, so the time is not kept.
      @JvmStatic fun create(x: Float, y: Float, @Suppress("UNUSED_PARAMETER") t: Long) = Point(x, y)
    }
  }

  class Stroke private constructor(internal val points: List<Point>) {
    class Builder internal constructor() {
      private val points = mutableListOf<Point>()
      fun addPoint(point: Point) = apply { points += point }
      fun build() = Stroke(points.toList())
    }

    companion object {
      @JvmStatic fun builder() = Builder()
    }
  }

  class Builder internal constructor() {
    private val strokes = mutableListOf<Stroke>()
    fun addStroke(stroke: Stroke) = apply { strokes += stroke }
    fun build() = Ink(strokes.toList())
  }

  companion object {
    @JvmStatic fun builder() = Builder()
  }
}

class WritingArea(internal val width: Float, internal val height: Float)

class RecognitionContext private constructor(internal val writingArea: WritingArea?) {
  class Builder internal constructor() {
    private var writingArea: WritingArea? = null
    // Zinnia reads one character at a time, with no text before it.
    fun setPreContext(@Suppress("UNUSED_PARAMETER") value: String) = this
    fun setWritingArea(value: WritingArea) = apply { writingArea = value }
    fun build() = RecognitionContext(writingArea)
  }

  companion object {
    @JvmStatic fun builder() = Builder()
  }
}

/**
 * Only the text is kept in this stub, unlike ML Kit's candidate, which also carries a score.
 */
class RecognitionCandidate internal constructor(val text: String)

class RecognitionResult internal constructor(val candidates: List<RecognitionCandidate>)

class DigitalInkRecognizer internal constructor(private val model: DigitalInkRecognitionModel) {
  @Volatile private var closed = false

  /** Zinnia reads (character (width W)(height H)(strokes ((x y)…)…)) and answers one "character score" line per candidate, best first. */
  fun recognize(ink: Ink, context: RecognitionContext): Task<RecognitionResult> = Tasks.call(WORKER) {
    check(!closed) { "Recognizer closed" }
    val modelFile = model.localFile
    check(modelFile.isFile) { "Model ${model.identifier.languageTag} not downloaded" }
    val points = ink.strokes.flatMap { it.points }
    val width = context.writingArea?.width ?: points.maxOf { it.x }
    val height = context.writingArea?.height ?: points.maxOf { it.y }
    val strokes = ink.strokes.joinToString("") { stroke ->
      stroke.points.joinToString("", "(", ")") { "(${it.x.roundToInt()} ${it.y.roundToInt()})" }
    }
    val output = runProgram(
      listOf("zinnia", "-m", modelFile.path, "-n", "10"),
      "(character (width ${width.roundToInt()})(height ${height.roundToInt()})(strokes $strokes))\n"
    )
    RecognitionResult(
      output.lineSequence().drop(1).filter { it.isNotBlank() }.map { line ->
        RecognitionCandidate(line.trim().substringBefore(' '))
      }.toList()
    )
  }

  fun close() {
    closed = true
  }
}
