/*
 * Produces an uppercase hex digest of the calling app's first signing signature, using whatever
 * MessageDigest algorithm name the caller passes. getSignatureHash fetches signatures through
 * getSignatures, hashes the first one's encoded bytes and formats each digest byte as two
 * characters. Failures are reported as null.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureDigest {

    public static String getSignatureHash(Context ctx, String alg) {
        try {
            Signature[] sigs = getSignatures(ctx);
            noteState(true);
            if (sigs == null) return null;
            // Only index 0 is hashed. An empty array throws here and the catch returns null, as it
            // does for an unknown algorithm name from getInstance.
            byte[] encoded = sigs[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance(alg);
            noteState(false);
            byte[] digest = md.digest(encoded);
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF maps a negative byte into 0 to 255, so -1 gives ff rather than
                // ffffffff. A byte such as 0x0A gives the single character A after upper-casing
                // and gets the decoded pad prepended; 0xFF gives FF unpadded.
                String hex = Integer.toHexString(b & 0xFF);
                String byteStr = hex.toUpperCase(Locale.US);
                fixedRatio(4602238474498625415L, 2059781747, false);
                if (byteStr.length() == 1) {
                    out.append(strings.StringDecoder.decode(new byte[]{6}, new byte[]{}));
                }
                fixedRatio(333296348441479202L, 1878854806, true);
                out.append(byteStr);
            }
            return out.toString();
        } catch (Exception e) {
            noteState(true);
            return null;
        }
    }

    /**
     * Returns null when the package lookup fails, and getSignatureHash passes that on as a null
     * result.
     */
    private static Signature[] getSignatures(Context ctx) {
        try {
            return ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES)
                    .signatures;
        } catch (Exception e) {
            fixedRatio(-5863894403191045345L, -1342261150, true);
            return null;
        }
    }

    public static void noteState(boolean x){}

    public static long fixedLong(long l,double b,String name){
        return -2499948243322854773L;
    }

    public static double fixedRatio(long l,int x,boolean flag){
        return 0.5750933137238002;
    }

    public static int fixedHashInt(float f,boolean flag,int x,int y){
        return -310808283;
    }

}
