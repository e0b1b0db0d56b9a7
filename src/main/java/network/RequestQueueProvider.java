/*
 * Hands out one lazily created instance, and synchronized makes concurrent first calls share it.
 * add gives every request its own new thread, so requests run in parallel in no fixed order.
 */
package network;

import android.content.Context;

import requests.JsonFetchRequest;

/**
 * The app's request queue: each added request runs on its own background thread.
 */
public final class RequestQueueProvider {
    public static RequestQueueProvider queue;

    public static synchronized RequestQueueProvider getQueue(Context context) {
        if (queue == null) {
            queue = new RequestQueueProvider();
        }
        return queue;
    }

    public void add(JsonFetchRequest request) {
        new Thread(request).start();
    }
}
