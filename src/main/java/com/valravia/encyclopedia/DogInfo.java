/*
 * Shows one dog breed on three pages of a ViewFlipper: breed facts, grade and icon traits, and a
 * list of web pictures. onCreate finds the breed record in one of the Global lists by the "doggy"
 * extra and fills every view from it. The tab buttons share one click listener that flips pages
 * and tracks the current page in nav_mark. Opening the pictures page starts WorkTask, which parses
 * the picture list off the main thread and then binds ItemAdapter to the list. A share button
 * posts through the Facebook SDK, and uiHelper must get every lifecycle and activity-result call
 * for that to work.
 */
package com.valravia.encyclopedia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parsers.ImageParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class DogInfo extends Activity {
	/**
	 * Breed record picked in onCreate from the Global list chosen by Global.activity; every text,
	 * grade and icon on the screen is read from it.
	 */
	Dog d;
	Dialog alert;
	ViewFlipper VF;
	/**
	 * Page last chosen by a tab: 1 for traits, 2 for pictures. The info tab reads it only to pick
	 * its slide direction and does not reset it.
	 */
	public int nav_mark = 0;
	public int nav_mark_next = -1;
	ImageView pictures, info, traits;
	private Context context;
	private SharedPreferences mPrefs;
	
	/**
	 * Picture addresses copied from image_data in WorkTask.onPostExecute; ItemAdapter reads it,
	 * and the adapter is only set after it is filled.
	 */
	private String[] urls;
	/**
	 * Parser results from the last WorkTask run; list clicks index into it with the header offset
	 * removed.
	 */
	ArrayList<DogImageData> image_data;
	ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built in onCreate and used by ItemAdapter for every picture row.
	 */
	private DisplayImageOptions options;
	
	/**
	 * dog_id indexes the chosen Global list; position is the "pos" extra, which opens the pictures
	 * page and scrolls the list when it is not 0.
	 */
	int img_num = 1, dog_id, position;
	String activity, picBig_file_name, compare;
	
	/**
	 * Must get onCreate, onResume, onPause, onActivityResult, onSaveInstanceState and onDestroy
	 * from this activity so Facebook sessions and pending share dialogs survive.
	 */
	private UiLifecycleHelper uiHelper;
	/**
	 * Address of this breed's picture, passed to both share dialogs as the post image.
	 */
	String ShareLink;
	/**
	 * Web feed dialog being shown; its completion listener sets it back to null.
	 */
	WebDialog dialogWeb;
	/**
	 * Passed both to uiHelper and to openActiveSession; it ignores every state change, so nothing
	 * on screen reacts to login.
	 */
	Session.StatusCallback statusCallback;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_info);
		
		
		context = getApplicationContext();
		
		//get facebook preferences
		mPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		
		// Empty on purpose here: session changes need no UI update on this screen.
		statusCallback = new Session.StatusCallback() {
			  @Override
			  public void call(Session session, SessionState state, Exception exception) {
			  }
			}; 
		
		 // Created before any session call so the helper can restore the saved session and a
		 // pending dialog call from savedInstanceState.
		 uiHelper = new UiLifecycleHelper(this, statusCallback);
		 uiHelper.onCreate(savedInstanceState);
		
		// get attached extras
		Bundle extras = getIntent().getExtras();
		// getInt returns 0 for a missing key, so a missing "doggy" selects the first breed and a
		// missing "pos" keeps the info page.
		dog_id = extras.getInt("doggy");
		position = extras.getInt("pos");
		activity = extras.getString("activity");
		compare = extras.getString("compare");
		
		// find breed in dogs list by ID
		if (Global.activity.equalsIgnoreCase("categories"))
			d = Global.dogs_list.get(dog_id);
		else if (Global.activity.equalsIgnoreCase("groups_fci"))
			d = Global.dogs_fci.get(dog_id);
		else if (Global.activity.equalsIgnoreCase("groups_akc"))
			d = Global.dogs_akc.get(dog_id);
		else if (Global.activity.equalsIgnoreCase("groups_orgin"))
			d = Global.dogs_orgin.get(dog_id);
		else if (Global.activity.equalsIgnoreCase("groups_size"))
			d = Global.dogs_size.get(dog_id);
		else if (Global.activity.equalsIgnoreCase("search"))
			d = Global.dogs_search.get(dog_id);
		else
			d = Global.dogs_list1.get(dog_id);
		// With Global.activity "search" the record comes from dogs_search; any value not listed
		// falls back to dogs_list1. Whitespace is removed next, e.g. "Bull Terrier" gives
		// "BullTerrier".
		String breed_for_link = d.breed.replaceAll("\\s", "");
		
		// Hyphens are also dropped, keeping case: "Shih-Tzu" is stored as "ShihTzu" in
		// Global.breed_name.
		Global.breed_name = breed_for_link.replaceAll("-", "");
		
		// set breed name
		TextView breed = (TextView) findViewById(R.id.dog_info_breed);
		// Asks for the named family; if the device lacks it, Typeface.create falls back to a
		// default bold face.
		Typeface tf = Typeface.create("Helvetica", Typeface.BOLD);
		breed.setTypeface(tf);
		breed.setText(d.breed);
		
		// set breed picture
		String pic_file_name = d.breed.replaceAll("\\s", "").toLowerCase(Locale.US);
		// Drawable names are lower case with no spaces or hyphens, e.g. "Shih-Tzu" becomes
		// "shihtzu".
		pic_file_name = pic_file_name.replaceAll("-", "");
		ImageView dog_image = (ImageView)findViewById(R.id.dog_info_pic);
		// getIdentifier returns 0 when no drawable has that name, so a breed without a matching
		// picture leaves the view empty.
		dog_image.setImageResource(getResources().getIdentifier(pic_file_name, "drawable", getPackageName()));
		
		// Unlike the drawable name, this keeps case and hyphens: "Shih-Tzu" gives the prefix
		// followed by "Shih-Tzu.jpg".
		ShareLink = getString(R.string.imageLink_sharePrefix)+d.breed.replaceAll("\\s", "")+".jpg";
		Log.v("DOG INFO breed",getString(R.string.imageLink_sharePrefix)+d.breed.replaceAll("\\s", "")+".jpg");
		
		// set breed short description
		TextView dog_other_name = (TextView)findViewById(R.id.other_name);
		// String concatenation prints a null field as the text "null".
		dog_other_name.setText("OTHER NAME: "+d.details.dab.other_name);
		
		TextView dog_orgin = (TextView)findViewById(R.id.orgin);
		dog_orgin.setText("ORGIN: "+d.details.dab.country);
		
		TextView dog_original = (TextView)findViewById(R.id.original);
		dog_original.setText("ORIGINAL: "+d.details.dab.original_function);
		
		TextView temperament = (TextView)findViewById(R.id.temperament);
		temperament.setText("TEMPERAMENT: "+d.details.dab.temperament);
		
	
		// set health specifications
		TextView dog_life= (TextView)findViewById(R.id.life);
		// Min and max are joined with a hyphen, e.g. 10 and 12 give "LIFE SPAN: 10-12 years".
		dog_life.setText("LIFE SPAN: "+d.details.dh.lifespan_min+"-"+d.details.dh.lifespan_max+" years");
		
		TextView dog_major= (TextView)findViewById(R.id.major);
		dog_major.setText("MAJOR COCERNS: "+d.details.dh.majorConcerns);
		
		TextView dog_minor= (TextView)findViewById(R.id.minor);
		dog_minor.setText("MINOR COCERNS: "+d.details.dh.minorConcerns);
		
		TextView tests= (TextView)findViewById(R.id.tests);
		tests.setText("SUGGESTED TESTS: "+d.details.dh.suggestedTests);
		
		// set appearence specifications
		TextView dog_color = (TextView)findViewById(R.id.color);
		dog_color.setText(" COLOR: "+d.details.da.coat_color_pattern);
		
		TextView dog_coat = (TextView)findViewById(R.id.coat);
		dog_coat.setText(" COAT: "+d.details.da.coat_type);
		
		TextView dog_ears = (TextView)findViewById(R.id.ears);
		dog_ears.setText(" EARS: "+d.details.da.ears);
		
		TextView dog_muzzle = (TextView)findViewById(R.id.muzzle);
		dog_muzzle.setText(" MUZZLE: "+d.details.da.muzzle_length);
		
		TextView dog_tail = (TextView)findViewById(R.id.tail);
		dog_tail.setText(" TAIL: "+d.details.da.tail_pos);
		
		TextView dog_legs = (TextView)findViewById(R.id.legs);
		dog_legs.setText(" LEGS: "+d.details.da.legs_length);
		
		// check is metric or imperial
		if (Global.metric==false){
			// IMPERIAL
			TextView dog_mh = (TextView)findViewById(R.id.mh);
			// Imperial mode shows the stored numbers as they are, with no unit suffix.
			dog_mh.setText(""+d.details.da.height_male_min+"-"+d.details.da.height_male_max);
		
			TextView dog_mw = (TextView)findViewById(R.id.mw);
			dog_mw.setText(""+d.details.da.weight_male_min+"-"+d.details.da.weight_male_max);
		
			TextView dog_fh = (TextView)findViewById(R.id.fh);
			dog_fh.setText(""+d.details.da.height_female_min+"-"+d.details.da.height_female_max);
		
			TextView dog_fw = (TextView)findViewById(R.id.fw);
			dog_fw.setText(""+d.details.da.weight_female_min+"-"+d.details.da.weight_female_max);
		}else{
			// METRIC 
			TextView dog_mh = (TextView)findViewById(R.id.mh);
			// Stored heights are multiplied by 2.54 and cut to an int, not rounded: 22 and 24 give
			// "55-60 cm".
			dog_mh.setText(""+(int)(d.details.da.height_male_min*2.54)+"-"+(int)(d.details.da.height_male_max*2.54)+" cm");
		
			TextView dog_mw = (TextView)findViewById(R.id.mw);
			// Weights use 0.4536 per unit, also truncated: 70 gives 31.752, shown as 31.
			dog_mw.setText(""+(int)(d.details.da.weight_male_min*0.4536)+"-"+(int)(d.details.da.weight_male_max*0.4536)+" kg");
		
			TextView dog_fh = (TextView)findViewById(R.id.fh);
			dog_fh.setText(""+(int)(d.details.da.height_female_min*2.54)+"-"+(int)(d.details.da.height_female_max*2.54)+" cm");
		
			TextView dog_fw = (TextView)findViewById(R.id.fw);
			dog_fw.setText(""+(int)(d.details.da.weight_female_min*0.4536)+"-"+(int)(d.details.da.weight_female_max*0.4536)+" kg");		
		}
		
		// initialyze button for switching views
		pictures = (ImageView) findViewById(R.id.pictures);
		info = (ImageView) findViewById(R.id.dog_info_btn);
		traits = (ImageView) findViewById(R.id.traits);
		VF = (ViewFlipper) findViewById(R.id.flipper);
		// The interval applies only to automatic flipping; every page change here goes through
		// setDisplayedChild.
		VF.setFlipInterval(1000);
		
		// set listeners for switching
		pictures.setOnClickListener(listener);
		info.setOnClickListener(listener);
		traits.setOnClickListener(listener);
		
		// A nonzero "pos" opens straight on the pictures page with its tab highlighted, as the
		// pictures click case does.
		if (position!=0) {
			pictures.setBackgroundResource(R.drawable.pictures_selected);
			traits.setBackgroundResource(R.drawable.traits);
			info.setBackgroundResource(R.drawable.info_breeds);
			VF.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
			VF.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right));
			VF.setDisplayedChild(2);
			nav_mark = 2;
			// The task's onPostExecute runs on the main thread after onCreate returns, so options
			// and picBig_file_name, set below, are ready when it uses them.
			new WorkTask().execute();
		}	
		
		// image loader
		picBig_file_name = d.breed.replaceAll("\\s", "").toLowerCase(Locale.US);
		// Same result as the line above it plus the hyphen removal, then "big" is appended:
		// "Shih-Tzu" gives "shihtzubig", the header drawable.
		picBig_file_name = pic_file_name.replaceAll("-", "");
		picBig_file_name = picBig_file_name+"big";
		// Rows show the loading drawable until their picture arrives, and loaded pictures are
		// cached in memory and on disk so revisits skip the download.
		options = new DisplayImageOptions.Builder()
        .showStubImage(R.drawable.loading_image)
        .cacheInMemory()
        .cacheOnDisc()
        .build();
		
		// set grades and info images
		ImageView popular = (ImageView)findViewById(R.id.popular_grade);
		ImageView train = (ImageView)findViewById(R.id.train_grade);
		ImageView exercise = (ImageView)findViewById(R.id.exercise_grade);
		ImageView space = (ImageView)findViewById(R.id.space_grade);
		ImageView food = (ImageView)findViewById(R.id.food_grade);
		ImageView shedding = (ImageView)findViewById(R.id.shedding_grade);		
		ImageView affection = (ImageView)findViewById(R.id.affection_grade);
		ImageView playfulness = (ImageView)findViewById(R.id.playfulness_grade);
		ImageView kids = (ImageView)findViewById(R.id.kids_grade);
		ImageView strangers = (ImageView)findViewById(R.id.friendly_grade);
		ImageView other_pets = (ImageView)findViewById(R.id.other_grade);
		ImageView watch = (ImageView)findViewById(R.id.watch_grade);
		ImageView guard = (ImageView)findViewById(R.id.guard_grade);
		
		
		// Each grade maps 1 to 5 onto grade1 to grade5; any other value sets no background,
		// leaving the layout's own.
		switch(d.details.dg.popylarity){
	       case 1: popular.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: popular.setBackgroundResource(R.drawable.grade2); break;
	       case 3: popular.setBackgroundResource(R.drawable.grade3); break;
	       case 4: popular.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: popular.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.exercise_requirements){
	       case 1: exercise.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: exercise.setBackgroundResource(R.drawable.grade2); break;
	       case 3: exercise.setBackgroundResource(R.drawable.grade3); break;
	       case 4: exercise.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: exercise.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.training){
	       case 1: train.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: train.setBackgroundResource(R.drawable.grade2); break;
	       case 3: train.setBackgroundResource(R.drawable.grade3); break;
	       case 4: train.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: train.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.space){
	       case 1: space.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: space.setBackgroundResource(R.drawable.grade2); break;
	       case 3: space.setBackgroundResource(R.drawable.grade3); break;
	       case 4: space.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: space.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.food){
	       case 1: food.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: food.setBackgroundResource(R.drawable.grade2); break;
	       case 3: food.setBackgroundResource(R.drawable.grade3); break;
	       case 4: food.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: food.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.shedding){
	       case 1: shedding.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: shedding.setBackgroundResource(R.drawable.grade2); break;
	       case 3: shedding.setBackgroundResource(R.drawable.grade3); break;
	       case 4: shedding.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: shedding.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.affection){
	       case 1: affection.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: affection.setBackgroundResource(R.drawable.grade2); break;
	       case 3: affection.setBackgroundResource(R.drawable.grade3); break;
	       case 4: affection.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: affection.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.playfullness){
	       case 1: playfulness.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: playfulness.setBackgroundResource(R.drawable.grade2); break;
	       case 3: playfulness.setBackgroundResource(R.drawable.grade3); break;
	       case 4: playfulness.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: playfulness.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.kids){
	       case 1: kids.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: kids.setBackgroundResource(R.drawable.grade2); break;
	       case 3: kids.setBackgroundResource(R.drawable.grade3); break;
	       case 4: kids.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: kids.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.friendliness_strangers){
	       case 1: strangers.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: strangers.setBackgroundResource(R.drawable.grade2); break;
	       case 3: strangers.setBackgroundResource(R.drawable.grade3); break;
	       case 4: strangers.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: strangers.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.friendliness_pets){
	       case 1: other_pets.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: other_pets.setBackgroundResource(R.drawable.grade2); break;
	       case 3: other_pets.setBackgroundResource(R.drawable.grade3); break;
	       case 4: other_pets.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: other_pets.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.watch_dog){
	       case 1: watch.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: watch.setBackgroundResource(R.drawable.grade2); break;
	       case 3: watch.setBackgroundResource(R.drawable.grade3); break;
	       case 4: watch.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: watch.setBackgroundResource(R.drawable.grade5); break;
		}
		switch(d.details.dg.guard_dog){
	       case 1: guard.setBackgroundResource(R.drawable.grade1); break; 
	       case 2: guard.setBackgroundResource(R.drawable.grade2); break;
	       case 3: guard.setBackgroundResource(R.drawable.grade3); break;
	       case 4: guard.setBackgroundResource(R.drawable.grade4); break; 
	       case 5: guard.setBackgroundResource(R.drawable.grade5); break;
		}
		
		// One view per possible icon, since a view can be added to only one parent; only those
		// whose condition holds are added.
		ImageView img = new ImageView(getBaseContext());
		ImageView img2 = new ImageView(getBaseContext());
		ImageView img3 = new ImageView(getBaseContext());
		ImageView img4 = new ImageView(getBaseContext());
		ImageView img5 = new ImageView(getBaseContext());
		ImageView img6 = new ImageView(getBaseContext());
		ImageView img7 = new ImageView(getBaseContext());
		ImageView img8 = new ImageView(getBaseContext());
		ImageView img9 = new ImageView(getBaseContext());
		ImageView img10 = new ImageView(getBaseContext());
		ImageView img11 = new ImageView(getBaseContext());
		ImageView img12 = new ImageView(getBaseContext());
		ImageView img13 = new ImageView(getBaseContext());
		LinearLayout pic_detail = (LinearLayout) findViewById(R.id.info_data_details);
		// Clears the icon row before filling it; the order of the checks below is the order the
		// icons appear in.
		pic_detail.removeAllViewsInLayout();
		
		// Only values 1 to 5 add a food icon; any other value adds none.
		if (d.food_grade==1){
			img.setBackgroundResource(R.drawable.food1);
			pic_detail.addView(img);
		}	else if (d.food_grade==2){
			img.setBackgroundResource(R.drawable.food2);
			pic_detail.addView(img);
		} else	if (d.food_grade==3){
			img.setBackgroundResource(R.drawable.food3);
			pic_detail.addView(img);
		} else if (d.food_grade==4){
			img.setBackgroundResource(R.drawable.food4);
			pic_detail.addView(img);
		} else if (d.food_grade==5){
			img.setBackgroundResource(R.drawable.food5);
			pic_detail.addView(img);
		}
		
		// Same 1 to 5 rule as food, with the sheding drawables.
		switch(d.shedding_grade){
		   case 1: img2.setBackgroundResource(R.drawable.sheding1); 
		   pic_detail.addView(img2); break; 
		   case 2: img2.setBackgroundResource(R.drawable.sheding2); 
		   pic_detail.addView(img2);   break;
		   case 3: img2.setBackgroundResource(R.drawable.sheding3); 
		   pic_detail.addView(img2);   break;
		   case 4: img2.setBackgroundResource(R.drawable.sheding4); 
		   pic_detail.addView(img2);   break; 
		   case 5: img2.setBackgroundResource(R.drawable.sheding5); 
		   pic_detail.addView(img2);   break;
		}
		
		if (d.hyppoallergenic==true){
			img3.setBackgroundResource(R.drawable.hypoallergenic);
			pic_detail.addView(img3);
		}
		
		if (d.problematic_helth==true){
			img4.setBackgroundResource(R.drawable.problematic_health);
			pic_detail.addView(img4);
		}
		
		// This icon, and the popular, winter and summer ones below, appear only for a value of
		// exactly 5; 4 shows nothing.
		if (d.intelligent==5){
			img13.setBackgroundResource(R.drawable.intelligence);
			pic_detail.addView(img13);
		}
		
		if (d.group_apartment==true){
			img5.setBackgroundResource(R.drawable.apartment);
			pic_detail.addView(img5);
		}
		
		if (d.group_family==true){
			img6.setBackgroundResource(R.drawable.family);
			pic_detail.addView(img6);
		}
		
		if (d.popular==5){
			img7.setBackgroundResource(R.drawable.popular);
			pic_detail.addView(img7);
		}
		if (d.winterDog==5){
			img8.setBackgroundResource(R.drawable.winter);
			pic_detail.addView(img8);
		}
		if (d.summerDog==5){
			img9.setBackgroundResource(R.drawable.summer);
			pic_detail.addView(img9);
		}
		if (d.group_hunting==true){
			img10.setBackgroundResource(R.drawable.hunting);
			pic_detail.addView(img10);
		}
		
		if (d.group_guard==true){
			img11.setBackgroundResource(R.drawable.guard);
			pic_detail.addView(img11);
		}
		
		if (d.group_watch==true){
			img12.setBackgroundResource(R.drawable.watch);
			pic_detail.addView(img12);
		}
		
	// Shares the app's store page on Facebook, using this breed's picture as the post image.
	final ImageButton share = (ImageButton)findViewById(R.id.share);
    share.setOnClickListener(new View.OnClickListener() {
     	public void onClick (View v) {
     			// allowLoginUI is true, so without an open session the SDK starts its login flow
     			// while the confirmation dialog is built.
     			Session.openActiveSession(DogInfo.this, true, statusCallback);
    		
     			AlertDialog.Builder builder = new AlertDialog.Builder(DogInfo.this);
    			// Not cancelable, so only Yes or No can close the question.
    			builder.setMessage("Do you want to share this app on your wall?").setCancelable(false)
    			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
    					@Override
    					public void onClick(DialogInterface dialog, int id) {
    						
			    			// If the Facebook app is installed and logged in, we can present the share dialog
    						if (FacebookDialog.canPresentShareDialog(context, 
			                FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
				                        
				                	// Native share dialog, used only when canPresentShareDialog
				                	// reports that the installed Facebook app supports it.
				                	FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(DogInfo.this)
				                	.setLink("https://play.google.com/store/apps/details?id=com.valravia.encyclopedia&hl=en")
									.setName("Dog Encyclopedia - Free Android App")
									.setCaption("play.google.com")
				                	.setDescription("Want to see various pictures of more than 170 different dog breeds? Want to know how loyal they can be? How much they shade, eat; their temperament, if they are good guard dogs, if suitable for the apartment and much more? Download the Dog Encyclopedia from the Google Play!")
									.setPicture(ShareLink)
									.build();
				                    // Tracking the call lets uiHelper match the result that comes
				                    // back through onActivityResult.
				                    uiHelper.trackPendingDialogCall(shareDialog.present());
				                       
			                    // otherwise fall back on a web feed dialog
			            } else {
			                    // Web feed fallback; these bundle keys carry the same store link,
			                    // name, caption, description and picture as the native dialog,
			                    // plus a message.
			                    Bundle params = new Bundle();
			                    params.putString("link", "https://play.google.com/store/apps/details?id=com.valravia.encyclopedia&hl=en");
			                    params.putString("name", " Dog Encyclopedia - Free Android App");
			                    params.putString("caption", "play.google.com");
			                    params.putString("description", "Want to see various pictures of more than 170 different dog breeds? Want to know how loyal they can be? How much they shade, eat; their temperament, if they are good guard dogs, if suitable for the apartment and much more? Download the Dog Encyclopedia from the Google Play!");
			                    params.putString("picture", ShareLink);
			                    params.putString("message", "Must have app for dog lovers! " +
			                    		"Download the Dog Encyclopedia and get all the info about different dog breeds at one place!");
			                     
			                    // Uses the session opened by the share click; the feed dialog
			                    // needs a session to post.
			                    dialogWeb = (new WebDialog.FeedDialogBuilder(DogInfo.this,Session.getActiveSession(),params))
			                    .setOnCompleteListener(new WebDialog.OnCompleteListener() {

			                                @Override
			                                public void onComplete(Bundle values,FacebookException error) {
			                                	// Cancellation arrives as a
			                                	// FacebookOperationCanceledException and is not
			                                	// logged; any other error is.
			                                	if(error != null
			                                            && !(error instanceof FacebookOperationCanceledException)){
			                                        Log.v("Error", "neki error");
			                                    }
			                                    // Clears the field whether the post succeeded,
			                                    // failed or was cancelled.
			                                    dialogWeb = null;
			                                }

			                            }).build();
			                    // The window flags must be set before show so the dialog opens
			                    // full screen.
			                    Window dialog_window = dialogWeb.getWindow();
			                    dialog_window.setFlags(
			                    					   WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			                    					   WindowManager.LayoutParams.FLAG_FULLSCREEN);			   
			                    dialogWeb.show();
			            	}
    				    }
    				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
    					public void onClick(DialogInterface dialog, int id) {
    							dialog.cancel();
    				}
    			});
    			// A local dialog; the alert field, used by testHTTP, keeps its value.
    			AlertDialog alert = builder.create();
    			alert.show();
        }
    });
			
	
	// back button click
	final ImageButton back = (ImageButton) findViewById(R.id.back_btn);
	back.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) {

			// Sets the shared Global.back_flag to 1 before closing, the same as onBackPressed, so
			// both ways out leave the same state.
			Global.back_flag = 1;
			finish();
		}
	});
	
	}
	
	// for switching views
	private View.OnClickListener listener = new View.OnClickListener() {
		// Flipper children are fixed by the tabs: 0 info, 1 traits, 2 pictures; each case
		// highlights its tab and resets the other two.
		public void onClick (View v) {
			
			switch (v.getId()) {
				case R.id.dog_info_btn:
					// Slides left when coming from pictures and right when coming from traits;
					// with nav_mark 0 the last set animations are reused.
					if (nav_mark==2){
						VF.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left));
						VF.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left));
    				}
    				if (nav_mark==1) {
    					VF.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right));
    					VF.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right));
    				}
    				pictures.setBackgroundResource(R.drawable.pictures);
    				traits.setBackgroundResource(R.drawable.traits);
    				info.setBackgroundResource(R.drawable.info_breeds_selected);
    				// nav_mark is not changed here, so it still holds 1 or 2 after returning to
    				// info.
    				VF.setDisplayedChild(0);
    				break;
    
    			case R.id.traits:
    				pictures.setBackgroundResource(R.drawable.pictures);
    				traits.setBackgroundResource(R.drawable.traits_selected);
    				info.setBackgroundResource(R.drawable.info_breeds);
    				VF.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left));
    		        VF.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left));
    		        // Traits always slides in from the left, whatever page was shown.
    		        VF.setDisplayedChild(1);
    		        nav_mark = 1;
    		        break;
    		        
    			case R.id.pictures:
    				pictures.setBackgroundResource(R.drawable.pictures_selected);
    				traits.setBackgroundResource(R.drawable.traits);
    				info.setBackgroundResource(R.drawable.info_breeds);
    				VF.setInAnimation(AnimationUtils.loadAnimation(
    		                getApplicationContext(), R.anim.slide_in_right));
    		        VF.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
    		        R.anim.slide_out_right));
    		        VF.setDisplayedChild(2);
    		        // The picture task runs again on every click of this tab, reparsing and
    		        // rebinding the list each time.
    		        nav_mark = 2;
    		        // pictures list load, async task
    		        new WorkTask().execute();
    				break;
			}
		}
	};
	
	@Override
	protected void onStop() {
	    // Stops pending image loads once the screen is hidden; uiHelper gets its pause call here,
	    // paired with onResume below.
	    imageLoader.stop();
	    uiHelper.onPause();
	    super.onStop();
	}
	
	@Override
	public void onBackPressed(){
		// The system back key takes the same path as the back button.
		Global.back_flag = 1;
		finish();
	}
	

	/**
	 * Returns true only when a network is connected and the test request in testHTTP also
	 * succeeds; with no active network it returns false without a request.
	 */
	public boolean isOnline() {  
	    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);  
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();  
	    if (netInfo != null && netInfo.isConnected()) {  
			return testHTTP();
	    }  
	    return false;  
	}
	
	/**
	 * Sends one POST and blocks until it answers or fails, so it must not run on the main thread;
	 * on failure it shows a notice and returns false.
	 */
	boolean testHTTP() {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost("http://www.google.com");
		final AlertDialog.Builder builder = new AlertDialog.Builder(
				DogInfo.this);
		builder.setMessage("You don't have internet connection")
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});

		try {
			// Any response counts as online; the status code is not read.
			httpclient.execute(httppost);
			return true;
		} catch (final ClientProtocolException e) {
			// The failure notice is posted to the main thread because this method may be running
			// on a worker thread; the dialog is stored in the alert field.
			runOnUiThread(new Runnable() {
				public void run() {
					alert = builder.create();
					alert.show();
				}
			});
		} catch (final IOException e) {
			runOnUiThread(new Runnable() {
				public void run() {
					alert = builder.create();
					alert.show();
				}
			});
		}
		return false;
	}
	
	/**
	 * Opens a chooser limited to apps that take ACTION_SEND with image/jpeg and whose package or
	 * class name contains nameApp; with no match it returns without doing anything.
	 */
	public void shareVia(String nameApp, String imagePath, String text) {
	    List<Intent> targetedShareIntents = new ArrayList<Intent>();
	    Intent share = new Intent(android.content.Intent.ACTION_SEND);
	    share.setType("image/jpeg");
	    List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
	    if (!resInfo.isEmpty()){
	        for (ResolveInfo info : resInfo) {
	            Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
	            targetedShare.setType("image/jpeg");
	            // Names are lower-cased before the check, so only a lower-case nameApp can match.
	            if (info.activityInfo.packageName.toLowerCase().contains(nameApp) || 
	                    info.activityInfo.name.toLowerCase().contains(nameApp)) {
	                targetedShare.putExtra(Intent.EXTRA_TEXT, text);  
	                targetedShare.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
	                targetedShare.setPackage(info.activityInfo.packageName);
	                targetedShareIntents.add(targetedShare);
	            }
	        }
	        // no matching app to share with
	        if (targetedShareIntents.isEmpty()) {
	            return;
	        }
	        // The first match becomes the chooser's main intent and the rest are shown as initial
	        // intents, e.g. three matches give one main and two extras.
	        Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Select app to share");
	        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
	        startActivity(chooserIntent);
	     } 
	   }

	  /**
	   * getApplicationInfo throws NameNotFoundException when the Facebook app package is absent,
	   * which yields false.
	   */
	  protected static boolean facebookInstalledOrNot(Context c)
	  {
	        boolean app_installed = false;
	        try
	        {
	            c.getPackageManager().getApplicationInfo("com.facebook.katana", 0);  
	            app_installed = true;
	        }
	        catch (PackageManager.NameNotFoundException e){
	    	    app_installed = false;
	        }
	        return app_installed ;
	  }
			
	// asynctask for downloading and parsing urls for various dog breed pictures
	class WorkTask extends AsyncTask<String, Integer, Integer>{
		/**
		 * Any parser exception is logged and skipped, so image_data gets whatever the parser's
		 * data holds afterwards.
		 */
		protected Integer doInBackground(String... params) {
			ImageParser handler = new ImageParser();
			try {
				// load and parse the image list
				handler.loadSearchResults();
			}
			catch(Exception e) {
				Log.e("EXCEPTION", "Parser error" + e.getMessage());
			}
			// get result from parser
			image_data = handler.data;
			// Always 1, so onPostExecute always binds the list.
			return 1;
		}

		protected void onProgressUpdate(Integer... progress) {

		}

		protected void onPostExecute(Integer result) {
			if (result == 1) {

				// display list of pictures
				urls = new String[image_data.size()];
				// Copies only each entry's mediaURL; the other fields stay in image_data for the
				// item click.
				for (int i=0; i<image_data.size(); i++) {
					urls[i] = image_data.get(i).mediaURL;
				}
				ListView lista = (ListView)findViewById(R.id.scroll_images);
				
				LayoutInflater inflater = getLayoutInflater();
				
				lista.removeHeaderView(inflater.inflate(R.layout.header, null));
				// add the header only once, the task runs on every switch to the pictures view
				if (lista.getHeaderViewsCount() == 0) {
					// Headers are added before setAdapter on the first run, which older platform
					// versions require; later runs already have a header and skip this.
					lista.addHeaderView(inflater.inflate(R.layout.header, null), null, false);
				}
				// The header is looked up through the list, and the big drawable name from
				// onCreate sets its picture.
				ImageView img = (ImageView) lista.findViewById(R.id.header_dog_image);
				img.setImageResource(getResources().getIdentifier(picBig_file_name,"drawable", getPackageName()));
								
				// A new adapter each run makes the list reread urls from this run.
				lista.setAdapter(new ItemAdapter());
				// Uses the "pos" extra, which counts the header as row 0, matching the positions
				// the click handler passes on.
				lista.setSelection(position);
				
				//on click listener for pictures
				lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						
						// position 0 is the header
						if (position!=0){ 		
						// Rows are shifted by the header: tapping the first picture gives position
						// 1 and reads image_data[0].
						Intent i = new Intent(DogInfo.this, ImageDetails.class);
						// CLEAR_TOP reuses an ImageDetails already in the task and drops any
						// activities above it.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						i.putExtra("height", image_data.get(position-1).height);
						i.putExtra("width", image_data.get(position-1).width);
						i.putExtra("mediaURL", image_data.get(position-1).mediaURL);
						i.putExtra("displayURL", image_data.get(position-1).displayURL);
						i.putExtra("doggy", dog_id);
						// The header-inclusive position is passed on, so a DogInfo opened again
						// with it scrolls back to the same row.
						i.putExtra("pos", position);
						startActivity(i);
						overridePendingTransition(R.anim.slide_in_left,
								R.anim.slide_out_left);
						
					}}
				});
				
			} 
		}
	}
	

	/**
	 * Adapter over urls; each row is a pic_list_item whose image is filled by the shared
	 * imageLoader.
	 */
	class ItemAdapter extends BaseAdapter {

		public int getCount() {
			// Only picture rows are counted; the ListView adds the header itself.
			return urls.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder holder;
			// A new row is inflated only when none is recycled; its ImageView is kept in a
			// ViewHolder tag so reused rows skip findViewById.
			if (convertView == null) {
				view = getLayoutInflater().inflate(R.layout.pic_list_item, null);
				holder = new ViewHolder();
				holder.image = (ImageView) view.findViewById(R.id.dog_image);
				view.setTag(holder);
			} else {
			holder = (ViewHolder) view.getTag();
			}
			// A reused row may still show an old picture; displayImage shows the stub and then
			// loads the new address into the same view.
			imageLoader.displayImage(urls[position], holder.image, options);
			return view;
		}

		private class ViewHolder {
			public ImageView image;
		}
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    // Pairs with uiHelper.onPause in onStop so the helper tracks session state while the
	    // screen is visible.
	    uiHelper.onResume();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);

	    // Results from the native share dialog come back here; the helper needs them to finish the
	    // call tracked in the share click, and both callbacks ignore the outcome.
	    uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
	            @Override
	            public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
	            }

	            @Override
	            public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
	            }
	       });
	}
	   
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	   super.onSaveInstanceState(outState);
	   // Saves session and pending dialog state so the helper can restore it in onCreate after a
	   // restart.
	   uiHelper.onSaveInstanceState(outState);
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    // Lets the helper release what it holds for this activity.
	    uiHelper.onDestroy();
	}
	
}
