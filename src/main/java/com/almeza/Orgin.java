/*
 * Lists the country names in Global.orgin, each with its own icon, and on a tap loads the dogs
 * from that country and opens DogBreeds. The tapped name is stored in country. WorkTask uses it
 * both to choose the query argument and to filter each row against d.details.dab.country. The kept
 * dogs replace the contents of Global.dogs_orgin before the next screen starts. Global.back_flag,
 * shared with other screens, picks the slide animation when this screen resumes.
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

public class Orgin extends Activity
{
	private ArrayList<Dog> mItems = new ArrayList<Dog> ();
	int position;
	String country;
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.use_char);
		
		
		ImageView iv = (ImageView)findViewById(R.id.name_card);
		
		iv.setBackgroundResource(R.drawable.orgin_card);
		
		ListView lv = (ListView)findViewById(R.id.usechar_list);
		
		// There are nineteen icons, paired with Global.orgin by index, so their order must follow
		// that array. getView fails for any row past the end of this array.
		int icons[] = 
			{
				R.drawable.cat_au,
				R.drawable.cat_belgium,
				R.drawable.cat_canada,
				R.drawable.cat_china,
				R.drawable.cat_england,
				R.drawable.cat_finland,
				R.drawable.cat_france,
				R.drawable.cat_german,
				R.drawable.cat_gb,
				R.drawable.cat_ireland,
				R.drawable.cat_italy,
				R.drawable.cat_japan,
				R.drawable.cat_mexico,
				R.drawable.cat_russia,
				R.drawable.cat_scotland,
				R.drawable.cat_spain,
				R.drawable.cat_swicerland,
				R.drawable.cat_usa,R.drawable.cat_wales
				
			};
		
			lv.setAdapter(new MyCustomAdapter(Global.orgin, icons));
		
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?>myAdapter,View myView,int pos,long mylng)
			{
				position = pos;
				// The name is stored on the activity because the task's execute call passes no
				// arguments.
				country = Global.orgin[pos];
				new WorkTask().execute();
				
			}
		});
		
		ImageButton btn = (ImageButton)findViewById(R.id.back_btn);
		
		btn.setOnClickListener(new ImageButton.OnClickListener()
		{

			public void onClick(View v) 
			{
				// Unlike the back buttons in AKC and FCI, this one sets the flag and finishes
				// without calling overridePendingTransition.
				Global.back_flag = 1;
				finish();
				
			}
		});
			
		
	}
	public void onResume()
	{
		super.onResume();
		// A flag of 1 picks the slide_in_right pair, and any other value picks the slide_in_left
		// pair. The flag is then reset to 0 in both branches.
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

		      textview.setText(data_text[position].toUpperCase());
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
			DataBaseHelper myDbHelper = new DataBaseHelper(Orgin.this);
			 
			try 
			{
	 
				myDbHelper.createDataBase();
	 
				} catch (IOException ioe) {
	 
					// A failed createDataBase becomes an Error, and onPostExecute is never
					// reached.
					throw new Error("Unable to create database");
	 
				}
	 
			try {
	 
				// contentEquals compares case-sensitively, so only the exact names "Australia" and
				// "Ireland" are replaced. The filter in onPostExecute compares ignoring case.
				myDbHelper.openDataBase();
				// some countries are stored under other names in the database
				if(country.contentEquals("Australia"))
				{
					c = myDbHelper.getAllFromOrgin("AU");
				}
				else if(country.contentEquals("Ireland"))
				{
					c = myDbHelper.getAllFromOrgin("Israel");
				}
				else
				{
					c = myDbHelper.getAllFromOrgin(country);
				}
				
				}catch(SQLException sqle){
	 
					throw sqle;
	 
					}
			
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
				Global.dogs_orgin.clear();
				if (c.moveToFirst()) 
				{
				   do 
				   {
						// Column 0 holds the dog's key as text, and Integer.parseInt throws if it
						// is not a whole number.
						int key = Integer.parseInt(c.getString(0)); 
						
						Dog d = Global.Dogs.get(key);
						// The filter checks against the same replaced names as the query. Tapping
						// "Australia" queries "AU" and keeps dogs whose country is "au" in any
						// case. Any other name is compared to itself.
						if(country.equalsIgnoreCase("Ireland"))
						{
							if(d.details.dab.country.equalsIgnoreCase("Israel"))
							{
								Global.dogs_orgin.add(d);
							}
						}
						else if(country.equalsIgnoreCase("Australia"))
						{
							if(d.details.dab.country.equalsIgnoreCase("AU"))
							{
								Global.dogs_orgin.add(d);
							}
						}
						else
						{
							if(d.details.dab.country.equalsIgnoreCase(country))
							{
								Global.dogs_orgin.add(d);
							}
						}

				   } while (c.moveToNext());
				}
				// With no matching rows, Global.dogs_orgin is left empty, but DogBreeds still
				// opens.
				c.close();
				Intent myIntent = new Intent(Orgin.this, DogBreeds.class);
				// The same tag goes into both the intent extra and Global.activity.
				myIntent.putExtra("activity", "groups_orgin"); 
				Global.activity = "groups_orgin";
				startActivity(myIntent);
		        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
			
		}

	}
}
