/*
 * The failure counterpart of ConsentFormLoadListener's success callback: it only logs the error
 * and does not retry.
 */
package ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Logs a failed consent information update; ads go on without a consent form.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("Consent", "Consent update failed: " + error);
    }
}
