// Stand-in for the vivo ad SDK's base ad (not in the first commit) that splash.AbstractSplashAd
// extends: it keeps the context, the request parameters, the bid price and the show time. A
// second-price ad's price is valid only when one above 0 was passed. Ad services are not rebuilt:
// no ad is requested and bid results and error reports are dropped.
package base;

import android.content.Context;

import com.vivo.ad.model.b;

import api.AdParams;
import entity.ErrorInfo;
import net.RequestError;

public abstract class BaseAd {
    protected Context context;
    protected AdParams adConfig;
    protected String requestToken;
    protected String requestSource;
    protected int bidPrice;
    protected int flag;
    protected long showTime;

    public BaseAd(Context context, AdParams adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }

    public abstract long getTimeout();

    public abstract String getPosId();

    public abstract int getAdType();

    public abstract void onAdAttach(RequestError error);

    public abstract void onAdLoaded(b adData);

    public abstract void onPriceInvalid();

    public void onAdError(ErrorInfo error) {
    }

    public void onRenderFailed(ErrorInfo error) {
    }

    public void onDestroy() {
    }

    public boolean isPriceValid(b adData, int price) {
        return price > 0;
    }

    public void sendBidResult(b adData, int result, int price, int reason) {
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }
}
