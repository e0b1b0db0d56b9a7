/** Stand-in for Play Core's ReviewInfo: the token a review request gives for launching the flow. */
package com.google.android.play.core.review;

public class ReviewInfo {
}
