/*
 * Carries the settings of one rewarded-ad request and forwards its AdListener events. onResponse
 * hands every stored value, plus the result, to the owning ResponseHandler, and onVideoSkip passes
 * this callback to AdCallbackUtil.skipVideo.
 */
package app.ads.reward;

import android.app.Activity;

import app.ads.listener.RewardListener;
import app.ads.nativead.AdCallbackUtil;
import app.ads.nativead.AdListener;

/**
 * 激励视频回调
 */
public final class RewardCallback implements AdListener {

	public final Activity activity;
	public final RewardListener listener;
	public final String slotId;
	public final String userId;
	public final String extra;
	public final int requestCode;

	public final ResponseHandler owner;

	public RewardCallback(ResponseHandler owner, Activity activity, String slotId, RewardListener listener, String userId, String extra, int requestCode) {
		this.owner = owner;
		this.activity = activity;
		this.slotId = slotId;
		this.listener = listener;
		this.userId = userId;
		this.extra = extra;
		this.requestCode = requestCode;
	}

	@Override
	public final void onResponse(boolean success, String data) {
		// Each call carries its own request values, so the owner does not need to keep per-request
		// state.
		owner.handleResponse(activity, slotId, listener, userId, extra, requestCode, success, data);
	}

	@Override
	public void onVideoSkip() {
		AdCallbackUtil.skipVideo(this);
	}
}
