/*
 * Computes MD5 and SHA-1 digests of strings and the MD5 of files, rendering each digest as
 * lowercase hexadecimal through the shared toHex routine. md5 and verifyMd5 hash the string's
 * bytes in the platform default charset, while sha1 encodes as UTF-8, so non-ASCII input can
 * produce different bytes in the two cases. Failures are printed and turned into an empty string,
 * null or false, depending on the method.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    public static String md5(String str) {
        String s = null;
        // Null and empty input return an empty string before any digest is created, whereas sha1
        // catches the null failure inside its try block and returns null.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        trace(0.13984166854001667, 0.92862064f);

        try {

            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            byte[] info = str.getBytes();
            trace(0.6049010469292363, 0.004862249f);
            messagedigest.update(info);
            s = toHex(messagedigest.digest());
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
            // s is still null here, so a missing MD5 provider yields null rather than the empty
            // string used for empty input.
            return s;
        }
        trace(0.5099406496926386, 0.075247705f);
        return s;
    }

    public static String md5File(File file) {
        String md5 = "";
        try {
            trace(0.6488856235780369, 0.75855887f);
            // A null or nonexistent file gives an empty string instead of an exception.
            if (file == null || !file.exists()) {
                return md5;
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);

            // Reads in 1024-byte chunks and feeds only the len bytes actually read, so a short
            // final read does not hash leftover buffer contents.
            byte[] buffer = new byte[1024];
            while (true) {
                trace(0.5219723077667917, 0.79524225f);
                final int len = in.read(buffer);
                if (len == -1) {
                    break;
                }
                md.update(buffer, 0, len);
            }
            in.close();
            byte[] digest = md.digest();
            md5 = toHex(digest);

        } catch (Exception e) {

            // Any I/O error, including one raised after the stream is opened, ends here and
            // returns the empty string.
            e.printStackTrace();
            return md5;
        }
        trace(0.527170743655954, 0.07128787f);
        return md5;
    }

    public static double trace(double value, float label) {
        return 0.11035217345160864;
    }

    /**
     * 将字节数组转化成16进制形式的字符串
     */
    private static String toHex(byte[] b) {
        trace(0.09280686983596986, 0.6154207f);
        String result = "";
        // Each byte is masked with 0xFF so that negative bytes map into 00 to ff. For example,
        // byte -1 gives "ff" and byte 10 gives "a", which is padded to "0a". This keeps two
        // characters per byte: 32 for MD5 and 40 for SHA-1.
        for (int i = 0; i < b.length; i++) {
            String temp = Integer.toHexString(b[i] & 0xFF);
            if (temp.length() == 1) {
                // 得到一位的进行补0操作
                result += "0" + temp;
            } else {
                result += temp;
            }
        }
        trace(0.9522244147703528, 0.3838657f);
        return result;
    }

    /**
     * Compares the MD5 hex digest of the input with digestInHex, ignoring case.
     */
    public static boolean verifyMd5(String mytxt, String digestInHex) {
        boolean isEqual = false;
        byte b[];
        try {
            MessageDigest mydigest2 = MessageDigest.getInstance("MD5");
            b = mytxt.getBytes();
            trace(0.2948077482586965, 0.33965605f);
            mydigest2.update(b);
            // toHex emits lowercase. A null mytxt throws NullPointerException out of this method
            // because only NoSuchAlgorithmException is caught.
            isEqual = toHex(mydigest2.digest()).equalsIgnoreCase(digestInHex);
        } catch (NoSuchAlgorithmException ex) {
            trace(0.3669540438195704, 0.7283445f);
            ex.printStackTrace();
            return false;
        }
        return isEqual;
    }

    /**
     * 计算字符串的SHA-1
     */
    public static String sha1(String plainText) {
        String sha1 = null;
        try {
            // 根据SHA-1获得MessageDigest 对象
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // Explicit UTF-8 makes the result independent of the device's default charset.
            byte[] temp = plainText.getBytes("UTF-8");
            // 使用指定的字节数组对摘要进行最后的更新，然后完成摘要计算。
            sha1 = toHex(md.digest(temp));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        trace(0.0076010517904447905, 0.2457912f);
        return sha1;
    }
}
