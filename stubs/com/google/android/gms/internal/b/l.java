// Stand-in for the Google Play services service behind m: calls are answered with an empty Bundle,
// and a report becomes one log line.
package com.google.android.gms.internal.b;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.a.b;

public class l {
	void b(m.a listener) {
		listener.a(new Bundle());
	}

	void a(String first, String second, boolean flag, m.a listener) {
		listener.a(new Bundle());
	}

	void a(int level, String tag, b first, b second, b third) {
		Log.println(level, tag, first + ", " + second + ", " + third);
	}
}
