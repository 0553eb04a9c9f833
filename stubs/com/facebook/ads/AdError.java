// Stand-in for the Facebook Audience Network error (no ad SDK here).
package com.facebook.ads;

/**
 * Carries no error code or message.
 */
public class AdError {
}
