/*
 * Gives JavaScript synchronous access to the device's font scaling and to glyph measurements made
 * with the typefaces React Native renders. Both methods use the foreground activity's resources
 * when there is one, otherwise the application's. Both return dp values that can be used directly
 * in layout.
 */
package com.belverex.app.beta

import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.common.assets.ReactFontManager

class FontScalingModule(private val context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {
  override fun getName() = "BelveRexFontScaling"

  @ReactMethod(isBlockingSynchronousMethod = true)
  fun scaledSp(sp: Double): Double {
    val resources = context.currentActivity?.resources ?: context.resources
    val metrics = resources.displayMetrics
    return TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_SP,
      sp.toFloat(),
      metrics
    ).toDouble() / metrics.density
  }

  /**
   * Measures the ink box of the text with the Typeface React Native resolves
   * for the given family, weight and style, and returns its top and bottom in dp.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  fun textInkBounds(text: String, family: String, weight: Double, italic: Boolean, size: Double): WritableMap {
    val resources = context.currentActivity?.resources ?: context.resources
    val density = resources.displayMetrics.density
    // Weight is truncated, so 650.7 becomes 650. Size is multiplied by density alone, so it is
    // treated as dp and font scale is not applied.
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      typeface = ReactFontManager.getInstance().getTypeface(
        family,
        weight.toInt(),
        italic,
        context.assets
      )
      textSize = size.toFloat() * density
    }
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    return Arguments.createMap().apply {
      // The bounds are measured from the baseline, so top is usually negative.
      putDouble("top", bounds.top.toDouble() / density)
      putDouble("bottom", bounds.bottom.toDouble() / density)
    }
  }
}
