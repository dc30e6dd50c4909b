package com.google.android.gms.internal.b;

import android.os.RemoteException;

/**
 * b() hands listener c to d.j.b; a() instead calls c.a with null.
 */
public final class x extends m.b {
	private final m d;
	private final m.a c;

	public x(m outer, m.a listener) {
		// m.b is an inner class of m
		outer.super();
		this.d = outer;
		this.c = listener;
	}

	@Override
	protected final void a() {
		c.a(null);
	}

	@Override
	final void b() throws RemoteException {
		d.j.b(c);
	}
}
