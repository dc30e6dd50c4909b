// Stand-in for the Google Mobile Ads SDK: no ad network, so nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
	public static void initialize(Context context, String appId) {
	}
}
