package br.com.draroren.liked;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.LikedServer;

/** The app under Robolectric, talking to the stub server over the URLs that the code names. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // with Conscrypt first, the stub server's TLS resets every connection
public abstract class LikedTest {

	/**
	 * One stub server for the whole test class, shared by its tests.
	 */
	protected static LikedServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = LikedServer.start();
	}

	/** Idles the main looper, where the app's HTTP answers arrive, until the condition holds. */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		// At most 500 rounds of 10 ms, about five seconds, before the assertion fails.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue("waited in vain", condition.getAsBoolean());
	}

	protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
		// setup() takes the activity through create, start and resume, so views are laid out.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Clicks the view under root that shows this text, as a user would. */
	protected static boolean click(View root, String text) {
		// Depth-first, so the first match in the tree wins when labels repeat.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
			return root.performClick();
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
			if (click(((ViewGroup) root).getChildAt(i), text))
				return true;
		// False when no view shows the text, and nothing is clicked.
		return false;
	}

	protected static boolean click(Activity activity, String text) {
		return click(activity.getWindow().getDecorView(), text);
	}

	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The activity that this one started last, by class name. */
	protected static String next(Activity activity) {
		// Takes the intent off the queue, so a second call returns the one started after it.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Gives the device this position, as its location provider would. */
	protected static void locate(Context context, double latitude, double longitude) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		// The position reaches listeners and becomes the last known location.
		shadowOf(manager).simulateLocation(location);
	}

	/** The server's first record in the table whose field reads as this value. */
	protected static JsonObject record(String table, String field, String value) {
		for (JsonElement e : server.data.getAsJsonArray(table))
			if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString()))
				return e.getAsJsonObject();
		// null when no record matches or the field is absent.
		return null;
	}

	/** The row that the list's adapter shows at that position (headers included). */
	protected static View row(ListView list, int position) {
		// A fresh view on each call (no convertView), so it shows the adapter's current data.
		return list.getAdapter().getView(position, null, list);
	}
}
