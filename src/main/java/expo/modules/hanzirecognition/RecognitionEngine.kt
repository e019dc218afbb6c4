/*
 * Runs ML Kit's Chinese text recognizer on a bitmap that PhotoImageStore decodes and crops. It
 * returns the recognized text along with each symbol's box, mapped through PhotoGeometry into
 * preview coordinates. When the full-size bitmap yields no Han character, it retries on downscaled
 * copies and keeps the first result that has one. Every public call locks on the engine, so
 * recognition and close never overlap. After close, prepare and recognize throw
 * IllegalStateException.
 */
package expo.modules.hanzirecognition

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import kotlin.math.max

class RecognitionEngine(context: Context) {
  private val images = PhotoImageStore(context)
  private val recognizer: TextRecognizer = TextRecognition.getClient(
    ChineseTextRecognizerOptions.Builder().build()
  )
  private var closed = false

  @Synchronized
  fun prepare(source: String): Map<String, Any> {
    check(!closed)
    return images.prepare(source)
  }

  @Synchronized
  fun recognize(uri: String, crop: Map<String, Double>?): Map<String, Any?> {
    check(!closed)
    val input = images.decode(uri, crop)
    val bitmap = input.bitmap

    return try {
      var text = read(bitmap)
      var width = bitmap.width
      var height = bitmap.height

      // Retry on smaller copies until a Han character is found.
      if (!containsHan(text.text)) {
        // A limit applies only when the longest side exceeds it. A 2000×1500 bitmap scales by 0.64
        // to 1280×960 first, while a 1000×800 one skips 1280 and tries 960, then 640.
        for (limit in intArrayOf(1280, 960, 640)) {
          if (max(bitmap.width, bitmap.height) > limit) {
            val ratio = limit.toDouble() / max(bitmap.width, bitmap.height)
            val scaled = Bitmap.createScaledBitmap(
              bitmap,
              max(1, (bitmap.width * ratio).toInt()),
              max(1, (bitmap.height * ratio).toInt()),
              true
            )

            try {
              val next = read(scaled)
              if (containsHan(next.text)) {
                text = next
                // Symbol boxes are later mapped from these dimensions, so they must match the
                // bitmap the kept text came from.
                width = scaled.width
                height = scaled.height
                break
              }
            } finally {
              scaled.recycle()
            }
          }
        }
      }

      mapOf(
        "width" to input.previewWidth,
        "height" to input.previewHeight,
        "text" to text.text,
        "symbols" to text.textBlocks
          .flatMap { it.lines }
          .flatMap { it.elements }
          .flatMap { it.symbols }
          .map { symbol ->
            val region = symbol.boundingBox?.let {
              PhotoGeometry.mapBounds(
                PixelRegion(it.left, it.top, it.right, it.bottom),
                width,
                height,
                input.previewBounds,
                input.selection
              )
            }
            mapOf(
              "text" to symbol.text,
              "bounds" to region?.let {
                mapOf(
                  "x" to it.left,
                  "y" to it.top,
                  "width" to it.width,
                  "height" to it.height
                )
              }
            )
          }
      )
    } finally {
      // Recycling waits until the result map is fully built, because the symbol list is computed
      // eagerly inside the try.
      bitmap.recycle()
    }
  }

  /**
   * Blocks the calling thread until the recognizer task finishes and throws if it fails; rotation
   * 0 treats the bitmap as upright.
   */
  private fun read(bitmap: Bitmap): Text =
    Tasks.await(recognizer.process(InputImage.fromBitmap(bitmap, 0)))

  @Synchronized
  fun release(uri: String) {
    images.release(uri)
  }

  @Synchronized
  fun close() {
    closed = true
    images.close()
    recognizer.close()
  }

  companion object {
    /**
     * Counts code point 0x3007 on its own; otherwise a code point needs Han script and the
     * other-letter category, so Han-script code points of other categories don't count.
     */
    internal fun containsHan(text: String): Boolean =
      text.codePoints().anyMatch {
        it == 0x3007 || (
          Character.UnicodeScript.of(it) == Character.UnicodeScript.HAN &&
            Character.getType(it) == Character.OTHER_LETTER.toInt()
        )
      }

    /**
     * Treats the crop as a rectangle at (left, top) of the given size, passed both as ImageBounds
     * and as PixelRegion, and returns null when mapping does.
     */
    internal fun mapBounds(
      box: Rect,
      inputWidth: Int,
      inputHeight: Int,
      cropWidth: Int,
      cropHeight: Int,
      left: Int,
      top: Int
    ): Rect? = PhotoGeometry.mapBounds(
      PixelRegion(box.left, box.top, box.right, box.bottom),
      inputWidth,
      inputHeight,
      ImageBounds(left.toDouble(), top.toDouble(), (left + cropWidth).toDouble(), (top + cropHeight).toDouble()),
      PixelRegion(left, top, left + cropWidth, top + cropHeight)
    )?.let { Rect(it.left, it.top, it.right, it.bottom) }
  }
}
