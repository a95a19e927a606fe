package com.valravia.encyclopedia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as a user does: Home from the manifest's launcher entry, then each screen that a
 * tap starts. The screens' database work runs on real background threads; the main looper is
 * idled until what a test waits for has happened.
 */
final class App {
	private App() {}

	/** Home as the launcher starts it in a new process: the breed database loads first. */
	static Home start() {
		Global.marker_animation = false;
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull("no launcher entry", launch);
		Home home = (Home) open(launch);
		waitFor(() -> home.findViewById(R.id.loading_main).getVisibility() == View.GONE);
		return home;
	}

	static Activity open(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The screen that from has just started, waiting for a background task to start it. */
	static Activity next(Activity from) {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return open(shadowOf(from).getNextStartedActivity());
	}

	static Activity tap(Activity from, int id) {
		from.findViewById(id).performClick();
		return next(from);
	}

	static Activity tapRow(Activity from, int listId, int position) {
		ListView list = from.findViewById(listId);
		list.performItemClick(null, position, position);
		return next(from);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void waitFor(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 20000;
		try {
			while (true) {
				idle();
				if (condition.call()) return;
				assertTrue("timed out", System.currentTimeMillis() < end);
				Thread.sleep(10);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
