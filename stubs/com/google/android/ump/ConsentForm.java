// Stand-in for the User Messaging Platform's consent form: only its dismiss listener is used.
package com.google.android.ump;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
