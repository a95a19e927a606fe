/*
 * Checks the A to Z screen: it lists the loaded breeds, draws a row with its name and badges, and
 * reports positions from a recycled row and from a row tap. The back button must lead to Home.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AzListTest {

	@Test
	public void listsEveryLoadedBreedAndShowsARowsPosition() {
		Home home = App.start();
		AndroidSQLLiteActivity az = (AndroidSQLLiteActivity) App.open(new Intent(home, AndroidSQLLiteActivity.class));
		ListView list = az.findViewById(R.id.listview);
		// 32 is the number of breeds the shipped database yields.
		assertEquals(32, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Airedale Terrier", ((TextView) row.findViewById(R.id.dog_breed)).getText().toString());
		// food 3, shedding 2, hypoallergenic, hunting and watch badges
		assertEquals(5, ((LinearLayout) row.findViewById(R.id.data_details)).getChildCount());
		// a recycled row reports the position it shows now
		list.getAdapter().getView(7, row, list).findViewById(R.id.select).performClick();
		// Row 0's view was reused for position 7, and the toast ends with 7, not 0.
		assertEquals("sapica :-))))7", ShadowToast.getTextOfLatestToast());

		// Tapping row 5 shows a toast naming its position.
		list.performItemClick(null, 5, 5);
		assertEquals("Dog info 5", ShadowToast.getTextOfLatestToast());
		assertTrue(App.tap(az, R.id.back_btn) instanceof Home);
	}
}
