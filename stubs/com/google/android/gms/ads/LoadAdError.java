package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: no network, every request fills. */
public class LoadAdError extends AdError {
}
