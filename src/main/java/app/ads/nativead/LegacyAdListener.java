/*
 * RewardVideoListener marked deprecated under another name, adding no members.
 */
package app.ads.nativead;

@Deprecated
public interface LegacyAdListener extends RewardVideoListener {

}
