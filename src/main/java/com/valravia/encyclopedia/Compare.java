/*
 * Builds a screen that compares several dog breeds side by side. The launching Intent supplies the
 * "cekirani" list of positions, and those positions are looked up in one of the shared breed lists
 * in Global, chosen by Global.activity. Each selected breed gets a tappable thumbnail in a
 * horizontal strip and a column of eight grade icons. The property labels on the left act as
 * highlight toggles tracked in the red array, and the highlighted label shows a tutor image with a
 * caption. Scroll callbacks from the content views move the thumbnail strip and property column in
 * step, and Global.back_flag picks the slide animation on resume.
 */
package com.valravia.encyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements both scroll listener interfaces so one activity receives horizontal and vertical
 * content scrolls. The two onScrollChanged overloads are told apart only by the type of their
 * first parameter.
 */
public class Compare extends Activity implements ScrollViewListener, ScrollViewListenerVertical 
{
	/**
	 * Header strip of thumbnails, assigned in onCreate and moved by onScrollChanged, because its
	 * own touches are consumed by the listener set below.
	 */
	public HorizontalScrollView HVdog_thumbs = null;
	/**
	 * Left-hand column of property labels, which follows the vertical content scroll and does not
	 * scroll from the user's own touches.
	 */
	public ScrollView properties_scroll = null;
	/**
	 * One highlight flag per property label: 0 training, 1 exercise, 2 guard, 3 kids, 4 affection,
	 * 5 pets, 6 shedding, 7 food. The click handlers read the whole array to decide whether a tap
	 * clears all highlights or sets one.
	 */
	public boolean[] red = new boolean[8];
	/**
	 * After onCreate this points at one of the Global breed lists itself, not at a copy, so every
	 * index in "cekirani" must be a valid position in that same list.
	 */
	private ArrayList<Dog> mItems = new ArrayList<Dog>();;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		// The layout must hold every id looked up below, because findViewById returns null for a
		// missing id and the later calls on that view would then throw.
		setContentView(R.layout.compare);
		
		// getExtras returns null when the Intent carried no extras, so this screen must be started
		// with at least the "cekirani" extra, which the next lines read.
		Bundle getvalues = getIntent().getExtras();
		
		
		// Starts with no property highlighted, so the first tap on any label takes the
		// highlighting branch of its handler.
		for (int i = 0; i < red.length; i++)
		{
			red[i] = false;
		}
		
		// Positions into mItems for the chosen breeds. Their order sets the order of thumbnails
		// and grade columns. The cast is unchecked, so the extra must really be a list of Integer.
		final ArrayList<Integer> cekirani = (ArrayList<Integer>) getvalues.get("cekirani");
		// This name is only passed on to DogInfo; the choice of list below reads Global.activity
		// instead.
		final String activity	=	(String)	 getvalues.get("activity");

		// Picks the source list by the shared Global.activity name, compared without regard to
		// case. Any name that matches none of these branches falls through to Global.dogs_list1.
		if (Global.activity.equalsIgnoreCase("categories"))
		{
			mItems = Global.dogs_list;
		}
		else if (Global.activity.equalsIgnoreCase("groups_fci"))
		{
			mItems = Global.dogs_fci;
		}
		else if (Global.activity.equalsIgnoreCase("groups_akc"))
		{
			mItems = Global.dogs_akc;
		}
		else if(Global.activity.equalsIgnoreCase("groups_orgin"))
		{
			mItems = Global.dogs_orgin;
		}
		else if(Global.activity.equalsIgnoreCase("groups_size"))
		{
			mItems = Global.dogs_size;
		}
		else if(Global.activity.equalsIgnoreCase("search"))
		{
			mItems = Global.dogs_search;
		}
		else
		{
			mItems = Global.dogs_list1;
		}
		
		
		// Logs each selected breed name at verbose level. As with every later mItems.get call, an
		// index outside mItems throws IndexOutOfBoundsException here, before any view is built.
		for (int i = 0; i < cekirani.size(); i++)
		{
				Log.v("breed selektovan sa id-jem i",mItems.get(cekirani.get(i)).breed);
		}
		
