/*
 * Lists the entries of Global.groups and, on a tap, loads the dogs of the matching numbered group
 * and opens DogBreeds. The tapped row index is kept in position, and WorkTask reads it twice: once
 * to pick the group number for the query and once to filter the rows. The results go into
 * Global.dogs_fci on the UI thread. Global.back_flag picks the slide animation on resume.
 */
package com.almeza;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valravia.encyclopedia.DataBaseHelper;
import com.valravia.encyclopedia.Dog;
import com.valravia.encyclopedia.DogBreeds;
import com.valravia.encyclopedia.Global;
import com.valravia.encyclopedia.R;

import java.io.IOException;
import java.util.ArrayList;

public class FCI extends Activity
{
	private ArrayList<Dog> mItems = new ArrayList<Dog> ();
	int position;
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.use_char);
		
		
		ImageView iv = (ImageView)findViewById(R.id.name_card);
		
		iv.setBackgroundResource(R.drawable.fci_card);
		
		ListView lv = (ListView)findViewById(R.id.usechar_list);
		
		// There are ten identical icons, paired by index with Global.groups. getView fails if
		// Global.groups has more entries than this array.
		int icons[] = 
			{
				R.drawable.fci,
				R.drawable.fci,
				R.drawable.fci,
				R.drawable.fci,
				R.drawable.fci,
				R.drawable.fci,
				R.drawable.fci,R.drawable.fci,R.drawable.fci,R.drawable.fci
				
			};
		
			lv.setAdapter(new MyCustomAdapter(Global.groups, icons));
		
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?>myAdapter,View myView,int pos,long mylng)
			{
				// Only the row index is stored; the group number is worked out from it inside
				// WorkTask.
				position = pos;
				new WorkTask().execute();
				
			}
		});
		
		ImageButton btn = (ImageButton)findViewById(R.id.back_btn);
		
		btn.setOnClickListener(new ImageButton.OnClickListener()
		{

			public void onClick(View v) 
			{
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
				// The flag tells the next screen to resume, if it checks the flag as onResume here
				// does, that the move was backward.
				Global.back_flag = 1;
				finish();
				
			}
		});
			
		
	}
	public void onResume()
	{
		super.onResume();
		if(Global.back_flag == 1)
		{
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			Global.back_flag = 0;
		}
		else
		{
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			Global.back_flag = 0;
		}
		
	}
	public void onBackPressed()
	{
		// This sets the flag and finishes without calling overridePendingTransition, unlike the
		// back button.
		Global.back_flag = 1;
		finish();
	}
	
	public class MyCustomAdapter extends BaseAdapter
	{
		String [] data_text = null;

		int data_image[] = null;
		MyCustomAdapter()
		{
			

		}
		MyCustomAdapter(String[] data_text1,int data_image1[])
		{
			
			data_text = data_text1;
			data_image = data_image1;
		}
		public int getCount() 
		{

			return data_text.length;
		}
		
		public String getItem(int position) {
			
			return data_text[position];
		}

		public long getItemId(int position) {
			
			return position;
		}
		
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			
			View row = getLayoutInflater().inflate(R.layout.countries_list_item, parent,false);
		      
		      TextView textview = (TextView)row.findViewById(R.id.country);
		      ImageView imageview = (ImageView)row.findViewById(R.id.flag);

		      textview.setText(data_text[position]);
		      imageview.setImageResource(data_image[position]);

		      return row;
		}

	}
	class WorkTask extends AsyncTask<String, Integer, Integer>
	{

		AnimationDrawable animation;
		Cursor c;
		@Override
		protected Integer doInBackground(String... params) 
		{
			DataBaseHelper myDbHelper = new DataBaseHelper(FCI.this);
			 
			try {
	 
				myDbHelper.createDataBase();
	 
				} catch (IOException ioe) {
	 
					// A failed createDataBase ends the task with an Error, and onPostExecute is
					// never reached.
					throw new Error("Unable to create database");
	 
				}
	 
			try {
	 
				myDbHelper.openDataBase();
				// list positions are mapped to FCI group numbers
				if(position >= 3)
				{
					// Positions from 3 on skip group 4, which the list does not show. Position 0
					// queries group 1 and position 3 queries group 5, as the filter below expects.
					c = myDbHelper.getAllFromGroup(position+2);
				}
				else
				{
					c = myDbHelper.getAllFromGroup(position+1);
				}
				
				}catch(SQLException sqle){
	 
					throw sqle;
	 
					}
			
			// The helper is closed once the query call has returned. The cursor stays in the field
			// c for onPostExecute.
			myDbHelper.close();
			
			return 1;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			
		}

		@Override
		protected void onPostExecute(Integer result) 
		{
			if(result == 1)
			{
				Global.dogs_fci.clear();
				if (c.moveToFirst()) 
				{
				   do 
				   {
						// Column 0 holds the dog's key as text. parseInt needs a whole number
						// there, and the key selects the Dog from Global.Dogs.
						int key = Integer.parseInt(c.getString(0)); 
						
						Dog d = Global.Dogs.get(key);
						// The filter applies the same index-to-group mapping as the query. For
						// example, position 4 keeps only dogs with group_fci 6, and position 1
						// keeps only group 2.
						if(position < 3)
						{
							if(d.group_fci == (position+1))
							{
								Global.dogs_fci.add(d);
							}
						}
						else
						{
							if(d.group_fci == (position+2))
							{
								Global.dogs_fci.add(d);
							}
						}

				   } while (c.moveToNext());
				}
				// If the cursor was empty, Global.dogs_fci stays cleared, but DogBreeds still
				// opens.
				c.close();
				Intent myIntent = new Intent(FCI.this, DogBreeds.class); 
				// The same tag goes into both the intent extra and the shared Global.activity
				// field.
				myIntent.putExtra("activity", "groups_fci"); 
				Global.activity = "groups_fci";
				startActivity(myIntent);
		        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
			
		}

	}
}
