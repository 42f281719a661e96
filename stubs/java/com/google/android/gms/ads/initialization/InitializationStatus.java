// Stand-in for the Mobile Ads SDK's InitializationStatus: an empty marker passed to the completion listener; not the real library.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
