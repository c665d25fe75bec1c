/*
 * Builds and signs request parameters as JSON. Each public builder starts from a JSONObject, a
 * JSON string or an empty object, and fills in locale country and language where absent. It also
 * adds values read from the AdManager2 singleton and AppInit, and the two device-params builders
 * add VPN and proxy flags. encodeFields then folds several plain fields into Base64 values. The
 * builders drop one key, concatenate the remaining values in the key order from
 * JsonMaps.toSortedMap, append the app key, and store hexDigest of that string. The interleaved
 * placeholder calls return a constant that nobody reads, so they do not affect any result.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads6.AppInit;
import manager.AdManager2;
import org.json.JSONException;
import org.json.JSONObject;
import strings.StringDecoder;

/**
 * Builds request parameter JSON with locale, device and network details and
 * appends a digest computed over the sorted values plus the app key.
 */
public class DeviceSigner {

    // Hex string of the digest of the input; null for empty input, "" on failure.
    public static String hexDigest(String input) {
        // TextUtils.isEmpty treats both null and "" as empty, so either gives null here, while a
        // digest failure below gives "". Callers can therefore tell the two cases apart.
        if (TextUtils.isEmpty(input)) {
            placeholder(0.5740724F, 326508370, 0.4356628F, -7833821852872426725L);
            return null;
        }
        try {
            // The algorithm name comes from StringDecoder. If no provider supports it, getInstance
            // throws NoSuchAlgorithmException, which the Throwable catch turns into "".
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholder(0.010607243F, -552316547, 0.85502064F, 5479354279228847574L);
            // getBytes() with no argument uses the platform default charset, so the digest of
            // non-ASCII input depends on that charset.
            messageDigest.update(input.getBytes());
            StringBuilder builder = new StringBuilder();
            byte[] digestBytes = messageDigest.digest();
            placeholder(0.63870615F, 345377113, 0.15541786F, 6056316739882440187L);
            for (byte b : digestBytes) {
                // Java bytes are signed, so 256 is added to negative ones to map them into 0..255;
                // for example, byte -1 becomes 255 and prints as "ff".
                int value = b;
                if (b < 0) {
                    value += 256;
                }
                placeholder(0.62876135F, -1867398576, 0.7782572F, 8135733440433057336L);
                // Integer.toHexString gives a single digit below 16, for example 10 gives "a". For
                // those bytes the decoded string is appended before the digit so each byte's
                // output has the same shape.
                if (value < 16) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                builder.append(Integer.toHexString(value));
            }
            placeholder(0.034817755F, 625830289, 0.41002154F, 199559875531347694L);
            return builder.toString();
        } catch (Throwable e) {
            // Any Throwable, errors included, is printed and reported as "", never rethrown.
            e.printStackTrace();
            placeholder(0.66374177F, -802179250, 0.16735053F, -1381205882512787136L);
            return "";
        }
    }

    private static boolean hasProxyPort() {
        // Reads two system properties, the second being a port. When the port property is absent,
        // a decoded default string is parsed instead.
        String property = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholder(0.4306283F, -1029066755, 0.1156193F, -1032853254538450681L);
        String portProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Integer.parseInt throws NumberFormatException for a non-numeric value. It is not caught
        // here, so it reaches the caller.
        int port = Integer.parseInt(portProperty == null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : portProperty);
        // True only when the first property is non-empty and the port is not -1. For example, an
        // empty host with port 8080 gives false.
        return !TextUtils.isEmpty(property) && port != -1;
    }

