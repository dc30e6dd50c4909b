// Stand-in for the Google Play services client that runs x, y and z on its service j.
package com.google.android.gms.internal.b;

import android.os.Bundle;
import android.os.RemoteException;

public class m {
	l j = new l();

	public interface a {
		// The service's answer, or null when the call failed
		void a(Bundle bundle);
	}

	public abstract class b {
		private final boolean reportFailure;

		b() {
			this(true);
		}

		b(boolean reportFailure) {
			this.reportFailure = reportFailure;
		}

		// What the task does when its call fails
		protected void a() {
		}

		abstract void b() throws RemoteException;
	}

	public void a(b task) {
		try {
			task.b();
		} catch (Exception e) {
			// z does not report, so a failed report is not reported again.
			if (task.reportFailure) a(new z(this, "CallFailed", e, null, null));
			task.a();
		}
	}
}
