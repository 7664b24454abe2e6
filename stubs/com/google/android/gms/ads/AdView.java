// Stand-in for the ad service's banner view: no ad server is contacted, so it takes the request,
// logs it, and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Logs immediately; the library loads the banner asynchronously.
        Log.i("Ads", "banner loaded");
    }
}
