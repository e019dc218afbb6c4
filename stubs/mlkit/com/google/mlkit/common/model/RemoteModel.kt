// Stand-in for ML Kit's RemoteModel: a model known by name whose "downloaded" copy lives in the app's files.
package com.google.mlkit.common.model

import android.app.ActivityThread
import java.io.File

abstract class RemoteModel internal constructor(internal val modelName: String) {
  /** The file [source] is copied from on download. */
  internal abstract val source: File

  internal val localFile: File
    get() = File(ActivityThread.currentApplication().filesDir, "mlkit-models/$modelName")
}
