/*
 * Checks under Robolectric that the tab icon view draws its JSON shape list (a rect, a circle and
 * a path) from a 24-unit viewport onto a 48-pixel square, filled or stroked in the set colour, and
 * that only a changed prop invalidates it. Each test sets props through the app context as React
 * would, then renders into a fresh bitmap and samples pixels.
 */
package expo.modules.preloadpolicy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.belverex.app.beta.ExpoTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabIconTest {
  private val icon = "BelveRexTabIcon"
  private val app = ExpoTestSupport.appContext()
  /**
   * Laid out at exactly 48 by 48 so that draw() has bounds; at two pixels per unit, the shapes'
   * 24-unit coordinates fill it.
   */
  private val view = app.createView(icon).apply {
    measure(View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
    layout(0, 0, 48, 48)
  }
  private val shapes = """[{"kind":"rect","x":2,"y":2,"width":8,"height":8,"rx":1},{"kind":"circle","cx":17,"cy":6,"r":4},
    {"kind":"path","d":"M2 14 L22 14 L22 22 L2 22 Z"}]"""

  private fun set(props: Map<String, Any>) = props.forEach { (name, value) -> app.setViewProp(icon, view, name, value) }

  private fun draw() = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

  @Test
  fun drawsShapesInA24UnitViewport() {
    assertEquals(true, app.constants(icon)["supported"])
    set(mapOf("shapes" to shapes, "iconColor" to Color.GREEN.toDouble(), "strokeWidth" to 1.0, "filled" to true))
    val filled = draw()
    // Each unit is two pixels: rect 4..20, circle centred (34, 12) radius 8, path 4..44 x 28..44.
    assertEquals(listOf(Color.GREEN, Color.GREEN, Color.GREEN, 0, 0),
      listOf(filled.getPixel(12, 12), filled.getPixel(34, 12), filled.getPixel(24, 36), filled.getPixel(24, 24), filled.getPixel(2, 2)))
    set(mapOf("filled" to false, "strokeWidth" to 2.0, "iconColor" to Color.RED.toDouble()))
    val stroked = draw()
    // Strokes 4 px wide on the outlines; the insides stay empty.
    assertEquals(listOf(Color.RED, Color.RED, Color.RED, 0, 0, 0),
      listOf(stroked.getPixel(12, 4), stroked.getPixel(42, 12), stroked.getPixel(24, 44), stroked.getPixel(12, 12), stroked.getPixel(34, 12), stroked.getPixel(24, 36)))
  }

  @Test
  fun aRepeatedPropDoesNotRedraw() {
    val props = mapOf("shapes" to shapes, "iconColor" to Color.BLUE.toDouble(), "strokeWidth" to 2.0, "filled" to true)
    set(props)
    draw()
    set(props)
    assertEquals(false, view.isDirty)
    for ((name, value) in mapOf("shapes" to "[]", "iconColor" to 1.0, "strokeWidth" to 3.0, "filled" to false)) {
      // Drawing first clears the dirty flag, so each check sees only the one prop changed after
      // it.
      draw()
      app.setViewProp(icon, view, name, value)
      assertEquals(name, true, view.isDirty)
    }
  }
}
