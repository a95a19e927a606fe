/*
 * Drives the breed category screens as a user would, starting from Home and tapping into each
 * category and breed list. Helpers open a category row, collect the breeds a list shows, and build
 * single rows, which the tests compare against the breeds expected from the shipped database. The
 * final test checks that the compare button refuses fewer than three marked breeds.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.almeza.AKC;
import com.almeza.FCI;
import com.almeza.Orgin;
import com.almeza.Size;
import com.almeza.UseAndChar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BreedListsTest {

	/**
	 * Each call starts the app from Home afresh and opens the Dog breeds screen.
	 */
	static Categories categories() {
		return (Categories) App.tap(App.start(), R.id.dog_breeds);
	}

	/** The breeds a list screen shows, in order. */
	static List<String> breeds(Activity list) {
		// The list screens keep Dog objects as adapter items, and the names are read from them in
		// display order.
		ListAdapter adapter = ((ListView) list.findViewById(R.id.lista)).getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) names.add(((Dog) adapter.getItem(i)).breed);
		return names;
	}

	static View row(Activity screen, int listId, int position) {
		ListView list = screen.findViewById(listId);
		// A row built without a recycled view, so it shows only that position's data.
		return list.getAdapter().getView(position, null, list);
	}

	/** Opens row position of a category screen and returns the breed list it leads to. */
	static List<String> open(Activity screen, int position) {
		// Every category row must open a DogBreeds list; any other screen fails here.
		Activity list = App.tapRow(screen, R.id.usechar_list, position);
		assertTrue(list instanceof DogBreeds);
		return breeds(list);
	}

	@Test
	public void categoriesShowSixRowsWithPictures() {
		Categories categories = categories();
		ListView list = categories.findViewById(R.id.countries_list);
		// Six category rows, each checked for its title from Global.categories and a picture.
		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			View row = row(categories, R.id.countries_list, i);
			assertEquals(Global.categories[i], ((TextView) row.findViewById(R.id.country)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.flag)).getDrawable());
		}
		Class<?>[] screens = { DogBreeds.class, UseAndChar.class, FCI.class, AKC.class, Orgin.class, Size.class };
		// Each row opens its own screen class, in the order of screens.
		for (int i = 0; i < 6; i++) assertEquals(screens[i], App.tapRow(categories, R.id.countries_list, i).getClass());
	}

	@Test
	public void allBreedsListsEveryBreedByNameWithBadgesPawAndPicture() {
		DogBreeds all = (DogBreeds) App.tapRow(categories(), R.id.countries_list, 0);
		List<String> names = breeds(all);
		assertEquals(32, names.size());
		List<String> sorted = new ArrayList<String>(names);
		// Sorting a copy and comparing proves the list is already in name order.
		java.util.Collections.sort(sorted);
		assertEquals(sorted, names);

		int shepherd = names.indexOf("German Shepherd");
		View row = row(all, R.id.lista, shepherd);
		assertEquals("German Shepherd", ((TextView) row.findViewById(R.id.dog_breed)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.slika)).getDrawable());
		assertNotNull(row.findViewById(R.id.select).getBackground());
		// food 4, shedding 5, intelligence, popular, guard and watch would make seven: six are shown
		assertEquals(6, ((LinearLayout) row.findViewById(R.id.data_details)).getChildCount());

		ListView list = all.findViewById(R.id.lista);
		assertTrue(list.isFastScrollEnabled());
		// Section 6 is expected to begin at German Shepherd's row.
		assertEquals(names.indexOf("German Shepherd"), ((SectionIndexer) list.getAdapter()).getPositionForSection(6));

		DogInfo page = (DogInfo) App.tapRow(all, R.id.lista, shepherd);
		assertEquals("German Shepherd", ((TextView) page.findViewById(R.id.dog_info_breed)).getText().toString());
	}

	@Test
	public void eachUseOpensExactlyItsBreeds() {
		UseAndChar uses = (UseAndChar) App.tapRow(categories(), R.id.countries_list, 1);
		// Nine use rows; position 4 and position 7 each lead to a two-breed list.
		assertEquals(9, ((ListView) uses.findViewById(R.id.usechar_list)).getAdapter().getCount());
		assertEquals(Arrays.asList("Belgian Malinois", "German Shepherd"), open(uses, 4));
		assertEquals(Arrays.asList("Chihuahua", "Xoloitzcuintle"), open(uses, 7));
	}

	@Test
	public void eachFciGroupOpensExactlyItsBreeds() {
		FCI fci = (FCI) App.tapRow(categories(), R.id.countries_list, 2);
		assertEquals(9, ((ListView) fci.findViewById(R.id.usechar_list)).getAdapter().getCount());
		assertEquals(Arrays.asList("Airedale Terrier", "Scottish Terrier", "Welsh Terrier"), open(fci, 2));
		// Every FCI group list comes back in name order.
		assertEquals(Arrays.asList("Akita Inu", "Alaskan Malamute", "Chow Chow", "Finnish Spitz", "Siberian Husky", "Xoloitzcuintle"),
				open(fci, 3));
		assertEquals(Arrays.asList("Borzoi", "Irish Wolfhound", "Italian Greyhound"), open(fci, 8));
	}

	@Test
	public void eachAkcGroupOpensExactlyItsBreeds() {
		AKC akc = (AKC) App.tapRow(categories(), R.id.countries_list, 3);
		assertEquals(8, ((ListView) akc.findViewById(R.id.usechar_list)).getAdapter().getCount());
		assertEquals(Arrays.asList("Golden Retriever", "Labrador Retriever", "Weimaraner"), open(akc, 0));
		assertEquals(Arrays.asList("Dogo Argentino"), open(akc, 7));
	}

	@Test
	public void eachCountryOpensExactlyItsBreeds() {
		Orgin orgin = (Orgin) App.tapRow(categories(), R.id.countries_list, 4);
		// Nineteen countries; each country row opens only its own breeds.
		assertEquals(19, ((ListView) orgin.findViewById(R.id.usechar_list)).getAdapter().getCount());
		assertEquals(Arrays.asList("Australian Cattle Dog"), open(orgin, 0));
		assertEquals(Arrays.asList("Irish Wolfhound"), open(orgin, 9));
		assertEquals(Arrays.asList("Black Russian Terrier", "Borzoi"), open(orgin, 13));
	}

	@Test
	public void eachSizeOpensExactlyItsBreeds() {
		Size size = (Size) App.tapRow(categories(), R.id.countries_list, 5);
		// Three sizes; the first opens the nine small breeds.
		assertEquals(3, ((ListView) size.findViewById(R.id.usechar_list)).getAdapter().getCount());
		assertEquals(Arrays.asList("Beagle", "Boston Terrier", "Chihuahua", "French Bulldog", "Italian Greyhound",
				"Pembroke Welsh Corgi", "Scottish Terrier", "Shih Tzu", "Welsh Terrier"), open(size, 0));
	}

	@Test
	public void compareNeedsAtLeastThreeMarkedBreeds() {
		DogBreeds all = (DogBreeds) App.tapRow(categories(), R.id.countries_list, 0);
		// Only two breeds are marked, one fewer than compare needs.
		for (int i = 0; i < 2; i++) row(all, R.id.lista, i).findViewById(R.id.select).performClick();
		all.findViewById(R.id.compare).performClick();
		// The toast text is the whole check that compare did not go on.
		assertEquals("To make the comparison possible, choose at least three breeds.", ShadowToast.getTextOfLatestToast());
	}
}
