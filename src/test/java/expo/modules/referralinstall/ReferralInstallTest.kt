/*
 * Tests the referral module's readSource and dismiss under Robolectric. apk writes a minimal zip
 * holding an APK signing block of chosen id-value pairs, and readSource points the application's
 * sourceDir at that file. Every variant carries a value signed by a throwaway key and must read as
 * null. dismiss must accept only a 64-character lowercase hex id and store nothing for any other
 * value.
 */
package expo.modules.referralinstall

import android.content.Context
import android.content.ContextWrapper
import android.util.Base64
import com.belverex.app.beta.ExpoTestSupport
import com.facebook.react.bridge.BridgeReactContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyPairGenerator
import java.security.Signature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralInstallTest {
  private val referral = "BelveRexReferralInstall"
  private val application = ExpoTestSupport.application
  private val referralId = 0x4c594452

  /**
   * Little-endian, as zip and signing-block fields are.
   */
  private fun le(size: Int, fill: ByteBuffer.() -> Unit) =
    ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN).apply(fill).array()

  /** A referral value signed with a throwaway key: valid in form, but not by SOURCE_PUBLIC_KEY's owner. */
  private fun signedValue(): ByteArray {
    val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val payload = """{"v":1,"package":"com.belverex.app.beta","build":1,"code":"abcdefghijklmnopqrstuv"}""".toByteArray()
    val signature = Signature.getInstance("SHA256withRSA").run { initSign(keys.private); update(payload); sign() }
    fun b64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
    return """{"payload":"${b64(payload)}","signature":"${b64(signature)}"}""".toByteArray()
  }

  /** Zip bytes, then an APK signing block holding [entries] (id to value), then an empty central directory. */
  private fun apk(entries: List<Pair<Int, ByteArray>>?, sizeSkew: Long = 0): File {
    val out = ByteArrayOutputStream()
    out.write("PK\u0003\u0004".toByteArray() + ByteArray(60))
    if (entries != null) {
      val pairs = ByteArrayOutputStream()
      // Each pair is an 8-byte length counting the 4-byte id plus the value, then the id, then the
      // value; sizeSkew is added to that length, so 1 makes it overrun the value by one byte.
      entries.forEach { (id, value) -> pairs.write(le(12) { putLong(value.size + 4L + sizeSkew); putInt(id) }); pairs.write(value) }
      // The block size excludes its own leading 8 bytes but counts the trailing size copy and the
      // 16-byte magic; one 10-byte value gives a 22-byte pair and a size of 46.
      val size = pairs.size() + 24L
      out.write(le(8) { putLong(size) })
      pairs.writeTo(out)
      out.write(le(8) { putLong(size) })
      out.write("APK Sig Block 42".toByteArray())
    }
    val cd = out.size()
    // The 22-byte end record: the signature, eight zero bytes of disk numbers and entry counts, a
    // zero directory size, the directory offset cd, and a zero comment length left by the
    // allocation.
    out.write(le(22) { putInt(0x06054b50); putLong(0); putInt(0); putInt(cd) })
    return File(application.cacheDir, "base.apk").apply { writeBytes(out.toByteArray()) }
  }

  private fun readSource(file: File, context: BridgeReactContext = ExpoTestSupport.reactContext()): Any? {
    application.applicationInfo.sourceDir = file.path
    return ExpoTestSupport.appContext(context).callFunction(referral, "readSource")
  }

  @Test
  fun readSourceRefusesEveryApkWithoutAPayloadSignedByTheSourceKey() {
    val value = signedValue()
    val other = 0x7109871a to ByteArray(32)
    assertNull(readSource(apk(null)))
    assertNull(readSource(apk(listOf(other, referralId to value))))
    assertNull(readSource(apk(listOf(referralId to value, referralId to value))))
    assertNull(readSource(apk(listOf(referralId to value), sizeSkew = 1)))
    assertNull(readSource(apk(listOf(referralId to "{".toByteArray()))))
    val foreign = object : ContextWrapper(application) {
      override fun getPackageName() = "com.example.other"
      // Returning this keeps the overridden package name when code asks for the application
      // context.
      override fun getApplicationContext() = this
    }
    assertNull(readSource(apk(listOf(referralId to value)), BridgeReactContext(foreign)))
  }

  @Test
  fun dismissRemembersOnlyA64HexId() {
    val app = ExpoTestSupport.appContext()
    val id = "0123456789abcdef".repeat(4)
    assertEquals(true, app.callFunction(referral, "dismiss", id))
    assertEquals(true, application.getSharedPreferences("referral_install", Context.MODE_PRIVATE).getBoolean("handled_$id", false))
    // Uppercase, 63 and 65 characters, a non-hex g and the empty string must each be refused.
    for (bad in listOf(id.uppercase(), id.drop(1), id + "0", id.replaceFirst('0', 'g'), "")) {
      assertEquals(bad, false, app.callFunction(referral, "dismiss", bad))
    }
    // Only the valid id's key exists, so the refused ids wrote nothing.
    assertEquals(setOf("handled_$id"), application.getSharedPreferences("referral_install", Context.MODE_PRIVATE).all.keys)
  }
}
