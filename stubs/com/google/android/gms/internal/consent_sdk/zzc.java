// Stand-in for the User Messaging Platform's internal holder of the consent information: a(context) gives the holder, b() its ConsentInformation.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public final class zzc {
    static final zzc INSTANCE = new zzc();
    final ConsentInformation information = new ConsentInformation();

    public static zzc a(Context context) {
        return INSTANCE;
    }

    public ConsentInformation b() {
        return information;
    }
}