		// marks gets one grade column per breed and thumbs one thumbnail per breed, both added at
		// the loop index, so column i lines up under thumbnail i.
		final LinearLayout marks			= (LinearLayout) findViewById(R.id.marks_icons);
		final LinearLayout thumbs			= (LinearLayout) findViewById(R.id.thumbs);

		// Makes the grade area clickable so the tutor toggle registered after the loop fires on
		// taps that land in it.
		marks.setClickable(true);

		
		// Builds a thumbnail and an eight-row grade column for each selected breed. With an empty
		// selection nothing is added, and the scroll wiring inside this loop never runs.
		for (int i = 0; i < cekirani.size(); i++)
		{
			final ImageView picture  							= new ImageView(this);
			final ImageView frame								= new ImageView(this);
			final RelativeLayout border					=	new RelativeLayout(this);

			float height_dp		= 49;
			float width_dp		= 60;
			// Converts the thumbnail size from dp to pixels and rounds it. At density 2.0 the
			// height is (int)(49*2.0+0.5)=98 and the width (int)(60*2.0+0.5)=120. At density 1.5
			// they are 74 and 90.
			float density		= getResources().getDisplayMetrics().density;
			int height			= (int) (height_dp * density + 0.5f);
			int width			= (int) (width_dp * density + 0.5f);

			// The outer border wraps its content, so its size comes from the fixed holder plus the
			// 10-pixel top padding set below.
			border.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

			// Fixed-size box holding the breed picture and then the frame. RelativeLayout draws
			// later children on top, so the frame covers the picture.
			final RelativeLayout holder	= new RelativeLayout(this);
			holder.setLayoutParams(new LayoutParams(width, height));
			
			// Builds the drawable name from the breed name: all whitespace is removed and the text
			// is lower-cased with Locale.US, so it does not change with the device language; the
			// next line removes hyphens. For example "Shih-Tzu Mix" becomes "shihtzumix".
			String pic_file_name						= mItems.get(cekirani.get(i)).breed.replaceAll("\\s","").toLowerCase(Locale.US);
		
			pic_file_name												= pic_file_name.replaceAll("-","");
			
			
			// getIdentifier returns 0 when no drawable in this package has that name, so every
			// breed name must reduce to an existing drawable name for a picture to show.
			int pic_id = getResources().getIdentifier(pic_file_name, "drawable", getPackageName());
			picture.setImageResource(pic_id);
			// Padding is 3 raw pixels, not dp, so the inset under the frame looks smaller on
			// denser screens.
			picture.setPadding(3,3,3,3);
			frame.setImageResource(R.drawable.picture_frame);
			holder.addView(picture);
			holder.addView(frame);
			// Border background with 10 pixels of top padding above the picture holder.
			border.setBackgroundResource(R.drawable.cmp_pic_holder);
			border.setPadding(0,10,0,0);
			border.addView(holder);
			border.setClickable(true);
			// The view id carries the breed's index into mItems, which the click handler reads
			// back with v.getId(). Two selected entries with the same index would therefore share
			// an id and open the same breed.
			border.setId(cekirani.get(i));
			
			// Opens DogInfo for the tapped breed with its index, a "pos" of 0, a "compare" marker,
			// the passed-on activity name and the whole selection. It uses the left-slide pair,
			// the same one onResume uses when back_flag is not 1.
			border.setOnClickListener(new OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					Intent myIntent = new Intent(Compare.this,DogInfo.class);
					myIntent.putExtra("doggy", v.getId()); 
					myIntent.putExtra("pos", 0); 
					myIntent.putExtra("compare", "compare");
					myIntent.putExtra("activity",activity);
					myIntent.putIntegerArrayListExtra("cekirani", cekirani);
					Compare.this.startActivity(myIntent);
					Compare.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				}
			});
		
			// Added at index i so the thumbnails keep the order of the selection.
			thumbs.addView(border, i);

			// Vertical column with a weight sum of 8, which splits its height into eight equal
			// rows, one per property.
			final LinearLayout grades			= new LinearLayout(this);
			grades.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			grades.setWeightSum(8);
			grades.setBackgroundResource(R.drawable.cmp_paws_holder);
			grades.setGravity(Gravity.CENTER);
			grades.setOrientation(LinearLayout.VERTICAL);
			
			 // A height of 0 with weight 1 gives each row wrapper one eighth of the column under
			 // the weight sum of 8. The same two params objects are reused for all eight rows of
			 // every column.
			 ViewGroup.LayoutParams paramRelativni	= new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1.0f);
			 ViewGroup.LayoutParams paramImage		= new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			final ImageView mark								= new ImageView(this);
			mark.setLayoutParams(paramImage);
			mark.setScaleType(ScaleType.CENTER_INSIDE);
			final RelativeLayout marklay						= new RelativeLayout(this);
			marklay.setLayoutParams(paramRelativni);
			marklay.setGravity(Gravity.CENTER);

			// Grades 1 to 5 pick cmp1 to cmp5. Any other value, such as 0 or 6, falls into default
			// and leaves the icon without a background. The row wrapper is still added, so the
			// rows below keep their positions.
			switch(mItems.get(cekirani.get(i)).details.dg.training)
			{
				case 1:
					mark.setBackgroundResource(R.drawable.cmp1);
					break;
				case 2:
					mark.setBackgroundResource(R.drawable.cmp2);
					break;
				case 3:
					mark.setBackgroundResource(R.drawable.cmp3);
					break;
				case 4:
					mark.setBackgroundResource(R.drawable.cmp4);
					break;
				case 5:
					mark.setBackgroundResource(R.drawable.cmp5);
					break;
				default:
				 break;
			}

			marklay.addView(mark);
			grades.addView(marklay);
			
			

			final ImageView mark3								= new ImageView(this);
			mark3.setLayoutParams(paramImage);
			mark3.setScaleType(ScaleType.CENTER_INSIDE);
			final RelativeLayout marklay3						= new RelativeLayout(this);
			marklay3.setLayoutParams(paramRelativni);
			marklay3.setGravity(Gravity.CENTER);

			// Second row, from the exercise requirement grade, with the same 1–5 mapping and blank
			// default.
			switch(mItems.get(cekirani.get(i)).details.dg.exercise_requirements)
			{
				case 1:
					mark3.setBackgroundResource(R.drawable.cmp1);
					break;
				case 2:
					mark3.setBackgroundResource(R.drawable.cmp2);
					break;
				case 3:
					mark3.setBackgroundResource(R.drawable.cmp3);
					break;
				case 4:
					mark3.setBackgroundResource(R.drawable.cmp4);
					break;
				case 5:
					mark3.setBackgroundResource(R.drawable.cmp5);
					break;
				default:
				 break;
			}

			marklay3.addView(mark3);
			grades.addView(marklay3);
			
			

			final ImageView mark4							= new ImageView(this);
			mark4.setLayoutParams(paramImage);
			mark4.setScaleType(ScaleType.CENTER_INSIDE);
			final RelativeLayout marklay4						= new RelativeLayout(this);
			marklay4.setGravity(Gravity.CENTER);
			marklay4.setLayoutParams(paramRelativni);

			// Third row, from the guard_dog grade.
			switch(mItems.get(cekirani.get(i)).details.dg.guard_dog)
			{
				case 1:
					mark4.setBackgroundResource(R.drawable.cmp1);
					break;
				case 2:
					mark4.setBackgroundResource(R.drawable.cmp2);
					break;
				case 3:
					mark4.setBackgroundResource(R.drawable.cmp3);
					break;
				case 4:
					mark4.setBackgroundResource(R.drawable.cmp4);
					break;
				case 5:
					mark4.setBackgroundResource(R.drawable.cmp5);
					break;
				default:
				 break;
			}

			marklay4.addView(mark4);
			grades.addView(marklay4);

			final ImageView mark5								= new ImageView(this);
			mark5.setLayoutParams(paramImage);
			mark5.setScaleType(ScaleType.CENTER_INSIDE);
			final RelativeLayout marklay5						= new RelativeLayout(this);
			marklay5.setLayoutParams(paramRelativni);
			marklay5.setGravity(Gravity.CENTER);

			// Fourth row, from the kids grade.
			switch(mItems.get(cekirani.get(i)).details.dg.kids)
			{
				case 1:
					mark5.setBackgroundResource(R.drawable.cmp1);
					break;
				case 2:
					mark5.setBackgroundResource(R.drawable.cmp2);
					break;
				case 3:
					mark5.setBackgroundResource(R.drawable.cmp3);
					break;
				case 4:
					mark5.setBackgroundResource(R.drawable.cmp4);
					break;
				case 5:
					mark5.setBackgroundResource(R.drawable.cmp5);
					break;
				default:
				 break;
			}

			marklay5.addView(mark5);
			grades.addView(marklay5);

			final ImageView mark7								= new ImageView(this);
			mark7.setLayoutParams(paramImage);
			mark7.setScaleType(ScaleType.CENTER_INSIDE);
			final RelativeLayout marklay7						= new RelativeLayout(this);
			marklay7.setLayoutParams(paramRelativni);
			marklay7.setGravity(Gravity.CENTER);

			// Fifth row, from the affection grade.
			switch(mItems.get(cekirani.get(i)).details.dg.affection)
			{
				case 1:
					mark7.setBackgroundResource(R.drawable.cmp1);
					break;
				case 2:
					mark7.setBackgroundResource(R.drawable.cmp2);
					break;
				case 3:
					mark7.setBackgroundResource(R.drawable.cmp3);
					break;
				case 4:
					mark7.setBackgroundResource(R.drawable.cmp4);
					break;
				case 5:
					mark7.setBackgroundResource(R.drawable.cmp5);
					break;
				default:
				 break;
			}

			marklay7.addView(mark7);
			grades.addView(marklay7);
			
			

			final ImageView mark8								= new ImageView(this);
			mark8.setLayoutParams(paramImage);
			mark8.setScaleType(ScaleType.CENTER_INSIDE);
			final RelativeLayout marklay8						= new RelativeLayout(this);
			marklay8.setGravity(Gravity.CENTER);
			marklay8.setLayoutParams(paramRelativni);
			
			// Sixth row, from the popylarity grade.
			switch(mItems.get(cekirani.get(i)).details.dg.popylarity)
			{
				case 1:
					mark8.setBackgroundResource(R.drawable.cmp1);
					break;
				case 2:
					mark8.setBackgroundResource(R.drawable.cmp2);
					break;
				case 3:
					mark8.setBackgroundResource(R.drawable.cmp3);
					break;
				case 4:
					mark8.setBackgroundResource(R.drawable.cmp4);
					break;
				case 5:
					mark8.setBackgroundResource(R.drawable.cmp5);
					break;
				default:
				 break;
			}

			marklay8.addView(mark8);
			grades.addView(marklay8);

			final ImageView mark6								= new ImageView(this);
			mark6.setLayoutParams(paramImage);
			mark6.setScaleType(ScaleType.CENTER_INSIDE);
			final RelativeLayout marklay6						= new RelativeLayout(this);
			marklay6.setGravity(Gravity.CENTER);
			marklay6.setLayoutParams(paramRelativni);
			
			// Seventh row, from the shedding grade.
			switch(mItems.get(cekirani.get(i)).details.dg.shedding)
			{
				case 1:
					mark6.setBackgroundResource(R.drawable.cmp1);
					break;
				case 2:
					mark6.setBackgroundResource(R.drawable.cmp2);
					break;
				case 3:
					mark6.setBackgroundResource(R.drawable.cmp3);
					break;
				case 4:
					mark6.setBackgroundResource(R.drawable.cmp4);
					break;
				case 5:
					mark6.setBackgroundResource(R.drawable.cmp5);
					break;
				default:
				 break;
			}

			marklay6.addView(mark6);
			grades.addView(marklay6);

			final ImageView mark2								= new ImageView(this);
			mark2.setLayoutParams(paramImage);
			mark2.setScaleType(ScaleType.CENTER_INSIDE);
			final RelativeLayout marklay2						= new RelativeLayout(this);
			marklay2.setGravity(Gravity.CENTER);
			marklay2.setLayoutParams(paramRelativni);
			
			// Eighth row reads food_grade from the Dog itself, not from details.dg, and uses the
			// same 1–5 mapping.
			switch(mItems.get(cekirani.get(i)).food_grade)
			{
				case 1:
					mark2.setBackgroundResource(R.drawable.cmp1);
					break;
				case 2:
					mark2.setBackgroundResource(R.drawable.cmp2);
					break;
				case 3:
					mark2.setBackgroundResource(R.drawable.cmp3);
					break;
				case 4:
					mark2.setBackgroundResource(R.drawable.cmp4);
					break;
				case 5:
					mark2.setBackgroundResource(R.drawable.cmp5);
					break;
				default:
				 break;
			}

			marklay2.addView(mark2);
			grades.addView(marklay2);
			
			// Column added at index i of marks, matching thumbnail i in the strip above.
			marks.addView(grades, i);

			// These lookups and listener registrations sit inside the per-breed loop. They repeat
			// on each pass with the same views, and they take place only when at least one breed
			// was selected.
			HVdog_thumbs 										= (HorizontalScrollView)findViewById(R.id.dog_thumbs_scroll);
			properties_scroll									= (ScrollView)findViewById(R.id.properties_scroll);
			// The horizontal content view reports its scrolls to the onScrollChanged overload
			// taking ObservableScrollView, which copies x to the thumbnail strip.
			final ObservableScrollView    HVcontent              = (ObservableScrollView) findViewById(R.id.content_scroll_horizontal);
			HVcontent.setScrollViewListener(this);
			// The vertical content view reports to the other overload, which copies y to
			// properties_scroll.
			final ObservableScrollViewVertical    VVcontent              = (ObservableScrollViewVertical) findViewById(R.id.content_scroll_vertical);
			VVcontent.setScrollViewListener(this);

			// Returning true consumes every touch on the property column, so the user cannot drag
			// it directly; it moves when the vertical content view reports a scroll.
			properties_scroll.setOnTouchListener(new OnTouchListener()
			{
			    public boolean onTouch(View v, MotionEvent event)
			    {
			         //Consume Event.
					return true;
			    }
			}
			);
			
			// The thumbnail strip's own touches are consumed the same way, so its horizontal
			// position follows the content view.
			HVdog_thumbs.setOnTouchListener(new OnTouchListener()
			{
			    public boolean onTouch(View v, MotionEvent event)
			    {
			         //Consume Event.
					return true;
			    }
			}
			);

		}
		// Tutor image and caption shared by every click handler below; each handler shows or hides
		// them together with the highlight flags.
		final ImageView tutor            					= (ImageView)   findViewById(R.id.doggy_tutor);
		final TextView text_tutor							= (TextView)	findViewById(R.id.tutorial_text);
		// The eight property labels, in the same order as indexes 0 to 7 of red.
		final ImageView train_property						= (ImageView) findViewById(R.id.training_grades);
		final ImageView exercise_property					= (ImageView) findViewById(R.id.exercise_grades);
		final ImageView guard_property						= (ImageView) findViewById(R.id.guard_grades);
		final ImageView kids_property						= (ImageView) findViewById(R.id.kids_grades);
		final ImageView affection_property					= (ImageView) findViewById(R.id.affections_grades);
		final ImageView pets_property						= (ImageView) findViewById(R.id.pets_grades);
		final ImageView sheeding_property					= (ImageView) findViewById(R.id.shedding_grades);
		final ImageView food_property						= (ImageView) findViewById(R.id.food_grades);
		// Tapping the grade area toggles a tutor image without a caption. A VISIBLE tutor is
		// hidden and all eight highlights are cleared. An INVISIBLE tutor gets the
		// doggy_tut_grades image and is shown. A GONE tutor matches neither branch, so the tap
		// does nothing.
		marks.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v)
			{
				if (tutor.getVisibility() == View.VISIBLE)
				{
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
				}
				else if (tutor.getVisibility() == View.INVISIBLE)
				{
					tutor.setBackgroundResource(R.drawable.doggy_tut_grades);
					tutor.setVisibility(View.VISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		// Tapping the tutor image dismisses it with its caption and clears all eight highlights
		// and flags, whichever label or grade tutor was showing.
		tutor.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				if (tutor.getVisibility() == View.VISIBLE)
				{
					tutor.setVisibility(View.INVISIBLE);
				}
				text_tutor.setVisibility(View.INVISIBLE);
				train_property.setBackgroundResource(R.drawable.transparent_btn);
				red[0] = false;
				exercise_property.setBackgroundResource(R.drawable.transparent_btn);
				red[1] = false;
				guard_property.setBackgroundResource(R.drawable.transparent_btn);
				red[2] = false;
				kids_property.setBackgroundResource(R.drawable.transparent_btn);
				red[3] = false;
				affection_property.setBackgroundResource(R.drawable.transparent_btn);
				red[4] = false;
				pets_property.setBackgroundResource(R.drawable.transparent_btn);
				red[5] = false;
				sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
				red[6] = false;
				food_property.setBackgroundResource(R.drawable.transparent_btn);
				red[7] = false;
				
			}
		});
		
		// Each label handler first scans red. If any label is highlighted, including this one, the
		// tap clears every highlight and hides the tutor. Otherwise it highlights this label and
		// shows the tutor with this property's caption. So one tap highlights, the next tap on any
		// label clears, and a third tap highlights again.
		train_property.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The scan stops at the first true flag because all_false is part of the loop
				// condition. With red = {false, false, true, ...} it checks 0 and 1, sets
				// all_false to false at 2 and leaves the loop.
				boolean all_false	= true;
				
				for (int i = 0; all_false && i < red.length; i++)
				{
					if	(!	red[i])
					{
						continue;
					}
					
					all_false	=	false;
				}
				
				// Clearing branch: resets all eight labels to the transparent background and all
				// flags to false, then hides both tutor views.
				if	(!	all_false)
				{
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
				}
				else if (!red[0])
				{
					// Highlighting branch: marks this label, sets its flag and caption and shows
					// the tutor image. It then resets the other seven labels and flags, so only
					// index 0 is left set.
					train_property.setBackgroundResource(R.drawable.tutorial_marker);
					text_tutor.setText("EASY TO TRAIN");
					text_tutor.setVisibility(View.VISIBLE);
					red[0] = true;
					tutor.setBackgroundResource(R.drawable.tutorial_doggy);
					tutor.setVisibility(View.VISIBLE);
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
				}
				else
				{
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
					red[0] = false;
				}
			}
		});
		
		// Exercise label, index 1, with the same clear-or-highlight pattern. In its clearing
		// branch the caption is hidden first and the tutor image last.
		exercise_property.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				boolean all_false	= true;
				
				for (int i = 0; all_false && i < red.length; i++)
				{
					if	(!	red[i])
					{
						continue;
					}
					
					all_false	=	false;
				}
				
				if	(!	all_false)
				{
					text_tutor.setVisibility(View.INVISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
					tutor.setVisibility(View.INVISIBLE);
				}
				else if (!red[1])
				{
					// Highlighting branch for index 1: the tutor image and caption are shown
					// before the other seven flags are reset.
					exercise_property.setBackgroundResource(R.drawable.tutorial_marker);
					red[1] = true;
					tutor.setBackgroundResource(R.drawable.tutorial_doggy);
					tutor.setVisibility(View.VISIBLE);
					text_tutor.setText("EXERCISE NEEDED");
					text_tutor.setVisibility(View.VISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
				}
				else
				{
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
					red[1] = false;
				}
			}
		});
		
		// Guard label, index 2, with the same scan and two branches as the exercise handler.
		guard_property.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				boolean all_false	= true;
				
				for (int i = 0; all_false && i < red.length; i++)
				{
					if	(!	red[i])
					{
						continue;
					}
					
					all_false	=	false;
				}
				
				if	(!	all_false)
				{
					text_tutor.setVisibility(View.INVISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
					tutor.setVisibility(View.INVISIBLE);
				}
				else if (!red[2])
				{
					// Highlighting branch for index 2, leaving only red[2] set.
					guard_property.setBackgroundResource(R.drawable.tutorial_marker);
					red[2] = true;
					tutor.setBackgroundResource(R.drawable.tutorial_doggy);
					tutor.setVisibility(View.VISIBLE);
					text_tutor.setText("PROTECTION");
					text_tutor.setVisibility(View.VISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
				}
				else
				{
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
					red[2] = false;
				}
			}
		});
		
		// Kids label, index 3, with the same scan and two branches.
		kids_property.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				boolean all_false	= true;
				
				for (int i = 0; all_false && i < red.length; i++)
				{
					if	(!	red[i])
					{
						continue;
					}
					
					all_false	=	false;
				}
				
				if	(!	all_false)
				{
					text_tutor.setVisibility(View.INVISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
					tutor.setVisibility(View.INVISIBLE);
				}
				else if (!red[3])
				{
					// Highlighting branch for index 3, leaving only red[3] set.
					kids_property.setBackgroundResource(R.drawable.tutorial_marker);
					red[3] = true;
					tutor.setBackgroundResource(R.drawable.tutorial_doggy);
					tutor.setVisibility(View.VISIBLE);
					text_tutor.setText("GOOD WITH KIDS");
					text_tutor.setVisibility(View.VISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
				}
				else
				{
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
					red[3] = false;
				}
			}
		});
		
		// Affection label, index 4, with the same scan and two branches.
		affection_property.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				boolean all_false	= true;
				
				for (int i = 0; all_false && i < red.length; i++)
				{
					if	(!	red[i])
					{
						continue;
					}
					
					all_false	=	false;
				}
				
				if	(!	all_false)
				{
					text_tutor.setVisibility(View.INVISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
					tutor.setVisibility(View.INVISIBLE);
				}
				else if (!red[4])
				{
					// Highlighting branch for index 4, leaving only red[4] set.
					affection_property.setBackgroundResource(R.drawable.tutorial_marker);
					red[4] = true;
					tutor.setBackgroundResource(R.drawable.tutorial_doggy);
					tutor.setVisibility(View.VISIBLE);
					text_tutor.setText("AFFECTION");
					text_tutor.setVisibility(View.VISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
				}
				else
				{
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
					red[4] = false;
				}
			}
		});
		
		// Pets label, index 5, with the same scan and two branches.
		pets_property.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				boolean all_false	= true;
				
				for (int i = 0; all_false && i < red.length; i++)
				{
					if	(!	red[i])
					{
						continue;
					}
					
					all_false	=	false;
				}
				
				if	(!	all_false)
				{
					text_tutor.setVisibility(View.INVISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
					tutor.setVisibility(View.INVISIBLE);
				}
				else if (!red[5])
				{
					// Highlighting branch for index 5, leaving only red[5] set.
					pets_property.setBackgroundResource(R.drawable.tutorial_marker);
					red[5] = true;
					tutor.setBackgroundResource(R.drawable.tutorial_doggy);
					tutor.setVisibility(View.VISIBLE);
					text_tutor.setText("POPULARITY");
					text_tutor.setVisibility(View.VISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
				}
				else
				{
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
					red[5] = false;
				}
			}
		});
		
		// Shedding label. Like the others, it clears every highlight when any flag is already set;
		// its highlighting branch sets red[6] and resets the other seven flags.
		sheeding_property.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				boolean all_false	= true;
				
				for (int i = 0; all_false && i < red.length; i++)
				{
					if	(!	red[i])
					{
						continue;
					}
					
					all_false	=	false;
				}
				
				if	(!	all_false)
				{
					text_tutor.setVisibility(View.INVISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
					tutor.setVisibility(View.INVISIBLE);
				}
				else if (!red[5])
				{
					sheeding_property.setBackgroundResource(R.drawable.tutorial_marker);
					red[6] = true;
					tutor.setBackgroundResource(R.drawable.tutorial_doggy);
					tutor.setVisibility(View.VISIBLE);
					text_tutor.setText("SHEDDING");
					text_tutor.setVisibility(View.VISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
				}
				else
				{
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
					red[6] = false;
				}
			}
		});
		
		// Food label. It clears every highlight when any flag is set; its highlighting branch sets
		// red[7] and resets flags 0 to 6.
		food_property.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				boolean all_false	= true;
				
				for (int i = 0; all_false && i < red.length; i++)
				{
					if	(!	red[i])
					{
						continue;
					}
					
					all_false	=	false;
				}
				
				if	(!	all_false)
				{
					text_tutor.setVisibility(View.INVISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					red[7] = false;
					tutor.setVisibility(View.INVISIBLE);
				}
				else if (!red[5])
				{
					food_property.setBackgroundResource(R.drawable.tutorial_marker);
					red[7] = true;
					tutor.setBackgroundResource(R.drawable.tutorial_doggy);
					tutor.setVisibility(View.VISIBLE);
					text_tutor.setText("FOOD NEEDED");
					text_tutor.setVisibility(View.VISIBLE);
					train_property.setBackgroundResource(R.drawable.transparent_btn);
					red[0] = false;
					exercise_property.setBackgroundResource(R.drawable.transparent_btn);
					red[1] = false;
					guard_property.setBackgroundResource(R.drawable.transparent_btn);
					red[2] = false;
					kids_property.setBackgroundResource(R.drawable.transparent_btn);
					red[3] = false;
					affection_property.setBackgroundResource(R.drawable.transparent_btn);
					red[4] = false;
					pets_property.setBackgroundResource(R.drawable.transparent_btn);
					red[5] = false;
					sheeding_property.setBackgroundResource(R.drawable.transparent_btn);
					red[6] = false;
				}
				else
				{
					food_property.setBackgroundResource(R.drawable.transparent_btn);
					tutor.setVisibility(View.INVISIBLE);
					text_tutor.setVisibility(View.INVISIBLE);
					red[7] = false;
				}
			}
		});
		
		
		ImageButton back = (ImageButton)findViewById(R.id.back_btn);

		

		// Sets Global.back_flag to 1 before finishing and applies the right-slide pair, the same
		// pair onResume uses when it finds the flag at 1.
		back.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				Intent myIntent = new Intent(Compare.this,DogBreeds.class);
				myIntent.putExtra("activity", activity);
				Global.back_flag = 1;
				Compare.this.finish();
				Compare.this.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
			}
		});
	}	

	/**
	 * Horizontal content scrolls copy only x to the thumbnail strip and pin its y at 0, so each
	 * thumbnail stays above its grade column. Because the strip consumes its own touches, this is
	 * what moves it.
	 */
	@Override
	public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy)
	{
		HVdog_thumbs.scrollTo(x,0);
	}

	/**
	 * Vertical content scrolls copy only y to the property column and pin its x at 0, so each
	 * label stays level with its grade row.
	 */
	@Override
	public void onScrollChanged(ObservableScrollViewVertical scrollView, int x,
			int y, int oldx, int oldy)
	{
        properties_scroll.scrollTo(0,y);
	}
	
	/**
	 * System back sets the same shared flag as the back button and finishes, but it sets no
	 * transition here.
	 */
	@Override
	public void onBackPressed() 
	{
		Global.back_flag = 1;
		finish();
	}
	
	/**
	 * Global.back_flag is process-wide static state: this screen sets it to 1 on both of its exit
	 * paths, and onResume reads it.
	 */
	@Override
	public void onResume()
	{
		super.onResume();

		// A flag of 1 picks the right-slide pair; any other value picks the left-slide pair, which
		// the thumbnail click also uses when opening DogInfo.
		if (Global.back_flag == 1)
		{
			overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
			// The flag is reset to 0 in both branches, so a value set once affects only the next
			// resume. A second resume without a new exit slides left.
			Global.back_flag = 0;
		}
		else
		{
			overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
			Global.back_flag = 0;
		}
		
	}
	

}
