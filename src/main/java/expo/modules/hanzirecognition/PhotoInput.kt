/*
 * Decoded crop bitmap, with its selection and bounds in preview pixel space.
 */
package expo.modules.hanzirecognition

import android.graphics.Bitmap

internal data class PhotoInput(
  val bitmap: Bitmap,
  val selection: PixelRegion,
  val previewBounds: ImageBounds,
  val previewWidth: Int,
  val previewHeight: Int,
)
