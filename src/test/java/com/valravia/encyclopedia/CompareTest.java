/*
 * Robolectric tests of the breed comparison screen. mark(count) opens the all-breeds list from the
 * categories screen, ticks the first count rows and taps compare. The tests then check the Compare
 * screen: its grade grid, the tutorial and caption toggles, thumbnail navigation, the
 * fifteen-breed cap and scroll syncing. grade reads the drawable resource behind one cell.
 * onScreen gives a view's screen position, which the layout checks compare.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompareTest {

	/** Marks the first count breeds of all breeds with their paws and taps compare. */
	static DogBreeds mark(int count) {
		DogBreeds all = (DogBreeds) App.tapRow(BreedListsTest.categories(), R.id.countries_list, 0);
		for (int i = 0; i < count; i++) BreedListsTest.row(all, R.id.lista, i).findViewById(R.id.select).performClick();
		all.findViewById(R.id.compare).performClick();
		return all;
	}

	/**
	 * Takes the first child of the row-th cell in the column and returns the resource its
	 * background was created from, or 0 when it has no background. That 0 lines up with index 0 of
	 * the cmp table.
	 */
	static int grade(ViewGroup column, int row) {
		View mark = ((ViewGroup) column.getChildAt(row)).getChildAt(0);
		return mark.getBackground() == null ? 0 : shadowOf(mark.getBackground()).getCreatedFromResId();
	}

	/**
	 * x is at index 0 and y at index 1, both in screen coordinates.
	 */
	static int[] onScreen(View view) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		return at;
	}

	@Test
	public void comparesTheMarkedBreedsGradesSideBySide() {
		DogBreeds all = mark(3);
		Compare compare = (Compare) App.next(all);
		List<String> names = BreedListsTest.breeds(all);
		ViewGroup thumbs = compare.findViewById(R.id.thumbs);
		ViewGroup marks = compare.findViewById(R.id.marks_icons);
		assertEquals(3, thumbs.getChildCount());
		assertEquals(3, marks.getChildCount());
		// Indexed by grade: a grade of 0 expects no background, and grades 1 to 5 expect cmpN. For
		// example, a training grade of 3 expects R.drawable.cmp3.
		int[] cmp = { 0, R.drawable.cmp1, R.drawable.cmp2, R.drawable.cmp3, R.drawable.cmp4, R.drawable.cmp5 };
		// The row labels in grid order, matched index by index with expected below.
		int[] labels = { R.id.training_grades, R.id.exercise_grades, R.id.guard_grades, R.id.kids_grades,
				R.id.affections_grades, R.id.pets_grades, R.id.shedding_grades, R.id.food_grades };
		// Runs work posted to the main looper within 100 ms before any position or background is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		for (int i = 0; i < 3; i++) {
			// Column i is expected to show the grades of Global.dogs_list entry i and the breed at
			// names.get(i).
			Dog dog = Global.dogs_list.get(i);
			DogGrades g = dog.details.dg;
			// Same order as labels; the food grade comes from the Dog itself, not from its
			// DogGrades.
			int[] expected = { g.training, g.exercise_requirements, g.guard_dog, g.kids, g.affection, g.popylarity, g.shedding, dog.food_grade };
			ViewGroup column = (ViewGroup) marks.getChildAt(i);
			assertEquals(8, column.getChildCount());
			// Each column must share its thumbnail's left edge on screen.
			assertEquals("column " + i + " under its thumbnail", onScreen(thumbs.getChildAt(i))[0], onScreen(column)[0]);
			for (int row = 0; row < 8; row++) {
				assertEquals(names.get(i) + " row " + row, cmp[expected[row]], grade(column, row));
				View mark = ((ViewGroup) column.getChildAt(row)).getChildAt(0);
				View label = compare.findViewById(labels[row]);
				int top = onScreen(mark)[1], band = onScreen(label)[1];
				// The mark must fit vertically inside its label's band. For example, a label at y
				// 200 with height 40 allows a 30-high mark whose top lies from 200 to 210.
				assertTrue("row " + row + " beside its label", top >= band && top + mark.getHeight() <= band + label.getHeight());
			}
		}

		View tutor = compare.findViewById(R.id.doggy_tutor);
		TextView caption = compare.findViewById(R.id.tutorial_text);
		// Clicking the grid toggles the tutor view: the first click shows it, the second hides it.
		marks.performClick();
		assertEquals(View.VISIBLE, tutor.getVisibility());
		marks.performClick();
		assertEquals(View.INVISIBLE, tutor.getVisibility());
		// A label click shows its caption and sets red[3], the kids row's index in labels. A
		// second click on the same label hides the caption again.
		compare.findViewById(R.id.kids_grades).performClick();
		assertEquals("GOOD WITH KIDS", caption.getText().toString());
		assertEquals(View.VISIBLE, caption.getVisibility());
		assertTrue(compare.red[3]);
		compare.findViewById(R.id.kids_grades).performClick();
		assertEquals(View.INVISIBLE, caption.getVisibility());

		// Thumbnail 1 must open DogInfo for the second marked breed.
		thumbs.getChildAt(1).performClick();
		DogInfo page = (DogInfo) App.next(compare);
		assertEquals(names.get(1), ((TextView) page.findViewById(R.id.dog_info_breed)).getText().toString());
		compare.findViewById(R.id.back_btn).performClick();
		assertTrue(compare.isFinishing());
	}

	@Test
	public void moreThanFifteenBreedsAreRefused() {
		// Marks 16 rows, one more than the limit the toast names.
		mark(16);
		assertEquals("You are able to choose up to 15 breeds for comparing.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(qualifiers = "w320dp-h240dp")
	public void scrollingTheGridMovesThumbnailsAndLabels() {
		Compare compare = (Compare) App.next(mark(15));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Scrolling the content must carry the thumbnails' strip to the same x and the properties
		// column to the same y.
		compare.findViewById(R.id.content_scroll_horizontal).scrollTo(40, 0);
		compare.findViewById(R.id.content_scroll_vertical).scrollTo(0, 30);
		assertEquals(40, compare.findViewById(R.id.dog_thumbs_scroll).getScrollX());
		assertEquals(30, compare.findViewById(R.id.properties_scroll).getScrollY());
	}
}
