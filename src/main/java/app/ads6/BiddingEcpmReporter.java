/*
 * Keeps one reporter per ad holder, records the winning and runner-up bid prices from a mediation
 * result, and later sends loss notices to ad objects stored in its parameter map. A caller gets
 * the reporter through getInstance and calls updateEcpm with the winner and the cached bids, which
 * sets the price, network name and bidding type and writes them into params. Callers may also put
 * ad objects into params through getParams. reportLoss then reads those objects, notifies each one
 * it finds, and ends the reporter's life by removing it from the registry and clearing params.
 */
package app.ads6;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads4.ValueHolder;
import manager.AdManager2;
import app.util.JsonCodec;
import app.sdk.ad.data.bean.AdConfigParser;

import strings.StringDecoder;

public class BiddingEcpmReporter {

    /**
     * Registry keyed by the holder's toString(); an entry stays until reportLoss removes it.
     */
    private static final Map<String, BiddingEcpmReporter> instances = new HashMap<>();
    private static final Random random = new Random();

    public static final String EMPTY = StringDecoder.Ṙ(new byte[]{}, new byte[]{});

    /**
     * Registry key, used by reportLoss to drop this instance.
     */
    private final String key;

    /**
     * Winning price: set by updateEcpm, possibly raised to the first cached bid, and overwritten
     * by a non-empty winPrice in reportLoss.
     */
    private double ecpm;