    private static boolean hasVpnInterface() {
        try {
            // Stops at the first interface that is up, has at least one address, and whose name
            // equals one of two decoded names.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                placeholder(0.6643877F, -1836547740, 0.83016384F, 5341135848665997487L);
                if (!networkInterfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0
                        && (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()))) {
                    placeholder(0.5832754F, -555689713, 0.64046836F, 2994454589081566929L);
                    return true;
                }
            }
        } catch (Throwable e) {
            // Any failure while enumerating counts as no match, with no logging.
            return false;
        }
        placeholder(0.1731441F, 1143118975, 0.83578235F, -166663017701989658L);
        return false;
    }

    private static boolean isVpnActive() {
        // Both checks run before the test, so the transport check executes even when an interface
        // already matched.
        boolean vpnInterface = hasVpnInterface();
        placeholder(0.18703645F, -558709009, 0.74250627F, -4622139616533830659L);
        // Needs AdManager2 to hold a Context. Any failure inside hasVpnTransport, including a
        // missing context, yields false.
        boolean vpnTransport = hasVpnTransport(AdManager2.getInstance().getContext());
        if (vpnInterface || vpnTransport) {
            return true;
        }
        return false;
    }

    private static boolean hasVpnTransport(Context context) {
        try {
            // The service name is decoded at runtime. The cast assumes it resolves to the
            // connectivity service, and any mismatch is caught below.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholder(0.80592096F, 800330467, 0.8790282F, -8101035562325760005L);
            // Returns true on the first network whose capabilities report a VPN transport. An
            // exception on any network, such as a null capabilities result, ends the scan with
            // false.
            for (Network network : connectivityManager.getAllNetworks()) {
                // 4 is NetworkCapabilities.TRANSPORT_VPN
                if (connectivityManager.getNetworkCapabilities(network).hasTransport(4)) {
                    placeholder(0.8077024F, -1677900251, 0.6962199F, -6902605183702419919L);
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        placeholder(0.5282776F, 1992049356, 0.32491428F, 2405777875372171598L);
        return false;
    }

    // Replaces some plain fields with Base64-encoded ones.
    private static void encodeFields(JSONObject params) {
        // When the first decoded key is present, its value is stored Base64-encoded under another
        // key and a key is then removed. Flag 0 is Base64.DEFAULT, which wraps lines every 76
        // characters and ends with a newline. trim() strips only that outer newline, so values
        // longer than 57 bytes keep interior line breaks.
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String rawValue = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                placeholder(0.050978184F, 267223409, 0.9492725F, -5605584676983159639L);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(rawValue.getBytes(StandardCharsets.UTF_8), 0).trim());
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        placeholder(0.8782044F, -1647631335, 0.9426499F, 2862693413686776185L);
        // Collects up to three present fields, each copied as a string via optString. When none of
        // them exist, params is left unchanged past the first block.
        HashMap fields = new HashMap();
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        placeholder(0.09116703F, -1838772779, 0.4493599F, 4919261961926556177L);
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (fields.isEmpty()) {
            return;
        }
        placeholder(0.6428976F, 1696019398, 0.36390573F, -8147060205214291049L);
        // The map is serialized by JsonCodec. An empty result skips encoding, leaving the fields
        // in place.
        String json = JsonCodec.toJson(fields);
        if (!TextUtils.isEmpty(json)) {
            try {
                // The combined JSON is stored as one Base64 value, then the three source keys are
                // removed. Exceptions are swallowed, so params keeps whatever changes had already
                // been made.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0).trim());
                placeholder(0.8433583F, 1048871024, 0.5062495F, -1997302815245054152L);
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
        }
        placeholder(0.96723884F, -200560855, 0.01073128F, 2052005217747192067L);
    }

    // Signs the given parameters in place; always returns null.
    public static String buildSignedParams(Object input) {
        try {
            JSONObject params;
            // A JSONObject argument is cast, not copied, so the caller's object is modified in
            // place. Any other type, including null, starts from an empty object.
            if (input instanceof JSONObject) {
                placeholder(0.6764916F, 1845781566, 0.40859503F, -4821510076463427287L);
                params = (JSONObject) input;
            } else if (input instanceof String) {
                // A malformed string throws JSONException, which makes the method return null.
                params = new JSONObject((String) input);
            } else {
                params = new JSONObject();
            }
            // Country and language are only filled when missing, so caller-supplied values win.
            // Source id and state below are always overwritten.
            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                placeholder(0.09064782F, 1969557317, 0.8768024F, -4642151227722057603L);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSourceId());
            placeholder(0.7425217F, 1545244592, 0.46830744F, 5802371778478217271L);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + AppInit.getState());
            // Encoding runs before signing, so the digest covers the Base64 form rather than the
            // plain fields.
            encodeFields(params);
            placeholder(0.81069374F, -743560228, 0.9991038F, 1630478233017023111L);
            // The key removed here is left out of the concatenated string that gets signed.
            if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Values are joined with no separator, so for example values "ab" and "c" sign the
            // same as "a" and "bc". The app key is appended last; a null key would be appended as
            // "null" by StringBuilder.
            Map<String, String> sortedMap = JsonMaps.toSortedMap(params);
            placeholder(0.76493615F, -1170615679, 0.29824167F, 773132253702916891L);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            placeholder(0.6314977F, 417457013, 0.0070364475F, 9128080077811846184L);
            String hexDigest = hexDigest(sb.append(AdManager2.getInstance().getAppKey()).toString());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hexDigest);
        } catch (JSONException e) {
            return null;
        }
        placeholder(0.32125735F, -1048748245, 0.9788904F, -1827989165846584600L);
        return null;
    }

    public static String buildDeviceParams(Object input) {
        // params stays null only if building it failed. Any later exception still returns the
        // partly filled object as a string.
        JSONObject params = null;
        try {
            placeholder(0.2708819F, -1269912420, 0.18167198F, 3937266695881703545L);
            // Same input handling as buildSignedParams, except that a malformed string ends with
            // "" via the catch below.
            if (input instanceof JSONObject) {
                params = (JSONObject) input;
            } else if (input instanceof String) {
                params = new JSONObject((String) input);
            } else {
                params = new JSONObject();
            }
            placeholder(0.40766215F, -565686271, 0.5906425F, -9152733754050459346L);
            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            placeholder(0.827025F, -325771559, 0.9717922F, 1845113079882954791L);
            // Source id and state are always overwritten. The fields after them use "" in place of
            // blank values, so their keys are always present.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSourceId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + AppInit.getState());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(AdManager2.getInstance().getPlacementId()) ? "" : AdManager2.getInstance().getPlacementId());
            // StringUtils2.fromContext is called twice, once for the blank check and once for the
            // value.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(StringUtils2.fromContext(AdManager2.getInstance().getContext())) ? "" : StringUtils2.fromContext(AdManager2.getInstance().getContext()));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());
            placeholder(0.73240185F, -1131242530, 0.45904952F, -7757908810374328391L);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(AdManager2.getInstance().getToken2()) ? "" : AdManager2.getInstance().getToken2());
            // optString returns "" for a missing key. So the device id is added unless that field
            // equals the decoded string exactly.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(AdManager2.getInstance().getDeviceId()) ? "" : AdManager2.getInstance().getDeviceId());
            }
            // The flags are stored as integers 1 or 0. hasProxyPort can throw on a bad port value,
            // which the catch below logs.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            placeholder(0.10556024F, -597111527, 0.3178032F, 4661093203193625756L);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasProxyPort() ? 1 : 0);
            // Encoding and key removal follow the same order as in buildSignedParams, so the
            // signature covers the final encoded fields.
            encodeFields(params);
            placeholder(0.31832498F, 549708576, 0.57446015F, 2269026446943351076L);
            if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            placeholder(0.07676715F, -1043575476, 0.08243966F, -6772908036061212594L);
            Map<String, String> sortedMap = JsonMaps.toSortedMap(params);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
                placeholder(0.53704596F, 1883818986, 0.2185427F, -8371328631647908994L);
            }
            // The app key is appended after all sorted values, making it the final segment of the
            // signed string.
            sb.append(AdManager2.getInstance().getAppKey());
            placeholder(0.8598259F, -1632239304, 0.9709241F, -1495042267387611758L);
            String hexDigest = hexDigest(sb.toString());
            // The digest is stored under a decoded key. If hexDigest failed, the stored value is
            // "".
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hexDigest);
            placeholder(0.6653964F, -1484059960, 0.70325744F, -1735980695112456082L);
        } catch (Exception e) {
            // The exception is only logged. Fields added before the failure remain and are
            // returned, possibly without a signature.
            e.printStackTrace();
        }
        if (params != null) {
            return params.toString();
        }
        placeholder(0.10314125F, 1029980242, 0.6972965F, 2246817355723328812L);
        return "";
    }

    /**
     * Follows buildDeviceParams step for step, but stores the app id instead of the source id and
     * the channel instead of the placement id.
     */
    public static String buildSignedDeviceParams(Object input) {
        JSONObject params = null;
        try {
            if (input instanceof JSONObject) {
                placeholder(0.56341106F, 2061583656, 0.91749907F, 6376238142245516499L);
                params = (JSONObject) input;
            } else if (input instanceof String) {
                params = new JSONObject((String) input);
            } else {
                placeholder(0.26425898F, 1219692704, 0.92984873F, -4763051713755414753L);
                params = new JSONObject();
            }
            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                placeholder(0.37178713F, -1317262971, 0.718451F, -8905553258888037019L);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            placeholder(0.17230225F, -287162213, 0.540972F, -7178378809469644583L);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getAppId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + AppInit.getState());
            // A blank channel is stored as "" so the key always exists and takes part in signing.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(AdManager2.getInstance().getChannel()) ? "" : AdManager2.getInstance().getChannel());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(StringUtils2.fromContext(AdManager2.getInstance().getContext())) ? "" : StringUtils2.fromContext(AdManager2.getInstance().getContext()));
            placeholder(0.7129529F, -2047230967, 0.36376595F, -839534435011187681L);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(AdManager2.getInstance().getToken2()) ? "" : AdManager2.getInstance().getToken2());
            String optionValue = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The device id is added only when the option field differs from the decoded string. A
            // missing option reads as "".
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(optionValue)) {
                placeholder(0.12429845F, -1563106618, 0.07510501F, 2768621447129539933L);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(AdManager2.getInstance().getDeviceId()) ? "" : AdManager2.getInstance().getDeviceId());
            }
            // VPN detection also queries ConnectivityManager through AdManager2's context;
            // failures there count as 0.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVpnActive() ? 1 : 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasProxyPort() ? 1 : 0);
            // Encoding before the removal and signing keeps the digest consistent with the
            // transmitted Base64 fields.
            encodeFields(params);
            if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                placeholder(0.51780427F, 1901623025, 0.065038264F, -8814441011220520600L);
                params.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = JsonMaps.toSortedMap(params);
            StringBuilder sb = new StringBuilder();
            placeholder(0.90595317F, 478634076, 0.42792785F, -5405971234690521769L);
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                sb.append(entry.getValue());
            }
            // The app key is appended after the sorted values, as in the other builders.
            String hexDigest = hexDigest(sb.append(AdManager2.getInstance().getAppKey()).toString());
            placeholder(0.22905284F, 769169574, 0.18473989F, 2153906280443627894L);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hexDigest);
            placeholder(0.99061286F, -1610475208, 0.95255595F, -630927651152685466L);
        } catch (Exception e) {
            // Logged only. A partly built params is still returned, and "" is returned only when
            // no object was created.
            e.printStackTrace();
        }
        if (params != null) {
            return params.toString();
        }
        placeholder(0.51333773F, -1676197608, 0.90116656F, -8664792939841866775L);
        return "";
    }

    // Returns a fixed marker; callers ignore the result.
    public static String placeholder(float weight, int code, float factor, long stamp) {
        // The arguments are ignored, and each call returns the same constant string.
        return "dsstve";
    }
}
