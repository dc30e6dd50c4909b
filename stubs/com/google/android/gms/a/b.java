// Stand-in for Google Play services' object wrapper: wraps any object; its text is the wrapped value's.
package com.google.android.gms.a;

public final class b {
	private final Object value;

	private b(Object value) {
		this.value = value;
	}

	public static b a(Object value) {
		return new b(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
