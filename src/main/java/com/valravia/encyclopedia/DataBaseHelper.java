/*
 * Keeps the breed database in the app's database directory, building it once by running the SQL
 * script shipped in assets, and answers the screens' queries from it. Callers go createDataBase,
 * then openDataBase, then getAllFromDogs, which fills Global.Dogs. The list methods and
 * SearchResults look breeds up in that map by id, so it must be loaded first. Results go either
 * into shared Global collections, each cleared before it is refilled, or out as cursors that the
 * caller closes.
 */
package com.valravia.encyclopedia;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * The breed database. It is built on the device the first time from the SQL file shipped in
 * assets, then read into Global by the screens.
 */
public class DataBaseHelper {
	/**
	 * Only whether this file exists decides if createDataBase builds anything.
	 */
	private static final String DB_NAME = "dogs.db";
	private static final String DB_SQL = "dogs.sql";

	private final Context myContext;
	/**
	 * Null until openDataBase runs; every query method reads through it.
	 */
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		this.myContext = context;
	}

	/**
	 * Builds the database from the SQL file in assets unless it exists already.
	 */
	public void createDataBase() throws IOException {
		File db = myContext.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, so a changed script in assets never reaches a
		// database already built on the device.
		if (db.exists()) return;
		// On a fresh install the databases directory may not exist yet, and openOrCreateDatabase
		// needs it to create the file.
		db.getParentFile().mkdirs();
		String sql = readAsset(DB_SQL);
		SQLiteDatabase build = SQLiteDatabase.openOrCreateDatabase(db, null);
		// The whole script runs in one transaction; marking it successful before endTransaction
		// commits all statements together.
		build.beginTransaction();
		// Statements must end with a semicolon directly followed by a newline; blank pieces, such
		// as the one after the final newline, are skipped.
		for (String statement : sql.split(";\n")) {
			if (statement.trim().length() > 0) build.execSQL(statement);
		}
		build.setTransactionSuccessful();
		build.endTransaction();
		build.close();
	}

	private String readAsset(String name) throws IOException {
		InputStream in = myContext.getAssets().open(name);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// read returns -1 at the end of the asset, which ends the loop.
		for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
		in.close();
		// The whole asset is held in memory and decoded as UTF-8.
		return out.toString("UTF-8");
	}

	public void openDataBase() throws SQLException {
		// Opens read-only, and only after createDataBase has made the file; without it
		// openDatabase fails on the missing file.
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	public void close() {
		// The null check lets close be called even when openDataBase never ran.
		if (myDataBase != null) myDataBase.close();
	}

	/**
	 * Fills Global.Dogs (id to breed) and Global.dogs_list (every breed in name order).
	 */
	public void getAllFromDogs() {
		Global.Dogs.clear();
		Global.dogs_list.clear();
		// Inner joins keep only breeds that have a row in appearance, health and grades, and ORDER
		// BY gives dogs_list its name order. The SELECT's column positions are the indices read
		// below, so inserting a column shifts every later getString or getInt index.
		Cursor c = myDataBase.rawQuery("SELECT d.id, d.breed, d.other_name, d.country, d.temperament, d.original_function,"
				+ " d.group_akc, d.group_fci, d.hypoallergenic, d.problematic_health, d.group_family, d.group_apartment,"
				+ " d.group_guard, d.group_watch, d.group_hunting, d.group_sheep,"
				+ " a.ears, a.tail_pos, a.coat_type, a.coat_length, a.legs_length, a.muzzle_length, a.coat_color_pattern,"
				+ " a.height_male_min, a.height_male_max, a.weight_male_min, a.weight_male_max,"
				+ " a.height_female_min, a.height_female_max, a.weight_female_min, a.weight_female_max,"
				+ " h.lifespan_min, h.lifespan_max, h.major_concerns, h.minor_concerns, h.suggested_tests,"
				+ " g.exercise_requirements, g.playfullness, g.affection, g.friendliness_pets, g.friendliness_strangers,"
				+ " g.training, g.food, g.space, g.kids, g.shedding, g.inteligence, g.watch_dog, g.guard_dog, g.popylarity,"
				+ " g.cold_tolerance, g.heat_tolerance"
				+ " FROM dogs d JOIN appearance a ON a.dog_id = d.id JOIN health h ON h.dog_id = d.id"
				+ " JOIN grades g ON g.dog_id = d.id ORDER BY d.breed", null);
		while (c.moveToNext()) {
			Dog d = new Dog();
			d.breed = c.getString(1);
			d.details.dab = new DogAbout(c.getString(2), c.getString(3), c.getString(4), c.getString(5));
			d.group_akc = c.getString(6);
			d.group_fci = c.getInt(7);
			// Flags are stored as integers; only 1 is true, 0 or any other value is false.
			d.hyppoallergenic = c.getInt(8) == 1;
			d.problematic_helth = c.getInt(9) == 1;
			d.group_family = c.getInt(10) == 1;
			d.group_apartment = c.getInt(11) == 1;
			d.group_guard = c.getInt(12) == 1;
			d.group_watch = c.getInt(13) == 1;
			d.group_hunting = c.getInt(14) == 1;
			d.group_sheep = c.getInt(15) == 1;
			DogAppearance da = d.details.da;
			da.ears = c.getString(16);
			da.tail_pos = c.getString(17);
			da.coat_type = c.getString(18);
			da.coat_length = c.getString(19);
			da.legs_length = c.getString(20);
			da.muzzle_length = c.getString(21);
			da.coat_color_pattern = c.getString(22);
			da.height_male_min = c.getInt(23);
			da.height_male_max = c.getInt(24);
			da.weight_male_min = c.getInt(25);
			da.weight_male_max = c.getInt(26);
			da.height_female_min = c.getInt(27);
			da.height_female_max = c.getInt(28);
			da.weight_female_min = c.getInt(29);
			da.weight_female_max = c.getInt(30);
			d.details.dh = new DogHealth(c.getInt(31), c.getInt(32), null, c.getString(33), c.getString(34), c.getString(35), null);
			// The sixteen grades, columns 36 to 51, are passed in the SELECT's order.
			DogGrades dg = new DogGrades(c.getInt(36), c.getInt(37), c.getInt(38), c.getInt(39), c.getInt(40), c.getInt(41), c.getInt(42),
					c.getInt(43), c.getInt(44), c.getInt(45), c.getInt(46), c.getInt(47), c.getInt(48), c.getInt(49), c.getInt(50), c.getInt(51));
			d.details.dg = dg;
			// A few grades are copied onto Dog's own fields as well as being kept in details.dg.
			d.food_grade = dg.food;
			d.shedding_grade = dg.shedding;
			d.intelligent = dg.inteligence;
			d.popular = dg.popylarity;
			d.winterDog = dg.cold_tolerance;
			d.summerDog = dg.heat_tolerance;
			// The map is keyed by database id, while the list keeps the query's name order.
			Global.Dogs.put(c.getInt(0), d);
			Global.dogs_list.add(d);
		}
		c.close();
	}

	/**
	 * The cursor is read to its end here, so the screens can walk it after close().
	 */
	private Cursor ids(String column, String value) {
		// The column name goes into the SQL text and only the value is bound; callers pass columns
		// of dogs or grades. ORDER BY breed matches the order of dogs_list.
		Cursor c = myDataBase.rawQuery("SELECT id FROM dogs JOIN grades ON dog_id = id WHERE " + column + " = ? ORDER BY breed",
				new String[] { value });
		// Counting makes SQLite run the query and fill the cursor now rather than on the first
		// move.
		c.getCount();
		return c;
	}

	public Cursor getAllFromAkc(String type) {
		return ids("group_akc", type);
	}

	public Cursor getAllFromGroup(int fciGroup) {
		// The FCI group number is bound as text.
		return ids("group_fci", String.valueOf(fciGroup));
	}

	public Cursor getAllFromOrgin(String country) {
		return ids("country", country);
	}

	public Cursor getAllFromSize(String size) {
		return ids("size", size);
	}

	/**
	 * Puts the breeds whose column equals value into Global.dogs_list1, in name order.
	 */
	private void useList(String column, String value) {
		Global.dogs_list1.clear();
		Cursor c = ids(column, value);
		while (c.moveToNext()) Global.dogs_list1.add(Global.Dogs.get(c.getInt(0)));
		c.close();
	}

	public void getApartmentDogs() { useList("group_apartment", "1"); }

	public void getFamilyDogs() { useList("group_family", "1"); }

	public void getGuardDogs() { useList("group_guard", "1"); }

	public void getWatchDogs() { useList("group_watch", "1"); }

	public void getPoliceDogs() { useList("group_police", "1"); }

	public void getHuntingDogs() { useList("group_hunting", "1"); }

	public void getSheepDogs() { useList("group_sheep", "1"); }

	/** Tolerance 5, the rule the lists use for their summer badge. */
	public void getHotDogs() { useList("heat_tolerance", "5"); }

	/** Tolerance 5, the rule the lists use for their winter badge. */
	public void getColdDogs() { useList("cold_tolerance", "5"); }

	/**
	 * Puts the names of one language into Global.names in name order; gend 1 is male.
	 */
	public void getCountryNames(String language) {
		Global.names.clear();
		Cursor c = myDataBase.rawQuery("SELECT name, gender FROM names WHERE language = ? ORDER BY name", new String[] { language });
		while (c.moveToNext()) {
			Name_details n = new Name_details();
			n.name = c.getString(0);
			n.gend = c.getInt(1);
			Global.names.add(n);
		}
		c.close();
	}

	/**
	 * Sets each breed's percent to the share of asked criteria it meets. A non-zero level is met
	 * by a grade within one of it; size is always asked.
	 */
	public void SearchResults(SearchParams p) {
		// Any size up to 2, 0 included, means Small; 3 is Medium and anything above is Big.
		String size = p.size <= 2 ? "Small" : p.size == 3 ? "Medium" : "Big";
		Cursor c = myDataBase.rawQuery("SELECT id, size FROM dogs", null);
		while (c.moveToNext()) {
			Dog d = Global.Dogs.get(c.getInt(0));
			DogGrades g = d.details.dg;
			// Each pair is the wanted level and the breed's grade; guard and protection are both
			// compared against guard_dog.
			int[][] levels = { { p.trainig, g.training }, { p.exercise, g.exercise_requirements }, { p.space, g.space },
					{ p.kids, g.kids }, { p.strangerFriendly, g.friendliness_strangers }, { p.shedding, g.shedding },
					{ p.watch, g.watch_dog }, { p.guard, g.guard_dog }, { p.protection, g.guard_dog },
					{ p.playfulnes, g.playfullness }, { p.affection, g.affection }, { p.heat, g.heat_tolerance },
					{ p.cold, g.cold_tolerance }, { p.popularity, g.popylarity } };
			// Size is always asked, so asked starts at 1 and the division below never divides by
			// zero.
			int asked = 1, met = size.equals(c.getString(1)) ? 1 : 0;
			for (int[] level : levels) {
				if (level[0] == 0) continue;
				asked++;
				// A grade within one of the level meets it: level 4 is met by grades 3, 4 and 5,
				// but not by 2.
				if (Math.abs(level[0] - level[1]) <= 1) met++;
			}
			if (p.alergy != 0) {
				asked++;
				if (d.hyppoallergenic) met++;
			}
			if (!p.availableColors.isEmpty()) {
				asked++;
				for (String color : p.availableColors) {
					// Only the pattern is lowercased, so the colors must already be lowercase to
					// match; several matching colors still count once.
					if (d.details.da.coat_color_pattern.toLowerCase(Locale.US).contains(color)) {
						met++;
						break;
					}
				}
			}
			// Integer division truncates: 2 met out of 3 asked gives 66. Example: size matches,
			// training 4 against grade 5 is met, exercise 2 against grade 5 is not, giving 2 of 3.
			d.percent = met * 100 / asked;
		}
		c.close();
	}
}
