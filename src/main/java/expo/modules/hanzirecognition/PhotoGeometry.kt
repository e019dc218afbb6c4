/*
 * Converts rectangles between three spaces: stored source pixels, the image after its EXIF
 * orientation is applied, and a preview of previewWidth by previewHeight. selection turns an
 * optional crop map into a preview-space region. sourceRegion maps such a region to source pixels,
 * and previewBounds maps a source region back to preview coordinates. Each mapping transforms the
 * four corners and takes their bounding box. The companion adds a power-of-two sampling factor and
 * mapBounds, which projects a box from a sampled image into imageBounds space and clamps it to a
 * selection.
 */
package expo.modules.hanzirecognition

import androidx.exifinterface.media.ExifInterface
import kotlin.math.ceil
import kotlin.math.floor

internal class PhotoGeometry(
  private val sourceWidth: Int,
  private val sourceHeight: Int,
  val previewWidth: Int,
  val previewHeight: Int,
  private val orientation: Int
) {
  /**
   * Orientations 5 to 8 swap the axes, so a 4000x3000 stored image with orientation 6 is 3000 wide
   * and 4000 high once oriented.
   */
  private val orientedWidth = if (orientation >= 5) sourceHeight else sourceWidth
  private val orientedHeight = if (orientation < 5) sourceHeight else sourceWidth

  init {
    require(sourceWidth > 0 && sourceHeight > 0 && previewWidth > 0 && previewHeight > 0)
    require(orientation in 1..8)
  }

  fun selection(crop: Map<String, Double>?): PixelRegion {
    // A null crop selects the whole preview.
    if (crop == null) return PixelRegion(0, 0, previewWidth, previewHeight)
    val x = number(crop, "x")
    val y = number(crop, "y")
    val width = number(crop, "width")
    val height = number(crop, "height")
    require(x >= 0 && y >= 0 && width > 0 && height > 0 && x + width <= previewWidth && y + height <= previewHeight)
    // Rounds outward, so x 10.4 with width 20.3 gives left 10 and right 31.
    return PixelRegion(floor(x).toInt(), floor(y).toInt(), ceil(x + width).toInt(), ceil(y + height).toInt())
  }

  fun sourceRegion(selection: PixelRegion): PixelRegion {
    // With an oriented 3000x4000 image and a 750x1000 preview, both scales are 4.
    val scaleX = orientedWidth.toDouble() / previewWidth
    val scaleY = orientedHeight.toDouble() / previewHeight
    val bounds = transformBounds(
      ImageBounds(
        selection.left * scaleX,
        selection.top * scaleY,
        selection.right * scaleX,
        selection.bottom * scaleY
      ),
      ::toSource
    )
    // Rounds outward, then clamps to the stored image in case rounding overshoots an edge.
    return PixelRegion(
      floor(bounds.left).toInt().coerceIn(0, sourceWidth),
      floor(bounds.top).toInt().coerceIn(0, sourceHeight),
      ceil(bounds.right).toInt().coerceIn(0, sourceWidth),
      ceil(bounds.bottom).toInt().coerceIn(0, sourceHeight)
    )
  }

  fun previewBounds(source: PixelRegion): ImageBounds {
    val oriented = transformBounds(
      ImageBounds(
        source.left.toDouble(),
        source.top.toDouble(),
        source.right.toDouble(),
        source.bottom.toDouble()
      ),
      ::toOriented
    )
    // The inverse of the scaling in sourceRegion.
    val scaleX = previewWidth.toDouble() / orientedWidth
    val scaleY = previewHeight.toDouble() / orientedHeight
    return ImageBounds(
      oriented.left * scaleX,
      oriented.top * scaleY,
      oriented.right * scaleX,
      oriented.bottom * scaleY
    )
  }

  // Axis-aligned bounding box of the four transformed corners.
  private fun transformBounds(
    bounds: ImageBounds,
    transform: (Double, Double) -> Pair<Double, Double>
  ): ImageBounds {
    // All four corners are needed because flips and rotations can move the left/top corner to any
    // extreme. Under a horizontal flip, for instance, the left edge becomes the right one.
    val points = listOf(
      transform(bounds.left, bounds.top),
      transform(bounds.right, bounds.top),
      transform(bounds.left, bounds.bottom),
      transform(bounds.right, bounds.bottom)
    )
    return ImageBounds(
      points.minOf { it.first },
      points.minOf { it.second },
      points.maxOf { it.first },
      points.maxOf { it.second }
    )
  }

  // Maps a point in stored source pixels to the oriented image.
  private fun toOriented(x: Double, y: Double): Pair<Double, Double> =
    when (orientation) {
      // Example for ROTATE_90 with a 4000x3000 source: the stored bottom-left (0, 3000) maps to
      // oriented (0, 0).
      ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> sourceWidth - x to y
      ExifInterface.ORIENTATION_ROTATE_180 -> sourceWidth - x to sourceHeight - y
      ExifInterface.ORIENTATION_FLIP_VERTICAL -> x to sourceHeight - y
      ExifInterface.ORIENTATION_TRANSPOSE -> y to x
      ExifInterface.ORIENTATION_ROTATE_90 -> sourceHeight - y to x
      ExifInterface.ORIENTATION_TRANSVERSE -> sourceHeight - y to sourceWidth - x
      ExifInterface.ORIENTATION_ROTATE_270 -> y to sourceWidth - x
      else -> x to y
    }

  // Maps a point in the oriented image back to stored source pixels.
  private fun toSource(x: Double, y: Double): Pair<Double, Double> =
    when (orientation) {
      ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> sourceWidth - x to y
      ExifInterface.ORIENTATION_ROTATE_180 -> sourceWidth - x to sourceHeight - y
      ExifInterface.ORIENTATION_FLIP_VERTICAL -> x to sourceHeight - y
      ExifInterface.ORIENTATION_TRANSPOSE -> y to x
      // Each case undoes the matching toOriented case; the last three differ in form because the axes
      // swap.
      ExifInterface.ORIENTATION_ROTATE_90 -> y to sourceHeight - x
      ExifInterface.ORIENTATION_TRANSVERSE -> sourceWidth - y to sourceHeight - x
      ExifInterface.ORIENTATION_ROTATE_270 -> sourceWidth - y to x
      else -> x to y
    }

  private fun number(values: Map<String, Double>, key: String): Double {
    // A missing key or a NaN or infinite value throws IllegalArgumentException.
    val value = requireNotNull(values[key])
    require(value.isFinite())
    return value
  }

  companion object {
    const val MAX_EDGE = 3072
    const val MAX_PIXELS = 6_000_000L

    /**
     * Doubles the factor until the ceiling-divided size fits both limits. For 8000x6000, factor 2
     * still leaves 4000 wide, while factor 4 gives 2000x1500 = 3,000,000 pixels, so it returns 4.
     */
    fun sampleSize(width: Int, height: Int): Int {
      require(width > 0 && height > 0)
      var sample = 1
      while (true) {
        // Ceiling division is done in Long so the area product cannot overflow Int.
        val sampledWidth = (width + sample.toLong() - 1L) / sample
        val sampledHeight = (height + sample.toLong() - 1L) / sample
        if (sampledWidth <= MAX_EDGE && sampledHeight <= MAX_EDGE && sampledWidth * sampledHeight <= MAX_PIXELS) {
          return sample
        }
        sample *= 2
      }
    }

    /**
     * box is in pixels of an inputWidth by inputHeight image spanning imageBounds. With
     * imageBounds.left 100, right 300 and inputWidth 400, scaleX is 0.5, so box.left 40 maps to
     * 120 before clamping to the selection.
     */
    fun mapBounds(
      box: PixelRegion,
      inputWidth: Int,
      inputHeight: Int,
      imageBounds: ImageBounds,
      selection: PixelRegion
    ): PixelRegion? {
      require(inputWidth > 0 && inputHeight > 0)
      val scaleX = (imageBounds.right - imageBounds.left) / inputWidth
      val scaleY = (imageBounds.bottom - imageBounds.top) / inputHeight
      val left = floor(imageBounds.left + box.left * scaleX).toInt().coerceIn(selection.left, selection.right)
      val top = floor(imageBounds.top + box.top * scaleY).toInt().coerceIn(selection.top, selection.bottom)
      val right = ceil(imageBounds.left + box.right * scaleX).toInt().coerceIn(selection.left, selection.right)
      val bottom = ceil(imageBounds.top + box.bottom * scaleY).toInt().coerceIn(selection.top, selection.bottom)
      // Returns null when clamping collapses the box, for example when it lies wholly outside the
      // selection.
      return if (right > left && bottom > top) PixelRegion(left, top, right, bottom) else null
    }
  }
}
