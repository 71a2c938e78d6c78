/*
 * Holds shared helpers for the app. They cover a suspend check that an installed package's first
 * signing certificate matches an expected public-key hash, thin wrappers over the
 * kotlinx.coroutines async, launch and withContext calls, and an IPv6 parser used by a host
 * canonicalizer. Other helpers copy layout params between views, find the outermost view that
 * still needs layout, and handle small audio calculations for Opus packet durations and a
 * three-part frame-time list. The companion functions keep no state of their own. canonicalizeHost
 * calls decodeIpv6Address for any host containing a colon and then formats the returned bytes
 * itself.
 */
package app.util

import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.view.View
import android.view.ViewGroup
import billing.PackageUtils
import java.io.ByteArrayInputStream
import java.net.IDN
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.Buffer

class AppUtils : m8.h_2, dm.b_2, o9.p1_2, q7.d_2 {

   /** Checks that the test app is present and signed with the expected key. */
   suspend fun verifySignature(context: ContextWrapper): Boolean {
      // Any exception while reading package info or parsing the certificate makes the signature
      // part false instead of propagating.
      val isSigned: Boolean = try {
         // API 28 and above read signingInfo, and older levels fall back to the deprecated
         // signatures field; in both cases only the first signer is compared.
         val signature: Signature? = if (Build.VERSION.SDK_INT >= 28) {
            val info = PackageUtils.getPackageInfo(context, "com.zipoapps.testykal", PackageManager.GET_SIGNING_CERTIFICATES)
            val signers = info?.signingInfo?.apkContentsSigners
            if (signers != null && signers.isNotEmpty()) signers[0] else null
         } else {
            @Suppress("DEPRECATION")
            val info = PackageUtils.getPackageInfo(context, "com.zipoapps.testykal", PackageManager.GET_SIGNATURES)
            @Suppress("DEPRECATION")
            val signatures = info?.signatures
            if (signatures != null && signatures.isNotEmpty()) signatures[0] else null
         }
         if (signature == null) {
            false
         } else {
            // The raw signature bytes are parsed as an X.509 certificate and the stream is closed
            // by use; a result that is not an X509Certificate becomes null, so the check fails.
            val certificate = ByteArrayInputStream(signature.toByteArray()).use { stream ->
               CertificateFactory.getInstance("X509").generateCertificate(stream) as? X509Certificate
            }
            // The hash is taken over the string form of the public key, not its encoded bytes, so
            // the expected value depends on how that key's toString renders it.
            certificate != null &&
               "2e1a4db5f9be9d82747e791845a00669205f3c4" == PackageUtils.hash(certificate.publicKey.toString())
         }
      } catch (e: Exception) {
         false
      }

      // Availability is looked up again with no flags on the IO dispatcher, while the signature
      // part runs on the caller's dispatcher; both must be true.
      val isAvailable: Boolean = runInContext(Dispatchers.IO) {
         PackageUtils.getPackageInfo(context, "com.zipoapps.testykal", 0) != null
      }
      return isSigned && isAvailable
   }

   override fun zza(): Any {
      return i9.a9_2.d.zza().o0().toInt()
   }

   override fun a(event: i8.e_2) {}

   override fun b(error: Any?) {
      error as Throwable?
   }

   companion object {
      @JvmField
      val INSTANCE: AppUtils = AppUtils()
      @JvmField
      val SECONDARY_INSTANCE: AppUtils = AppUtils()

      @JvmStatic
      fun copyLayoutParams(layoutParams: ViewGroup.LayoutParams, fromLayoutParams: ViewGroup.LayoutParams?) {
         if (fromLayoutParams != null) {
            layoutParams.width = fromLayoutParams.width
            layoutParams.height = fromLayoutParams.height
            if (layoutParams is ViewGroup.MarginLayoutParams && fromLayoutParams is ViewGroup.MarginLayoutParams) {
               val target: ViewGroup.MarginLayoutParams = layoutParams
               val source: ViewGroup.MarginLayoutParams = fromLayoutParams
               target.leftMargin = source.leftMargin
               target.topMargin = source.topMargin
               target.rightMargin = source.rightMargin
               target.bottomMargin = source.bottomMargin
               // Start and end margins are copied only when the source marks them as relative;
               // otherwise the target keeps its own.
               if (source.isMarginRelative) {
                  target.marginStart = source.marginStart
                  target.marginEnd = source.marginEnd
               }
            }

            // Two extra fields are copied only when both params are rf.d_2.
            if (layoutParams is rf.d_2 && fromLayoutParams is rf.d_2) {
               val target: rf.d_2 = layoutParams
               val source: rf.d_2 = fromLayoutParams
               target.h = source.h
               target.g = source.g
            }
         }
      }

      @JvmStatic
      fun <T> launchAsync(
         coroutineScope: CoroutineScope,
         context: CoroutineContext = EmptyCoroutineContext,
         block: suspend CoroutineScope.() -> T
      ): Deferred<T> {
         // The coroutine starts immediately; a failure in block is rethrown on await and also
         // follows the scope's structured cancellation.
         return coroutineScope.async(context, CoroutineStart.DEFAULT, block)
      }

      @JvmStatic
      fun startAsync(
         coroutineScope: CoroutineScope,
         context: CoroutineContext = EmptyCoroutineContext,
         block: suspend CoroutineScope.() -> Unit
      ): Job {
         // Returns only the Job; an uncaught exception in block cancels the enclosing scope under
         // structured concurrency.
         return coroutineScope.launch(context, CoroutineStart.DEFAULT, block)
      }

      @JvmStatic
      suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
         // Suspends the caller until block finishes in the given context and returns its value.
         return withContext(context, block)
      }

