/*
 * Runs DataBaseHelper's search directly on the bundled breed data. Each test builds one
 * SearchParams, searches, and reads a single breed's percent from Global.dogs_list. The cases
 * cover grade tolerance, allergy, size classes and colours.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rule behind the ideal-dog percentages, case by case. */
@RunWith(RobolectricTestRunner.class)
public class SearchRuleTest {
	private DataBaseHelper db;

	/**
	 * Creates, opens and loads the breeds in that order for each test.
	 */
	@Before
	public void load() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		db = new DataBaseHelper(context);
		db.createDataBase();
		db.openDataBase();
		db.getAllFromDogs();
	}

	/**
	 * SearchResults is expected to fill each Dog's percent in Global.dogs_list; a breed name that
	 * is not found fails with that name.
	 */
	int percent(SearchParams params, String breed) {
		db.SearchResults(params);
		for (Dog d : Global.dogs_list) if (d.breed.equals(breed)) return d.percent;
		throw new AssertionError(breed);
	}

	static SearchParams size(int size) {
		SearchParams p = new SearchParams();
		p.size = size;
		return p;
	}

	@Test
	public void aLevelIsMetByAGradeWithinOne() {
		SearchParams p = size(5); // German Shepherd is Big; exercise 5, kids 4, food not asked
		p.exercise = 4;
		p.kids = 2;
		// Size, exercise and kids are asked. Kids 2 is two below the breed's 4, so two of three
		// are met: 66. Kids 3 is within one, so all are met: 100.
		assertEquals(66, percent(p, "German Shepherd"));
		p.kids = 3;
		assertEquals(100, percent(p, "German Shepherd"));
	}

	@Test
	public void allergyAsksForAHypoallergenicBreed() {
		SearchParams p = size(1);
		p.alergy = 1;
		assertEquals(100, percent(p, "Shih Tzu"));
		// Chihuahua meets the size but not the allergy request: one of two, 50.
		assertEquals(50, percent(p, "Chihuahua"));
	}

	@Test
	public void sizeClassesFollowTheSlider() {
		assertEquals(100, percent(size(2), "Beagle"));
		assertEquals(0, percent(size(3), "Beagle"));
		assertEquals(100, percent(size(3), "Chow Chow"));
		assertEquals(100, percent(size(4), "Borzoi"));
		assertEquals(0, percent(size(5), "Chow Chow"));
	}

	@Test
	public void aColourIsMetByACoatThatNamesIt() {
		SearchParams p = size(5);
		p.availableColors.add("gray");
		p.availableColors.add("white");
		assertEquals(100, percent(p, "Weimaraner"));
		// Golden Retriever meets the size but not the colours: one of two, 50.
		assertEquals(50, percent(p, "Golden Retriever"));
	}
}
