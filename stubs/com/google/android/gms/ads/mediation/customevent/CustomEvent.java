// Stand-in for the Google Mobile Ads SDK's custom event: the type of adapter classes named in custom-event extras.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
