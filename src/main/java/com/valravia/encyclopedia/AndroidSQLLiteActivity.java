/*
 * Shows every dog in Global.dogs_list in an indexable list with fast scrolling. Each row shows the
 * breed name, a picture found by a drawable name derived from the breed, a paw icon chosen from
 * PawStates, and a strip of icons built from the Dog's grades and flags. Tapping a row, its
 * picture or its paw shows a toast with the position. The on-screen back button starts Home with a
 * right slide, while system back finishes this screen. The adapter and PawStates both follow
 * Global.dogs_list as it was at onCreate, so their indexes line up.
 */
package com.valravia.encyclopedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

public class AndroidSQLLiteActivity extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener
{
	ListView lv;
	
	/**
	 * One entry per dog at the same index as the list. getView reads it by row position, so it
	 * must be at least as long as the list the adapter shows.
	 */
	public boolean[] PawStates;
	
	private IndexableListView mListView;
	private ArrayList<Dog> mItems = new ArrayList<Dog>();
	public void onCreate(Bundle savedInstanceState) 
	{
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.main);
	  // Sized from the list's length at this moment. If the list grows later, rows past that
	  // length would index outside the array.
	  PawStates = new boolean[Global.dogs_list.size()];
	  
	  for(int i = 0 ; i<Global.dogs_list.size();i++)
	  {
		  PawStates[i] = false;
	  }
	  
	  // Assigns the same list object, not a copy, so the adapter sees any later changes to
	  // Global.dogs_list.
	  mItems = Global.dogs_list;
	  
	  // The layout id is stored in the adapter's layoutResourceId, but getView inflates
	  // R.layout.list_item directly.
	  ContentAdapter adapter = new ContentAdapter(AndroidSQLLiteActivity.this,R.layout.list_item,mItems);
	  mListView = (IndexableListView) findViewById(R.id.listview);
	  mListView.setAdapter(adapter);
	  // Fast scrolling uses the adapter's SectionIndexer to show letter sections and jump to them.
	  mListView.setFastScrollEnabled(true);
	  mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
	  {
		 public void onItemClick(AdapterView<?> myAdapter, View v, int pos, long mylng){
		 	Toast.makeText(getBaseContext(), "Dog info "+pos,Toast.LENGTH_SHORT).show();
		 }
	  });
	  
	  ImageButton back = (ImageButton) findViewById(R.id.back_btn);
      back.setOnClickListener(new View.OnClickListener() 
  	{
  	    public void onClick(View v) 
  	    {
  	    	// Starts Home as a new activity instead of finishing this one, with the right slide
  	    	// used for going back.
  	    	Intent myIntent = new Intent(AndroidSQLLiteActivity.this, Home.class);
			AndroidSQLLiteActivity.this.startActivity(myIntent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
  	    }
  	  });
	}
	
	 @Override
     public void onBackPressed() 
     {
     	 // super finishes the activity. The transition call after it then replaces the default
     	 // exit animation with the right slide.
     	 super.onBackPressed();
		 overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
     }
	
