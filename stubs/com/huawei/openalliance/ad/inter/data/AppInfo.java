// Stand-in for Huawei's PPS AppInfo (the app an ad offers for download): only a type here.
package com.huawei.openalliance.ad.inter.data;

public class AppInfo {
}
