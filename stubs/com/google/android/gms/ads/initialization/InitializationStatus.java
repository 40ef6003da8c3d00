// Stand-in for Google Mobile Ads' initialization status; no adapters are served here, so it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
