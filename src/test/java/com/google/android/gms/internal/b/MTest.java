/*
 * Runs x and y tasks through m.a with one shared listener, which appends each answer to answers,
 * so answers.get(i) is the i-th answer received. The default service l answers every call with an
 * empty Bundle. With client.j set to null the task's call throws, and m.a catches the exception.
 * If the task allows it, m.a reports the failure as a z task tagged CallFailed, and then it runs
 * the task's failure hook, which the tests expect to answer null.
 */
package com.google.android.gms.internal.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MTest {
	private final m client = new m();
	private final List<Bundle> answers = new ArrayList<>();
	/**
	 * m.a has a single method, so answers::add fits it, and the boolean that add returns is
	 * dropped.
	 */
	private final m.a listener = answers::add;

	@Test
	public void xGetsTheServiceAnswerOrNullWithoutService() {
		client.a(new x(client, listener));
		assertNotNull(answers.get(0));
		// Without a service z's report fails too and is not reported again.
		client.j = null;
		client.a(new x(client, listener));
		assertNull(answers.get(1));
	}

	@Test
	public void yHandsItsArgumentsToTheService() {
		List<Object> received = new ArrayList<>();
		// The override records the arguments and then calls super, so l still answers with an
		// empty Bundle and answers.get(0) is non-null.
		client.j = new l() {
			@Override
			void a(String first, String second, boolean flag, m.a answer) {
				received.addAll(Arrays.asList(first, second, flag, answer));
				super.a(first, second, flag, answer);
			}
		};
		client.a(new y(client, "first", "second", true, listener));
		assertEquals(Arrays.asList("first", "second", true, listener), received);
		assertNotNull(answers.get(0));
		client.j = null;
		client.a(new y(client, "first", "second", true, listener));
		assertNull(answers.get(1));
	}

	@Test
	public void aFailedCallIsLoggedThenAnsweredWithNull() {
		RuntimeException failure = new IllegalStateException("refused");
		// Only the first, non-null answer throws. The failure hook then runs outside m.a's try, so
		// a second throw on the null answer would escape the test.
		client.a(new x(client, bundle -> {
			answers.add(bundle);
			if (bundle != null) throw failure;
		}));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CallFailed");
		assertEquals(1, logs.size());
		assertEquals(Log.WARN, logs.get(0).type);
		// The message follows l's "first, second, third" format: the exception text and then two
		// nulls.
		assertEquals(failure + ", null, null", logs.get(0).msg);
		assertNull(answers.get(1));
	}
}
