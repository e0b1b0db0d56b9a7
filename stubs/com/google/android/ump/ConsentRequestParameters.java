// Stand-in for the User Messaging Platform's request parameters: keeps the under-age tag.
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * The real class gives this through isTagForUnderAgeOfConsent(), not a public field.
     */
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
