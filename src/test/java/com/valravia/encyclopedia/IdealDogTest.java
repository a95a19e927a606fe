/*
 * Drives the ideal-dog search screen. The tests tick characteristics on its simple page or rate
 * rows on its advanced page, press search, and read the next DogBreeds screen's rows as breed name
 * plus match percent. Search state lives in static fields of IdealDog and Global, so newProcess
 * replaces them before each test; otherwise one test's ticks would carry into the next. Too few
 * choices give a toast instead of results.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IdealDogTest {

	/** A new process: no search made yet, nothing ticked. */
	@Before
	public void newProcess() {
		// Fresh arrays of 14 and 9 entries replace whatever an earlier test left in these statics.
		IdealDog.params = new SearchParams();
		Global.selektovane_osobine = new boolean[14];
		Global.selektovani = new boolean[9];
		Global.marks_advanced = new int[9];
		Global.selektovani_all_btn = new boolean[9];
	}

	/** The first count result rows as "breed percent". */
	static List<String> results(IdealDog search, int count) {
		// Every search lists all 32 breeds. A count of 0 runs the search and reads no rows.
		search.findViewById(R.id.search).performClick();
		DogBreeds list = (DogBreeds) App.next(search);
		ListView rows = list.findViewById(R.id.lista);
		assertEquals(32, rows.getAdapter().getCount());
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			// Each row is built fresh from the adapter, so it need not be laid out on screen.
			View row = rows.getAdapter().getView(i, null, rows);
			shown.add(((TextView) row.findViewById(R.id.dog_breed)).getText() + " " + ((TextView) row.findViewById(R.id.percent_search)).getText());
		}
		return shown;
	}

	/**
	 * Builds the advanced row anew and finds the paw by id. A click on it counts only if the
	 * adapter attaches listeners while building rows.
	 */
	static View advancedPaw(IdealDog search, int row, int paw) {
		ListView rows = search.findViewById(R.id.lista_advanced);
		return rows.getAdapter().getView(row, null, rows).findViewById(paw);
	}

	@Test
	public void simpleSearchRanksEveryBreedByItsMatch() {
		IdealDog search = (IdealDog) App.tap(App.start(), R.id.ideal_dog);
		search.findViewById(R.id.search_kids).performClick();
		search.findViewById(R.id.boja2).performClick();
		search.findViewById(R.id.search_hot).performClick();
		results(search, 0);
		// the next search asks only what is ticked then
		search.findViewById(R.id.search_kids).performClick();
		search.findViewById(R.id.boja2).performClick();
		search.findViewById(R.id.search_hypoallergenic).performClick();
		// Rows run from the highest percent down; the three 66% breeds are expected in
		// alphabetical order.
		assertEquals(Arrays.asList("Xoloitzcuintle 100%", "Airedale Terrier 66%", "Australian Cattle Dog 66%", "Spanish Water Dog 66%",
				"Black Russian Terrier 33%"), results(search, 5));
	}

	@Test
	public void advancedSearchRanksEveryBreedByItsRatings() {
		IdealDog search = (IdealDog) App.tap(App.start(), R.id.ideal_dog);
		search.findViewById(R.id.dog_switch_btn).performClick();
		// The switch flips the page to child 1, the advanced ratings.
		assertEquals(1, ((ViewFlipper) search.findViewById(R.id.flipper)).getDisplayedChild());
		// Row 0's select_adv_all paw and row 5's fifth paw are the two ratings the search asks
		// for.
		advancedPaw(search, 0, R.id.select_adv_all).performClick();
		advancedPaw(search, 5, R.id.select_adv5).performClick();
		assertEquals(Arrays.asList("English Bulldog 100%", "Siberian Husky 100%", "Airedale Terrier 66%"), results(search, 3));
	}

	@Test
	public void searchNeedsTwoCharacteristics() {
		IdealDog search = (IdealDog) App.tap(App.start(), R.id.ideal_dog);
		search.findViewById(R.id.search_kids).performClick();
		search.findViewById(R.id.search).performClick();
		assertEquals("To make the search possible, choose at least two characteristics.", ShadowToast.getTextOfLatestToast());
		// A single advanced rating is also too few, and that page's toast uses its own wording.
		search.findViewById(R.id.dog_switch_btn).performClick();
		advancedPaw(search, 3, R.id.select_adv2).performClick();
		search.findViewById(R.id.search).performClick();
		assertEquals("You must check minimum two characteristics", ShadowToast.getTextOfLatestToast());
	}
}
