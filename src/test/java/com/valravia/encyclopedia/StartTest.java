/*
 * Starts Home and checks that 32 breeds are loaded, that the main page is visible with its four
 * labelled buttons, and that the breeds button opens Categories.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void homeLoadsTheBreedsThenShowsItsFourButtons() {
		Home home = App.start();
		assertEquals(32, Global.Dogs.size());
		assertEquals(View.VISIBLE, home.findViewById(R.id.main_page).getVisibility());
		assertEquals("Dog breeds", ((Button) home.findViewById(R.id.dog_breeds)).getText().toString());
		assertEquals("Dog names", ((Button) home.findViewById(R.id.dog_names)).getText().toString());
		assertEquals("Ideal dog", ((Button) home.findViewById(R.id.ideal_dog)).getText().toString());
		assertEquals("Info", ((Button) home.findViewById(R.id.info_home)).getText().toString());
		assertTrue(App.tap(home, R.id.dog_breeds) instanceof Categories);
	}
}
