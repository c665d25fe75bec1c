// Stand-in for Alibaba's UMID (device token) component. In the stand-in, initialising always
// succeeds (200) and the token is a random value made once per process.
package com.alibaba.wireless.security.open.umid;

public interface IUMIDComponent {
    int initUMIDSync(int env);

    String getSecurityToken(int env);
}
