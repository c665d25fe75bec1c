// Stand-in for TopOn's (AnyThink) ATNetworkConfirmInfo: only a parameter type of the
// download-confirm callback, which the stand-in never calls (its placeholder ads download nothing).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
