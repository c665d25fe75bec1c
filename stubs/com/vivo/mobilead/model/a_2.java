// Stand-in for the vivo ad SDK's report model, under the name the app uses (a_2): the event kinds
// it reports (a_3) and the interaction effects of a click (b).
package com.vivo.mobilead.model;

public class a_2 {
    public enum a_3 {
        LOADED, CLICK, SHOW
    }

    public enum b {
        SLIDE, SHAKE, WIPE
    }
}
