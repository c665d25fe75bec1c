package app.ads.listener;

/**
 * The listener of a reward video request that app.ads.reward.RewardCallback carries to its
 * ResponseHandler; RewardCallback calls no member of it itself.
 */
public interface RewardListener {
}
