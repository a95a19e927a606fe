/*
 * Declares an activity that adds no behaviour to Activity.
 */
package com.valravia.encyclopedia;

import android.app.Activity;

public class DogAboutPage extends Activity {

}
