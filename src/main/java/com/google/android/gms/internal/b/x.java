package com.google.android.gms.internal.b;

import android.os.RemoteException;

/**
 * b() hands the listener to outer.j.b; a() instead calls listener.a with null.
 */
public final class x extends m.b {
	private final m outer;
	private final m.a listener;

	public x(m outer, m.a listener) {
		// m.b is an inner class of m
		outer.super();
		this.outer = outer;
		this.listener = listener;
	}

	@Override
	protected final void a() {
		listener.a(null);
	}

	@Override
	final void b() throws RemoteException {
		outer.j.b(listener);
	}
}
