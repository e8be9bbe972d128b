/*
 * Stand-in for Google Mobile Ads SDK's InitializationStatus: the outcome of MobileAds.initialize.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
