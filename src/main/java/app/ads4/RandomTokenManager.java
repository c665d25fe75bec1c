/*
 * Hands out a one-shot random token for a dialog page and turns the page's reply into a confirm or
 * close callback. showDialog drops the old token, registers a listener in CallbackRegistry under
 * the hex digest of a fresh token, then opens the page with the raw token. The registry listener
 * compares the reply against two decoded values: a match closes the dialog, and any other
 * non-empty reply is confirmed together with the raw token. dismiss schedules the registry entry
 * for removal and clears all state.
 */
package app.ads4;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import ads2.TokenCallbackSource;
import app.ads6.CallbackRegistry;
import app.bridge.AdUtils;
import app.util.DeviceSigner;
import app.util.DeviceUtils2;
import strings.StringDecoder;

public class RandomTokenManager implements
    TokenCallbackSource {

  private String randomId;
  private String hashedId;
  private DialogConfirmListener callback;

  /**
   * The registry key is computed before the fields are nulled, because getHashedId would otherwise
   * mint a new token.
   */
  private void clearState() {
    if (getHashedId() != null) {
      CallbackRegistry.getInstance().scheduleRemove(getHashedId());
    }
    this.randomId = null;
    this.hashedId = null;
    this.callback = null;
  }

  private void registerListener(DialogConfirmListener callback) {
    this.callback = callback;
    CallbackRegistry.getInstance().addListener(getHashedId(),
        new CallbackRegistry.ResultCallback() {
          @Override
          public void onResult(String result) {
            // Null or empty replies are ignored, so they produce neither callback.
            if (!DeviceUtils2.isNullOrEmpty(result)) {
              if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                  result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (RandomTokenManager.this.callback != null) {
                  RandomTokenManager.this.callback.onDialogClose();
                }
              } else {
                if (RandomTokenManager.this.callback != null) {
                  // randomId is read when the reply arrives, not when the listener was registered.
                  RandomTokenManager.this.callback.onConfirm(randomId, result);
                }
              }
            }
          }
        });
  }

  /**
   * Both fields are cleared together so the digest always matches the current token.
   */
  private void clearRandomId() {
    randomId = null;
    hashedId = null;
  }

  private String ensureRandomId() {
    if (randomId == null) {
      randomId = generateRandomString(10);
    }
    return randomId;
  }

  /**
   * Each character is drawn uniformly from the decoded alphabet by SecureRandom; a len of 0
   * returns an empty string.
   */
  public String generateRandomString(int len) {
    String nq = StringDecoder.decode(new byte[]{}, new byte[]{});
    Random rd = new SecureRandom();
    StringBuffer sb = new StringBuffer();

    for (int i = 0; i < len; i++) {
      sb.append(nq.charAt(rd.nextInt(nq.length())));
    }

    return sb.toString();
  }

  @Override
  public void showDialog(Activity activity, int id, String title, DialogConfirmListener callback) {
    // The token is cleared first, so registerListener's getHashedId creates the new token that
    // ensureRandomId then passes to the page.
    clearRandomId();
    registerListener(callback);
    AdUtils.openPageWithTitle(id, ensureRandomId(),
        activity, title);
  }

  @Override
  public void dismiss() {
    clearState();
  }

  public String getHashedId() {
    if (hashedId == null) {
      hashedId = DeviceSigner.hexDigest(ensureRandomId());
    }
    return hashedId;
  }
}
