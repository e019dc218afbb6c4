// Stand-in for ML Kit's RemoteModelManager: "download" copies the model's local source file into the app's files.
package com.google.mlkit.common.model

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.internal.WORKER
import java.io.File

/**
 * The conditions are ignored in this stub, unlike ML Kit, which downloads only once its conditions
 * are met.
 */
class RemoteModelManager private constructor() {
  fun isModelDownloaded(model: RemoteModel): Task<Boolean> = Tasks.call(WORKER) { model.localFile.isFile }

  @Suppress("UNUSED_PARAMETER")
  fun download(model: RemoteModel, conditions: DownloadConditions): Task<Void> = Tasks.call<Void>(WORKER) {
    val target = model.localFile
    val partial = File(target.path + ".part")
    target.parentFile!!.mkdirs()
    model.source.copyTo(partial, overwrite = true)
    check(partial.renameTo(target)) { "Could not store $target" }
    null
  }

  companion object {
    private val instance = RemoteModelManager()

    @JvmStatic fun getInstance() = instance
  }
}
