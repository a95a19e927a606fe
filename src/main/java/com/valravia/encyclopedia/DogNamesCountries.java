/*
 * Lists countries with their flags. A tap stores the chosen country in Global.selected_country and
 * opens the Names screen. An interstitial ad is requested in onCreate and requested again each
 * time it closes. Leaving through the on-screen back button or the system back key increments
 * Global.counter, shows the ad when it is loaded and the user is not registered, sets
 * Global.back_flag and finishes. onResume reads and clears that flag to pick the slide direction.
 */
package com.valravia.encyclopedia;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DogNamesCountries extends Activity  {
			
	AdView adView;
	private RelativeLayout BannerLayout;
	/**
	 * Static, so each onCreate replaces the single ad shared by every instance of this class.
	 */
	public static InterstitialAd interstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.names);

	    interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.interestialAdMob));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);  
		
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Requests the next ad as soon as one closes, reusing the same request, so another
				// can be ready for a later exit.
				interstitial.loadAd(adRequest);
			}
		});
		
        ListView listView = (ListView) findViewById(R.id.countries_list);
        // Flags pair with Global.countries by index, so that array must hold at most four entries,
        // or getView reads past the end of this one.
        int image[] = {R.drawable.flag_usa_eng,R.drawable.flag_esp,R.drawable.flag_ger,R.drawable.flag_fra};   

        listView.setAdapter(new MyCustomAdapter(Global.countries,image)); 
        listView.setOnItemClickListener(new OnItemClickListener()
        {
          @Override
          public void onItemClick(AdapterView<?> myAdapter, View myView, int pos,long mylng)
          {
            Global.selected_country = Global.countries[pos];
            Intent myIntent = new Intent(DogNamesCountries.this, Names.class);
            startActivity(myIntent); 
            DogNamesCountries.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
          }
        });
        ImageButton back = (ImageButton)findViewById(R.id.back_btn);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(DogNamesCountries.this, Home.class);
				Global.counter++;
                if(interstitial!=null)
     			{
     				// The ad is skipped whenever Home reports a registered user.
     				if(interstitial.isLoaded() && !Home.checkIfIsRegisteredUser(getApplicationContext()))
     				{
     					interstitial.show();
     				} else {
     					finish();
     				}
     			} else {
     				finish();
     			}
				// The activity is finished on every path, including right after the ad is shown.
				Global.back_flag = 1;
				DogNamesCountries.this.finish();
			}
		});
    }
	
	@Override
	public void onBackPressed() {
		Global.counter++;
        if(interstitial!=null)
		{
			// Same ad rule as the on-screen back button: the ad shows only when it is loaded and
			// the user is not registered.
			if(interstitial.isLoaded() && !Home.checkIfIsRegisteredUser(getApplicationContext()))
			{
				interstitial.show();
			} else {
				finish();
			}
		} else {
			finish();
		}
		Global.back_flag = 1;
		finish();
	}
	
	@Override
	public void onResume() { 
		super.onResume();        
	      
	    // A flag of 1 picks the right-slide pair and anything else the left-slide pair; the flag
	    // is cleared in both branches.
	    if (Global.back_flag == 1) {
	    	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	        Global.back_flag = 0;        
	    } else {
	    	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	        Global.back_flag = 0;
	    }    
	}
	
	public class MyCustomAdapter extends BaseAdapter
	{
	    /**
	     * Country names and flag ids are parallel arrays read by the same position.
	     */
	    String[] data_text = null;
	    int[] data_image = null;;
	    MyCustomAdapter() {}
	 
	    MyCustomAdapter(String[] text,int[] image)
	    {
	      this.data_text=text;
	      this.data_image=image;
	    }
	 
	    @Override
	    public int getCount()
	    {
	      return data_text.length;
	    }
	 
	    @Override
	    public String getItem(int position)
	    {
	      return data_text[position];
	    }
	    
	    @Override
	    public long getItemId(int position)
	    {
	      return position;
	    }
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent)
	    {
	      LayoutInflater myInflator=getLayoutInflater();
	      // A fresh row is inflated on every call, and the country name is shown upper-cased.
	      View row=myInflator.inflate(R.layout.countries_list_item, parent, false);
	      TextView textview=(TextView)row.findViewById(R.id.country);
	      ImageView imageview=(ImageView)row.findViewById(R.id.flag);
	      
	      textview.setText(data_text[position].toUpperCase());
	      imageview.setImageResource(data_image[position]);

	      return row;
	    }
	 
	}
	
	@Override
    protected void onStop() {
    super.onStop();
    }
}
