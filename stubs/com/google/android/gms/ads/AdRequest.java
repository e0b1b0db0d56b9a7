// Stand-in for the Google Mobile Ads SDK's ad request: keeps the keywords and custom-event extras it was built with.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRequest {
    /**
     * A public field here, where the real class gives it through getKeywords().
     */
    public final Set<String> keywords;
    public final Map<Class<?>, Bundle> customEventExtras;

    protected AdRequest(Builder builder) {
        keywords = builder.keywords;
        customEventExtras = builder.customEventExtras;
    }

    public static class Builder {
        final Set<String> keywords = new HashSet<>();
        final Map<Class<?>, Bundle> customEventExtras = new HashMap<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<? extends CustomEvent> adapter, Bundle extras) {
            customEventExtras.put(adapter, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
