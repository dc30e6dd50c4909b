package com.google.android.gms.internal.b;

import android.os.RemoteException;

final class z extends m.b {
	private final m outer;
	private final String tag;
	private final Object arg1, arg2, arg3;
	private final int c;

	z(m outer, String tag, Object arg1, Object arg2, Object arg3) {
		// m.b is an inner class of m
		outer.super(false);
		this.outer = outer;
		// c is always 5, so every instance sends 5 first to outer.j.a.
		this.c = 5;
		this.tag = tag;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}

	@Override
	final void b() throws RemoteException {
		// Each Object argument is first wrapped through com.google.android.gms.a.b.a.
		outer.j.a(c, tag, com.google.android.gms.a.b.a(arg1),
				com.google.android.gms.a.b.a(arg2),
				com.google.android.gms.a.b.a(arg3));
	}
}
