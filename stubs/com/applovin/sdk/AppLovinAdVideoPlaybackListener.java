// Stand-in for the AppLovin SDK's video playback listener: only passed (as null) to show.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
