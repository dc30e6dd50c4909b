// Stand-in for the Google Mobile Ads SDK: a load finishes on the main Looper with nothing fetched;
// showing logs a line and closes the ad at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {
	public final Ad a = new Ad();
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public final class Ad {
		// Whether an ad is loaded
		public boolean a() {
			return loaded;
		}

		// Shows the loaded ad
		public void c() {
			if (!loaded) return;
			Log.i("Ads", "Interstitial " + adUnitId + " shown");
			loaded = false;
			listener.c();
		}
	}
}
