// Stand-in for the Noah ad SDK's (renamed com.elravo) ad interaction listener.
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int statusType);
}
