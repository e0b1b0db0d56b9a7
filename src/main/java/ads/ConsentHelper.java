/*
 * Static slots with no logic, shared between the consent request and the calls made with it.
 */
package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * The consent request MainActivity sends for ADMOB and the consent information it goes to.
 */
public final class ConsentHelper {
    public static ConsentRequestParameters consentRequestParameters;
    public static ConsentInformation consentInformation;
}
