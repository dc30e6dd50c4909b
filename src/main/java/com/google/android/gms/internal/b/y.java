package com.google.android.gms.internal.b;

import android.os.RemoteException;

public final class y extends m.b {
	private final m outer;
	private final String first, second;
	private final boolean flag;
	private final m.a listener;

	public y(m outer, String first, String second,
			boolean flag, m.a listener) {
		// m.b is an inner class of m
		outer.super();
		this.outer = outer;
		this.first = first;
		this.second = second;
		this.flag = flag;
		this.listener = listener;
	}

	/**
	 * a() calls listener.a with null; b() forwards both strings, the flag and the listener to outer.j.a.
	 */
	@Override
	protected final void a() {
		listener.a(null);
	}

	@Override
	final void b() throws RemoteException {
		outer.j.a(first, second, flag, listener);
	}
}
