/*
 * Tells whether the linked KsAdSDK reports exactly the version string "3.3.23".
 */
package ad.sdk.version;

import com.kwad.sdk.api.KsAdSDK;

/**
 * KS SDK Version 检查类
 * 用于提取自KS SDK的 com.kwad.sdk.api.KsAdSDK 方法做版本兼容判断
 */
public class KsSdkVersionCheck {

  /**
   * 检查 KS SDK 的 getSDKVersion Version 是否匹配
   *
   * @return 如果 KS SDK 的 getSDKVersion Version 匹配返回true，否则false
   */
  public static boolean isKsVersionMatch() {
    // The literal comes first, so a null SDK version yields false and does not throw.
    return "3.3.23".equals(com.kwad.sdk.api.KsAdSDK.getSDKVersion());
  }
}
