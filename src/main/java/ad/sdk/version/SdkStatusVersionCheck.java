/*
 * Tells whether the linked SDKStatus reports exactly the version "4.432", for compatibility
 * checks.
 */
package ad.sdk.version;

import com.qq.e.comm.managers.status.SDKStatus;

/**
 * GDT SDK SDKStatus Version 检查类
 * 用于提取自GDT SDK的 com.qq.e.comm.managers.status.SDKStatus 方法做版本兼容判断
 */
public class SdkStatusVersionCheck {

  /**
   * 检查 GDT SDK 的 SDKStatus Version 是否匹配
   *
   * @return 如果 GDT SDK 的 SDKStatus Version 匹配返回true，否则false
   */
  public static boolean isGdtVersionMatch() {
    // The comparison is exact text, so "4.432.0" or a null version yields false.
    return "4.432".equals(SDKStatus.getSDKVersion());
  }
}
