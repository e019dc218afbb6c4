// Stand-in for ML Kit's Text: the recognized text, and blocks of lines of elements (words) of symbols with their boxes.
package com.google.mlkit.vision.text

import android.graphics.Rect

class Text internal constructor(val text: String, val textBlocks: List<TextBlock>) {
  class TextBlock internal constructor(val lines: List<Line>)

  class Line internal constructor(val elements: List<Element>)

  class Element internal constructor(val symbols: List<Symbol>)

  class Symbol internal constructor(val text: String, val boundingBox: Rect?)
}
