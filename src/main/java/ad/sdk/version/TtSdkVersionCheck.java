package ad.sdk.version;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * TT SDK Version 检查类
 * 用于提取自TT SDK的 com.bytedance.sdk.openadsdk.TTAdSdk 方法做版本兼容判断
 */
public class TtSdkVersionCheck {

  /**
   * 检查 TT SDK 的 getSDKVersion Version 是否匹配
   *
   * @return 如果 TT SDK 的 getSDKVersion Version 匹配返回true，否则false
   */
  public static boolean isTtVersionMatch() {
    // The ad manager is fetched first, then its version string is compared exactly against the
    // literal.
    return "4.2.5.2".equals(com.bytedance.sdk.openadsdk.TTAdSdk.getAdManager().getSDKVersion());
  }
}
