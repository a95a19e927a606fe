/*
 * Shows nine dog-breed categories, each an icon with a label from Global.use_char, and opens the
 * matching breed list when one is tapped. A tap stores the row index in the field position and
 * starts a WorkTask. The task opens the bundled database on a background thread and calls the
 * helper query for that index. Then, on the UI thread, it starts DogBreeds with an "activity"
 * extra naming the category and writes the same name to Global.activity. Global.back_flag is
 * shared between screens: back actions set it to 1 before finishing, and onResume reads it to
 * choose the slide direction and then clears it.
 */
package com.almeza;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valravia.encyclopedia.DataBaseHelper;
import com.valravia.encyclopedia.DogBreeds;
import com.valravia.encyclopedia.Global;
import com.valravia.encyclopedia.R;

import java.io.IOException;

public class UseAndChar extends Activity {
	int position;
	public void onCreate(Bundle savedInstanceState)
	{
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.use_char);
		 
		 
		 ListView lv = (ListView) findViewById(R.id.usechar_list);  

		 // Order matters: icon i pairs with label i of Global.use_char and with branch i in
		 // WorkTask (0 apartment through 8 cold). It needs at least as many entries as there are
		 // labels, because the adapter indexes both arrays by the same position.
		 int[] image = {R.drawable.cat_apartment,R.drawable.cat_family,R.drawable.cat_guard,R.drawable.cat_watch,R.drawable.cat_police,R.drawable.cat_hunt,R.drawable.cat_sheep,R.drawable.cat_hot,R.drawable.cat_cold};
		 lv.setAdapter(new MyCustomAdapter(Global.use_char,image));
		 
