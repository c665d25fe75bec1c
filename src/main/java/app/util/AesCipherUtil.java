/*
 * Encrypts and decrypts strings with a cipher whose key algorithm and transformation names come
 * from StringDecoder.decode. encrypt draws a random IV of the same length as the iv argument's
 * UTF-8 bytes and returns Base64 of that IV followed by the ciphertext. decryptWithCharset instead
 * uses the iv string's own bytes as the IV, decrypts the whole decoded payload and drops as many
 * leading bytes as the IV has. The four key-bound wrappers supply primaryKey or secondaryKey with
 * the shared iv field, and they print and return null where the general methods rethrow as
 * RuntimeException.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

public class AesCipherUtil {

  /**
   * The key strings and the shared iv are decoded once, during class initialisation, and every
   * wrapper call reuses them.
   */
  private static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  private static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * encrypt takes only this string's UTF-8 length as the IV size, while decrypt uses its bytes
   * directly as the IV.
   */
  private static final String iv = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Supplies fresh IV bytes on each encrypt call.
   */
  private static final SecureRandom ivRandom = new SecureRandom();

  /**
   * The iv argument contributes only its length, so encrypting the same text twice gives different
   * outputs; for example a 16-byte iv and 32 bytes of ciphertext give a 48-byte array before
   * Base64.
   */
  public static String encrypt(String plaintext, String key, String iv) {
    try {
      // An empty key makes the SecretKeySpec constructor throw, and the catch below rethrows that
      // wrapped.
      byte[] rawKey = key.getBytes();
      computeChecksum(0.77481145f, "", true);
      SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
      byte[] ivBytes = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
      ivRandom.nextBytes(ivBytes);
      cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));
      markCheckpoint(-1488068244, -1841827051);
      byte[] cipherText = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
      // The IV is placed first and the ciphertext after it, so the payload splits at the known IV
      // length.
      byte[] ivAndCipherText = new byte[ivBytes.length + cipherText.length];
      computeChecksum(0.8081978f, "lfirly", true);
      System.arraycopy(ivBytes, 0, ivAndCipherText, 0, ivBytes.length);
      System.arraycopy(cipherText, 0, ivAndCipherText, ivBytes.length, cipherText.length);
      byte[] encodeToBase64 = java.util.Base64.getEncoder().encode(ivAndCipherText);
      computeChecksum(0.64055324f, "", false);
      // Base64 output contains only ASCII characters, so decoding it as US_ASCII loses nothing.
      return new String(encodeToBase64, StandardCharsets.US_ASCII);
    } catch (Exception e) {
      // Any failure, including a null argument or an unavailable algorithm, reaches the caller as
      // an unchecked RuntimeException that wraps the cause.
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as decryptWithCharset, with the plaintext read as UTF-8.
   */
  public static String decrypt(String cipherText, String key, String iv) {
    return decryptWithCharset(cipherText, key, iv, StandardCharsets.UTF_8);
  }

  /**
   * Prints the stack trace and returns null instead of throwing when decryption fails.
   */
  public static String decryptWithSecondaryKey(String cipherText, Charset charset) {
    try {
      markCheckpoint(156239564, -1309345951);
      return decryptWithCharset(cipherText, secondaryKey, iv, charset);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Decrypts with the iv string's bytes as the IV and then discards the first ivBytes.length bytes
   * of output; for example a 16-byte iv and 48 decrypted bytes give length 32, and result holds
   * bytes 16 through 47.
   */
  public static String decryptWithCharset(String cipherText, String key, String iv, Charset charset ) {
    try {
      byte[] rawKey = key.getBytes(StandardCharsets.UTF_8);
      SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
      markCheckpoint(-269260245, -607176625);
      Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
      byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));
      computeChecksum(0.96120507f, "ttsscivxt", false);
      // cipherText must be standard Base64; malformed input makes decode throw
      // IllegalArgumentException, which the catch below wraps.
      byte[] decrypted = cipher.doFinal(java.util.Base64.getDecoder().decode(cipherText));
      // If the output is shorter than the IV, length is negative and the allocation throws, which
      // also ends in the RuntimeException below.
      int length =  decrypted.length - ivBytes.length;
      markCheckpoint(-826134787, 305559362);
      byte[] result = new byte[length];
      System.arraycopy(decrypted, ivBytes.length, result, 0, length);
      return new String(result, charset);
    } catch (Exception e) {
      computeChecksum(0.0686416f, "", true);
      throw new RuntimeException(e);
    }
  }


  /**
   * Uses primaryKey, and the shared iv only for its length; on failure it prints the trace and
   * returns null.
   */
  public static String encryptWithPrimaryKey(String plaintext) {
    try {
      markCheckpoint(492471437, -323781894);
      return AesCipherUtil.encrypt(plaintext, primaryKey, iv);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Decrypts as UTF-8 with primaryKey and the shared iv; any failure leaves result null.
   */
  public static String decryptWithPrimaryKey(String cipherText) {
    String result;
    try {
      computeChecksum(0.69492716f, "", false);
      result = AesCipherUtil.decrypt(cipherText, primaryKey, iv);
    } catch (Exception e) {
      e.printStackTrace();
      result = null;
    }
    markCheckpoint(-303472220, 971994322);
    return result;
  }

  /**
   * Uses secondaryKey, and the shared iv only for its length; on failure it prints and returns
   * null.
   */
  public static String encryptWithSecondaryKey(String plaintext) {
    String result;
    try {
      result = AesCipherUtil.encrypt(plaintext, secondaryKey, iv);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    markCheckpoint(-316155519, 1106671543);
    return result;
  }

  public static void markCheckpoint(int p1, int p2) {
  }

  public static int computeChecksum(float p1, String p2, boolean p3) {
    return -706830348;
  }
}
