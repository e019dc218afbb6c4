/*
 * Paints a stack of linear and radial gradient layers, given as a JSON string, across the whole
 * view. configure parses and validates the layers, and onSizeChanged rebuilds the shaders for the
 * new size. onDraw fills the view once per shader in list order, so later layers paint over
 * earlier ones.
 */
package expo.modules.preloadpolicy

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.views.ExpoView
import org.json.JSONArray

class TabGradientView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  private var layers = JSONArray()
  private var shaders: List<Shader> = emptyList()
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  init {
    // Container views skip onDraw by default, and without this the gradients would never paint.
    setWillNotDraw(false)
  }

  fun configure(value: String) {
    val previous = layers
    layers = JSONArray(value)
    // Before layout, width is zero and the layers are only checked. onSizeChanged builds them later.
    try {
      rebuild()
    } catch (e: Exception) {
      // Bad layers reject the prop here and the last good ones stay, so layout never meets them.
      layers = previous
      throw e
    }
    invalidate()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    rebuild()
  }

  private fun rebuild() {
    // A missing key throws JSONException, and stops unlike colours in number IllegalArgumentException.
    val built = (0 until layers.length()).map { index ->
      val layer = layers.getJSONObject(index)
      val rawColors = layer.getJSONArray("colors")
      val rawStops = layer.getJSONArray("stops")
      // Colours are read as longs so unsigned ARGB values above Int.MAX_VALUE are accepted. toInt
      // keeps the low 32 bits, so 4294901760 gives the same bits as 0xFFFF0000.
      val colors = IntArray(rawColors.length()) { rawColors.getLong(it).toInt() }
      val stops = FloatArray(rawStops.length()) { rawStops.getDouble(it).toFloat() }

      if (layer.getString("kind") == "radial") {
        // Scaling before translating turns the unit circle into an ellipse. In a 400×200 view with
        // x 0.5, y 0.5, rx 0.5 and ry 0.25, the ellipse is centred at (200, 100) with radii 200
        // and 50.
        RadialGradient(0f, 0f, 1f, colors, stops, Shader.TileMode.CLAMP).also {
          val matrix = Matrix()
          matrix.setScale(
            (layer.getDouble("rx") * width).toFloat(),
            (layer.getDouble("ry") * height).toFloat()
          )
          matrix.postTranslate(
            (layer.getDouble("x") * width).toFloat(),
            (layer.getDouble("y") * height).toFloat()
          )
          it.setLocalMatrix(matrix)
        }
      } else {
        LinearGradient(
          layer.getDouble("x1").toFloat(),
          layer.getDouble("y1").toFloat(),
          layer.getDouble("x2").toFloat(),
          layer.getDouble("y2").toFloat(),
          colors,
          stops,
          Shader.TileMode.CLAMP
        ).also {
          val matrix = Matrix()
          // Endpoints are fractions of the view, so (0, 0) to (1, 1) runs corner to corner after
          // scaling.
          matrix.setScale(width.toFloat(), height.toFloat())
          it.setLocalMatrix(matrix)
        }
      }
    }
    // Shaders are still built at zero size so configure can validate; only the stored list is
    // emptied, and onDraw then paints nothing.
    shaders = if (width <= 0 || height <= 0) emptyList() else built
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    shaders.forEach {
      paint.shader = it
      canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
  }
}
