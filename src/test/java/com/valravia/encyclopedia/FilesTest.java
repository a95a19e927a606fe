/*
 * Checks AndroidFileIO on the Robolectric application. It reads an asset's first line, then writes
 * a file and reads it back by name. The file must then exist under the external storage directory,
 * in a folder named after the package.
 */
package com.valravia.encyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {

	/**
	 * Returns only the text before the first newline and closes the stream; on empty input, next
	 * throws NoSuchElementException.
	 */
	static String read(InputStream in) throws Exception {
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\n");
		String first = scanner.next();
		in.close();
		return first;
	}

	@Test
	public void readsAnAssetAndWritesAndReadsBackAFile() throws Exception {
		FileIO files = new AndroidFileIO(RuntimeEnvironment.getApplication());
		assertTrue(read(files.readAsset("dogs.sql")).startsWith("-- Breed database"));

		OutputStream out = files.writeFile("notes.txt");
		out.write("Buddy likes walks\n".getBytes("UTF-8"));
		out.close();
		assertEquals("Buddy likes walks", read(files.readFile("notes.txt")));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "com.valravia.encyclopedia/notes.txt").isFile());
	}
}
