// Stand-in for Alibaba's security guard SDK entry point. The security service is not rebuilt: it
// hands out the UMID component (see IUMIDComponent).
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.umid.IUMIDComponent;

import java.util.UUID;

public class SecurityGuardManager {
    private static SecurityGuardManager instance;
    private final IUMIDComponent umid;

    private SecurityGuardManager() {
        String token = UUID.randomUUID().toString().replace("-", "");
        umid = new IUMIDComponent() {
            @Override
            public int initUMIDSync(int env) {
                return 200;
            }

            @Override
            public String getSecurityToken(int env) {
                return token;
            }
        };
    }

    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityGuardManager();
        }
        return instance;
    }

    public IUMIDComponent getUMIDComp() {
        return umid;
    }
}
