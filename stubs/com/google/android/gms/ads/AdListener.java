// Stand-in for the ad service's AdListener: the app overrides the callbacks it wants to hear.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the library's listener has more callbacks.
     */
    public void onAdLoaded() {
    }
}
