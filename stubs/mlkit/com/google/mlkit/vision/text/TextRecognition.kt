// Stand-in for ML Kit text recognition: the bitmap goes to Tesseract (Debian tesseract-ocr), whose TSV gives the boxes.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.internal.WORKER
import com.google.mlkit.common.internal.runProgram
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import java.io.File

object TextRecognition {
  @JvmStatic fun getClient(options: ChineseTextRecognizerOptions) = TextRecognizer(options.tesseractLanguage)
}

class TextRecognizer internal constructor(private val language: String) {
  @Volatile private var closed = false

  fun process(image: InputImage): Task<Text> = Tasks.call(WORKER) {
    check(!closed) { "Recognizer closed" }
    val bitmap = if (image.rotationDegrees == 0) image.bitmap else image.bitmap.let {
      Bitmap.createBitmap(it, 0, 0, it.width, it.height, Matrix().apply { setRotate(image.rotationDegrees.toFloat()) }, true)
    }
    val png = File.createTempFile("mlkit-text", ".png")
    val base = png.path.removeSuffix(".png")
    try {
      png.outputStream().use { check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
      // One run writes both the plain text (base.txt) and the word boxes (base.tsv).
      runProgram(listOf("tesseract", png.path, base, "-l", language, "--psm", "6", "txt", "tsv"))
      parse(File("$base.txt").readText().trim(), File("$base.tsv").readLines())
    } finally {
      listOf(png, File("$base.txt"), File("$base.tsv")).forEach { it.delete() }
    }
  }

  fun close() {
    closed = true
  }

  /**
   * TSV columns: level page block paragraph line word left top width height confidence text; level 5 rows are
   * words. Tesseract boxes words only, so a word's box is divided evenly across its characters.
   */
  private fun parse(text: String, rows: List<String>): Text {
    val words = rows.drop(1).map { it.split('\t') }.filter { it.size == 12 && it[0] == "5" && it[11].isNotBlank() }
    val blocks = words.groupBy { it[2] }.values.map { block ->
      Text.TextBlock(block.groupBy { it[3] to it[4] }.values.map { line ->
        Text.Line(line.map { word ->
          val (left, top, width, height) = word.subList(6, 10).map { it.toInt() }
          val characters = word[11].trim().codePoints().toArray().map { String(Character.toChars(it)) }
          Text.Element(characters.mapIndexed { i, character ->
            val box = Rect(left + width * i / characters.size, top, left + width * (i + 1) / characters.size, top + height)
            Text.Symbol(character, box)
          })
        })
      })
    }
    return Text(text, blocks)
  }
}
