// Stand-in for ML Kit's on-device runtime: runs the local program that does the work, with a bounded wait, off the caller's thread.
package com.google.mlkit.common.internal

import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal val WORKER: ExecutorService = Executors.newCachedThreadPool { Thread(it, "mlkit-stand-in").apply { isDaemon = true } }

/** Runs [command], writing [input] to its standard input; its standard output, or IOException when it fails or overruns. */
internal fun runProgram(command: List<String>, input: String = "", seconds: Long = 60): String {
  val out = File.createTempFile("mlkit", ".out")
  val err = File.createTempFile("mlkit", ".err")
  try {
    val process = ProcessBuilder(command).redirectOutput(out).redirectError(err).start()
    process.outputStream.use { it.write(input.toByteArray()) }
    if (!process.waitFor(seconds, TimeUnit.SECONDS)) {
      process.destroyForcibly()
      throw IOException("${command[0]} gave no answer within $seconds s")
    }
    if (process.exitValue() != 0) throw IOException("${command[0]} failed (${process.exitValue()}): ${err.readText().trim()}")
    return out.readText()
  } finally {
    out.delete()
    err.delete()
  }
}