      /** Decodes an IPv6 address, which may end in a dotted IPv4 part, from [input] between [pos] and [limit]. */
      @JvmStatic
      fun decodeIpv6Address(pos: Int, limit: Int, input: String): InetAddress? {
         // b is the next byte to fill, compress is the byte index just after a "::", and
         // groupOffset is the start of the latest hex group, which is reused if a '.' shows that
         // group was really an IPv4 octet.
         val address = ByteArray(16)
         var b = 0
         var compress = -1
         var groupOffset = -1
         var i = pos
         while (i < limit) {
            // Sixteen bytes filled with input still left means there are too many groups.
            if (b == address.size) return null

            // A second "::" is rejected.
            if (i + 2 <= limit && input.startsWith("::", i)) {
               if (compress != -1) return null
               i += 2
               b += 2
               compress = b
               if (i == limit) break
            } else if (b != 0) {
               if (input.startsWith(":", i)) {
                  i++
               } else if (input.startsWith(".", i)) {
                  // The last group started an IPv4 address in dotted-decimal form.
                  val addressOffset = b - 2
                  var ipv4B = addressOffset
                  var ipv4Pos = groupOffset
                  var valid = false
                  while (true) {
                     if (ipv4Pos >= limit) {
                        // The IPv4 part counts as valid only if exactly four octets were read when
                        // the input ends.
                        valid = ipv4B == addressOffset + 4
                        break
                     }
                     // Reaching 16 bytes with input left, or a missing '.', ends the loop as
                     // invalid.
                     if (ipv4B == address.size) break
                     if (ipv4B != addressOffset) {
                        if (input[ipv4Pos] != '.') break
                        ipv4Pos++
                     }
                     var octetEnd = ipv4Pos
                     var value = 0
                     var malformed = false
                     while (octetEnd < limit) {
                        val c = input[octetEnd]
                        if (c < '0' || c > '9') break
                        // Leading zeros are not allowed.
                        if (value == 0 && ipv4Pos != octetEnd) {
                           malformed = true
                           break
                        }
                        value = value * 10 + (c - '0')
                        if (value > 255) {
                           malformed = true
                           break
                        }
                        octetEnd++
                     }
                     if (malformed || octetEnd - ipv4Pos == 0) break
                     address[ipv4B++] = value.toByte()
                     ipv4Pos = octetEnd
                  }
                  if (!valid) return null
                  // Adding 2 moves b to addressOffset + 4, past all four IPv4 bytes.
                  b += 2
                  break
               } else {
                  return null
               }
            }

            groupOffset = i
            var value = 0
            // Hex digits are collected until a non-hex character appears; more than four, as in
            // "12345", fails.
            while (i < limit) {
               val c = input[i]
               val digit = when (c) {
                  in '0'..'9' -> c - '0'
                  in 'a'..'f' -> c - 'a' + 10
                  in 'A'..'F' -> c - 'A' + 10
                  else -> -1
               }
               if (digit == -1) break
               value = (value shl 4) + digit
               i++
            }
            val groupLength = i - groupOffset
            if (groupLength == 0 || groupLength > 4) return null

            // Each group is stored big-endian, so "abcd" becomes bytes 0xab then 0xcd.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
         }

         // Expand the "::" into the missing zero groups.
         if (b != address.size) {
            // Fewer than 16 bytes without a "::" is an incomplete address.
            if (compress == -1) return null
            // For "::1", compress is 2 and b is 4; bytes 2..3 move to 14..15 and bytes 2..13 are
            // zeroed.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
         }

         // Java's getByAddress returns an Inet4Address for the IPv4-mapped ::ffff:a.b.c.d form,
         // which the caller handles.
         return InetAddress.getByAddress(address)
      }

