/*
 * Plain holder for an image's width, height and two URL strings.
 */
package com.valravia.encyclopedia;

public class DogImageData 
{
	public int width;
	public int height;
	
	public String displayURL;
	public String mediaURL;
}
