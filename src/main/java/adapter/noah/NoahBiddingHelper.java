/*
 * Every helper shares one static map keyed by the slot's code id, so two helpers for the same code
 * id overwrite each other's stored ad.
 */
package adapter.noah;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.HashMap;
import java.util.Map;

/**
 * Bidding bookkeeping of the Noah custom adapters for one mediation slot: an ad that lost the
 * bidding is kept for the slot (storeNoahAd), an ad that won and shows is no longer kept
 * (notifyWin).
 */
public class NoahBiddingHelper {

    /**
     * Holds at most one ad per code id; a null code id (no slot given) is also a valid HashMap
     * key.
     */
    private static final Map<String, Object> LOST_ADS = new HashMap<>();

    private final String codeId;

    public NoahBiddingHelper(AdSlot adSlot) {
        this.codeId = adSlot == null ? null : adSlot.getCodeId();
    }

    public void storeNoahAd(Object ad) {
        synchronized (LOST_ADS) {
            LOST_ADS.put(codeId, ad);
        }
    }

    public void notifyWin(Object ad) {
        synchronized (LOST_ADS) {
            // The two-argument remove drops the entry only while it still maps to this same ad, so
            // a different ad stored later stays.
            LOST_ADS.remove(codeId, ad);
        }
    }
}
