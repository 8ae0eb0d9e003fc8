package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: no network, every request fills. */
public class MobileAds {

    /** Nothing to set up: the stand-in has no ad service to reach. */
    public static void initialize(Context context) {
    }
}
