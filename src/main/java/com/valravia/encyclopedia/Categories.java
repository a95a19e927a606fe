/*
 * Shows a list of six categories, with text taken from Global.categories and an icon from a
 * parallel drawable array, and opens a different activity for each row tapped. An interstitial ad
 * is created in onCreate and reloaded after every close, so one is usually ready when the user
 * leaves. Global.back_flag is shared state: leaving sets it to 1, and onResume reads it to pick
 * the slide direction and then resets it to 0. onResume runs after onCreate and rebuilds the
 * header, list and listeners each time the screen returns.
 */
package com.valravia.encyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.almeza.AKC;
import com.almeza.FCI;
import com.almeza.Orgin;
import com.almeza.Size;
import com.almeza.UseAndChar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Categories extends Activity
{
private RelativeLayout BannerLayout;
/**
 * Static, so each new Categories instance replaces the ad that the back handlers of any instance
 * check.
 */
public static InterstitialAd interstitial;
AdView adView;
@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.names);


interstitial = new InterstitialAd(Categories.this);
interstitial.setAdUnitId(getString(R.string.interestialAdMob));

final AdRequest adRequest = new AdRequest.Builder()

.build();

// Begin loading your interstitial.
interstitial.loadAd(adRequest);
// Reloading the same request on close means a fresh ad is loading again right after one is shown.
interstitial.setAdListener(new AdListener() {
@Override
public void onAdClosed() {
interstitial.loadAd(adRequest);
}
});

ImageButton nName=(ImageButton)findViewById(R.id.name_card);
nName.setBackgroundResource(R.drawable.categories_card);

ListView list=(ListView)findViewById(R.id.countries_list);
// Entry i here is shown beside Global.categories[i], so both must keep the same order, and this
// array must be at least as long as the text array.
int[] image={R.drawable.all_breeds,
R.drawable.use_char,
R.drawable.fci,
R.drawable.akc,
R.drawable.orgin,
R.drawable.size};
list.setAdapter(new MyCustomAdapter(Global.categories,image));
// Positions 0 to 5 each start one activity, and any other position does nothing.
list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

    public void onItemClick(AdapterView<?> myAdapter, View myView, int pos, long mylng) {
        // Only the all-breeds row passes the "activity" extra and sets Global.activity to
        // "categories" before starting DogBreeds.
        if(pos == 0){
                Intent myIntent=new Intent(Categories.this,DogBreeds.class);
                
                myIntent.putExtra("activity", "categories");
Global.activity="categories";
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 1){
                Intent myIntent=new Intent(Categories.this,UseAndChar.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 2){
                Intent myIntent=new Intent(Categories.this,FCI.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 3){
                Intent myIntent=new Intent(Categories.this,AKC.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 4){
                Intent myIntent=new Intent(Categories.this,Orgin.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 5){
                Intent myIntent=new Intent(Categories.this,Size.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
                

        }                       
    });
ImageButton btn=(ImageButton)findViewById(R.id.back_btn);
btn.setOnClickListener(new View.OnClickListener()
{
public void onClick(View v)
{
	
	Global.back_flag=1;
	finish();
}
});
}

@Override
public void onResume()
{
super.onResume();

// Slide from the right when coming back, from the left otherwise
if(Global.back_flag==1)
{
	overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	Global.back_flag=0;
}
else{
	overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	Global.back_flag=0;
}

ImageButton nName=(ImageButton)findViewById(R.id.name_card);
nName.setBackgroundResource(R.drawable.categories_card);

// The adapter and listener are built again with the same arrays as in onCreate, so the two copies
// must be edited together.
ListView list=(ListView)findViewById(R.id.countries_list);
int[] image={R.drawable.all_breeds,
R.drawable.use_char,
R.drawable.fci,
R.drawable.akc,
R.drawable.orgin,
R.drawable.size};
list.setAdapter(new MyCustomAdapter(Global.categories,image));
list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

    public void onItemClick(AdapterView<?> myAdapter, View myView, int pos, long mylng) {
        if(pos == 0){
                Intent myIntent=new Intent(Categories.this,DogBreeds.class);
                
                myIntent.putExtra("activity", "categories");
Global.activity="categories";
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 1){
                Intent myIntent=new Intent(Categories.this,UseAndChar.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 2){
                Intent myIntent=new Intent(Categories.this,FCI.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 3){
                Intent myIntent=new Intent(Categories.this,AKC.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 4){
                Intent myIntent=new Intent(Categories.this,Orgin.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
            if(pos == 5){
                Intent myIntent=new Intent(Categories.this,Size.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
                

        }                       
    });
ImageButton btn=(ImageButton)findViewById(R.id.back_btn);
btn.setOnClickListener(new View.OnClickListener()
{
public void onClick(View v)
{
// Global.counter goes up on every tap, whether or not an ad is shown.
Global.counter++;
// The ad is shown only when it exists, has finished loading and the Home check returns false;
// otherwise the activity finishes directly.
if (interstitial != null && interstitial.isLoaded() && Home.checkIfIsRegisteredUser(getApplicationContext())==false)
{
interstitial.show();
} else
{
finish();
}
overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
// onResume reads this flag of 1 to choose the right-slide transition.
Global.back_flag=1;
finish();
}
});
}




/**
 * Pairs the text and image arrays by position, with the row count taken from the text array alone.
 */
public class MyCustomAdapter extends BaseAdapter {
    String[] data_text=null;
    int data_image[]=null;
    /**
     * Leaves both arrays null, so getCount would throw a NullPointerException unless the fields
     * are set first.
     */
    MyCustomAdapter (){}
    
    MyCustomAdapter(String[] data_text, int[] data_image){
        this.data_text=data_text;
        this.data_image=data_image;
    }
    @Override
    public int getCount() {
        return data_text.length;
    }

    @Override
    public String getItem(int position) {
        return data_text[position];
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View row=getLayoutInflater().inflate(R.layout.countries_list_item,parent,false);
        TextView tv = (TextView)row.findViewById(R.id.country);
        ImageView im = (ImageView)row.findViewById(R.id.flag);
        
        tv.setText(data_text[position]);
        // Throws ArrayIndexOutOfBoundsException if the image array is shorter than the text array.
        im.setImageResource(data_image[position]);
        
        return row;
    }

}
/**
 * Does the same as the back button's listener in onResume, but does not call super; the finish
 * calls below close the activity instead.
 */
@Override
public void onBackPressed() {

overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
Global.counter++;
if (interstitial != null && interstitial.isLoaded() && Home.checkIfIsRegisteredUser(getApplicationContext())==false)
{
interstitial.show();
} else
{
finish();
}
Global.back_flag=1;
finish();
return;
}

@Override
protected void onStop() {
super.onStop();
}

}
