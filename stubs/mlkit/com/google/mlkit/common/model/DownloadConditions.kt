// Stand-in for ML Kit's DownloadConditions: no conditions, since the model is copied from local disk.
package com.google.mlkit.common.model

class DownloadConditions private constructor() {
  class Builder {
    fun build() = DownloadConditions()
  }
}
