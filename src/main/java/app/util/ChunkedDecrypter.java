/*
 * Decrypts a byte array piece by piece with a private key supplied as Base64 PKCS#8 text, and
 * returns the joined plaintext as a UTF-8 string. The key factory and cipher algorithm names come
 * from StringDecoder.decode. The input is split into pieces of at most 128 bytes. Each piece goes
 * through its own doFinal call, and the outputs are appended in order to one
 * ByteArrayOutputStream.
 */
package app.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import strings.StringDecoder;

public class ChunkedDecrypter {

    /**
     * Propagates whatever Base64, KeyFactory or Cipher throw, for example on malformed key text or
     * a block the cipher rejects; an empty eb skips the loop and yields an empty string.
     */
    public static String decryptChunked(byte[] eb, String pk) throws Exception {
        // Base64解码生成私钥
        byte[] privateKeyBytes = Base64.decode(pk, Base64.DEFAULT);
        emptyText(0.6293718f, 0.90336436f, 3398369046775067035L);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(
                // 使用反混淆字符串解码(加密参数空,密文参数空)
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

        // 初始化解密器
        Cipher cipher = Cipher.getInstance(
                // 使用反混淆字符串解码(加密参数空,密文参数空)
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        emptyText(0.21757942f, 0.20318747f, -4961096363756233418L);
        // The cipher is initialised once; each doFinal below returns it to this initial state, so
        // one instance decrypts every block.
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // 分块解密逻辑
        final int INPUT_BLOCK_SIZE = 128;
        int offset = 0;
        int blockIndex = 0;
        int inputLen = eb.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        magicLong(-1145760968, -7173547433505258508L, -1043538271);
        while (inputLen - offset > 0) {
            byte[] cache;
            // 分块大小控制：每次处理最多INPUT_BLOCK_SIZE字节
            if (inputLen - offset > INPUT_BLOCK_SIZE) {
                magicLong(-29488264, -1332935730621013558L, 714278821);
                // A full 128-byte block. For 300 input bytes the loop reads bytes 0..127 and
                // 128..255 here, then the last 44 bytes in the else branch.
                cache = cipher.doFinal(eb, offset, INPUT_BLOCK_SIZE);
            } else {
                cache = cipher.doFinal(eb, offset, inputLen - offset);
            }
            // A decrypted block need not be 128 bytes long, so exactly cache.length bytes are
            // appended.
            out.write(cache, 0, cache.length);
            magicLong(-363108821, -8949714960257438387L, 935097994);
            blockIndex++;
            // The offset is recomputed from the block count rather than accumulated, so it always
            // lands on a multiple of 128.
            offset = blockIndex * INPUT_BLOCK_SIZE;
        }

        // 获取解密后的字节数组
        byte[] jsonBytes = out.toByteArray();
        emptyText(0.98773175f, 0.34265286f, 4990447852766615937L);

        // 关闭输出流
        out.close();

        // 按UTF-8转为字符串
        return new String(jsonBytes, StandardCharsets.UTF_8);
    }

    /**
     * Ignores its arguments and returns a constant; the calls above discard the result.
     */
    public static long magicLong(int base, long multiplier, int offset) {
        return -7055499924371277538L;
    }

    public static String emptyText(float base, float scale, long seed) {
        return "";
    }
}
