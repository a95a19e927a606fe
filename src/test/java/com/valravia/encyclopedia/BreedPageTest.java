/*
 * Walks from Home to a breed's page and checks what it shows: facts, sizes in both unit systems,
 * badges and grade pictures, switching tabs, pictures from an image search, and sharing. The
 * pictures tests run a separate image search server on a free local port and point ImageParser at
 * it. Global.metric and ImageParser.searchUrl are process-wide statics, so tests set them before
 * use.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.widget.WebDialog;
import com.parsers.ImageParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BreedPageTest {

	/** Home > Dog breeds > ALL BREEDS > breed. */
	static DogInfo page(String breed) {
		DogBreeds all = (DogBreeds) App.tapRow(BreedListsTest.categories(), R.id.countries_list, 0);
		// The row is found by name, since a breed's position depends on the whole sorted list.
		return (DogInfo) App.tapRow(all, R.id.lista, BreedListsTest.breeds(all).indexOf(breed));
	}

	static String text(DogInfo page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	static int background(Activity screen, int id) {
		// Compares the drawable resource a view's background was made from, not the pixels.
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void breedPageShowsTheBreedsFactsSizesBadgesAndGrades() {
		// Set first because Global.metric is shared and another test may leave it imperial.
		Global.metric = true;
		DogInfo page = page("German Shepherd");
		assertEquals("German Shepherd", text(page, R.id.dog_info_breed));
		assertEquals("OTHER NAME: Alsatian", text(page, R.id.other_name));
		assertEquals("ORGIN: Germany", text(page, R.id.orgin));
		assertEquals("ORIGINAL: Herding and guarding", text(page, R.id.original));
		assertEquals("TEMPERAMENT: Confident, courageous, smart", text(page, R.id.temperament));
		assertEquals("LIFE SPAN: 7-10 years", text(page, R.id.life));
		assertEquals("MAJOR COCERNS: Hip dysplasia", text(page, R.id.major));
		assertEquals(" COLOR: Black and tan, sable, black", text(page, R.id.color));
		assertEquals(" EARS: Erect, pointed", text(page, R.id.ears));
		assertEquals("60-66 cm", text(page, R.id.mh));
		assertEquals("29-40 kg", text(page, R.id.mw));
		assertEquals("55-60 cm", text(page, R.id.fh));
		// Six badge views, as on the breed's row in the list.
		assertEquals(6, ((LinearLayout) page.findViewById(R.id.info_data_details)).getChildCount());
		assertEquals(R.drawable.grade5, background(page, R.id.train_grade));
		assertEquals(R.drawable.grade3, background(page, R.id.other_grade));
		assertEquals(R.drawable.grade4, background(page, R.id.food_grade));

		ViewFlipper flipper = page.findViewById(R.id.flipper);
		page.findViewById(R.id.traits).performClick();
		// The traits tab shows the flipper's second child; the info button returns to the first.
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals(R.drawable.traits_selected, background(page, R.id.traits));
		page.findViewById(R.id.dog_info_btn).performClick();
		assertEquals(0, flipper.getDisplayedChild());
	}

	@Test
	public void infoSwitchesBreedPagesToImperialUnits() {
		Info info = (Info) App.tap(App.start(), R.id.info_home);
		info.findViewById(R.id.imperial).performClick();
		assertEquals(R.drawable.imperial_selected, background(info, R.id.imperial));
		assertEquals(R.drawable.metric, background(info, R.id.metric));
		DogInfo page = page("German Shepherd");
		// After imperial is chosen, heights and weights appear without a unit.
		assertEquals("24-26", text(page, R.id.mh));
		assertEquals("65-90", text(page, R.id.mw));
		info.findViewById(R.id.metric).performClick();
		// Choosing metric again leaves the shared flag as the other tests expect.
		assertTrue(Global.metric);
	}

	static Process imageSearch(int port) throws Exception {
		File java = new File(System.getProperty("java.home"), "bin/java");
		// Runs the image search stub as a separate JVM from its source file, serving the pictures
		// folder on the given port.
		Process server = new ProcessBuilder(java.getPath(), "stubs/imagesearch/ImageSearchServer.java", "stubs/imagesearch/pictures",
				String.valueOf(port)).redirectErrorStream(true).start();
		// Blocks until the server writes its first line of output, so the page is not opened
		// before that.
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		return server;
	}

	static int freePort() throws Exception {
		// Port 0 lets the system choose a free port; closing the socket leaves it free for the
		// server to bind.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	@Test
	public void picturesComeFromTheImageSearchAndOpenTheirDetails() throws Exception {
		int port = freePort();
		Process server = imageSearch(port);
		try {
			// The URL is static, so every later search in this process goes to the stub.
			ImageParser.searchUrl = "http://127.0.0.1:" + port + "/search?q=";
			DogInfo page = page("German Shepherd");
			page.findViewById(R.id.pictures).performClick();
			ListView pictures = page.findViewById(R.id.scroll_images);
			App.waitFor(() -> pictures.getAdapter() != null);
			assertEquals(2, ((ViewFlipper) page.findViewById(R.id.flipper)).getDisplayedChild());
			// The adapter holds one row more than the two search results.
			assertEquals(1 + 2, pictures.getAdapter().getCount());

			// Row 2, past the extra row, opens the second result.
			ImageDetails details = (ImageDetails) App.tapRow(page, R.id.scroll_images, 2);
			String url = "127.0.0.1:" + port + "/images/GermanShepherd2.png";
			assertEquals("SIZE: 160px X 120px", ((TextView) details.findViewById(R.id.size)).getText().toString());
			assertEquals("MEDIA URL: http://" + url, ((TextView) details.findViewById(R.id.media)).getText().toString());
			assertEquals("DISPLAY URL: " + url, ((TextView) details.findViewById(R.id.displayURL)).getText().toString());
			details.findViewById(R.id.back_btn).performClick();
			assertTrue(details.isFinishing());
		} finally {
			// The server process is stopped even when an assertion fails.
			server.destroy();
		}
	}

	@Test
	public void aStoppedImageSearchLeavesThePicturesEmpty() throws Exception {
		// Nothing listens on this port, so the search fails.
		ImageParser.searchUrl = "http://127.0.0.1:" + freePort() + "/search?q=";
		DogInfo page = page("Beagle");
		page.findViewById(R.id.pictures).performClick();
		ListView pictures = page.findViewById(R.id.scroll_images);
		App.waitFor(() -> pictures.getAdapter() != null);
		// Only the one extra row remains when no results arrive.
		assertEquals(1, pictures.getAdapter().getCount());
	}

	@Test
	public void shareAsksThenOpensTheFeedDialog() {
		DogInfo page = page("Beagle");
		page.findViewById(R.id.share).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to share this app on your wall?", shadowOf(ask).getMessage().toString());
		// Confirming the question opens the feed dialog.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the work the confirmation posted before the dialog is looked up.
		App.idle();
		Dialog feed = ShadowDialog.getLatestDialog();
		assertTrue(feed instanceof WebDialog);
		assertTrue(feed.isShowing());
		String shown = ((TextView) ((ViewGroup) feed.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
		assertTrue(shown.contains("Dog Encyclopedia - Free Android App"));
		assertTrue(shown.contains("https://play.google.com/store/apps/details?id=com.valravia.encyclopedia&hl=en"));
		feed.dismiss();
		App.idle();
		// Dismissing the feed dialog clears the page's reference to it.
		assertNull(page.dialogWeb);
		assertFalse(feed.isShowing());
	}
}