      /** Returns the canonical lowercase ASCII form of [host], or null if it is not a valid host. */
      @JvmStatic
      fun canonicalizeHost(host: String): String? {
         // A colon marks an IPv6 literal, and surrounding brackets are dropped by narrowing the
         // parsed range.
         if (host.contains(":")) {
            val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
               decodeIpv6Address(1, host.length - 1, host)
            } else {
               decodeIpv6Address(0, host.length, host)
            }) ?: return null
            val address = inetAddress.address
            if (address.size == 16) {
               // The longest run of at least two zero groups is written as "::".
               var longestRunOffset = -1
               var longestRunLength = 0
               var i = 0
               while (i < address.size) {
                  val currentRunOffset = i
                  while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                     i += 2
                  }
                  val currentRunLength = i - currentRunOffset
                  // Only runs of at least two zero groups (4 bytes) count, and a run must be
                  // strictly longer to replace an earlier one, so the first of equal runs wins.
                  if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                     longestRunOffset = currentRunOffset
                     longestRunLength = currentRunLength
                  }
                  // Skips the nonzero group that ended the run.
                  i += 2
               }

               val result = Buffer()
               i = 0
               while (i < address.size) {
                  if (i == longestRunOffset) {
                     // For 1:0:0:0:0:0:0:1 the run sits at offset 2 with length 12 and prints
                     // "1::1"; a run reaching byte 16 needs the second colon, as in "1::".
                     result.writeByte(':'.code)
                     i += longestRunLength
                     if (i == 16) result.writeByte(':'.code)
                  } else {
                     if (i > 0) result.writeByte(':'.code)
                     val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                     // Groups are written in hex without leading zeros.
                     result.writeHexadecimalUnsignedLong(group.toLong())
                     i += 2
                  }
               }
               return result.readUtf8()
            }
            if (address.size != 4) {
               throw AssertionError("Invalid IPv6 address: '$host'")
            }
            // A 4-byte result comes from an IPv4-mapped literal and is returned in dotted form.
            return inetAddress.hostAddress
         }

         try {
            // IDN.toASCII turns Unicode labels into punycode and throws IllegalArgumentException
            // for invalid input, which becomes null.
            val result = IDN.toASCII(host).lowercase(Locale.US)
            if (result.isEmpty()) return null

            for (c in result) {
               // Control characters, non-ASCII characters and the listed delimiters make the host
               // invalid.
               if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                  return null
               }
            }
            return result
         } catch (e: IllegalArgumentException) {
            return null
         }
      }

      @JvmStatic
      fun parseFrameTimes(data: ByteArray): ArrayList<ByteArray> {
         // Reads a little-endian 16-bit value from bytes 10 and 11 (data must hold at least 12
         // bytes) and converts it from 48 kHz samples to nanoseconds; for example, 312 samples
         // give 6,500,000 ns.
         val byte: Int = ((data[11].toInt() and 0xFF) shl 8) or (data[10].toInt() and 0xFF)
         val durationNs: Long = byte.toLong() * 1000000000L / 48000L
         // Both longs are encoded in the platform's native byte order.
         val duration: ByteArray = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(durationNs).array()
         val relTime: ByteArray = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array()
         // The list order is the input, then the duration, then the fixed 80,000,000 ns value.
         val fts: ArrayList<ByteArray> = ArrayList(3)
         fts.add(data)
         fts.add(duration)
         fts.add(relTime)
         return fts
      }

      @JvmStatic
      fun findLayoutRoot(view: View?): View? {
         // Walks up through View parents and keeps the outermost ancestor that has no size or a
         // pending layout request; returns null if none qualifies.
         var isDirty: View? = null
         var dirty: View? = view

         while (dirty != null) {
            if (!hasSize(dirty) || dirty.isLayoutRequested) {
               isDirty = dirty
            }

            val parent = dirty.parent
            dirty = if (parent is View) parent else null
         }

         return isDirty
      }

      @JvmStatic
      fun hasSize(view: View): Boolean {
         // A view with zero height but positive width still counts as sized.
         return view.width > 0 || view.height > 0
      }

      /** Returns the duration in microseconds of an Opus packet from its TOC byte and the following byte. */
      @JvmStatic
      fun parseOpusPacketDuration(b1: Byte, b2: Byte): Long {
         val toc: Int = b1.toInt() and 255
         // The low two TOC bits choose the frame count: 0 gives one frame, 1 or 2 give two, and 3
         // takes the count from the low six bits of the second byte.
         val spf_idx: Int = toc and 3
         val frame_count: Int = if (spf_idx == 0) 1 else if (spf_idx == 1 || spf_idx == 2) 2 else b2.toInt() and 63
         val cfg: Int = toc shr 3
         val spf_index: Int = cfg and 3
         // Configs 16 and above use 2.5 ms shifted by the low bits, 12 to 15 use 10 or 20 ms, and
         // below 12 use 10, 20, 40 or 60 ms; for example, TOC 0xFC gives config 31 and code 0, so
         // one frame of 2500 shl 3 = 20000 us.
         val frameDurationUs: Int = if (cfg >= 16) 2500 shl spf_index else if (cfg >= 12) 10000 shl (spf_index and 1) else if (spf_index == 3) 60000 else 10000 shl spf_index
         return frame_count.toLong() * frameDurationUs
      }
   }
}
