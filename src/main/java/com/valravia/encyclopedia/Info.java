package com.valravia.encyclopedia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/*This activity displays a info screen that contains metrics flag and info how to go back and forward*/
public class Info extends Activity{
	
	/*the method that gets called when this activity start
	 * it sets the activity as visible to user. It sets the metric flags and the back button*/
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.info);

	    
	    final ImageView imperial = (ImageView)findViewById(R.id.imperial);
	    final ImageView metrics = (ImageView)findViewById(R.id.metric); // find the metric button and the imperial
	    
	    // The icons start from the stored choice, and exactly one of the pair shows as selected.
	    if(Global.metric == false){ //check to see if metrics flags has been selected
	    	imperial.setBackgroundResource(R.drawable.imperial_selected);
	    	metrics.setBackgroundResource(R.drawable.metric);
	    }
	    else{
	    	metrics.setBackgroundResource(R.drawable.metric_selected);
	    	imperial.setBackgroundResource(R.drawable.imperial);
	    }
   
	    metrics.setOnClickListener(new View.OnClickListener(){ // listener if we clicked metric button
	    	
	    	public void onClick(View v){
	    		
	    		// Tapping metric while it is already selected changes nothing.
	    		if(Global.metric == false){ // if metrics flag was not on we are going to select him
	    			
	    			metrics.setBackgroundResource(R.drawable.metric_selected); // change icon and set metrics flag on
	    			imperial.setBackgroundResource(R.drawable.imperial);
	    			Global.metric = true;

	    		}
			}
	    });
	    
	    imperial.setOnClickListener(new View.OnClickListener(){ // listener if we clicked imperial button
	    	
	    	public void onClick(View v){
				// This sets the state without a check, which gives the same result whether
				// imperial was selected or not.
				metrics.setBackgroundResource(R.drawable.metric); // selects the imperial button and set the metrics flag off
	    		imperial.setBackgroundResource(R.drawable.imperial_selected);
	    		Global.metric = false;
			}
	    });
	    
	    ImageButton info_btn = (ImageButton) findViewById(R.id.back_btn); // back button
	    info_btn.setOnClickListener(new View.OnClickListener(){ // onclick listener
	    	public void onClick(View v){ // if back is pressed

	    		Global.back_flag = 1; // we set our back flag on, basically we came from the previous activity and now we need to get back to that
	    		finish();
	    		
			}
	    });
	
	}
	
	public void onBackPressed(){ // overrided if we press on back button on phone
		// Same flag as the on-screen back button, so both ways back behave the same.
		Global.back_flag = 1; // back_flag
    	finish();
	}
}
