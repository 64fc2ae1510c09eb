/*
 * Drives the app through Robolectric, starting from the launcher screen. Each test clicks a
 * Portada button, takes the intent it started and starts the target activity with it, so the
 * button, Global.tema, the grid and the full image are checked as one chain. start verifies where
 * the intent points before it builds the activity. sent presses the send button and returns the
 * shared URI.
 */
package com.briratia.imagemessenger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import com.briratia.imagenes.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Theme grids, the full image with its send button, and the phone's gallery. */
@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {

	/**
	 * The assertion fails the test if the intent targets a different activity than the requested
	 * class. setup then runs the lifecycle through resume.
	 */
	static <T extends Activity> T start(Class<T> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Uri sent(Activity full) {
		// Intent.createChooser wraps the ACTION_SEND intent in EXTRA_INTENT, so the inner intent
		// is read back from there.
		Intent send = PortadaTest.click(full, R.id.bt_enviar).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		return send.getParcelableExtra(Intent.EXTRA_STREAM);
	}

	@Test
	public void themeButtonOpensItsThumbnails() throws Exception {
		GridView grid = start(GridLayoutActivity.class, PortadaTest.click(PortadaTest.launch(), R.id.bt_grid_2)).findViewById(R.id.grid_view);
		// Clicking bt_grid_2 is expected to set Global.tema to 2 before the grid starts.
		assertEquals(2, Global.tema);
		assertEquals(15, grid.getAdapter().getCount());
		ImageView cell = (ImageView)grid.getAdapter().getView(7, null, grid);
		assertEquals(R.drawable._funny8, shadowOf(cell.getDrawable()).getCreatedFromResId());
		// Cells are square, one third of the width Portada stored. A width of 1080 pixels gives
		// 360 by 360 pixel cells.
		assertEquals(Global.screenWidth / 3, cell.getLayoutParams().width);
		assertEquals(Global.screenWidth / 3, cell.getLayoutParams().height);
	}

	@Test
	public void cellOpensItsFullImageAndSendsIt() throws Exception {
		Activity gridActivity = start(GridLayoutActivity.class, PortadaTest.click(PortadaTest.launch(), R.id.bt_grid_0));
		((GridView)gridActivity.findViewById(R.id.grid_view)).performItemClick(null, 3, 0);
		// performItemClick runs the grid's listener, which records a FullImageActivity intent with
		// EXTRA_POSITION 3. The test then starts the activity from that intent.
		Activity full = start(FullImageActivity.class, shadowOf(gridActivity).getNextStartedActivity());
		ImageView image = full.findViewById(R.id.full_image_view);
		assertEquals(R.drawable.happiness5, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals("android.resource://com.briratia.imagenes/" + R.drawable.happiness5, sent(full).toString());
	}

	/**
	 * Native graphics mode runs real bitmap encoding and decoding.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void galleryShowsAndSendsThePickedPicture() throws Exception {
		Intent intent = PortadaTest.click(PortadaTest.launch(), R.id.bt_gallery);
		Activity full = start(FullImageActivity.class, intent);
		Intent pick = shadowOf(full).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

		// Writing a 4 by 4 pixel PNG to a temp file gives setImageURI a decodable picture behind a
		// file URI.
		File file = File.createTempFile("picked", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(full).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(((ImageView)full.findViewById(R.id.full_image_view)).getDrawable());
		assertEquals(Uri.fromFile(file), sent(full));

		// A second activity, started from the same intent, covers the other branch: a cancelled
		// pick must finish the screen.
		Activity cancelled = start(FullImageActivity.class, intent);
		shadowOf(cancelled).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertTrue(cancelled.isFinishing());
	}
}