		 lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		 {
			 public void onItemClick(AdapterView<?> myAdapter, View myView, int pos, long mylng)
			{
				// Kept in a field because WorkTask reads it later in both doInBackground and
				// onPostExecute. A second tap before the task ends replaces the value both phases
				// see.
				position = pos;
				
				// A fresh task is created per tap because an AsyncTask instance can only be
				// executed once.
				new WorkTask().execute();//Radi u BG
				
			}
		 });
		 
		 ImageButton back = (ImageButton) findViewById(R.id.back_btn);
	        back.setOnClickListener(new View.OnClickListener() 
	    	{
	    	    public void onClick(View v) 
	    	    {
	    	    	// Set before finish so that the screen resumed next sees 1 in its onResume and
	    	    	// slides in from the right.
	    	    	Global.back_flag = 1;
	    	    	finish();
	    	    }
	    	});
	}
	@Override
	public void onResume()//Animacija
	{
		super.onResume();
		// A flag of 1 means a screen was just left with back, so the reverse (right) slide plays.
		// Any other value is treated as forward navigation.
		if(Global.back_flag ==1)//Ako se back dugme stisnulo
		{
		    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
		    Global.back_flag = 0;
		}
		else
		{//IDEMO NAPRED
		    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		    // Cleared in both branches so that one back press affects only one transition.
		    Global.back_flag = 0;
		}
	}
	@Override
	 public void onBackPressed() 
	{	//BACK BUTTON
		Global.back_flag = 1;
		this.finish();		
	}
	
	class WorkTask extends AsyncTask <String, Integer, Integer> 
	{ 
		 AnimationDrawable animation;//Animacija
		 
		 @Override 
		 protected Integer doInBackground(String... params) 
		 { 
			DataBaseHelper myDbHelper = new DataBaseHelper(UseAndChar.this);
	    	try {
	    		// createDataBase must run before openDataBase. An IOException is rethrown as an
	    		// Error, so the task ends there and onPostExecute never runs for that tap.
	    		myDbHelper.createDataBase();
	    	} 
	    	catch (IOException ioe) {
	    		throw new Error("Unable to create database");
	    	}
	    	try {
	    		myDbHelper.openDataBase();
	    		// Only positions 0 to 8 call a query. Any other position skips them and still
	    		// returns 1.
	    		if(position == 0)
	    			myDbHelper.getApartmentDogs();
	    		else if(position == 1)
	    			myDbHelper.getFamilyDogs();
	    		else if(position == 2)
	    			myDbHelper.getGuardDogs();
	    		else if(position == 3)
	    			myDbHelper.getWatchDogs();
	    		else if(position == 4)
	    			myDbHelper.getPoliceDogs();
	    		else if(position == 5)
	    			myDbHelper.getHuntingDogs();
	    		else if(position == 6)
	    			myDbHelper.getSheepDogs();
	    		else if(position == 7)
	    			myDbHelper.getHotDogs();
	    		else if(position == 8)
	    			myDbHelper.getColdDogs();
	    	}
	    	catch(SQLException sqle)
	    	{
	    		// Rethrown unchanged, so close below is skipped and the task fails on this path.
	    		throw sqle;
	    	}
	    	myDbHelper.close();
		    // 1 is the only value returned, and onPostExecute acts only on it.
		    return  1;
		 }
		 @Override 
		 protected void onProgressUpdate(Integer... progress) { 
		 } 
		 @Override 
		 protected void onPostExecute(Integer result) {//Zavrseno ucitavanje lista-ide prelaz na listu pasa
		  
		  if(result == 1)
		  {
			  // Each branch differs only in the category string, which goes both into the intent
			  // extra and into Global.activity. The forward slide is set right after
			  // startActivity.
			  if(position == 0)
			  {
				    Intent myIntent = new Intent(UseAndChar.this, DogBreeds.class);
				    myIntent.putExtra("activity","apartment");
			        UseAndChar.this.startActivity(myIntent);
			        Global.activity = "apartment";
			        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			  }
			  if(position == 1)
			  {
				    Intent myIntent = new Intent(UseAndChar.this, DogBreeds.class);
				    myIntent.putExtra("activity","family");
			        UseAndChar.this.startActivity(myIntent);
			        Global.activity = "family";
			        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			  }
			  if(position == 2)
			  {
				    Intent myIntent = new Intent(UseAndChar.this, DogBreeds.class);
				    myIntent.putExtra("activity","guard");
				    Global.activity = "guard";
			        UseAndChar.this.startActivity(myIntent);
			        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			  }
			  if(position == 3)
			  {
				    Intent myIntent = new Intent(UseAndChar.this, DogBreeds.class);
				    myIntent.putExtra("activity","watch");
				    Global.activity = "watch";
			        UseAndChar.this.startActivity(myIntent);
			        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			  }
			  if(position == 4)
			  {
				    Intent myIntent = new Intent(UseAndChar.this, DogBreeds.class);
				    myIntent.putExtra("activity","police");
				    Global.activity = "police";
			        UseAndChar.this.startActivity(myIntent);
			        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			  }
			  if(position == 5)
			  {
				    Intent myIntent = new Intent(UseAndChar.this, DogBreeds.class);
				    myIntent.putExtra("activity","hunting");
				    Global.activity = "hunting";
			        UseAndChar.this.startActivity(myIntent);
			        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			  }
			  if(position == 6)
			  {
				    Intent myIntent = new Intent(UseAndChar.this, DogBreeds.class);
				    myIntent.putExtra("activity","sheep");
				    Global.activity = "sheep";
			        UseAndChar.this.startActivity(myIntent);
			        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			  }
			  if(position == 7)
			  {
				    Intent myIntent = new Intent(UseAndChar.this, DogBreeds.class);
				    myIntent.putExtra("activity","hot");
				    Global.activity = "hot";
			        UseAndChar.this.startActivity(myIntent);
			        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			  }
			  if(position == 8)
			  {
				    Intent myIntent = new Intent(UseAndChar.this, DogBreeds.class);
				    myIntent.putExtra("activity","cold");
				    Global.activity = "cold";
			        UseAndChar.this.startActivity(myIntent);
			        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			  }
			}
		 } 
		}
	/**
	 * Builds each row from data_text[i] and data_image[i]. It inflates a new row on every call
	 * instead of reusing convertView.
	 */
	public class MyCustomAdapter extends BaseAdapter
	{
		String[] data_text = null;
		int[] data_image = null;
		
		/**
		 * Leaves both arrays null, and getCount reads data_text.length, so the list needs the
		 * two-argument constructor before it is shown.
		 */
		MyCustomAdapter()
		{
			super();
			
		}
		MyCustomAdapter(String[] text, int[] image)
		{
			data_text = text;
			data_image = image;
		}
		@Override
		public int getCount() {
			return data_text.length;
		}

		@Override
		public String getItem(int position) { 
			return data_text[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = getLayoutInflater();
		// Passing false for attach leaves adding the row to the ListView itself.
		View row = inflater.inflate(R.layout.countries_list_item, parent, false);
		
		TextView textview = (TextView) row.findViewById(R.id.country);
		ImageView imageview = (ImageView)row.findViewById(R.id.flag);
		
		textview.setText(data_text[position]);
		imageview.setImageResource(data_image[position]);
		
		return row;
		}
	}
}
