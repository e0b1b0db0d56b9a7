// Stand-in for the AppLovin MAX SDK's ad: handed to listeners.
package com.applovin.mediation;

public final class MaxAd {
}
