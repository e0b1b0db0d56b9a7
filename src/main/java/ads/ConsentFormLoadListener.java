/*
 * Links two consent steps: after a successful consent-info update it asks the platform to load and
 * show the form if one is required. It passes itself as the dismiss listener, which only logs a
 * failure.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Once the consent information is updated, loads and shows the consent form when one is
 * required, and hears the form close.
 */
public final class ConsentFormLoadListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    /**
     * The activity the form is shown over; it is kept until the update callback arrives.
     */
    public final Activity activity;

    public ConsentFormLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Passing this sends the form's outcome back to onConsentFormDismissed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this);
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        // A null error means the form closed normally or was not needed.
        if (error != null) Log.w("Consent", "Consent form failed: " + error);
    }
}
