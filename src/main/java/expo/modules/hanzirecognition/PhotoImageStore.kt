/*
 * Copies a local file or content image into a cache directory, writes an orientation-corrected PNG
 * preview beside it, and records both under the preview's file URI. Later, decode looks up that
 * record and maps an optional crop through the stored geometry to a region of the original. It
 * decodes just that region from the source and orients it like the preview, or crops the preview
 * itself when no region decoder can be opened. Entries stay owned until release or close deletes
 * both files, so decode works only for URIs returned by prepare and not yet released.
 */
package expo.modules.hanzirecognition

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

internal class PhotoImageStore(private val context: Context) {
  private data class Photo(
    val source: File,
    val preview: File,
    val orientation: Int,
    val geometry: PhotoGeometry,
  )

  private val directory = File(context.cacheDir, "hanzi-recognition").apply { mkdirs() }
  /**
   * Keyed by the preview file URI string that prepare returns to the caller.
   */
  private val owned = mutableMapOf<String, Photo>()

  fun prepare(source: String): Map<String, Any> {
    val sourceUri = Uri.parse(source)
    // Bytes are read through ContentResolver, so only file and content URIs are accepted; anything
    // else fails before any file is created.
    require(sourceUri.scheme == "file" || sourceUri.scheme == "content") { "Local image required" }
    val id = UUID.randomUUID().toString()
    val sourceFile = File(directory, "$id.source")
    val previewFile = File(directory, "$id.png")
    try {
      requireNotNull(context.contentResolver.openInputStream(sourceUri)).use { input ->
        FileOutputStream(sourceFile).use { output -> input.copyTo(output) }
      }
      // Values outside 1..8, including a missing tag, become ORIENTATION_NORMAL, so
      // correctOrientation always receives a known constant.
      val orientation = ExifInterface(sourceFile.absolutePath)
        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        .takeIf { it in 1..8 }
        ?: ExifInterface.ORIENTATION_NORMAL
      // A bounds-only decode reads dimensions without allocating pixels; an undecodable file
      // leaves them non-positive and fails the check below.
      val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
      BitmapFactory.decodeFile(sourceFile.absolutePath, bounds)
      require(bounds.outWidth > 0 && bounds.outHeight > 0) { "Invalid image" }
      val sample = PhotoGeometry.sampleSize(bounds.outWidth, bounds.outHeight)
      val decoded = requireNotNull(BitmapFactory.decodeFile(sourceFile.absolutePath, options(sample)))
      val preview = decoded.correctOrientation(orientation)
      try {
        FileOutputStream(previewFile).use { output ->
          require(preview.compress(Bitmap.CompressFormat.PNG, 100, output))
        }
        // Source size is stored before orientation and preview size after it, so for a 90-degree
        // photo width and height are swapped between them.
        val geometry = PhotoGeometry(bounds.outWidth, bounds.outHeight, preview.width, preview.height, orientation)
        val uri = Uri.fromFile(previewFile).toString()
        // The entry is registered only after the PNG is written, so no entry ever points at files
        // deleted by the catch below.
        owned[uri] = Photo(sourceFile, previewFile, orientation, geometry)
        diagnostic("prepare source=${bounds.outWidth}x${bounds.outHeight} bytes=${sourceFile.length()} orientation=$orientation preview=${preview.width}x${preview.height} sample=$sample")
        return mapOf("uri" to uri, "width" to preview.width, "height" to preview.height)
      } finally {
        preview.recycle()
      }
    } catch (error: Throwable) {
      // On any failure both files are removed and the error is rethrown, leaving no orphaned cache
      // files.
      sourceFile.delete()
      previewFile.delete()
      throw error
    }
  }

