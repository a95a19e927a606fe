/*
 * Lists the size classes in Global.size and, on a tap, loads every dog of that size from the
 * database and opens DogBreeds. The tapped name is kept in size, and WorkTask reads it for the
 * query. WorkTask keeps the Cursor in a field and copies every row into Global.dogs_size on the UI
 * thread. Global.back_flag, shared with other screens, picks the slide animation on resume.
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

public class Size extends Activity
{
	private ArrayList<Dog> mItems = new ArrayList<Dog> ();
	int position;
	String size;
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.use_char);
		
		
		ImageView iv = (ImageView)findViewById(R.id.name_card);
		
		iv.setBackgroundResource(R.drawable.size_card);
		
		ListView lv = (ListView)findViewById(R.id.usechar_list);
		
		// There are three icons, paired with Global.size by index. Global.size must not have more
		// than three entries, or getView fails.
		int icons[] = 
			{
				R.drawable.small,
				R.drawable.medium,
				R.drawable.big
				
			};
		
			lv.setAdapter(new MyCustomAdapter(Global.size, icons));
		
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?>myAdapter,View myView,int pos,long mylng)
			{
				position = pos;
				 // execute takes no arguments, so the task reads the chosen size from this field.
				 size = Global.size[pos];
				 new WorkTask().execute();
			}
		});
		
		
		ImageButton btn = (ImageButton)findViewById(R.id.back_btn);
		
		btn.setOnClickListener(new ImageButton.OnClickListener()
		{

			public void onClick(View v) 
			{
				// This sets the shared flag before finishing, so a screen that checks it on resume
				// knows the move was backward.
				Global.back_flag = 1;
				finish();
				
			}
		});
			
		
	}
	public void onResume()
	{
		super.onResume();
		// A flag of 1 picks the slide_in_right pair, and any other value picks the left pair. The
		// flag is reset to 0 either way.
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
			DataBaseHelper myDbHelper = new DataBaseHelper(Size.this);
			 
			try {
	 
				myDbHelper.createDataBase();
	 
				} catch (IOException ioe) {
	 
					throw new Error("Unable to create database");
	 
				}
	 
			try {
	 
				myDbHelper.openDataBase();
				// The cursor goes into the field c so that onPostExecute can walk it on the UI
				// thread.
				c = myDbHelper.getAllFromSize(size);
				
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
				Global.dogs_size.clear();
				if (c.moveToFirst()) 
				{
				   do 
				   {
						// Column 0 holds the dog's key as text, and parseInt needs a whole number
						// there.
						int key = Integer.parseInt(c.getString(0)); 
						
						Dog d = Global.Dogs.get(key);
						// Unlike the other screens, this adds every returned row without a second
						// filter.
						Global.dogs_size.add(d);

				   } while (c.moveToNext());
				}
				// With no rows, Global.dogs_size stays empty, but DogBreeds still opens.
				c.close();
				Intent myIntent = new Intent(Size.this, DogBreeds.class); 
				myIntent.putExtra("activity", "groups_size"); 
				Global.activity = "groups_size";
				startActivity(myIntent);
		        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
			
		}

	}
}
