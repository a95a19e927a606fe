/*
 * Shows the home screen with four buttons that open the breeds, names, ideal-dog and info screens.
 * On the first visit in a process it loads the dog database in a background task behind a loading
 * animation, and only then wires the buttons; later visits wire them at once. It also loads an
 * interstitial ad that the back key shows to users not marked as registered. For such users it
 * runs an ApponsorManager verification whose callbacks can set a registered flag stored in the
 * "AppOnsorSettings" preferences. The finish field ties a back press to the ad's close, so the
 * activity ends only after the ad is dismissed.
 */
package com.valravia.encyclopedia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veldano.apponsor.client.lib.ApponsorManager;
import com.veldano.apponsor.client.lib.IApponsorListener;
import com.veldano.apponsor.client.lib.ResponseEvent;
import com.veldano.apponsor.client.lib.conf.ApponsorConfiguration;
import com.veldano.apponsor.client.lib.exceptions.ApponsorServerNotReachableException;
import com.veldano.apponsor.client.lib.exceptions.ApponsorServiceNotAvailableException;
import com.veldano.apponsor.client.lib.exceptions.CountryNotAllowedException;
import com.veldano.apponsor.client.lib.exceptions.DoRequestException;
import com.veldano.apponsor.client.lib.exceptions.MinimumPermissionsException;
import com.veldano.apponsor.client.lib.exceptions.MissingConfigurationAttributeException;
import com.veldano.apponsor.client.lib.exceptions.MissingPermissionException;
import com.veldano.apponsor.client.lib.exceptions.NoDeviceIdException;
import com.veldano.apponsor.client.lib.exceptions.NoEmailAccountException;
import com.veldano.apponsor.client.lib.exceptions.NoLocaleException;
import com.veldano.apponsor.client.lib.exceptions.NoNetworkConnectionException;
import com.veldano.apponsor.client.lib.exceptions.NoSponsorFoundException;
import com.veldano.apponsor.client.lib.exceptions.UnknownOfflineStateException;
import com.veldano.apponsor.client.lib.messages.ApproveResponse;
import com.veldano.apponsor.client.lib.messages.RegistrationResponse;
import com.veldano.apponsor.client.lib.messages.Response;
import com.veldano.apponsor.client.lib.messages.SponsorResponse;
import com.veldano.apponsor.client.lib.messages.StateResponse;
import com.veldano.apponsor.client.lib.messages.sponsor.Sponsor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.Calendar;

public class Home extends Activity implements IApponsorListener {
	public ImageView loading;
	/**
	 * Set to true when a back press shows the ad; the ad's close listener finishes the activity
	 * only while this is true.
	 */
	boolean finish=false;
	public Context context;
	private RelativeLayout BannerLayout;
	AdView adView;
	   // admob
    public static InterstitialAd interstitial;   
    /**
     * Static cache of the registered state, refreshed by checkIfIsRegisteredUser and set to true
     * by handleResponse.
     */
    public static boolean isRegisteredUser = false;

    protected ProgressDialog progress;
    protected Response response;
    protected SponsorResponse sponsorResponse;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Global.counter=0;
		setContentView(R.layout.home_page);
		// Initializes the shared image loader singleton with the library's default settings.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		 interstitial=new InterstitialAd(this);
		    	
