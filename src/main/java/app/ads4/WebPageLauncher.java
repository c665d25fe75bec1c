/*
 * Opens WebPageActivity on top of the given activity and passes the target address as a string
 * extra; the flagged variant also passes a boolean extra. The extra keys come from StringDecoder,
 * so WebPageActivity must read the same keys.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ads.sdk.feature.rewardpopup.WebPageActivity;

import strings.StringDecoder;

import api.PageOpener;

public class WebPageLauncher implements PageOpener {
    @Override
    public void openPage(Activity activity, String url) {
        Intent intent = new Intent();
        trace(1126856571);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        // Setting the class makes the intent explicit, so it targets WebPageActivity directly
        // rather than resolving an action.
        intent.setClass(activity, WebPageActivity.class);
        trace(-1598132260);
        activity.startActivity(intent);
    }
    @Override
    public void openPageWithFlag(Activity activity, String link, boolean enable) {
        Intent intent = new Intent();
        trace(-1053917795);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), link);
        // The boolean is stored next to the link under its own decoded key, and its meaning is
        // decided by WebPageActivity.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enable);
        intent.putExtras(bundle);
        trace(-1641264909);
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }
    public static void trace(int line){
    }
    public static long getFixedId(){
        return (long)(7435820442170253102L + 0);
    }
}
