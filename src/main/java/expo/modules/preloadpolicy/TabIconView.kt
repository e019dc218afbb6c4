/*
 * Draws vector icon shapes on an Expo view. The shapes setter parses a JSON array of rect, circle
 * and path-data entries into cached Path objects. The colour, stroke and fill setters change one
 * shared Paint. Each setter invalidates only when its value actually changes. onDraw scales the
 * cached paths from a 24-unit viewport to the view's size.
 */
package expo.modules.preloadpolicy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.core.graphics.PathParser
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView
import org.json.JSONObject
import org.json.JSONArray

class TabIconView(
  context: Context,
  appContext: AppContext,
) : ExpoView(context, appContext) {
  private var paths: List<Path> = emptyList()
  private var geometry = ""
  private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    strokeCap = Paint.Cap.ROUND
    strokeJoin = Paint.Join.ROUND
    style = Paint.Style.STROKE
  }

  init {
    setWillNotDraw(false)
  }

  fun shapes(value: String) {
    // Skips reparsing when the same JSON string arrives again.
    if (value == geometry) return
    val json = JSONArray(value)
    paths = (0 until json.length()).map { index ->
      val shape = json.getJSONObject(index)
      when (shape.getString("kind")) {
        "rect" -> Path().apply {
          val x = shape.number("x")
          val y = shape.number("y")
          val rx = shape.number("rx")
          addRoundRect(
            x,
            y,
            x + shape.number("width"),
            y + shape.number("height"),
            rx,
            shape.number("ry", rx.toDouble()),
            Path.Direction.CW,
          )
        }
        "circle" -> Path().apply {
          addCircle(shape.number("cx"), shape.number("cy"), shape.number("r"), Path.Direction.CW)
        }
        "path" -> PathParser.createPathFromPathData(shape.getString("d")) ?: Path()
        else -> Path()
      }
    }
    geometry = value
    invalidate()
  }

  private fun JSONObject.number(name: String, fallback: Double = 0.0) =
    optDouble(name, fallback).toFloat()

  fun color(value: Int) {
    if (paint.color != value) {
      paint.color = value
      invalidate()
    }
  }

  fun stroke(value: Float) {
    if (paint.strokeWidth != value) {
      paint.strokeWidth = value
      invalidate()
    }
  }

  fun filled(value: Boolean) {
    val style = if (value) Paint.Style.FILL else Paint.Style.STROKE
    if (paint.style != style) {
      paint.style = style
      invalidate()
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // save and restoreToCount keep the scale from affecting later drawing on this canvas.
    val restore = canvas.save()
    // Shape coordinates are given in a 24x24 viewport.
    canvas.scale(width / 24f, height / 24f)
    paths.forEach { canvas.drawPath(it, paint) }
    canvas.restoreToCount(restore)
  }
}
