// Stand-in for the ad service's AdListener (stubs/, see README): no ad shows, so it is never called.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
