package com.google.android.gms.internal.b;

import android.os.RemoteException;

final class z extends m.b {
	private final m h;
	private final String d;
	private final Object e, f, g;
	private final int c;

	z(m outer, String tag, Object arg1, Object arg2, Object arg3) {
		// m.b is an inner class of m
		outer.super(false);
		this.h = outer;
		// c is always 5, so every instance sends 5 first to h.j.a.
		this.c = 5;
		this.d = tag;
		this.e = arg1;
		this.f = arg2;
		this.g = arg3;
	}

	@Override
	final void b() throws RemoteException {
		// Each Object argument is first wrapped through com.google.android.gms.a.b.a.
		h.j.a(c, d, com.google.android.gms.a.b.a(e),
				com.google.android.gms.a.b.a(f),
				com.google.android.gms.a.b.a(g));
	}
}