        interstitial.setAdUnitId(getString(R.string.interestialExitAdMob));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The close listener finishes the activity only when a back press both showed the ad and
        // set finish; an ad closed in any other way leaves the activity running.
        interstitial.setAdListener(new AdListener(){
        	@Override public void onAdClosed(){
        	 	if (finish == true) {						
						finish();
					}
        	 }
        });
			// Only users not yet stored as registered start verification; the stored flag comes
			// from the "AppOnsorSettings" preferences.
			if (!checkIfIsRegisteredUser(getApplicationContext())) {

				ApponsorConfiguration configuration = new ApponsorConfiguration(
						getString(R.string.app_name), "DogEncyclopedia",
						 "YOUR_APPONSOR_PUBLIC_KEY");
				configuration
						.setAppDescription("Registration is not supported in your country.");
				configuration
						.setAppURL("https://play.google.com/store/apps/details?id=com.valravia.encyclopedia&hl=en");
				SharedPreferences prefs = this.getSharedPreferences(
						"AppOnsorSettings", Context.MODE_PRIVATE);

					ApponsorManager.init(this, configuration);

					// The listener is added and verify is called only while the manager is
					// enabled; results come back through onResponse.
					if (!ApponsorManager.getInstance().isManagerDisabled()) {
						ApponsorManager.getInstance().addApponsorListener(this);

						ApponsorManager.getInstance().verify();
					}
				
			}
			// First visit in the process: start the animation and the database load. Otherwise go
			// straight to the main page and wire the same four buttons that onPostExecute wires.
			if (!Global.marker_animation) {
			    	loading=(ImageView)findViewById(R.id.loading);
					loading.setBackgroundResource(R.drawable.animation);
					Global.marker_animation=true;
					// The loading view must be set before execute, because onProgressUpdate reads
					// its background as the animation.
					new WorkTask().execute();
				
			} else {
				
				LinearLayout main=(LinearLayout)findViewById(R.id.main_page);
		    	main.setBackgroundResource(R.drawable.background);
		    	((RelativeLayout) findViewById(R.id.loading_main)).setVisibility(View.GONE);
		    	ImageView loading=(ImageView)findViewById(R.id.loading);
		    	loading.setVisibility(View.INVISIBLE);
		    	Button btn_b=(Button)findViewById(R.id.dog_breeds);
		    	btn_b.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(Home.this, Categories.class);
				        Home.this.startActivity(myIntent);
				        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
					}
				});
		    	Button btn_n=(Button)findViewById(R.id.dog_names);
		    	btn_n.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(Home.this, DogNamesCountries.class);
				        Home.this.startActivity(myIntent);
				        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
					}
				});
		    	Button btn_i=(Button)findViewById(R.id.ideal_dog);
		    	btn_i.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(Home.this, IdealDog.class);
				        Home.this.startActivity(myIntent);
				        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
					}
				});
		    	Button info=(Button)findViewById(R.id.info_home);
		    	info.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(Home.this, Info.class);
				        Home.this.startActivity(myIntent);
				        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
					}
				});
			}
					
	}
	
	/**
	 * Back press has four outcomes. With a loaded ad and an unregistered user, it shows the ad and
	 * defers finishing to the close listener. With a loaded ad and a registered user, it finishes
	 * at once. With no loaded ad, it finishes unless an ad is already pending. Without any ad
	 * object, it finishes.
	 */
	@Override
	public void onBackPressed() {
		if (interstitial !=null) {
		if(interstitial.isLoaded()){
			if(!checkIfIsRegisteredUser(getApplicationContext())){
		     interstitial.show();
		     finish=true;
			} else {
				finish();
			}
		} else if (!finish) {
			// An ad that the back key showed finishes the activity when it closes.
			finish();
		}
		} else {
			finish();
		}
		// Clears the simple-search selections whichever branch ran, so the next search starts with
		// nothing selected.
		for(int i=0;i< Global.selektovani.length;i++){Global.selektovani[i] = false;}
	}

	@Override
	public void onResume(){
		super.onResume();
		
		  // The transition choice applies to this resume only, since both branches reset the flag
		  // to 0.
		  if(Global.back_flag == 1){
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
				  Global.back_flag = 0;
			  }else{

				  overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				  Global.back_flag = 0;
			  }			  
	}
	
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Only the first back key event counts, not auto-repeats. Unlike onBackPressed, this
	        // finishes at once whenever the ad is not loaded, without checking whether an ad is
	        // already pending.
	        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
	        	
	        	if (interstitial !=null) {
	        		if(interstitial.isLoaded()){
	        			if(!checkIfIsRegisteredUser(getApplicationContext())){
	        		     interstitial.show();
	        		     finish=true;
	        		     
	        			} else {
	        				finish();
	        			}
	        		} else {
	        			finish();
	        		} 
	        		} else {
	        			finish();
	        		} 
	        				            	
	        	
	            // Commits an editor with no changes, so the stored preferences stay as they were.
	            SharedPreferences settings = getSharedPreferences(
						"AppOnsorSettings", 0);
				SharedPreferences.Editor editor = settings.edit();
				editor.commit();
	        }
	        // The key is always passed on to the platform's default handling as well.
	        return super.onKeyDown(keyCode, event);
	    }
	
	 /**
	  * Loads the dog data off the UI thread. publishProgress starts the animation on the UI
	  * thread, and onPostExecute stops it and reveals the main page.
	  */
	 class WorkTask extends AsyncTask<String, Integer, Integer> {
			AnimationDrawable animation;
			@Override
			protected Integer doInBackground(String... params) {
				// Called with no values only to run onProgressUpdate on the UI thread before the
				// slow database work begins.
				publishProgress();
				   DataBaseHelper myDbHelper = new DataBaseHelper(Home.this);
				     try {
				     myDbHelper.createDataBase();
				     } catch (IOException ioe) {
				     // An IOException becomes an Error, so the task ends without reaching
				     // onPostExecute.
				     throw new Error("Unable to create database");
				     }
				     try {
				     myDbHelper.openDataBase();
				     myDbHelper.getAllFromDogs();
				     }
				     catch(SQLException sqle){
				     throw sqle;
				     }
				     myDbHelper.close();
				      
				// Always 1 on success, so the check in onPostExecute passes whenever it is
				// reached.
				return 1;
			}
			
			@Override
			protected void onProgressUpdate(Integer... progress) {
				
				
				animation=(AnimationDrawable) loading.getBackground();
				 animation.start();
				 if(animation.isRunning()){
					     Log.v("ANIMATION","Animacija u toku");
					    }
				
			}
			
			@Override
			protected void onPostExecute(Integer result) {
				// The animation field is set in onProgressUpdate, which publishProgress posted at
				// the start of doInBackground.
				animation.stop();
		    
		    	if(result==1){
		    		
		    			    	LinearLayout main=(LinearLayout)findViewById(R.id.main_page);
		    	main.setBackgroundResource(R.drawable.background);
		    	RelativeLayout layout=(RelativeLayout)findViewById(R.id.loading_main);
		    	layout.setVisibility(View.GONE);
		    	// This local shadows the loading field; both refer to the same view.
		    	ImageView loading=(ImageView)findViewById(R.id.loading);
		    	loading.setVisibility(View.INVISIBLE);
		    	Button btn_b=(Button)findViewById(R.id.dog_breeds);
		    	btn_b.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(Home.this, Categories.class);
				        Home.this.startActivity(myIntent);
				        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
					}
				});
		    	Button btn_n=(Button)findViewById(R.id.dog_names);
		    	btn_n.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(Home.this, DogNamesCountries.class);
				        Home.this.startActivity(myIntent);
				        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
					}
				});
		    	Button btn_i=(Button)findViewById(R.id.ideal_dog);
		    	btn_i.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(Home.this, IdealDog.class);
				        Home.this.startActivity(myIntent);
				        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
					}
				});
		    	Button info=(Button)findViewById(R.id.info_home);
		    	info.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(Home.this, Info.class);
				        Home.this.startActivity(myIntent);
				        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
					}
				});
		    		}
				
			}
		
		 }
	 @Override
		public void onResponse(ResponseEvent responseEvent) {
			switch (responseEvent.getEventType()) {
			case RESPONSE:
				handleResponse(responseEvent.getMethod(),
						responseEvent.getResponse());
				break;
			case EXCEPTION:

				if (responseEvent.getException() instanceof CountryNotAllowedException) {
					disableManagerFor(0, 1);
				} else if (responseEvent.getException() instanceof ApponsorServerNotReachableException
						|| responseEvent.getException() instanceof ApponsorServiceNotAvailableException
						|| responseEvent.getException() instanceof DoRequestException
						|| responseEvent.getException() instanceof NoNetworkConnectionException
						|| responseEvent.getException() instanceof NoSponsorFoundException
						|| responseEvent.getException() instanceof UnknownOfflineStateException
						|| responseEvent.getException() instanceof NoLocaleException) {

					disableManagerFor(1, 0);
				} else if (responseEvent.getException() instanceof NoEmailAccountException
						|| responseEvent.getException() instanceof NoDeviceIdException
						|| responseEvent.getException() instanceof MissingPermissionException
						|| responseEvent.getException() instanceof MissingConfigurationAttributeException
						|| responseEvent.getException() instanceof MinimumPermissionsException) {

					ApponsorManager.getInstance().disableManager(null);
				}
				break;
			}
		}

		// method: 0 = state, 1 = sponsor, 2 = approve, 3 = registration
		private void handleResponse(int method, Response rsp) {
			switch (method) {

			case 0:
				StateResponse stateResponse = (StateResponse) rsp;

				// The state and payment checks are independent; either REGISTERED or PAYED marks
				// the user registered, and both may save the flag.
				switch (stateResponse.getState()) {

				case REGISTERED:
					isRegisteredUser = true;
					saveIfIsRegisteredUserToXML();
					break;
				default:
					break;
				}

				switch (stateResponse.getPayment()) {

				case PAYED:
					isRegisteredUser = true;
					saveIfIsRegisteredUserToXML();
					break;
				default:
					break;
				}
				break;
			case 1:
				sponsorResponse = (SponsorResponse) rsp;
				Sponsor sponsor = null;
				// When a sponsor list exists, its first entry is taken.
				if (sponsorResponse.getSponsorList() != null) {
					sponsor = (Sponsor) sponsorResponse.getSponsorList().get(0);
				}
				break;
			case 2:
				ApproveResponse approveRsp = (ApproveResponse) rsp;
				// A refused approval disables the manager for one day, as network errors do.
				if (!approveRsp.isApproved()) {

					disableManagerFor(1, 0);
				}
				break;

			case 3:
				RegistrationResponse regRsp = (RegistrationResponse) rsp;

				// SUCCESSFUL and REGISTERED are handled the same way: both mark and save the user
				// as registered.
				switch (regRsp.getRegistrationState()) {
				case SUCCESSFUL:

					isRegisteredUser = true;

					saveIfIsRegisteredUserToXML();
					break;
				case REGISTERED:
					isRegisteredUser = true;

					saveIfIsRegisteredUserToXML();
					break;
				default:
					break;
				}

				switch (regRsp.getPayment()) {
				default:
					break;
				}
				break;
			default:
				break;
			}
		}

		/**
		 * Only ever writes true, so once stored, the registered state stays until the preferences
		 * are cleared.
		 */
		void saveIfIsRegisteredUserToXML() {
			SharedPreferences settings = getSharedPreferences(
					"AppOnsorSettings", 0);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("isRegisteredUser", true);
			editor.commit();
		}

		/**
		 * Static so callers without a Home instance can use it. It defaults to false when the key
		 * is absent and also refreshes the static cache as a side effect.
		 */
		public static boolean checkIfIsRegisteredUser(Context context) {

			SharedPreferences settings = context.getSharedPreferences(
					"AppOnsorSettings", 0);
			isRegisteredUser = settings.getBoolean("isRegisteredUser", false);

			return isRegisteredUser;
		}

		/**
		 * Builds a dialog from the response's title and its resource-based message; the OK button
		 * only dismisses it.
		 */
		protected void showResponse(Response rsp) {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			dialogBuilder.setTitle(rsp.getTitle());
			dialogBuilder.setMessage(rsp.getResourceStringMessage(this));
			dialogBuilder.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							if (dialog != null)
								dialog.dismiss();
						}
					});
			dialogBuilder.create().show();
		}
		
		/**
		 * Adds the days and then the months to the current time and passes the result as the date
		 * to disableManager. For example, (1, 0) gives now plus one day, and (0, 1) gives the same
		 * day next month.
		 */
		private void disableManagerFor(int addDays, int addMonths) {

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, addDays);
			cal.add(Calendar.MONTH, addMonths);
			ApponsorManager.getInstance().disableManager(cal.getTime());
		}
		
		  /**
		   * Adds nothing beyond the default stop handling.
		   */
		  @Override
		   protected void onStop() {
			  
			   super.onStop();
			  

				
		   }


		
	
}
