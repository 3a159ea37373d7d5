package br.com.draroren.liked;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as its users have it: the stub server, then the launcher activity that the
 * manifest names, in Robolectric (its host); prints what the first screen shows. The README's
 * start command runs it; the tests leave it out.
 */
public class StartApp extends LikedTest {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// This is null when the manifest names no launcher activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest's launcher class is loaded by name; asSubclass fails with
		// ClassCastException if that class is not an Activity.
		Activity screen = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		System.out.println(screen.getClass().getSimpleName() + " shows:");
		show(screen.getWindow().getDecorView());
	}

	private static void show(View view) {
		if (view instanceof TextView && view.isShown())
			System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
		else if (view instanceof ImageButton && view.isShown())
			System.out.println("  ImageButton " + view.getResources().getResourceEntryName(view.getId()));
		// Hidden groups are still walked, but their children fail isShown, so nothing under them
		// prints.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			show(((ViewGroup) view).getChildAt(i));
	}
}
