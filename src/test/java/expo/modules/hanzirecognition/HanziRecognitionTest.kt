/*
 * Runs the HanziRecognition Expo module under Robolectric through the app context, awaiting each
 * async function with a 60 s limit and reading its value, code or message. Handwriting is checked
 * before and after the model download, with strokes on a 200x200 pad. Photos are prepared from
 * test resources, read whole and cropped, compared between a plain PNG and an EXIF-rotated JPEG,
 * and released. Invalidating the host is shown to close both engines. A failing call shows up as a
 * non-null code, not as a thrown exception.
 */
package expo.modules.hanzirecognition

import android.graphics.BitmapFactory
import android.net.Uri
import com.belverex.app.beta.ExpoTestSupport
import com.belverex.app.beta.ExpoTestSupport.await
import expo.modules.ExpoModulesHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class HanziRecognitionTest {
  /**
   * The host is the single ExpoModulesHost among the native modules built for a fresh React
   * context, and its appContext routes calls by module and function name.
   */
  private val host = ExpoTestSupport.nativeModules(ExpoTestSupport.reactContext()).filterIsInstance<ExpoModulesHost>().single()
  private val expo = host.appContext

  private fun call(function: String, vararg args: Any?) = expo.await("HanziRecognition", function, *args, timeoutMs = 60_000)

  /**
   * Images under /hanzi are passed as their resource URL string.
   */
  private fun image(name: String) = javaClass.getResource("/hanzi/$name")!!.toString()

  /** A stroke through [points] (x to y) across a 200x200 pad, 10 ms a point, starting at [start] ms. */
  private fun stroke(start: Double, vararg points: Pair<Int, Int>) =
    points.mapIndexed { i, (x, y) -> mapOf("x" to x.toDouble(), "y" to y.toDouble(), "t" to start + 10.0 * i) }

  @Test
  fun handwritingNeedsTheDownloadedModelThenRecognizesStrokes() {
    // One flat stroke across the pad has the shape of 一, and two parallel strokes 500 ms apart
    // have the shape of 二.
    val one = listOf(stroke(0.0, 20 to 100, 100 to 101, 180 to 100))
    val two = listOf(stroke(0.0, 40 to 60, 100 to 60, 160 to 60), stroke(500.0, 20 to 140, 100 to 141, 180 to 140))
    assertEquals(false, call("isHandwritingModelDownloadedAsync").value)
    assertEquals("HANDWRITING_MODEL_REQUIRED", call("recognizeHandwritingAsync", one, 200.0, 200.0).message)

    // A null code means the download resolved without an error.
    assertNull(call("downloadHandwritingModelAsync").code)
    assertEquals(true, call("isHandwritingModelDownloadedAsync").value)
    for ((strokes, expected) in listOf(one to "一", two to "二")) {
      val candidates = (call("recognizeHandwritingAsync", strokes, 200.0, 200.0).value as Map<*, *>)["candidates"] as List<*>
      assertEquals(expected, candidates.first())
    }
    // Each of these is rejected: no strokes at all, a point at x 250 beyond the 200 pad width,
    // strokes whose start times run backwards, and a point with no t.
    listOf(
      emptyList(),
      listOf(stroke(0.0, 20 to 100, 250 to 100)),
      listOf(stroke(500.0, 20 to 100), stroke(0.0, 20 to 150)),
      listOf(listOf(mapOf("x" to 20.0, "y" to 100.0)))
    ).forEach { assertNotNull(call("recognizeHandwritingAsync", it, 200.0, 200.0).code) }
  }

  @Test
  fun photoIsPreparedReadWithAndWithoutCropAndReleased() {
    // This is the right half of the 260x64 preview, from x 130 to the edge, which holds 世界.
    val rightHalf = mapOf("x" to 130.0, "y" to 0.0, "width" to 130.0, "height" to 64.0)
    val boxes = mutableListOf<List<Int>>()
    // The JPEG stores the text turned a quarter anticlockwise, with EXIF orientation 6 to set it upright.
    for (name in listOf("text.png", "text-exif6.jpg")) {
      val prepared = call("prepareImageAsync", image(name)).value as Map<*, *>
      val uri = prepared["uri"] as String
      val preview = File(Uri.parse(uri).path!!)
      // The rotated JPEG also gives a 260-wide, 64-high preview, so its preview is upright like
      // the PNG's.
      assertEquals(listOf(260, 64), listOf(prepared["width"], prepared["height"]))
      assertEquals(260, BitmapFactory.decodeFile(preview.path).width)

      for ((crop, expected, left) in listOf(Triple(null, "你好世界", 0), Triple(rightHalf, "世界", 130))) {
        val read = call("recognizeAsync", uri, crop).value as Map<*, *>
        // A crop narrows the text, but width and height still report the full preview.
        assertEquals(listOf(expected, 260, 64), listOf(read["text"], read["width"], read["height"]))
        val symbols = read["symbols"] as List<*>
        assertEquals(expected, symbols.joinToString("") { (it as Map<*, *>)["text"] as String })
        symbols.forEach { symbol ->
          val b = (symbol as Map<*, *>)["bounds"] as Map<*, *>
          val (x, y, w, h) = listOf("x", "y", "width", "height").map { b[it] as Int }
          // Every box lies inside the preview, and with the crop each box starts at or right of x
          // 130.
          assertTrue("$name $b", x >= left && y >= 0 && w > 0 && h > 0 && x + w <= 260 && y + h <= 64)
          // Only cropped reads are kept, two symbols each, so boxes holds the PNG's pair followed
          // by the JPEG's pair.
          if (crop != null) boxes += listOf(x, y, w, h)
        }
      }
      assertNull(call("releaseAsync", uri).code)
      // Release deletes the preview file, and reading the same uri afterwards fails.
      assertFalse(preview.exists())
      assertNotNull(call("recognizeAsync", uri, null).code)
    }
    // Both images give the same boxes for 世 and 界, so the rotated source maps back upright.
    boxes.take(2).zip(boxes.drop(2)).forEach { (png, jpeg) -> png.zip(jpeg).forEach { (a, b) -> assertTrue("$png $jpeg", abs(a - b) <= 4) } }
    // A remote https address is refused.
    assertNotNull(call("prepareImageAsync", "https://example.com/text.png").code)
  }

  @Test
  fun destroyClosesBothEnginesAndLaterCallsFail() {
    // A prepared preview is kept here so the test can show that invalidation deletes it.
    val preview = File(Uri.parse((call("prepareImageAsync", image("text.png")).value as Map<*, *>)["uri"] as String).path!!)
    val module = expo.modules.getValue("HanziRecognition") as HanziRecognitionModule
    val photos = module.engine()
    val handwriting = module.handwriting()
    // An open engine refuses empty strokes (IllegalArgumentException); a closed one fails its check first.
    fun handwritingClosed() = runCatching { handwriting.recognize(emptyList(), 1.0, 1.0) }.exceptionOrNull() is IllegalStateException
    assertFalse(handwritingClosed())

    host.invalidate()
    // The engines are closed off the calling thread, the photo engine first.
    val deadline = System.currentTimeMillis() + 10_000
    // The engines close off this thread, so the loop polls every 10 ms for up to 10 s; since the
    // photo engine closes first, the checks below hold once handwriting reports closed.
    while (!handwritingClosed() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    assertTrue(handwritingClosed())
    assertFalse(preview.exists())
    // The old photo engine refuses work, and the module hands out no new engine of either kind.
    assertThrows(IllegalStateException::class.java) { photos.prepare(image("text.png")) }
    assertThrows(IllegalStateException::class.java) { module.engine() }
    assertThrows(IllegalStateException::class.java) { module.handwriting() }
  }
}
