/*
 * Gives the app file streams from two places: assets packed in the APK through AssetManager, and
 * files in a folder named after the package on external storage. The constructor builds that
 * folder's path ending in a separator and creates the folder if it is missing. readFile and
 * writeFile then just append fileName to that path.
 */
package com.valravia.encyclopedia;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AndroidFileIO implements FileIO {
	AssetManager assets;
	String externalStoragePath;
	public AndroidFileIO(Context c) {
		this.assets = c.getAssets();
	 
		this.externalStoragePath
			= Environment.getExternalStorageDirectory().getAbsolutePath()
			+ File.separator + c.getPackageName() + File.separator;
		File f = new File(Environment.getExternalStorageDirectory(),
			c.getPackageName());
		if (!f.exists()) {
			f.mkdirs();
		}
	}
 
	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return assets.open(fileName);
	}
 
	@Override
	public InputStream readFile(String fileName) throws IOException {
		// Because the path already ends in File.separator, fileName should be a bare relative name
		// such as "data.txt".
		return new FileInputStream(externalStoragePath + fileName);
	}
 
	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		return new FileOutputStream(externalStoragePath + fileName);
	}
}
