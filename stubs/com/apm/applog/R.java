// Stand-in for the resource class of ByteDance's APM kit: its white colour, defined in
// res/values/bytedance.xml.
package com.apm.applog;

public final class R {
    public static final class color {
        public static final int white = com.elmetix.sesameswipe.R.color.white;
    }
}
