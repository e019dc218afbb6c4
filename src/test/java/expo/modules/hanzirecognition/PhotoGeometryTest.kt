/*
 * Checks how PhotoGeometry maps between an upright preview and the source's stored pixels for all
 * eight EXIF orientations. It also covers how a crop map becomes a whole-pixel selection, how the
 * power-of-two sample size is chosen, and how recognized boxes scale back into preview bounds.
 * Regions are given as left, top, right and bottom edges.
 */
package expo.modules.hanzirecognition

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class PhotoGeometryTest {
  @Test
  fun everyOrientationMapsPreviewToSourceAndBack() {
    for (orientation in 1..8) {
      // A 400x300 source shown at half size: 200x150 upright, or 150x200 where the axes swap.
      val geometry = if (orientation >= 5) PhotoGeometry(400, 300, 150, 200, orientation) else PhotoGeometry(400, 300, 200, 150, orientation)
      val selection = PixelRegion(10, 20, 60, 100)
      // Mapping to the source and back must return the selection unchanged.
      val back = geometry.previewBounds(geometry.sourceRegion(selection))
      assertEquals("orientation $orientation", ImageBounds(10.0, 20.0, 60.0, 100.0), back)
    }
    // Orientation 6 turns the source a quarter clockwise: the upright top-left is the source's bottom-left.
    assertEquals(PixelRegion(0, 270, 40, 300), PhotoGeometry(400, 300, 300, 400, 6).sourceRegion(PixelRegion(0, 0, 30, 40)))
    // Orientation 3 is a half turn, so the top-left 30x40 becomes the bottom-right 30x40 corner of
    // the 400x300 source.
    assertEquals(PixelRegion(370, 260, 400, 300), PhotoGeometry(400, 300, 400, 300, 3).sourceRegion(PixelRegion(0, 0, 30, 40)))
  }

  @Test
  fun selectionWidensToWholePixelsWithinThePreview() {
    val geometry = PhotoGeometry(400, 300, 200, 150, 1)
    assertEquals(PixelRegion(0, 0, 200, 150), geometry.selection(null))
    // x 10.4 to 15.6 widens to 10..16, and y 3 to 8.5 widens to 3..9.
    assertEquals(PixelRegion(10, 3, 16, 9), geometry.selection(mapOf("x" to 10.4, "y" to 3.0, "width" to 5.2, "height" to 5.5)))
    // Refused: a right edge of 201 past the 200 width, a negative x, zero width, a NaN y and a
    // missing height.
    listOf(
      mapOf("x" to 150.0, "y" to 0.0, "width" to 51.0, "height" to 10.0),
      mapOf("x" to -1.0, "y" to 0.0, "width" to 10.0, "height" to 10.0),
      mapOf("x" to 0.0, "y" to 0.0, "width" to 0.0, "height" to 10.0),
      mapOf("x" to 0.0, "y" to Double.NaN, "width" to 10.0, "height" to 10.0),
      mapOf("x" to 0.0, "y" to 0.0, "width" to 10.0)
    ).forEach { crop -> assertThrows(IllegalArgumentException::class.java) { geometry.selection(crop) } }
  }

  @Test
  fun sampleSizeIsTheSmallestPowerOfTwoWithinBothCaps() {
    assertEquals(1, PhotoGeometry.sampleSize(3072, 1953))
    // 3072 x 1953 is 5,999,616 pixels and passes, while one more row, 6,002,688 pixels, needs
    // halving; a width of 3073 goes past the side cap on its own.
    assertEquals(2, PhotoGeometry.sampleSize(3072, 1954))
    assertEquals(2, PhotoGeometry.sampleSize(3073, 10))
    // Halving gives 4000x3000, still past the side cap, so 4 is the first factor where both caps
    // fit.
    assertEquals(4, PhotoGeometry.sampleSize(8000, 6000))
    assertThrows(IllegalArgumentException::class.java) { PhotoGeometry.sampleSize(0, 10) }
  }

  @Test
  fun mapBoundsScalesIntoTheImageBoundsAndClampsToTheSelection() {
    val bounds = ImageBounds(100.0, 50.0, 400.0, 350.0)
    val selection = PixelRegion(100, 50, 400, 350)
    // The 600x600 read fills the 300x300 bounds at half scale: left 100 + 30 = 130, top 50 + 5 =
    // 55, right 100 + 50.5 rounds out to 151, and bottom 50 + 25.5 rounds out to 76.
    assertEquals(PixelRegion(130, 55, 151, 76), PhotoGeometry.mapBounds(PixelRegion(60, 10, 101, 51), 600, 600, bounds, selection))
    // This maps to 300, 40, 550, 100, then clamps to the selection as 300, 50, 400, 100.
    assertEquals(PixelRegion(300, 50, 400, 100), PhotoGeometry.mapBounds(PixelRegion(400, -20, 900, 100), 600, 600, bounds, selection))
    // A box mapping to x 450 to 500 lies wholly outside the selection, so there is no result.
    assertNull(PhotoGeometry.mapBounds(PixelRegion(700, 0, 800, 100), 600, 600, bounds, selection))
  }
}