public void onClick(View v)
{
	// Tells the two row views apart by id and shows the tag each one carries. The row listeners in
	// getView are set separately from this method.
	switch(v.getId())
	{
	case R.id.slika:
		Toast.makeText(getBaseContext(), "Dog info "+v.getTag(),Toast.LENGTH_LONG).show();
		break;
	case R.id.select:
	    Toast.makeText(getBaseContext(), "Sapica :-) "+v.getTag(),Toast.LENGTH_LONG).show();
	    
		
	}
}

	/**
	 * Left empty. Row taps are handled by the anonymous listener set in onCreate.
	 */
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id) 
	{
	
	}
	
	/**
	 * Binds Dog objects to rows and implements SectionIndexer with the letters A to Z for the
	 * fast-scroll index.
	 */
	private class ContentAdapter extends BaseAdapter implements SectionIndexer
    {
            private LayoutInflater inflater = null;
            ArrayList<Dog> data_text = new ArrayList<Dog>();
            /**
             * Section index i stands for character i of this string, so 0 is 'A' and 25 is 'Z'.
             */
            private String mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            
            Context context;
            /**
             * context is used for the inflater service and for the toasts in the row listeners.
             */
            ContentAdapter(Context context, int ViewResourceId , ArrayList<Dog> objects) 
            {
               layoutResourceId = ViewResourceId;
               this.context = context;
               inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
               data_text = objects;           
            }
            
            /**
             * Leaves context and inflater null, so the row-listener toasts need the other
             * constructor.
             */
            ContentAdapter(ArrayList<Dog> text)
    		{
    			data_text = text;
    		}
            
            //Holds the views of a list item
            public class ViewHolder {
		        public LinearLayout pic_detail;//Zbog slika
            	public TextView breed;
                public ImageView dog_image;
                public ImageView state;
            }
         
            public int getCount() 
    		{
    			return data_text.size();
    		}
    		
    		public Dog getItem(int position) 
    		{ 
    			return data_text.get(position);
    		}

    		public long getItemId(int position) {
    			return position;
    		}
    		public int layoutResourceId;
  
    		  @Override
			
    		  public int getPositionForSection(int section) {
    		        // If there is no item for current section, previous section will be selected
			   
    		        for (int i = section; i >= 0; i--) 
    		        {
    		            for (int j = 0; j < getCount(); j++) 
    		            {
    		                if (i == 0)
    		                {
    		                    // For numeric section
    		                	
    		                    for (int k = 0; k <= 9; k++) 
    		                    {
    		                        if (String.valueOf(getItem(j).breed.charAt(0)).equalsIgnoreCase(String.valueOf(k))){return j;}	
    		                     }
    		                } 
    		                else 
    		                {
    		                    if (String.valueOf(getItem(j).breed.charAt(0)).equalsIgnoreCase(String.valueOf(mSections.charAt(i)))) {
    		                        return j;
    		                    }
    		                }
    		            }
    		        }
    		        return 0;
    		    }

    		    @Override
    		    public int getSectionForPosition(int position) {
    		        return 0;
    		    }

    		   

    		    @Override
    		    public Object[] getSections() 
    		    {
    		    	// Builds the one-letter labels "A" to "Z" that the fast-scroll overlay shows.
    		    	String[] sections = new String[mSections.length()];
    			       for (int i = 0; i < mSections.length(); i++) 
    			           sections[i] = String.valueOf(mSections.charAt(i));
    			       return sections;
    		    }
    		    
     	
                 @Override
                 public View getView(int position, View convertView, ViewGroup parent)
                 {
                	 
                     
                	
                     // Uses the activity's inflater rather than the adapter's inflater field.
                     LayoutInflater inflater = getLayoutInflater();
                	 
                     View vi = convertView; 
                     
                     int count = 0;
                     ViewHolder holder = null;
                     
                     // Thirteen fresh ImageViews, one for each possible icon, because a view can
                     // belong to only one parent and each call rebuilds the icon strip. Views that
                     // are never added are discarded.
                     ImageView img = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img2 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img3 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img4 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img5 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img6 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img7 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img8 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img9 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img10 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img11 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img12 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     ImageView img13 = new ImageView(AndroidSQLLiteActivity.this.getBaseContext());
                     
                     
                     // Inflates and sets listeners only for new rows. Recycled rows keep their
                     // holder and listeners in the view's tag.
                     if(convertView == null)
                     {
                    	 
                
                    	 vi = inflater.inflate(R.layout.list_item, parent,false);
  	
         			
                    	 holder = new ViewHolder();
                    	 holder.breed = (TextView)vi.findViewById(R.id.dog_breed);
                    	 holder.dog_image = (ImageView)vi.findViewById(R.id.slika);
                    	 holder.pic_detail = (LinearLayout)vi.findViewById(R.id.data_details);
                    	 holder.state = (ImageView)vi.findViewById(R.id.select);
                    	 
                    	 //BOLD ZA NASLOV
                    	 Typeface tf = Typeface.create("Helvetica", Typeface.BOLD);
                    	 holder.breed.setTypeface(tf);
                    	 
                    	 Log.v("HOLDER", "Postavljen holder!");
                    	 
                         holder.state.setOnClickListener(new View.OnClickListener() {  
                             public void onClick(View v) {
                            	// The position is read from the tag at click time, which is
                            	// refreshed on every bind, so a recycled row reports its current
                            	// position.
                            	int index = (Integer) v.getTag();
                 				
                 				Log.v("HOLDER", "Listener");
                				Toast.makeText(context, "sapica :-))))" + index, Toast.LENGTH_LONG).show();
                             }
                         }); 
                         
                         holder.dog_image.setOnClickListener(new View.OnClickListener() {  
                             public void onClick(View v) {
                            	int index = (Integer) v.getTag();
                 				
                				Toast.makeText(context, "dog image :-))))" + index, Toast.LENGTH_LONG).show();
                             }
                         }); 
                    	 
                     
                         vi.setTag(holder);
                     }
                     else //Za HOLDER
                     {
                       // view already defined, retrieve view holder
                       holder = (ViewHolder) vi.getTag(); 
                     }
                     // Updated on every bind, so the click listeners on reused views use this
                     // row's position.
                     holder.state.setTag(position);
                     holder.dog_image.setTag(position);
                     
                     holder.breed.setText(getItem(position).breed);// postavi za holder
                     
                     //Izvuci DOBRO ime slike
                     String pic_file_name = getItem(position).breed.replaceAll("\\s", "").toLowerCase(Locale.US);
                     pic_file_name = pic_file_name.replaceAll("-", "");
                     
                     Log.v("Naziv : ",getItem(position).breed);//DA vidim name
                     
                     holder.dog_image.setImageResource(getResources().getIdentifier(pic_file_name, "drawable", 
                    		 getPackageName()));
       
                     // Indexed by list position, matching the PawStates sizing in onCreate.
                     if(PawStates[position])
          			{
                    	 holder.state.setBackgroundResource(R.drawable.paw_checked);
          			}
          			else
          			{
          				holder.state.setBackgroundResource(R.drawable.paw_unchecked);
          			}
                     
                     // Clears the icons of the recycled row first. Without this, icons from
                     // earlier binds would pile up.
                     holder.pic_detail.removeAllViewsInLayout();//Prvo ukloni sve    

                     // Grades 1 to 5 map to food1 to food5. Any other grade adds no icon and does
                     // not count toward the cap.
                     if(getItem(position).food_grade == 1)
          			{
          				img.setBackgroundResource(R.drawable.food1);
          				holder.pic_detail.addView(img);
          				count++;
          			}
          			else if(getItem(position).food_grade == 2)
          			{
          				img.setBackgroundResource(R.drawable.food2);
          				holder.pic_detail.addView(img);
          				count++;
          			}
          			else if(getItem(position).food_grade == 3)
          			{
          				img.setBackgroundResource(R.drawable.food3);
          				holder.pic_detail.addView(img);
          				count++;
          			}
          			else if(getItem(position).food_grade == 4)
          			{
          				img.setBackgroundResource(R.drawable.food4);
          				holder.pic_detail.addView(img);
          				count++;
          			}
          			else if(getItem(position).food_grade == 5)
          			{
          				img.setBackgroundResource(R.drawable.food5);
          				holder.pic_detail.addView(img);
          				count++;
          			}
          			
          			
          			// Grades 1 to 5 pick sheding1 to sheding5. Other values add nothing.
          			switch (getItem(position).shedding_grade) 
          			{
	          			case 1:
	          				img2.setBackgroundResource(R.drawable.sheding1); 
	          				holder.pic_detail.addView(img2);
	          				count++;
	          			break;
	          			case 2:
	          				img2.setBackgroundResource(R.drawable.sheding2); 
	          				holder.pic_detail.addView(img2);
	          				count++;
	          			break;
	          			case 3:
	          				img2.setBackgroundResource(R.drawable.sheding3); 
	          				holder.pic_detail.addView(img2);
	          				count++;
	          			break;
	          			case 4:
	          				img2.setBackgroundResource(R.drawable.sheding4); 
	          				holder.pic_detail.addView(img2);
	          				count++;
	          			break;
	          			case 5:
	          				img2.setBackgroundResource(R.drawable.sheding5); 
	          				holder.pic_detail.addView(img2);
	          				count++;
	          			break;
	          			default:
	          			break;
          			}
          			if(getItem(position).hyppoallergenic == true)
          			{
          				img3.setBackgroundResource(R.drawable.hypoallergenic); 
          				holder.pic_detail.addView(img3);
          				count++;
          			}
          			if(getItem(position).problematic_helth == true)
          			{
          				img4.setBackgroundResource(R.drawable.problematic_health); 
          				holder.pic_detail.addView(img4);
          				count++;
          			}
          			// The intelligence icon appears only at grade exactly 5. The popular, winter
          			// and summer icons below use the same rule.
          			if(getItem(position).intelligent == 5)
          			{
          				img13.setBackgroundResource(R.drawable.intelligence); 
          				holder.pic_detail.addView(img13);
          				count++;
          			}
          			
          			// None of the icons up to this one check count, so count can already be 6
          			// after this step.
          			if(getItem(position).group_apartment == true)
          			{
          				img5.setBackgroundResource(R.drawable.apartment); 
          				holder.pic_detail.addView(img5);
          				count++;
          			}
          			// From here on, each icon needs count below 6, which caps a row at six icons.
          			// Order sets priority: family, popular, winter, summer, hunting, guard, watch.
          			// A dog with all six earlier icons shows none of these.
          			if(getItem(position).group_family == true && count<6)
          			{
          				img6.setBackgroundResource(R.drawable.family); 
          				holder.pic_detail.addView(img6);
          				count++;
          			}
          			// Example: food, shedding, hypoallergenic, intelligence 5 and apartment give
          			// count 5. Family then makes 6, so popular and every later icon are skipped.
          			if(getItem(position).popular == 5 && count<6)
          			{
          				img7.setBackgroundResource(R.drawable.popular); 
          				holder.pic_detail.addView(img7);
          				count++;
          			}
          			
          			if(getItem(position).winterDog == 5 && count<6)
          			{
          				img8.setBackgroundResource(R.drawable.winter); 
          				holder.pic_detail.addView(img8);
          				count++;
          			}
          			
          			if(getItem(position).summerDog == 5 && count<6)
          			{
          				img9.setBackgroundResource(R.drawable.summer); 
          				holder.pic_detail.addView(img9);
          				count++;
          			}
          			if(getItem(position).group_hunting == true && count<6)
          			{
          				img10.setBackgroundResource(R.drawable.hunting); 
          				holder.pic_detail.addView(img10);
          				count++;
          			}
          			if(getItem(position).group_guard == true && count<6)
          			{
          				img11.setBackgroundResource(R.drawable.guard); 
          				holder.pic_detail.addView(img11);
          				count++;
          			}
          			if(getItem(position).group_watch == true && count<6)
          			{
          				img12.setBackgroundResource(R.drawable.watch);
          				holder.pic_detail.addView(img12);
          				count++;
          			}
          			                    				

                     
                     // The returned row holds the holder in its tag, and later calls receive it
                     // back as convertView.
                     return vi;
                 }

				
   
    }
	
	 
	
	
	
}
