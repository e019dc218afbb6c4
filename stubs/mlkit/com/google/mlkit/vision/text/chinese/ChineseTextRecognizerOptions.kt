// Stand-in for ML Kit's Chinese text recognizer options: Tesseract's simplified Chinese data (Debian tesseract-ocr-chi-sim).
package com.google.mlkit.vision.text.chinese

class ChineseTextRecognizerOptions private constructor() {
  internal val tesseractLanguage = "chi_sim"

  class Builder {
    fun build() = ChineseTextRecognizerOptions()
  }
}
