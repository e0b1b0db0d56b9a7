// Stand-in for the AppLovin MAX SDK's error: handed to failure callbacks.
package com.applovin.mediation;

public final class MaxError {
}
