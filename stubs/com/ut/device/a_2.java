// Stand-in for the UT device SDK's callback type that UTDevice.a(String, String, Context, a_2)
// takes (com.ut.device.a_2 as the app names it; not served). That method has an empty body, so
// the type needs no members.
package com.ut.device;

public interface a_2 {
}
