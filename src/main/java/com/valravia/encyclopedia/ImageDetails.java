package com.valravia.encyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/* this class display the details of one selected image.
 * 
 * **/
public class ImageDetails extends Activity {
	
	ImageLoader imageLoader = ImageLoader.getInstance(); // Get singleton instance
	private DisplayImageOptions options; // flags used to display the image through the library
	
	/*The method that gets called when we start this activity
	 * it takes all the parameters from the previous activity and shows the image with its size and urls.*/
	
	public void onCreate(Bundle savedInstanceState) {
		int pos;
		
		super.onCreate(savedInstanceState);

	    setContentView(R.layout.image_details);
	    
	    
	    // Keys must match the ones the opening activity puts in; a missing int key reads as 0.
	    Bundle extras = getIntent().getExtras(); // parameters from previous activity
	    int height = extras.getInt("height");
	    int width = extras.getInt("width");
	    int id = extras.getInt("doggy");
	    String mediaURL = extras.getString("mediaURL");
	    String displayURL = extras.getString("displayURL");
	    // id and pos are assigned only once so the anonymous listener below can read them;
	    // assigning either again would not compile.
	    pos = extras.getInt("pos");
	    
	    TextView size = (TextView) findViewById(R.id.size);
	    TextView murl = (TextView) findViewById(R.id.media);
	    TextView durl = (TextView) findViewById(R.id.displayURL);
	    
	    ImageView dog_image = (ImageView) findViewById(R.id.selected_dog_image);
	    
	    // The stub image shows until the download finishes; memory and disc caching let a reopened
	    // image load from cache.
	    options = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.loading_image) // while loading show this image
		.cacheInMemory() // flags for image
		.cacheOnDisc()
		.build();
		
	    imageLoader.displayImage(mediaURL, dog_image, options); // display image
	    
	    // Height comes first, e.g. height 300 and width 400 give "SIZE: 300px X 400px".
	    String sizestr = "SIZE: " + String.valueOf(height) + "px X " + String.valueOf(width) + "px"; // set sizes, media url and display url
	    size.setText(sizestr);
	    murl.setText("MEDIA URL: " + mediaURL);
	    durl.setText("DISPLAY URL: " + displayURL);
	    
	    
	    ImageButton info_btn = (ImageButton) findViewById(R.id.back_btn); //wait for back press
	    info_btn.setOnClickListener(new View.OnClickListener(){
	    	public void onClick(View v){
	    		Intent myIntent = new Intent(ImageDetails.this, DogInfo.class);
	    		myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    		myIntent.putExtra("doggy",id); // set parameters from start activity
		   		myIntent.putExtra("pos", pos);
		   		
		   		// Set before finish() so the activity we return to can tell it was left by back;
		   		// onBackPressed sets the same value, so both routes act alike.
		   		Global.back_flag = 1; // flag to remember that we left this activity with back
	    		finish();
			}
	    });
	
	}
	
	/*Activity override function, called when the phone back button is pressed*/
	public void onBackPressed(){
		// Same flag as the on-screen back button, so the previous activity sees no difference.
		Global.back_flag = 1; // back flag
    	finish(); // finish activity
	}
}
