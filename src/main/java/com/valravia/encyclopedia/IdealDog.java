/*
 * Lets the user describe an ideal dog and then runs a breed search from those choices. The simple
 * page toggles fourteen paw traits and the advanced page rates nine properties from 0 to 5, and a
 * ViewFlipper switches between the two. Nine colour toggles and a seek bar that rescales a dog
 * silhouette apply to both pages. Every selection lives in static Global arrays, so choices
 * survive leaving and reopening this screen. Search fills the static params, then WorkTask queries
 * the database off the main thread and opens DogBreeds with the results. An interstitial ad may be
 * shown when the user leaves.
 */
package com.valravia.encyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class IdealDog extends Activity {
	/**
	 * Row labels for the advanced list; their order must match the indices of
	 * Global.marks_advanced that the search click copies into params, from index 0 popularity to
	 * index 8 playfulness.
	 */
	public String[] properties = { "•POPULARITY", "•EXERCISE NEEDED", "•SPACE NEEDED", "•EASY TO TRAIN", "•PROTECTION", "•GOD WITH KIDS", "•SHEDDING", "•AFFECTION", "•PLAYFULL" };
	/**
	 * False while the simple paw page (flipper child 0) is shown and true on the advanced list
	 * (child 1); the search click reads it to decide which Global array becomes the parameters.
	 */
	boolean simple_advanced = false;
	ViewFlipper VF;

	/**
	 * Static, so it is shared with WorkTask. Each search fills a new one.
	 */
	static SearchParams params = new SearchParams();
	AdView adView;
	/**
	 * Static and created again in each onCreate, so it always refers to the ad of the newest
	 * instance of this screen; the back handlers check it for null and for a loaded ad before
	 * showing it.
	 */
	public static InterstitialAd interstitial;
	/**
	 * Overlay faded in when a search starts and cleared in WorkTask.onPostExecute once the results
	 * screen is launched.
	 */
	public RelativeLayout loading_search;
	private RelativeLayout BannerLayout;
	/**
	 * Last seek bar value, from 0 to 100, kept so the search click can turn it into a size class
	 * without reading the SeekBar.
	 */
	int progres;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ideal_dog);
		
		loading_search = (RelativeLayout) findViewById(R.id.loading_search);
		
		// The ad starts loading as soon as the screen opens so that it can be ready by the time
		// the user presses back.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.interestialAdMob));
		final   AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			// Loading the same request again when the ad closes means a later back press on this
			// instance can find an ad that is already loaded.
			interstitial.setAdListener(new AdListener() {
		         @Override
				public void onAdClosed() {
		            interstitial.loadAd(adRequest);
		         }
		      });

		// ---------------------------------------------------------------------
		VF = (ViewFlipper) findViewById(R.id.flipper);
		VF.setFlipInterval(1000);
		// Builds the advanced list from properties, so it always has nine rows, one per entry.
		SearchAdapter adapter = new SearchAdapter ();
        ListView mListView = (ListView) findViewById(R.id.lista_advanced);
        mListView.setAdapter(adapter);
		final ImageView image = (ImageView) findViewById(R.id.doggy_mask);
		final SeekBar scale = (SeekBar) findViewById(R.id.doggy_size);
		final LinearLayout mask_holder = (LinearLayout) findViewById(R.id.mask_holder);
		// Anti-aliasing and bitmap filtering smooth the downscaled silhouette; the same Paint is
		// reused by the seek bar listener.
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setFilterBitmap(true);
		p.setDither(false);

		float scaleDens = getResources().getDisplayMetrics().density;
		// Converts 190 by 142 dp into pixels, rounding to the nearest pixel; at density 2.0 this
		// gives 380 by 284.
		int polaw = (int) (190 * scaleDens + 0.5f);
		int polah = (int) (142 * scaleDens + 0.5f);

		// draw the dog mask scaled to the initial (middle) size
		Matrix matrix = new Matrix();
		// Starts at 0.5 to match the seek bar's initial progress of 50, so the first drawing
		// matches the later redraws for the same value.
		final float x = 0.5f, y = 0.5f;
		final int X = polaw, Y = polah;
		// The scale factor is 0.5 + x * 0.5, which runs from 0.5 at progress 0 to 1.0 at progress
		// 100; at x = 0.5 it is 0.75.
		matrix.postScale((float) (0.5 + x * 0.5), (float) (0.5 + x * 0.5));
		// Shifts the shrunken image toward the centre by a quarter of the space the shrink frees;
		// at x = 0.5 and 380 by 284 pixels the shift is 47.5 and 35.5 pixels.
		matrix.postTranslate((1 - x) * X / 4, (1 - y) * Y / 4);

		Bitmap scaleBm = Bitmap.createBitmap(polaw, polah, Bitmap.Config.ARGB_8888);
		Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.mask_dog);
		Canvas c = new Canvas (scaleBm);
		c.setMatrix(matrix);
		// The offset of 10 and 25 is applied before the matrix, so it is scaled and shifted as
		// well; at x = 0.5 the origin lands at 10 * 0.75 + 47.5 = 55 and 25 * 0.75 + 35.5 = 54.25.
		c.drawBitmap(bm, 10, 25, p);
		// The ImageView has to be detached from the holder before it is added back; addView throws
		// if the child still has a parent.
		mask_holder.removeAllViewsInLayout();
		image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		image.setImageBitmap(scaleBm);
		mask_holder.addView(image);
		// Set before the listener is attached, so this initial value does not trigger a redraw;
		// the bitmap above already shows the middle size.
		scale.setProgress(50);
		scale.setMax(100);
		progres = 50;
		scale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
								
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
						
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Each change rebuilds the whole bitmap from the original resource instead of
				// rescaling the last result, so repeated moves do not lose quality. The math is
				// the same as the initial drawing, with x = progress / 100.
				mask_holder.removeAllViewsInLayout();
				progres = progress;
				Matrix matrix = new Matrix();
				float x = progress/100.f, y =  progress/100.f;
				Log.v("Progress ",Float.toString(x));
				float scale = getResources().getDisplayMetrics().density;
				Log.v("Scale: ", Float.toString(scale));
				 int mx = (int)(190 * scale + 0.5f), my = (int)(142 * scale + 0.5f);
				 final int X = mx, Y = my;
				// At progress 100, x is 1: the scale is 1.0 and the shift is 0, so the mask is
				// drawn at full size. At progress 0 the scale is 0.5 and the shift is a quarter of
				// the width and height.
				matrix.postScale((float) (0.5+x*0.5) , (float) (0.5+x*0.5));
				matrix.postTranslate((1-x) * X / 4, (1-y) * Y / 4);
							
				 Bitmap scaleBm = Bitmap.createBitmap(mx, my, Bitmap.Config.ARGB_8888);
				 Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.mask_dog);
				
				Canvas c = new Canvas (scaleBm);
				
				c.setMatrix(matrix);
				
				c.drawBitmap(bm, 10, 25, p);
				// Emptied again right before addView so the reused ImageView never has a parent
				// when it is added back.
				mask_holder.removeAllViews();
				image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				image.setImageBitmap(scaleBm);
				mask_holder.addView(image);
			}
		});
		
		// -----------------
		final ImageView search_mode = (ImageView) findViewById(R.id.dog_switch_btn);
		search_mode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click moves to the other page and swaps the switch image. The slide
				// direction is set before setDisplayedChild, because the flipper uses whichever
				// animations are set at the moment the child changes.
				if (!simple_advanced) {
					simple_advanced = true;
					search_mode
							.setBackgroundResource(R.drawable.search_switch_on);
					VF.setInAnimation(AnimationUtils.loadAnimation(IdealDog.this
							.getApplicationContext(), R.anim.slide_in_left));
					VF.setOutAnimation(AnimationUtils.loadAnimation(
							IdealDog.this.getApplicationContext(),
							R.anim.slide_out_left));
					VF.setDisplayedChild(1);
				} else {
					simple_advanced = false;
					search_mode
							.setBackgroundResource(R.drawable.search_switch_off);
					VF.setInAnimation(AnimationUtils.loadAnimation(IdealDog.this
							.getApplicationContext(), R.anim.slide_in_right));
					VF.setOutAnimation(AnimationUtils.loadAnimation(
							IdealDog.this.getApplicationContext(),
							R.anim.slide_out_right));
					VF.setDisplayedChild(0);
				}
			}
		});
		// Mirrors onBackPressed, but also sets a right-slide transition for the exit.
		final ImageButton back = (ImageButton) findViewById(R.id.back_btn);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Global.counter++;
				
				// Shows the ad only when it has finished loading and the user is not registered
				// according to Home.checkIfIsRegisteredUser; otherwise the screen finishes at
				// once.
				if(interstitial != null && interstitial.isLoaded() && 
						!Home.checkIfIsRegisteredUser(IdealDog.this.getApplicationContext())){
					interstitial.show();
				
				}else{
					IdealDog.this.finish();
				}
				IdealDog.this.overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_right);
				// A flag of 1 tells an onResume that checks it, such as the one below, to play the
				// right-slide transition; that onResume sets it back to 0.
				Global.back_flag = 1;
				IdealDog.this.finish();
			}
		});

		// /dugme za boje
		final ImageView boja0 = (ImageView) findViewById(R.id.boja0);
		final ImageView boja1 = (ImageView) findViewById(R.id.boja1);
		final ImageView boja2 = (ImageView) findViewById(R.id.boja2);
		final ImageView boja3 = (ImageView) findViewById(R.id.boja3);
		final ImageView boja4 = (ImageView) findViewById(R.id.boja4);
		final ImageView boja5 = (ImageView) findViewById(R.id.boja5);
		final ImageView boja6 = (ImageView) findViewById(R.id.boja6);
		final ImageView boja7 = (ImageView) findViewById(R.id.boja7);
		final ImageView boja8 = (ImageView) findViewById(R.id.boja8);
		
		// Restores each colour button from Global.selektovani, so a colour picked on an earlier
		// visit still shows as selected.
		if (Global.selektovani[0])
			boja0.setBackgroundResource(R.drawable.hit_color);
		else
			boja0.setBackgroundResource(R.drawable.hit_zone);
		if (Global.selektovani[1])
			boja1.setBackgroundResource(R.drawable.hit_color);
		else
			boja1.setBackgroundResource(R.drawable.hit_zone);
		if (Global.selektovani[2])
			boja2.setBackgroundResource(R.drawable.hit_color);
		else
			boja2.setBackgroundResource(R.drawable.hit_zone);
		if (Global.selektovani[3])
			boja3.setBackgroundResource(R.drawable.hit_color);
		else
			boja3.setBackgroundResource(R.drawable.hit_zone);
		if (Global.selektovani[4])
			boja4.setBackgroundResource(R.drawable.hit_color);
		else
			boja4.setBackgroundResource(R.drawable.hit_zone);
		if (Global.selektovani[5])
			boja5.setBackgroundResource(R.drawable.hit_color);
		else
			boja5.setBackgroundResource(R.drawable.hit_zone);
		if (Global.selektovani[6])
			boja6.setBackgroundResource(R.drawable.hit_color);
		else
			boja6.setBackgroundResource(R.drawable.hit_zone);
		if (Global.selektovani[7])
			boja7.setBackgroundResource(R.drawable.hit_color);
		else
			boja7.setBackgroundResource(R.drawable.hit_zone);
		if (Global.selektovani[8])
			boja8.setBackgroundResource(R.drawable.hit_color);
		else
			boja8.setBackgroundResource(R.drawable.hit_zone);
		// Each colour button flips its own slot in Global.selektovani and swaps between the
		// highlighted and plain backgrounds; the search click turns the true slots into colour
		// names.
		boja0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovani[0]) {
					boja0.setBackgroundResource(R.drawable.hit_color);
					Global.selektovani[0] = true;
				} else {
					boja0.setBackgroundResource(R.drawable.hit_zone);
					Global.selektovani[0] = false;
				}
			}
		});
		boja1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovani[1]) {
					boja1.setBackgroundResource(R.drawable.hit_color);
					Global.selektovani[1] = true;
				} else {
					boja1.setBackgroundResource(R.drawable.hit_zone);
					Global.selektovani[1] = false;
				}
			}
		});
		boja2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovani[2]) {
					boja2.setBackgroundResource(R.drawable.hit_color);
					Global.selektovani[2] = true;
				} else {
					boja2.setBackgroundResource(R.drawable.hit_zone);
					Global.selektovani[2] = false;
				}
			}
		});
		boja3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovani[3]) {
					boja3.setBackgroundResource(R.drawable.hit_color);
					Global.selektovani[3] = true;
				} else {
					boja3.setBackgroundResource(R.drawable.hit_zone);
					Global.selektovani[3] = false;
				}
			}
		});
		boja4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovani[4]) {
					boja4.setBackgroundResource(R.drawable.hit_color);
					Global.selektovani[4] = true;
				} else {
					boja4.setBackgroundResource(R.drawable.hit_zone);
					Global.selektovani[4] = false;
				}
			}
		});
		boja5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovani[5]) {
					boja5.setBackgroundResource(R.drawable.hit_color);
					Global.selektovani[5] = true;
				} else {
					boja5.setBackgroundResource(R.drawable.hit_zone);
					Global.selektovani[5] = false;
				}
			}
		});
		boja6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovani[6]) {
					boja6.setBackgroundResource(R.drawable.hit_color);
					Global.selektovani[6] = true;
				} else {
					boja6.setBackgroundResource(R.drawable.hit_zone);
					Global.selektovani[6] = false;
				}
			}
		});
		boja7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovani[7]) {
					boja7.setBackgroundResource(R.drawable.hit_color);
					Global.selektovani[7] = true;
				} else {
					boja7.setBackgroundResource(R.drawable.hit_zone);
					Global.selektovani[7] = false;
				}
			}
		});
		boja8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovani[8]) {
					boja8.setBackgroundResource(R.drawable.hit_color);
					Global.selektovani[8] = true;
				} else {
					boja8.setBackgroundResource(R.drawable.hit_zone);
					Global.selektovani[8] = false;
				}
			}
		});

		// /paw btns for searches

		final ImageView select0 = (ImageView) findViewById(R.id.select0);
		// Each paw icon is paired with a clickable row layout; the index of the paw matches the
		// index in Global.selektovane_osobine that the search click maps to a parameter.
		LinearLayout lay_select0 = (LinearLayout) findViewById(R.id.search_train);
		final ImageView select1 = (ImageView) findViewById(R.id.select1);
		LinearLayout lay_select1 = (LinearLayout) findViewById(R.id.search_run);
		final ImageView select2 = (ImageView) findViewById(R.id.select2);
		LinearLayout lay_select2 = (LinearLayout) findViewById(R.id.search_lazy);
		final ImageView select3 = (ImageView) findViewById(R.id.select3);
		LinearLayout lay_select3 = (LinearLayout) findViewById(R.id.search_kids);
		final ImageView select4 = (ImageView) findViewById(R.id.select4);
		LinearLayout lay_select4 = (LinearLayout) findViewById(R.id.search_strangers);
		final ImageView select5 = (ImageView) findViewById(R.id.select5);
		LinearLayout lay_select5 = (LinearLayout) findViewById(R.id.search_shedding);
		final ImageView select6 = (ImageView) findViewById(R.id.select6);
		LinearLayout lay_select6 = (LinearLayout) findViewById(R.id.search_hypoallergenic);
		final ImageView select7 = (ImageView) findViewById(R.id.select7);
		LinearLayout lay_select7 = (LinearLayout) findViewById(R.id.search_watch);
		final ImageView select8 = (ImageView) findViewById(R.id.select8);
		LinearLayout lay_select8 = (LinearLayout) findViewById(R.id.search_guard);
		final ImageView select9 = (ImageView) findViewById(R.id.select9);
		LinearLayout lay_select9 = (LinearLayout) findViewById(R.id.search_playful);
		final ImageView select10 = (ImageView) findViewById(R.id.select10);
		LinearLayout lay_select10 = (LinearLayout) findViewById(R.id.search_loyal);
		final ImageView select11 = (ImageView) findViewById(R.id.select11);
		LinearLayout lay_select11 = (LinearLayout) findViewById(R.id.search_hot);
		final ImageView select12 = (ImageView) findViewById(R.id.select12);
		LinearLayout lay_select12 = (LinearLayout) findViewById(R.id.search_cold);
		final ImageView select13 = (ImageView) findViewById(R.id.select13);
		LinearLayout lay_select13 = (LinearLayout) findViewById(R.id.search_popular);
		// Only checked paws get an image here; unchecked ones keep the background set in the
		// layout.
		if (Global.selektovane_osobine[0])
			select0.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[1])
			select1.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[2])
			select2.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[3])
			select3.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[4])
			select4.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[5])
			select5.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[6])
			select6.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[7])
			select7.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[8])
			select8.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[9])
			select9.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[10])
			select10.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[11])
			select11.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[12])
			select12.setBackgroundResource(R.drawable.paw_checked_small);
		if (Global.selektovane_osobine[13])
			select13.setBackgroundResource(R.drawable.paw_checked_small);

		// Clicking the row, not the small paw icon, toggles the trait, so the whole row works as
		// the touch target.
		lay_select0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[0]) {
					select0.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[0] = true;
				} else {
					select0
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[0] = false;
				}
			}
		});

		lay_select1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[1]) {
					select1.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[1] = true;
					// Traits 1 and 2 both set params.exercise, to 4 and to 2. Turning one on turns
					// the other off, so the search never sees both.
					if (Global.selektovane_osobine[2]) {
						select2
								.setBackgroundResource(R.drawable.paw_unchecked_small);
						Global.selektovane_osobine[2] = false;
					}
				} else {
					select1
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[1] = false;
				}
			}
		});
		// Mirror of the row above: turning on trait 2 clears trait 1.
		lay_select2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[2]) {
					select2.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[2] = true;
					if (Global.selektovane_osobine[1]) {
						select1
								.setBackgroundResource(R.drawable.paw_unchecked_small);
						Global.selektovane_osobine[1] = false;
					}

				} else {
					select2
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[2] = false;
				}
			}
		});
		lay_select3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[3]) {
					select3.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[3] = true;
				} else {
					select3
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[3] = false;
				}
			}
		});
		lay_select4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[4]) {
					select4.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[4] = true;
				} else {
					select4
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[4] = false;
				}
			}
		});
		lay_select5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[5]) {
					select5.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[5] = true;
				} else {
					select5
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[5] = false;
				}
			}
		});

		lay_select6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[6]) {
					select6.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[6] = true;
				} else {
					select6
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[6] = false;
				}
			}
		});
		lay_select7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[7]) {
					select7.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[7] = true;
				} else {
					select7
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[7] = false;
				}
			}
		});
		lay_select8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[8]) {
					select8.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[8] = true;
				} else {
					select8
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[8] = false;
				}
			}
		});
		lay_select9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[9]) {
					select9.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[9] = true;
				} else {
					select9
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[9] = false;
				}
			}
		});
		lay_select10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[10]) {
					select10
							.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[10] = true;
				} else {
					select10
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[10] = false;
				}
			}
		});
		lay_select11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[11]) {
					select11
							.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[11] = true;
					// Traits 11 and 12 exclude each other in the same way, so heat and cold are
					// never requested together.
					if (Global.selektovane_osobine[12]) {
						select12
								.setBackgroundResource(R.drawable.paw_unchecked_small);
						Global.selektovane_osobine[12] = false;
					}
				} else {
					select11
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[11] = false;
				}
			}
		});
		lay_select12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[12]) {
					select12
							.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[12] = true;
					// Mirror of the handler above: checking trait 12 unchecks trait 11.
					if (Global.selektovane_osobine[11]) {
						select11
								.setBackgroundResource(R.drawable.paw_unchecked_small);
						Global.selektovane_osobine[11] = false;
					}
				} else {
					select12
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[12] = false;
				}
			}
		});
		lay_select13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!Global.selektovane_osobine[13]) {
					select13
							.setBackgroundResource(R.drawable.paw_checked_small);
					Global.selektovane_osobine[13] = true;
				} else {
					select13
							.setBackgroundResource(R.drawable.paw_unchecked_small);
					Global.selektovane_osobine[13] = false;
				}
			}
		});

		final ImageView search = (ImageView) findViewById(R.id.search);

		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Counts the chosen traits or marks; k must reach 2 before any search runs. k also
				// gates the shared colour, size and launch step at the end of this method.
				int k = 0, count_params = 0;
				// Each search starts from no traits and no colours.
				params = new SearchParams();
				// Replacing params happens before the check on k, so a refused search still leaves
				// the static params empty.
				if (!simple_advanced) {

					// Counts checked paws over the full length of selektovane_osobine; a count of
					// 0 or 1 shows a toast and nothing else happens.
					for (int i = 0; i < Global.selektovane_osobine.length; i++)

						if (Global.selektovane_osobine[i])
							k++;

					// In simple mode each checked trait sets one field to a fixed level: most use
					// 4, shedding and allergy use 1, and heat and cold use 5. Fields for unchecked
					// traits keep whatever a new SearchParams starts with.
					if (k > 1) {
						if (Global.selektovane_osobine[0]) {
							params.trainig = 4;
							count_params++;
						}
						// Traits 1 and 2 write the same field, and the handlers above keep only
						// one of them checked; if both were true, trait 2 would win because it is
						// applied later.
						if (Global.selektovane_osobine[1]) {
							params.exercise = 4;
							count_params++;
							
						}
						if (Global.selektovane_osobine[2]) {
							params.exercise = 2;
							count_params++;
						}
						if (Global.selektovane_osobine[3]) {
							params.kids = 4;
							count_params++;
						}
						if (Global.selektovane_osobine[4]) {
							params.strangerFriendly = 4;
							count_params++;
						}
						if (Global.selektovane_osobine[5]){
							params.shedding = 1;
							count_params++;
						}
						if (Global.selektovane_osobine[6]){
							params.alergy = 1;
							count_params++;
						}
						if (Global.selektovane_osobine[7]){
							params.watch = 4;
							count_params++;
						}
						if (Global.selektovane_osobine[8]){
							params.guard = 4;
							count_params++;
						}
						if (Global.selektovane_osobine[9]){
							params.playfulnes = 4;
							count_params++;
						}
						if (Global.selektovane_osobine[10]){
							params.affection = 4;
							count_params++;
						}
						if (Global.selektovane_osobine[11]){
							params.heat = 5;
							count_params++;
						}
						if (Global.selektovane_osobine[12]){
							params.cold = 5;
							count_params++;
						}
						if (Global.selektovane_osobine[13]){
							params.popularity = 4;
							count_params++;
						}
						
					
					} else {
						Toast t = Toast.makeText(IdealDog.this, "To make the search possible, choose at least two characteristics.", Toast.LENGTH_SHORT);
							t.show();
					}
				} else {
					// In advanced mode every nonzero mark from 1 to 5 counts toward the minimum of
					// two.
					for (int i = 0; i < Global.marks_advanced.length; i++)
						if (Global.marks_advanced[i] != 0)
							k++;
					if (k > 1) {
						// All nine marks are copied, zeros included, in the order of properties. A
						// zero is written into the field as it is, so an unrated property is
						// passed on as 0.
						params.popularity = Global.marks_advanced[0];
						if (Global.marks_advanced[0] != 0)
							count_params++;

						params.exercise = Global.marks_advanced[1];
						if (Global.marks_advanced[1] != 0)
							count_params++;

						params.space = Global.marks_advanced[2];
						if (Global.marks_advanced[2] != 0)
							count_params++;

						params.trainig = Global.marks_advanced[3];
						if (Global.marks_advanced[3] != 0)
							count_params++;

						params.protection = Global.marks_advanced[4];
						if (Global.marks_advanced[4] != 0)
							count_params++;

						params.kids = Global.marks_advanced[5];
						if (Global.marks_advanced[5] != 0)
							count_params++;

						params.shedding = Global.marks_advanced[6];
						if (Global.marks_advanced[6] != 0)
							count_params++;

						params.affection = Global.marks_advanced[7];
						if (Global.marks_advanced[7] != 0)
							count_params++;

						
						params.playfulnes = Global.marks_advanced[8];
						if (Global.marks_advanced[8] != 0)
							count_params++;

					} else {
						Toast t = Toast.makeText(IdealDog.this, "You must check minimum two characteristics", Toast.LENGTH_SHORT);
						t.show();
					}
				}

				if (k > 1) {
					// Integer math turns 0 to 100 into size classes 1 to 5. For example, 24 gives
					// 96 / 100 = 0, so class 1; 50 gives 2, so class 3; 99 gives 3, so class 4;
					// only 100 reaches class 5.
					params.size = progres * 4/100 + 1;
					/*
					 * brown=0; red=1; black=2; gold=3; yellow= 4; crem=5;
					 * blue=6; gray=7; white=8;
					 */
					if (Global.selektovani[0])
						params.availableColors.add("brown");

					// Colour slots map to names in the order listed in the comment above. With no
					// colour selected, availableColors stays as a new SearchParams creates it.
					if (Global.selektovani[1])
						params.availableColors.add("red");

					if (Global.selektovani[2])
						params.availableColors.add("black");

					if (Global.selektovani[3])
						params.availableColors.add("gold");

					if (Global.selektovani[4])
						params.availableColors.add("yellow");

					if (Global.selektovani[5])
						params.availableColors.add("crem");

					if (Global.selektovani[6])
						params.availableColors.add("blue");

					if (Global.selektovani[7])
						params.availableColors.add("gray");

					if (Global.selektovani[8])
						params.availableColors.add("white");
					
					// A 150 ms fade from transparent to opaque shows the loading overlay while the
					// search runs.
					Animation animation = new AlphaAnimation(0, 1); // Change
					// alpha
					animation.setDuration(150);
					// Fill-after keeps the overlay opaque after the fade ends, until onPostExecute
					// clears the animation.
					animation.setFillAfter(true);
					animation.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {

						}
					});
					
					loading_search.startAnimation(animation);
					
					// A new task is needed for each search, because an AsyncTask instance can be
					// executed only once.
					new WorkTask().execute();

				}
			}
		});
	}

	/**
	 * Runs the search on a background thread and then moves to the results screen. It reads the
	 * static params, so params must be fully built before execute is called.
	 */
	class WorkTask extends AsyncTask<String, Integer, Integer> {
		Cursor c;
		AnimationDrawable animation;

	
		// Runs the breed search against the database in the task thread
		protected Integer doInBackground(String... param) {
			// Creates the database if needed, opens it, runs SearchResults with the shared params
			// and closes it. How the results reach DogBreeds is up to DataBaseHelper.
			DataBaseHelper myDbHelper = new DataBaseHelper(IdealDog.this);
			try {

				myDbHelper.createDataBase();

			} catch (IOException ioe) {

				// A failed creation is turned into an Error, which ends the task with an uncaught
				// throwable instead of returning a result.
				throw new Error("Unable to create database");

			}

			try {

				myDbHelper.openDataBase();
				myDbHelper.SearchResults(params);

			} catch (SQLException sqle) {
				// A SQLException from opening or searching is rethrown, so close and the return of
				// 1 run only when the search completed.
				throw sqle;

			}
			myDbHelper.close();
			// 1 is the only value returned; onPostExecute checks for it before it navigates.
			return 1;
		}

		// Update the progress
		protected void onProgressUpdate(Integer... values) {

		}

		// After the completion of the tasks execution
		protected void onPostExecute(Integer result) {
			// Runs on the main thread. It removes the fade so the overlay drops the fill-after
			// state, and only then starts DogBreeds.
			if (result == 1) {
				loading_search.clearAnimation();
				Intent myIntent = new Intent(IdealDog.this, DogBreeds.class);
				// The extra and Global.activity both carry "search", so the next screen can tell
				// it was opened from a search.
				myIntent.putExtra("activity", "search");
				Global.activity = "search";
				IdealDog.this.startActivity(myIntent);
				// Slides left to match going forward from here.
				IdealDog.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}

		}
	}

	/**
	 * One row per entry of properties, nine in all, and per slot of marks_advanced and
	 * selektovani_all_btn, so those arrays must be as long as properties.
	 */
	private class SearchAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// One row per label; getView indexes Global.selektovani_all_btn and
			// Global.marks_advanced by the same position.
			return properties.length;
		}

		@Override
		public Object getItem(int position) {
			// Rows have no model object, so the position itself is the item and the id.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final LayoutInflater inflater = IdealDog.this.getLayoutInflater();
			View vi = convertView;
			ViewHolder holder;

			// Row state is read from the Global arrays on every call, because recycled views carry
			// no state of their own.
			boolean state_all = Global.selektovani_all_btn[position];
			int mark = Global.marks_advanced[position];

			// A new row is inflated and its views are found only once; later calls reuse the
			// holder stored in the tag.
			if (convertView == null) {

				vi = inflater.inflate(R.layout.search_item, null);

				holder = new ViewHolder();
				holder.property = (TextView) vi.findViewById(R.id.property);
				holder.state_all_none = (ImageView) vi.findViewById(R.id.select_adv_all);
				holder.paws1 = (ImageView) vi.findViewById(R.id.select_adv1);
				holder.paws2 = (ImageView) vi.findViewById(R.id.select_adv2);
				holder.paws3 = (ImageView) vi.findViewById(R.id.select_adv3);
				holder.paws4 = (ImageView) vi.findViewById(R.id.select_adv4);
				holder.paws5 = (ImageView) vi.findViewById(R.id.select_adv5);
				holder.paws = (LinearLayout) vi.findViewById(R.id.search_adv);
				// This first styling is overwritten by the unconditional block below, which runs
				// for new and recycled rows alike.
				if (state_all)
					holder.state_all_none
							.setBackgroundResource(R.drawable.search_paw_all);
				else
					holder.state_all_none
							.setBackgroundResource(R.drawable.search_paw_none);

				if (mark == 1)
					holder.paws.setBackgroundResource(R.drawable.search_paw1);
				else if (mark == 2)
					holder.paws.setBackgroundResource(R.drawable.search_paw2);
				else if (mark == 3)
					holder.paws.setBackgroundResource(R.drawable.search_paw3);
				else if (mark == 4)
					holder.paws.setBackgroundResource(R.drawable.search_paw4);
				else if (mark == 5)
					holder.paws.setBackgroundResource(R.drawable.search_paw5);
				vi.setTag(holder);
			} else {
				// A recycled row keeps its holder but may show stale images from another position;
				// the block below resets them.
				holder = (ViewHolder) vi.getTag();
			}
			// The all button shows five paws and no selection shows zero. A mark from 1 to 5 then
			// overrides that, so the mark decides the final paw image.
			if (state_all) {
				holder.state_all_none
						.setBackgroundResource(R.drawable.search_paw_all);
				holder.paws.setBackgroundResource(R.drawable.search_paw5);
			} else {
				holder.state_all_none
						.setBackgroundResource(R.drawable.search_paw_none);
				holder.paws.setBackgroundResource(R.drawable.search_paw0);
			}
			if (Global.marks_advanced[position] == 1)
				holder.paws.setBackgroundResource(R.drawable.search_paw1);
			if (Global.marks_advanced[position] == 2)
				holder.paws.setBackgroundResource(R.drawable.search_paw2);
			if (Global.marks_advanced[position] == 3)
				holder.paws.setBackgroundResource(R.drawable.search_paw3);
			if (Global.marks_advanced[position] == 4)
				holder.paws.setBackgroundResource(R.drawable.search_paw4);
			if (Global.marks_advanced[position] == 5)
				holder.paws.setBackgroundResource(R.drawable.search_paw5);

			// Labels come from properties by position, with the same index as the two Global
			// arrays.
			holder.property.setText(properties[position]);

			// Listeners are replaced on every getView, so a recycled row writes to its current
			// position and not to the row it was first built for.
			holder.state_all_none
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The all or none button toggles between mark 5 with all set and mark
							// 0 with all cleared. That keeps the two arrays consistent, so
							// clearing all also removes the property from the search count.
							if (!Global.selektovani_all_btn[position]) {
								holder.state_all_none
										.setBackgroundResource(R.drawable.search_paw_all);
								holder.paws
										.setBackgroundResource(R.drawable.search_paw5);
								Global.selektovani_all_btn[position] = true;
								Global.marks_advanced[position] = 5;
							} else {
								holder.state_all_none
										.setBackgroundResource(R.drawable.search_paw_none);
								holder.paws
										.setBackgroundResource(R.drawable.search_paw0);
								Global.selektovani_all_btn[position] = false;
								Global.marks_advanced[position] = 0;
							}
						}
					});
			// Picking one to five paws stores that mark and clears the all flag, so choosing five
			// paws directly leaves the all button off even though the mark is the same as all.
			holder.paws1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					holder.paws.setBackgroundResource(R.drawable.search_paw1);
					Global.marks_advanced[position] = 1;
					Global.selektovani_all_btn[position] = false;
					holder.state_all_none
							.setBackgroundResource(R.drawable.search_paw_none);
				}
			});
			holder.paws2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					holder.paws.setBackgroundResource(R.drawable.search_paw2);
					Global.marks_advanced[position] = 2;
					Global.selektovani_all_btn[position] = false;

					holder.state_all_none
							.setBackgroundResource(R.drawable.search_paw_none);
				}
			});
			holder.paws3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					holder.paws.setBackgroundResource(R.drawable.search_paw3);
					Global.marks_advanced[position] = 3;
					Global.selektovani_all_btn[position] = false;

					holder.state_all_none
							.setBackgroundResource(R.drawable.search_paw_none);
				}
			});
			holder.paws4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					holder.paws.setBackgroundResource(R.drawable.search_paw4);
					Global.marks_advanced[position] = 4;
					Global.selektovani_all_btn[position] = false;

					holder.state_all_none
							.setBackgroundResource(R.drawable.search_paw_none);
				}
			});
			holder.paws5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					holder.paws.setBackgroundResource(R.drawable.search_paw5);
					Global.marks_advanced[position] = 5;
					Global.selektovani_all_btn[position] = false;

					holder.state_all_none
							.setBackgroundResource(R.drawable.search_paw_none);
				}
			});
			return vi;
		}

		/**
		 * Caches the row's views, stored as the row's tag. The paws layout shows the current
		 * rating as its background, and paws1 to paws5 are the touch targets for each level.
		 */
		public class ViewHolder {
			public TextView property;
			public ImageView state_all_none;
			public ImageView paws1, paws2, paws3, paws4, paws5;
			public LinearLayout paws;
			public boolean state;
		}
	}

	/**
	 * Overrides the default back handling without calling super and finishes itself. If the ad is
	 * loaded and the user is not registered, the ad is shown first.
	 */
	public void onBackPressed() {
		// Counts each exit from this screen in a shared counter.
		Global.counter++;
		
		if(interstitial != null && interstitial.isLoaded() && 
				!Home.checkIfIsRegisteredUser(IdealDog.this.getApplicationContext())){
			interstitial.show();
		
		}else{
			IdealDog.this.finish();
		}
		// Sets the flag that makes onResume, here or on another screen that reads it, use the
		// right-slide transition.
		Global.back_flag = 1;
		this.finish();
	}

	/**
	 * Picks the transition from Global.back_flag: 1 means the user came back, so slide right; any
	 * other value slides left. The flag is reset to 0 in both cases, so it affects only one
	 * resume.
	 */
	public void onResume() {
		super.onResume();
		if (Global.back_flag == 1) {
			overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_right);

			Global.back_flag = 0;
		}
		else {
			overridePendingTransition(R.anim.slide_in_left,
					R.anim.slide_out_left);
			Global.back_flag = 0;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
