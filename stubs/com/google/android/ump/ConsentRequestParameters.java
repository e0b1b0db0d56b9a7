// Stand-in for the User Messaging Platform's request parameters: keeps the under-age tag (builder field a).
package com.google.android.ump;

public final class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        tagForUnderAgeOfConsent = builder.a;
    }

    public static final class Builder {
        public boolean a;
    }
}
