package com.google.android.gms.internal.b;

import android.os.RemoteException;

public final class y extends m.b {
	private final m g;
	private final String c, d;
	private final boolean e;
	private final m.a f;

	public y(m outer, String first, String second,
			boolean flag, m.a listener) {
		// m.b is an inner class of m
		outer.super();
		this.g = outer;
		this.c = first;
		this.d = second;
		this.e = flag;
		this.f = listener;
	}

	/**
	 * a() calls f.a with null; b() forwards both strings, the flag and f to g.j.a.
	 */
	@Override
	protected final void a() {
		f.a(null);
	}

	@Override
	final void b() throws RemoteException {
		g.j.a(c, d, e, f);
	}
}
