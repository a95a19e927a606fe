/*
 * Shows one list of dog breeds, chosen by the mode string in Global.activity, and lets the user
 * tick breeds with a paw icon and then open either one breed's details or a comparison. onCreate
 * picks or builds the list into mItems and hands it to ContentAdapter. The adapter draws each row
 * with a name, a picture, a match percent in search mode and up to six trait badges. Ticks are
 * stored in each Dog's state flag, which the compare button later scans for positions.
 * Global.back_flag is set before finishing and read in onResume to choose the slide direction.
 */
package com.valravia.encyclopedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class DogBreeds extends Activity implements OnItemClickListener, OnClickListener {
	/**
	 * Breeds shown on this screen. In every mode except search it is assigned the Global list
	 * itself, so changes made through it also change that shared list.
	 */
	private ArrayList<Dog>mItems =  new ArrayList<Dog>();
	/**
	 * One flag per entry of Global.dogs_list, all false at creation; it is sized from dogs_list,
	 * not from mItems.
	 */
	public boolean[] PawStates;
	public ArrayList<Integer> checked_ids = new ArrayList<Integer>();
	public int paw_counter = 0; 
	/**
	 * Passed on as the "activity" extra to both DogInfo and Compare.
	 */
	String activity;
	
	/**
	 * In-place bubble sort, descending by percent: each pass moves the smallest remaining value to
	 * the end. For example, percents 40, 90, 70 become 90, 40, 70 and then 90, 70, 40 in the first
	 * pass. Pairs with a null on either side are left alone, and equal percents never swap, so
	 * ties keep their order.
	 */
	public void Sort(ArrayList<Dog> items){
    	for (int i=0; i<items.size() ; i++){
			  for (int j=1 ; j<(items.size()-i) ; j++){
			   
				  if(items.get(j-1)!=null && items.get(j)!=null) {
					  if(items.get(j-1).percent < items.get(j).percent){
						  Dog temp = items.get(j-1);
						  items.set(j-1, items.get(j));
						  items.set(j,temp);
				     } 
				  }
			  }
    	}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main1);
		
		PawStates = new boolean[Global.dogs_list.size()];
		for(int i=0; i<Global.dogs_list.size(); i++)PawStates[i] = false;
		// Each mode string is matched ignoring case; any value not listed falls through to
		// Global.dogs_list1.
		if(Global.activity.equalsIgnoreCase("categories"))  mItems = Global.dogs_list;
		else if(Global.activity.equalsIgnoreCase("search")) {
			// Search mode copies only the non-null results of Global.Dogs into the fresh mItems.
			// The sort then reorders this copy rather than Global.Dogs, and the sorted copy is
			// stored in Global.dogs_search.
			for(int k=0; k<Global.Dogs.size(); k++) {
				if(Global.Dogs.get(k)!=null) mItems.add(Global.Dogs.get(k));
			}
			Sort(mItems);
			Global.dogs_search = mItems;
		}
		else if(Global.activity.equalsIgnoreCase("groups_fci")) mItems = Global.dogs_fci;
		else if(Global.activity.equalsIgnoreCase("groups_akc")) mItems = Global.dogs_akc;
		else if(Global.activity.equalsIgnoreCase("groups_orgin")) mItems = Global.dogs_orgin;
		else if(Global.activity.equalsIgnoreCase("groups_size")) mItems = Global.dogs_size;
		else mItems = Global.dogs_list1;
		
		// The adapter keeps this same list, so ticks written to Dog.state are what the compare
		// handler below finds.
		ContentAdapter adapter = new ContentAdapter(this, R.layout.list_item, mItems);
		ListView mListView = (ListView) findViewById(R.id.lista);
		mListView.setAdapter(adapter);
		// Fast scroll takes its letter sections and jump targets from the adapter's SectionIndexer
		// methods.
		mListView.setFastScrollEnabled(true);                        
		mListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, final View vi,
					final int pos, long arg3) {
				// Opens details for the tapped row, passing the row position as doggy, pos 0, an
				// empty compare string and no checked list. CLEAR_TOP closes any screens above an
				// existing DogInfo in the task instead of stacking another one.
				Intent i = new Intent(DogBreeds.this, DogInfo.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("doggy",pos);
				i.putExtra("pos",0);
				i.putExtra("activity", activity);
				i.putExtra("compare", "");
				i.putIntegerArrayListExtra("cekirani", null);
				startActivity(i);
				DogBreeds.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
		       }
		}); 
		ImageButton back = (ImageButton)findViewById(R.id.back_btn);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marks this exit as a backward move, so a screen that reads Global.back_flag on
				// resume, as this one does, uses the backward slide.
				Global.back_flag = 1;
				DogBreeds.this.finish();
				
			}
		});
		
		ImageButton compare = (ImageButton)findViewById(R.id.compare);
		compare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(DogBreeds.this, Compare.class);
				myIntent.putExtra("activity",activity);
				// Collects positions in mItems, not breed ids, of every ticked breed.
				ArrayList<Integer> cekirani = new ArrayList<Integer>();
				for(int i=0; i<mItems.size(); i++) {
					if(mItems.get(i).state) {
						cekirani.add(i);
					}
				}
				// Only 3 to 15 ticked breeds open Compare. For example, 2 ticked shows the
				// at-least-three toast, and 16 shows the up-to-15 toast.
				if(cekirani.size()>2 && cekirani.size()<16) {
					myIntent.putIntegerArrayListExtra("cekirani", cekirani);
					startActivity(myIntent);
					DogBreeds.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}
				else if(cekirani.size()<=2) {
					Toast t=Toast.makeText(DogBreeds.this, "To make the comparison possible, choose at least three breeds.", Toast.LENGTH_SHORT);
					t.show();
				} else if(cekirani.size()>15) {
					Toast t=Toast.makeText(DogBreeds.this, "You are able to choose up to 15 breeds for comparing.", Toast.LENGTH_SHORT);
					t.show();
				}
				
			}
		});
	}

	/**
	 * Left empty; the list and the buttons use their own anonymous listeners.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) { }
	@Override
	public void onClick(View v) {}
				
	/**
	 * Binds Dog entries to list_item rows and supplies the A to Z sections used by fast scroll.
	 */
	private class ContentAdapter extends BaseAdapter implements SectionIndexer {
		private LayoutInflater inflater = null;
		ArrayList<Dog> data_text = new ArrayList<Dog>();
		 
		 /**
		  * Maps an upper-cased first letter to the last index having that letter, because each
		  * later put overwrites the earlier one.
		  */
		 HashMap<String, Integer> alphaIndexer;
		 private String mSections = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		 public int layoutResourceId;
		 Context context;
		 String[] sections;
		 
		 public class ViewHolder{
		    	public TextView breed;
		    	public ImageView dog_image;
		    	public ImageView state;
		    	public LinearLayout pic_detail;
		    	public TextView percent;
		    	public boolean marker;
		    } 
		 
		/**
		 * Sets only the data; no letter index or inflater is prepared.
		 */
		ContentAdapter(ArrayList<Dog> text) {
			data_text =text;
		}
		
		/**
		 * Builds the letter index in one pass over objects. Every entry must be non-null with a
		 * non-empty breed, or substring(0, 1) throws. Example: Akita, Beagle, Boxer give A mapped
		 * to 0 and B to 2, and the sorted sections are A, B.
		 */
		ContentAdapter(Context context, int ViewResourceId , ArrayList<Dog> objects) {
			alphaIndexer = new HashMap<String, Integer>();
		 	int size = objects.size();
		 	layoutResourceId = ViewResourceId;
		 	this.context = context;
		 	inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 	data_text = objects;
		 	for (int x = 0; x < size; x++) {
		 		Dog s = objects.get(x);	
		 		
		 		String ch = s.breed.substring(0, 1);
		 		ch = ch.toUpperCase();
		 		alphaIndexer.put(ch, x);
		 	}
		 	Set<String> sectionLetters = alphaIndexer.keySet();
		 	ArrayList<String> sectionList = new ArrayList<String>(sectionLetters);
		 	Collections.sort(sectionList);
		 	sections = new String[sectionList.size()];
		 	sectionList.toArray(sections);
		}
		
		@Override
		public int getCount() {
			return data_text.size();
		}
		
		@Override
		public Dog getItem(int position) {
			return data_text.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			View vi=convertView;
			final Dog doggy = data_text.get(position);
			
			ViewHolder holder;
			int count=0;
			
			// Badge views are created fresh on every bind: the badge strip is emptied below, and a
			// view can belong to only one parent.
			ImageView img = new ImageView(DogBreeds.this.getBaseContext());
			final ImageView img2 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img3 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img4 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img5 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img6 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img7 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img8 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img9 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img10 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img11 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img12 = new ImageView(DogBreeds.this.getBaseContext());
			ImageView img13 = new ImageView(DogBreeds.this.getBaseContext());
			
			// A new row is inflated and its child views are cached in a ViewHolder tag. A recycled
			// row reuses that holder, so the typeface and white percent colour set here carry
			// over.
			if(convertView==null) {
				vi = inflater.inflate(R.layout.list_item, parent, false);
				
				holder = new ViewHolder();
				holder.breed = (TextView) vi.findViewById(R.id.dog_breed);
				holder.percent = (TextView) vi.findViewById(R.id.percent_search);
				holder.dog_image = (ImageView)vi.findViewById(R.id.slika);
				holder.pic_detail = (LinearLayout) vi.findViewById(R.id.data_details);
				holder.state = (ImageView)vi.findViewById(R.id.select);
				
				if (doggy.state==false) holder.state.setBackgroundResource(R.drawable.paw_unchecked);
		    	else holder.state.setBackgroundResource(R.drawable.paw_checked);
				
				Typeface tf = Typeface.create("Helvetica", Typeface.BOLD);
				holder.breed.setTypeface(tf);
				holder.percent.setTypeface(tf);
				holder.percent.setTextColor(Color.WHITE);
				vi.setTag(holder);
			} else {
				holder = (ViewHolder)vi.getTag();
			}
			
			// Set again on every bind because a recycled row still shows the paw of the breed it
			// held before.
			if (doggy.state==false) holder.state.setBackgroundResource(R.drawable.paw_unchecked);
	    	else holder.state.setBackgroundResource(R.drawable.paw_checked);
			
			// The listener is replaced on each bind, so it always toggles the breed bound now.
			// Toggling is allowed only while paw_counter is below 16.
			holder.state.setOnClickListener(new OnClickListener() {
				@Override
			    public void onClick(View v) {
					// The tick is written to the Dog itself, not to the row, so it survives row
					// recycling and is what the compare button reads; holder.marker mirrors it on
					// the row.
					if(paw_counter<16) {
						if (doggy.state == true) {
			            	holder.state.setBackgroundResource(R.drawable.paw_unchecked);
			            	doggy.state = false;
			            	holder.marker = false;
			            }
					    else {
			            	holder.state.setBackgroundResource(R.drawable.paw_checked);
			            	doggy.state = true;
			            	holder.marker = true;
					    }
					} 
					else {
						Toast t=Toast.makeText(DogBreeds.this, "You can check maximum fifteen breeds", Toast.LENGTH_SHORT);
						t.show();
					}
			    }
			});
			// The picture opens the same details screen as a row tap, with this position as doggy.
			holder.dog_image.setOnClickListener(new OnClickListener() {
				@Override
			    public void onClick(View v) {
						Intent i = new Intent(DogBreeds.this, DogInfo.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.putExtra("doggy",position);
						i.putExtra("pos",0);
						i.putExtra("activity", activity);
						i.putExtra("compare", "");
						i.putIntegerArrayListExtra("cekirani", null);
						startActivity(i);
						DogBreeds.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			    }
			});			
			holder.breed.setText(getItem(position).breed);
			// The percent is shown only in search mode; INVISIBLE, unlike GONE, keeps its space,
			// so names stay aligned in every mode.
			if(Global.activity.equalsIgnoreCase("search")) {
				holder.percent.setText(String.valueOf(getItem(position).percent)+"%");
				holder.percent.setVisibility(View.VISIBLE);
			}
			else holder.percent.setVisibility(View.INVISIBLE);
			
			// The drawable name is the breed with whitespace and hyphens removed, lower-cased in
			// the US locale; for example, Shih-Tzu Mix becomes shihtzumix. getIdentifier returns 0
			// when no drawable has that name.
			String pic_file_name = getItem(position).breed.replaceAll("\\s","").toLowerCase(Locale.US);
			pic_file_name = pic_file_name.replaceAll("-","");
			holder.dog_image.setImageResource(getResources().getIdentifier(pic_file_name, "drawable", getPackageName()));
			
			// Clears the badges left from the breed this row showed before.
			holder.pic_detail.removeAllViewsInLayout();
			// Food and shedding grades from 1 to 5 each pick one icon; any other value adds
			// nothing and does not raise count.
			if(getItem(position).food_grade==1) { img.setBackgroundResource(R.drawable.food1); holder.pic_detail.addView(img); count++;}
			else if (getItem(position).food_grade==2) {img.setBackgroundResource(R.drawable.food2); holder.pic_detail.addView(img); count++;}
			else if (getItem(position).food_grade==3) {img.setBackgroundResource(R.drawable.food3); holder.pic_detail.addView(img); count++;}
			else if (getItem(position).food_grade==4) {img.setBackgroundResource(R.drawable.food4); holder.pic_detail.addView(img); count++;}
			else if (getItem(position).food_grade==5) {img.setBackgroundResource(R.drawable.food5); holder.pic_detail.addView(img); count++;}
			
			switch(getItem(position).shedding_grade) {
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
			}
			// This badge and the ones down to apartment are added without checking count, so
			// together they can fill all six slots.
			if(getItem(position).hyppoallergenic) {
				img3.setBackgroundResource(R.drawable.hypoallergenic);
				holder.pic_detail.addView(img3);
				count++;
			}
			if(getItem(position).problematic_helth) {
				img4.setBackgroundResource(R.drawable.problematic_health);
				holder.pic_detail.addView(img4);
				count++;
			}if(getItem(position).intelligent==5) {
				img13.setBackgroundResource(R.drawable.intelligence);
				holder.pic_detail.addView(img13);
				count++;
			}
			if(getItem(position).group_apartment) {
				img5.setBackgroundResource(R.drawable.apartment);
				holder.pic_detail.addView(img5);
				count++;
			}
			// The remaining badges are added in this fixed order only while count is below 6, so a
			// row never shows more than six. Example: food and shedding icons plus the family,
			// popular, winter, summer and hunting traits reach 6 at summer, so hunting is left
			// out.
			if(getItem(position).group_family && count<6) {
				img6.setBackgroundResource(R.drawable.family);
				holder.pic_detail.addView(img6);
				count++;
			}
			if(getItem(position).popular==5 && count<6) {
				img7.setBackgroundResource(R.drawable.popular);
				holder.pic_detail.addView(img7);
				count++;
			}
			if(getItem(position).winterDog==5 && count<6) {
				img8.setBackgroundResource(R.drawable.winter);
				holder.pic_detail.addView(img8);
				count++;
			}
			if(getItem(position).summerDog==5 && count<6) {
				img9.setBackgroundResource(R.drawable.summer);
				holder.pic_detail.addView(img9);
				count++;
			}
			if(getItem(position).group_hunting && count<6) {
				img10.setBackgroundResource(R.drawable.hunting);
				holder.pic_detail.addView(img10);
				count++;
			}
			if(getItem(position).group_guard && count<6) {
				img11.setBackgroundResource(R.drawable.guard);
				holder.pic_detail.addView(img11);
				count++;
			}
			if(getItem(position).group_watch && count<6) {
				img12.setBackgroundResource(R.drawable.watch);
				holder.pic_detail.addView(img12);
				count++;
			}
			return vi;
		}
		
		/**
		 * Starts at the requested section and steps back through earlier ones. It returns the
		 * first list position whose breed starts with that section's letter, ignoring case; for
		 * section 0 the test is a leading digit from 0 to 9. Example: with no C breed, section 2
		 * falls back to the first B breed. It returns 0 when nothing matches.
		 */
		@Override public int getPositionForSection(int section) {
		    // Iterate over the sections and return the first corresponding position.
		    for (int i = section; i >= 0; i--) {
		        for (int j = 0; j < getCount(); j++) {
		        	
		        	if (i == 0) {
		        		 for (int k = 0; k <= 9; k++) {
		        			 if (String.valueOf(getItem(j).breed.charAt(0)).equalsIgnoreCase(String.valueOf(k)))
		        				 return j;		        		 
		        		 }
		        	}
		        	
		        	else if (String.valueOf(getItem(j).breed.charAt(0)).equalsIgnoreCase(String.valueOf(mSections.charAt(i)))) {
		            	return j;
		            }
		        }
		    }
		    return 0;
		}
		@Override public int getSectionForPosition(int position) 
		{
		    return 0;
		}
		/**
		 * Builds a new array of all 26 letters on each call, whatever letters the list holds, so a
		 * section index is a position in mSections.
		 */
		@Override public Object[] getSections() {
			String[] sections = new String[mSections.length()];
			for (int i = 0; i < mSections.length(); i++)
		        sections[i] = String.valueOf(mSections.charAt(i));
		    return sections;	
		}
	}
	
	@Override
	public void onBackPressed() {
		// Same as the on-screen back button: flag the backward move, then close.
		Global.back_flag = 1;
		finish();
	}
	
	@Override
	public void onResume() { 
		super.onResume();        
	      
	    // A flag of 1 selects the right-slide pair and anything else the left-slide pair. The flag
	    // is cleared in both branches, so it affects only one resume.
	    if (Global.back_flag == 1) {
	    	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	        Global.back_flag = 0;        
	    } else {
	    	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	        Global.back_flag = 0;
	    }    
	}
	

}
