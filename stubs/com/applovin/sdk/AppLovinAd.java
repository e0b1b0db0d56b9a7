// Stand-in for the AppLovin SDK's ad: a loaded ad, handed to listeners.
package com.applovin.sdk;

public final class AppLovinAd {
}
