package com.valravia.encyclopedia;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

/*This activity shows the list of dog names for the selected language
 * The names are loaded from the local database in a background task*/
public class Names extends Activity{
	
	public Context context;
	public ImageView loading; // loading view for spinning logo
	
	  public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState); // on create activity
	    
		  setContentView(R.layout.names_list); // layout
	      
		  ImageView name_card = (ImageView) findViewById(R.id.name_card); // image view that holds the title
		  
		  // Exact string match; any other language keeps the layout's default card.
		  if(Global.selected_country.contentEquals("English")) // English
			  name_card.setBackgroundResource(R.drawable.card_english);
		  else if(Global.selected_country.contentEquals("Spanish")) // spanish
			  name_card.setBackgroundResource(R.drawable.card_spanish);
		  else if(Global.selected_country.contentEquals("German")) // German
			  name_card.setBackgroundResource(R.drawable.card_german);
		  else if(Global.selected_country.contentEquals("French")) // French
			  name_card.setBackgroundResource(R.drawable.card_french);	
		  
		  // The database load runs off the UI thread; the list and the back button listener are
		  // set only in onPostExecute, so until then only the phone back button leaves.
		  new WorkTask().execute(); // start assync thread
		  
		  
	    }
	  
	  
	  public class MyCustomAdapter extends BaseAdapter implements SectionIndexer {
			ArrayList<Name_details> data_text = new ArrayList<Name_details>(); // stores all the text fields of the names also stores if it is m/f
			/**
			 * Index 0 is the female icon and index 1 the male icon; the array passed in
			 * onPostExecute must keep this order.
			 */
			int[] data_image; // stores the gender icons as drawable resource ids
			/**
			 * 26 sections, one per letter; section 0 is matched against digits in
			 * getPositionForSection.
			 */
			private String mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"; // alphanumic for key elements
			
			MyCustomAdapter(){ // constructor
				super();
				data_text= null;
				data_image = null;
			}
			      
			MyCustomAdapter(ArrayList<Name_details> text, int[] image) { // constructor
				super();
				this.data_text= text;
				this.data_image = image;
			}

	      
			@Override
			public int getCount() { // get count of elements
					return data_text.size();
			}

			@Override
			public Name_details getItem(int position) {
				return data_text.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) { //creates all the view for the listview for each element
				View row = getLayoutInflater().inflate(R.layout.names_list_item, parent, false); // create row/
								
				TextView title = (TextView) row.findViewById(R.id.dog_name); //find the text inside
				
				ImageView genre = (ImageView) row.findViewById(R.id.genre); // gander image icon
				
				Name_details b = data_text.get(position); //get the name details
				
				title.setText(b.name); //set the text
				
				// gend 1 picks index 1, anything else index 0.
				if(b.gend == 1) // if it is male set coresponding image
					genre.setImageResource(data_image[1]);
				else // if it is female
					genre.setImageResource(data_image[0]);
				
				return row; //return row view
			}

			@Override
			public int getPositionForSection(int sectionIndex) { // interface methods to get sections
				// If there is no item for current section, previous section will be selected
				for (int i = sectionIndex; i >= 0; i--) {
					for (int j = 0; j < getCount(); j++) {
						// At index 0 only names starting with a digit from 0 to 9 match.
						if (i == 0) { // for numeric section
							for (int k = 0; k <= 9; k++) {
								// Every name must be non-null and non-empty, or charAt(0) throws.
								if (String.valueOf(getItem(j).name.charAt(0)).equalsIgnoreCase(String.valueOf(k)))
									return j;
							}
						} else {
							if (String.valueOf(getItem(j).name.charAt(0)).equalsIgnoreCase(String.valueOf(mSections.charAt(i))))
								return j;
						}
					}
				}
			// No match in any section at or before the requested one scrolls to the top.
			return 0;
			}
			
			@Override
			public int getSectionForPosition(int position) {
				// Always section 0, whatever the position.
				return 0;
			}
		      
			@Override
			public Object[] getSections() { // get sections
				// One single-letter string per section, "A" to "Z".
				String[] sections = new String[mSections.length()];
				for (int i = 0; i < mSections.length(); i++)
					sections[i] = String.valueOf(mSections.charAt(i));
				return sections;
			}
	   }
	  
	  /*The asynchronous task that gets the names list for display and does all in background
	   * Connects to our DataBaseHelper to get the list from local storage*/
	  class WorkTask extends AsyncTask<String, Integer, Integer> {
		  
		  AnimationDrawable animation;
		  
		  @Override
		  protected Integer doInBackground(String... params) { // params for background process
			      DataBaseHelper myDbHelper = new DataBaseHelper(Names.this); //get DataBaseHelper
			        
				  //create or open database
			      try{
			          myDbHelper.createDataBase();
			      }catch(IOException ioe){
			    	  // A failed create ends the task with an Error, so onPostExecute never runs.
			    	  throw new Error("Unable to create database");
			      }
			        
			    	  
			    	  try {
			             myDbHelper.openDataBase();
			          }catch(SQLException sqle){
			              throw sqle;
			          }
			    	  
			    	  // The return value is not kept; onPostExecute builds the list from
			    	  // Global.names.
			    	  myDbHelper.getCountryNames(Global.selected_country); // get the dog names for the selected country
			    	  
			      myDbHelper.close(); // close DB
			      // Always 1, so onPostExecute fills the list whenever the background work
			      // finishes without throwing.
			      return 1;
		  }
		
	  	@Override
	  	protected void onProgressUpdate(Integer... values) { // progress update hook during process
	  	}
	  	
	  	protected void onPostExecute(Integer i) { // on post execute, runs this is finished
	  			
	  		if (i == 1){ // if task was a success
		      	 
					// Female first, male second, matching how getView indexes data_image.
					MyCustomAdapter adapter = new MyCustomAdapter(Global.names, new int[]{R.drawable.female_names, 
				    						R.drawable.male_names});
				    IndexableListView schedule_list =(IndexableListView) findViewById(R.id.names_list); // set adapter and data to the listview

				    schedule_list.setAdapter(adapter);
				   
					// Fast scroll uses the adapter's sections to jump by first letter.
					schedule_list.setFastScrollEnabled(true); // enable scrolling
						     			     	
			     	ImageButton info_btn = (ImageButton) findViewById(R.id.back_btn); // get the back button and set listener
			 	    info_btn.setOnClickListener(new View.OnClickListener(){ // when pressed
			 	    	public void onClick(View v){
			 	    		Global.back_flag = 1; // set back flag so the previous activity knows we came back
			 	    		finish();
					}
			 	    });
		

	  		}
	      	   
	  	};
		  
	  }
		  
	  /*Activity override function, called when the phone back button is pressed
	   * updates back_flag and finishes the activity*/
	public void onBackPressed(){
		Global.back_flag = 1;
		finish();
	}

}