  fun decode(uri: String, crop: Map<String, Double>?): PhotoInput {
    val photo = requireNotNull(owned[uri]) { "Preview does not belong to this flow" }
    val geometry = photo.geometry
    // The crop, which may be null, becomes a pixel selection in preview space and is then mapped
    // to the unrotated source.
    val selection = geometry.selection(crop)
    val sourceRegion = geometry.sourceRegion(selection)
    val decoder = try {
      BitmapRegionDecoder.newInstance(photo.source.absolutePath, false)
    } catch (_: IOException) {
      null
    }
    // Without a region decoder, crop from the already oriented preview instead
    if (decoder == null) {
      diagnostic("decode path=preview-fallback")
      return decodePreview(photo, selection)
    }
    try {
      // Sampling is chosen from the region's own size, so a small crop keeps more detail than the
      // whole-photo preview.
      val sample = PhotoGeometry.sampleSize(sourceRegion.width, sourceRegion.height)
      val region = Rect(sourceRegion.left, sourceRegion.top, sourceRegion.right, sourceRegion.bottom)
      val bitmap = requireNotNull(decoder.decodeRegion(region, options(sample))).correctOrientation(photo.orientation)
      diagnostic("decode path=source-region selected=${selection.width}x${selection.height} sourceRegion=${sourceRegion.width}x${sourceRegion.height} input=${bitmap.width}x${bitmap.height} sample=$sample")
      return PhotoInput(bitmap, selection, geometry.previewBounds(sourceRegion), geometry.previewWidth, geometry.previewHeight)
    } finally {
      // The decoder is released even when decoding throws; the returned bitmap does not depend on
      // it.
      decoder.recycle()
    }
  }

  private fun diagnostic(message: String) {
    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      Log.d("HanziPhoto", message)
    }
  }

  private fun decodePreview(photo: Photo, selection: PixelRegion): PhotoInput {
    // The preview is already oriented, so no rotation is applied, and sample 1 keeps its full
    // resolution.
    val decoded = requireNotNull(BitmapFactory.decodeFile(photo.preview.absolutePath, options(1)))
    val bitmap = try {
      Bitmap.createBitmap(decoded, selection.left, selection.top, selection.width, selection.height)
    } catch (error: Throwable) {
      decoded.recycle()
      throw error
    }
    // createBitmap can return the same instance when the selection covers the whole bitmap, and
    // recycling it then would hand back a dead bitmap.
    if (bitmap !== decoded) decoded.recycle()
    return PhotoInput(
      bitmap,
      selection,
      ImageBounds(selection.left.toDouble(), selection.top.toDouble(), selection.right.toDouble(), selection.bottom.toDouble()),
      photo.geometry.previewWidth,
      photo.geometry.previewHeight,
    )
  }

  fun release(uri: String) {
    owned.remove(uri)?.let {
      it.source.delete()
      it.preview.delete()
    }
  }

  fun close() {
    owned.values.forEach {
      it.source.delete()
      it.preview.delete()
    }
    owned.clear()
  }

  companion object {
    /**
     * ARGB_8888 with inScaled off keeps decoded dimensions independent of screen density.
     */
    private fun options(sample: Int) = BitmapFactory.Options().apply {
      inSampleSize = sample
      inPreferredConfig = Bitmap.Config.ARGB_8888
      inScaled = false
    }

    /**
     * This consumes the receiver: it is recycled on success or failure, so callers must use only
     * the returned bitmap.
     */
    private fun Bitmap.correctOrientation(orientation: Int): Bitmap {
      val matrix = Matrix().apply {
        when (orientation) {
          ExifInterface.ORIENTATION_ROTATE_90 -> setRotate(90f)
          ExifInterface.ORIENTATION_ROTATE_180 -> setRotate(180f)
          ExifInterface.ORIENTATION_ROTATE_270 -> setRotate(-90f)
          ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> setScale(-1f, 1f)
          ExifInterface.ORIENTATION_FLIP_VERTICAL -> setScale(1f, -1f)
          // Transpose rotates and then mirrors, so a 4000x3000 bitmap becomes 3000x4000.
          ExifInterface.ORIENTATION_TRANSPOSE -> {
            setRotate(90f)
            postScale(-1f, 1f)
          }
          ExifInterface.ORIENTATION_TRANSVERSE -> {
            setRotate(-90f)
            postScale(-1f, 1f)
          }
        }
      }
      val result = try {
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
      } catch (error: Throwable) {
        recycle()
        throw error
      }
      // With an identity matrix (normal or undefined orientation), createBitmap may return this
      // same bitmap.
      if (result !== this) recycle()
      return result
    }
  }
}
