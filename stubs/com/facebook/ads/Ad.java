// Stand-in for the Facebook Audience Network ad type (no ad SDK here).
package com.facebook.ads;

public interface Ad {
}
