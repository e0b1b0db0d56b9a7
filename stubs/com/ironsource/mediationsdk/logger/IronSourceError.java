// Stand-in for the ironSource SDK's error: handed to failure callbacks.
package com.ironsource.mediationsdk.logger;

/**
 * Empty here, whereas the SDK's error carries a code and a message.
 */
public final class IronSourceError {
}
