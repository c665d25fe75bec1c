// Stand-in for TopOn's (AnyThink) ATSplashAdExtraInfo: only a parameter type of onAdDismiss.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