    /**
     * Searches from the object's class up through its superclasses. getMethod throws when there is
     * no match, which moves the search one level up. Returns null for a null object or when no
     * level matches.
     */
    public static Method findMethod(Object obj, String name, Class<?>... parameterTypes) {
        if (obj == null) return null;
        Class<?> c = obj.getClass();
        while (c != null) {
            try {
                Method m = c.getMethod(name, parameterTypes);
                m.setAccessible(true);
                return m;
            } catch (Throwable ignored) {
                c = c.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Holds both the price strings from updateEcpm and any ad objects callers store; reportLoss
     * reads the ad objects back by key.
     */
    private final Map<String, Object> params = new HashMap<>();

    private String sdkName;
    private int biddingType;

    private BiddingEcpmReporter(String key) {
        this.key = key;
    }

    /**
     * A null holder gets a fresh instance that is never registered, so reportLoss's remove call
     * has no entry to drop for it. Two holders with equal toString() share one reporter.
     */
    public static BiddingEcpmReporter getInstance(ValueHolder<?> holder) {
        if (holder == null) {
            return new BiddingEcpmReporter(StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
        }
        String key = holder.toString();
        BiddingEcpmReporter reporter = instances.get(key);
        if (reporter == null) {
            reporter = new BiddingEcpmReporter(key);
            instances.put(key, reporter);
        }
        return reporter;
    }

    // For odd barrels, moves the price a random 50-99% of the way from base towards the current ecpm
    private double applyBarrelDiscount(double base) {
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config == null) {
            return base;
        }
        String barrel = config.getBarrel();
        try {
            // A null or non-numeric barrel throws here, and the catch returns base unchanged.
            int i = Integer.parseInt(barrel.replaceAll(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), ""));
            // Only positive odd values pass, because Java's remainder of a negative odd number is
            // -1.
            if (i % 2 == 1) {
                if (ecpm > base) {
                    int i1 = random.nextInt(50) + 50;
                    // Example: base 10, ecpm 20, i1 70 gives 10 + 10 * 70 / 100.0 = 17.
                    return base + ((ecpm - base) * i1 / 100.0);
                }
            }
        } catch (Throwable ignored) {
        }
        return base;
    }

    /**
     * The price is truncated to int, so 12.9 becomes 12. When sdkName is null, only the price is
     * set; the network type and name stay unset. Two names map to type 1, and every other name
     * maps to type 2 with a name chosen per branch.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        int price = (int) ecpm;
        reason.setWinEcpm(price);
        if (sdkName != null) {
            if (sdkName.equals(StringDecoder.Ṙ(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecoder.Ṙ(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(1);
            } else if (sdkName.equals(StringDecoder.Ṙ(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecoder.Ṙ(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecoder.Ṙ(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
            } else if (sdkName.equals(StringDecoder.Ṙ(new byte[]{}, new byte[]{}))
                    || sdkName.equals(StringDecoder.Ṙ(new byte[]{}, new byte[]{}))) {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
            } else {
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
            }
        }

        return reason;
    }

    /**
     * Returns 0.0 for null or unparsable text, because Double.parseDouble throws in both cases and
     * the catch keeps the default.
     */
    private double parseEcpm(String ecpmStr) {
        double result = 0.0;
        try {
            result = Double.parseDouble(ecpmStr);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Prefers the custom network name and falls back to the plain one only when the custom name is
     * null or empty.
     */
    private String resolveSdkName(MediationAdEcpmInfo info) {
        String name = null;
        if (info != null) {
            name = info.getCustomSdkName();
            if (TextUtils.isEmpty(name)) {
                name = info.getSdkName();
            }
        }
        return name;
    }

    /**
     * A null winner leaves ecpm, sdkName and biddingType as they were. If the first cached bid
     * shares the winner's slot, it is the winner's own entry. The price then becomes the larger of
     * the two, and the runner-up is the second entry, or 0 and null when there is none. Example:
     * winner slot A "12", caches [A "15", B "9"] gives ecpm 15 and runner-up 9 from B.
     */
    public void updateEcpm(MediationAdEcpmInfo winEcpm, List<MediationAdEcpmInfo> allCaches) {
        String winSlotId = null;
        if (winEcpm != null) {
            winSlotId = winEcpm.getSlotId();
            ecpm = parseEcpm(winEcpm.getEcpm());
            sdkName = resolveSdkName(winEcpm);
            biddingType = winEcpm.getReqBiddingType();
        }
        double secondPrice = 0.0;
        String secondSdkName = null;
        if (allCaches != null && !allCaches.isEmpty()) {
            MediationAdEcpmInfo firstInfo = allCaches.get(0);
            if (firstInfo != null) {
                String slotId = firstInfo.getSlotId();
                secondPrice = parseEcpm(firstInfo.getEcpm());
                secondSdkName = resolveSdkName(firstInfo);

                if (TextUtils.equals(winSlotId, slotId)) {
                    ecpm = Math.max(ecpm, secondPrice);
                    if (allCaches.size() > 1) {
                        MediationAdEcpmInfo second = allCaches.get(1);
                        secondPrice = parseEcpm(second.getEcpm());
                        secondSdkName = resolveSdkName(second);
                    } else {
                        secondPrice = 0.0;
                        secondSdkName = null;
                    }
                }
                // The runner-up fields are written only when the first cache entry is non-null.
                params.put(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), String.valueOf(secondPrice));
                params.put(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), secondSdkName);
            }
        }
        // The winner fields are written on every call, even with no caches.
        params.put(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
        params.put(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), sdkName);
        StringDecoder.Ṙ(new byte[]{}, new byte[]{});
        String message = StringDecoder.Ṙ(new byte[]{}, new byte[]{}) + params;
    }

    /**
     * Must be the reporter's final call, because it unregisters the instance and empties params at
     * the end.
     */
    public void reportLoss(String winPrice) {
        if (!TextUtils.isEmpty(winPrice)) {
            ecpm = parseEcpm(winPrice);
        }

        Object kuaiji = params.get(StringDecoder.Ṙ(new byte[]{}, new byte[]{}));

        // The notice map carries a flag of 1, the truncated price, and a reason value. The reason
        // depends on whether sdkName matches either of two names and whether biddingType is 1 or
        // 2.
        if (kuaiji instanceof IBidding) {
            Map<String, Object> biddingParams8 = new HashMap<>();
            biddingParams8.put(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), 1);
            biddingParams8.put(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), (int) ecpm);
            if (TextUtils.equals(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), sdkName)
                    || TextUtils.equals(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), sdkName)) {
                if (biddingType == 1 || biddingType == 2) {
                    biddingParams8.put(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
                } else {
                    biddingParams8.put(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
                }
            } else {
                biddingParams8.put(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
            }
            ((IBidding) kuaiji).sendLossNotification(biddingParams8);
            StringDecoder.Ṙ(new byte[]{}, new byte[]{});
            StringDecoder.Ṙ(new byte[]{}, new byte[]{});
        }

        Object kuaishou = params.get(StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
        if (kuaishou != null) {
            try {
                Class<?> clazz = kuaishou.getClass();
                // getDeclaredMethod looks only at the object's own class, so a method inherited
                // from a superclass is not found. Any failure is swallowed and the loop moves on
                // to the next object.
                Method m = clazz.getDeclaredMethod(StringDecoder.Ṙ(new byte[]{}, new byte[]{}), int.class, AdExposureFailedReason.class);
                AdExposureFailedReason reason = buildFailedReason();
                m.invoke(kuaishou, 2, reason);
                StringDecoder.Ṙ(new byte[]{}, new byte[]{});
                String message = StringDecoder.Ṙ(new byte[]{}, new byte[]{}) + JsonCodec.toJson(reason);
            } catch (Throwable e) {
            }
        }

        Object csj = params.get(StringDecoder.Ṙ(new byte[]{}, new byte[]{}));
        if (csj != null) {
            try {
                // When findMethod returns null, the invoke throws, and the catch skips this
                // notice.
                Method m = findMethod(csj, StringDecoder.Ṙ(new byte[]{}, new byte[]{}), int.class, int.class);
                m.invoke(csj, (int) ecpm, 1);
                StringDecoder.Ṙ(new byte[]{}, new byte[]{});
                StringDecoder.Ṙ(new byte[]{}, new byte[]{});
            } catch (Throwable e) {
            }
        }

        // Runs after every notice, so a later getInstance with the same holder builds a new
        // reporter.
        instances.remove(this.key);
        params.clear();
    }

    /**
     * Returns the live map, so entries put through it are the ones reportLoss reads.
     */
    public Map<String, Object> getParams() {
        return params;
    }
}
