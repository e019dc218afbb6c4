/*
 * Exposes two functions to JavaScript. readSource returns a referral code and its hash id, or
 * null. dismiss marks an id as handled. readSource finds the APK signing block through the ZIP
 * end-of-central-directory record and extracts one entry as JSON. It then verifies that entry's
 * RSA signature with SOURCE_PUBLIC_KEY and checks its fields against the installed package. Both
 * functions share the "referral_install" preferences, so a dismissed id makes later reads return
 * null.
 */
package expo.modules.referralinstall

import android.content.Context
import android.os.Build
import android.util.Base64
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import org.json.JSONObject

/** Reads and verifies the referral source embedded in the APK signing block. */
class ReferralInstallModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("BelveRexReferralInstall")

        Function("readSource") {
            try {
                // Any parse, I/O or crypto exception inside source, such as a missing JSON key,
                // becomes null for the caller.
                appContext.reactContext?.applicationContext?.let(::source)
            } catch (_: Exception) {
                null
            }
        }

        // Returns true only when the id is 64 lowercase hex characters, the same form source
        // produces, and the synchronous commit succeeds.
        Function("dismiss") { id: String ->
            id.matches(Regex("[a-f0-9]{64}")) &&
                appContext.reactContext?.getSharedPreferences("referral_install", Context.MODE_PRIVATE)
                    ?.edit()?.putBoolean("handled_$id", true)?.commit() == true
        }
    }

    // The APK signing block is parsed from validated offsets. Its referral entry
    // must carry a signed v1 payload whose package and build match the running APK.
    private fun source(context: Context): Map<String, String>? {
        if (context.packageName != "com.belverex.app.beta") return null
        val text = RandomAccessFile(context.applicationInfo.sourceDir, "r").use { apk ->
            val size = apk.length()
            if (size < 46) return null
            // An end record is 22 bytes plus at most 65,535 comment bytes, so it lies within the
            // last 65,557 bytes; smaller files are read whole.
            val tail = minOf(size, 65_557L).toInt()
            val bytes = ByteArray(tail).also { apk.seek(size - tail); apk.readFully(it) }
            val tailBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
            // Search backwards for the end-of-central-directory record whose comment ends the file.
            var eocd = -1
            for (p in tail - 22 downTo 0) {
                // The comment length at offset 20 must reach exactly the end of the file, so a
                // matching signature inside a comment is passed over.
                if (tailBuffer.getInt(p) == 0x06054b50 && p + 22 + (tailBuffer.getShort(p + 20).toInt() and 0xffff) == tail) {
                    eocd = p
                    break
                }
            }
            if (eocd < 0) return null
            // Central directory offset, read unsigned; the signing block must end right before it.
            val cd = tailBuffer.getInt(eocd + 16).toLong() and 0xffffffffL
            if (cd < 24 || cd > size - 22) return null
            val footer = ByteArray(24).also { apk.seek(cd - 24); apk.readFully(it) }
            // The 24-byte footer holds the block size in its first 8 bytes, then the 16-byte
            // magic.
            if (!footer.copyOfRange(8, 24).contentEquals("APK Sig Block 42".encodeToByteArray())) return null
            val signed = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).long
            val block = signed + 8
            if (signed < 24 || signed > 1_048_576 || block > cd) return null
            // For example, signed 4096 reads 4104 bytes starting at cd - 4104, which includes the
            // leading size field.
            val data = ByteArray(block.toInt()).also { apk.seek(cd - signed - 8); apk.readFully(it) }
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
            // The leading size copy must match the footer copy.
            if (buffer.long != signed) return null
            var result: ByteArray? = null
            // The last 24 bytes are the footer, so id-value pairs stop there; each pair needs at
            // least 12 bytes for its size and ID.
            while (buffer.position() < data.size - 24) {
                if (data.size - 24 - buffer.position() < 12) return null
                val entrySize = buffer.long
                if (entrySize < 4 || entrySize > data.size - 24 - buffer.position()) return null
                // ID of the referral entry; any other entry is skipped.
                if (buffer.int != 0x4c594452) {
                    buffer.position(buffer.position() + (entrySize - 4).toInt())
                } else {
                    // A second referral entry, or a value over 8,192 bytes (entrySize minus the
                    // 4-byte ID), rejects the whole block.
                    if (result != null || entrySize > 8 + 8_188) return null
                    result = ByteArray((entrySize - 4).toInt()).also { buffer.get(it) }
                }
            }
            result?.toString(Charsets.UTF_8)
        } ?: return null
        val signed = JSONObject(text)
        val payload = Base64.decode(signed.getString("payload"), Base64.URL_SAFE or Base64.NO_WRAP)
        val signature = Base64.decode(signed.getString("signature"), Base64.URL_SAFE or Base64.NO_WRAP)
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(SOURCE_PUBLIC_KEY, Base64.DEFAULT)))
        // The signature covers the raw payload bytes, checked before they are parsed.
        if (!Signature.getInstance("SHA256withRSA").run { initVerify(key); update(payload); verify(signature) }) return null
        val referral = JSONObject(payload.toString(Charsets.UTF_8))
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val build = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        val code = referral.getString("code")
        if (referral.getInt("v") != 1 || referral.getString("package") != context.packageName || referral.getLong("build") != build || !code.matches(Regex("[A-Za-z0-9_-]{22}"))) return null
        // Lowercase hex of the code's SHA-256, always 64 characters.
        val id = MessageDigest.getInstance("SHA-256").digest(code.toByteArray()).joinToString("") { "%02x".format(it) }
        if (context.getSharedPreferences("referral_install", Context.MODE_PRIVATE).getBoolean("handled_$id", false)) return null
        return mapOf("code" to code, "id" to id)
    }
}
