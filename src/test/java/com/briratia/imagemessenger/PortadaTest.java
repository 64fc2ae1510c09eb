/*
 * Checks the start screen, reached the same way a launcher reaches it, along with its Info and
 * recommend buttons. launch looks up the MAIN/LAUNCHER activity through the package manager
 * instead of naming Portada. click performs a button click and returns the intent that click
 * started. FullImageActivityTest reuses both helpers as the first step of its own flows.
 */
package com.briratia.imagemessenger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.briratia.imagenes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start screen, Info and recommending the app. */
@RunWith(RobolectricTestRunner.class)
public class PortadaTest {

	/** Starts what the launcher starts: the manifest's MAIN/LAUNCHER activity. */
	static Activity launch() throws Exception {
		// getLaunchIntentForPackage returns null when the package declares no launcher activity.
		// The test then fails at getComponent.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.briratia.imagenes");
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(main, launch).setup().get();
	}

	static Intent click(Activity activity, int buttonId) {
		activity.findViewById(buttonId).performClick();
		// Returns null if the click started no activity.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startOpensPortadaFullScreenAndFliesThePlane() throws Exception {
		Activity portada = launch();
		assertTrue(portada instanceof Portada);
		assertTrue(shadowOf(portada.getWindow()).getFlag(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN));
		// Portada must store the display width here, because grid cells take their size from it.
		assertEquals(portada.getResources().getDisplayMetrics().widthPixels, Global.screenWidth);
		assertTrue(portada.findViewById(R.id.iv_plane).getAnimation().hasStarted());
		assertTrue(portada.findViewById(R.id.iv_titulo_app).isShown());
	}

	@Test
	public void infoShowsItsText() throws Exception {
		Activity info = FullImageActivityTest.start(Info.class, click(launch(), R.id.bt_info));
		assertEquals(info.getText(R.string.info_text), ((TextView)info.findViewById(R.id.tv_info)).getText());
	}

	@Test
	public void compartirOffersTheStoreLink() throws Exception {
		Activity portada = launch();
		Intent send = click(portada, R.id.bt_compartir).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(portada.getString(R.string.recomendar), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the store path fragment is checked, not a full link.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id="));
	}
}
