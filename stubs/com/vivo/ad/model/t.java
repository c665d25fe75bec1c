// Stand-in for a vivo ad SDK model (the app's ad dialog holds one as its ad info): only a type
// here.
package com.vivo.ad.model;

public class t {
}
