/*
 * Opens dog names from Home and checks the language list, then opens the German list. Each row is
 * read as a name plus m or f, taken from its gender icon's resource. The names list gets its
 * adapter later, so the test waits for it before checking the order, the section lookup, and that
 * back finishes the screen.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamesTest {

	@Test
	public void eachLanguageListsItsNamesFromAToZWithTheirGender() {
		DogNamesCountries languages = (DogNamesCountries) App.tap(App.start(), R.id.dog_names);
		ListView list = languages.findViewById(R.id.countries_list);
		assertEquals(4, list.getAdapter().getCount());
		View german = list.getAdapter().getView(2, null, list);
		assertEquals("GERMAN", ((TextView) german.findViewById(R.id.country)).getText().toString());

		Names names = (Names) App.tapRow(languages, R.id.countries_list, 2);
		IndexableListView shown = names.findViewById(R.id.names_list);
		// Right after the screen opens the list may have no adapter, so the test waits until one
		// is set.
		App.waitFor(() -> shown.getAdapter() != null);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < shown.getAdapter().getCount(); i++) {
			View row = shown.getAdapter().getView(i, null, shown);
			int icon = shadowOf(((ImageView) row.findViewById(R.id.genre)).getDrawable()).getCreatedFromResId();
			// Any icon other than male_names counts as female.
			rows.add(((TextView) row.findViewById(R.id.dog_name)).getText() + (icon == R.drawable.male_names ? " m" : " f"));
		}
		assertEquals(Arrays.asList("Bruno m", "Fritz m", "Greta f", "Heidi f", "Lotte f", "Wolf m"), rows);
		// With sections A to Z, section 7 is H, and Heidi is the first H name, at position 3.
		assertEquals(3, ((SectionIndexer) shown.getAdapter()).getPositionForSection(7));

		names.findViewById(R.id.back_btn).performClick();
		assertTrue(names.isFinishing());
	}
}
