// Stand-in for the ironSource SDK's placement: handed to reward and click callbacks.
package com.ironsource.mediationsdk.model;

/**
 * Empty here, whereas the SDK's placement carries its name and its reward's name and amount.
 */
public final class Placement {
}
