/*
 * Holds a breed's looks: six text traits that default to null, plus male and female height and
 * weight ranges stored as max/min ints that default to zero.
 */
package com.valravia.encyclopedia;

public class DogAppearance
{
	public String ears = null;
	public String tail_pos=null;
	public String coat_type = null;
	public String coat_length = null;
	public String legs_length = null;
	public String muzzle_length = null;
	public int height_male_max = 0;
	public int height_male_min = 0;
	public int weight_male_max = 0;
	public int weight_male_min = 0;
	public int height_female_max = 0;
	public int height_female_min = 0;
	public int weight_female_max = 0;
	public int weight_female_min = 0;
	public String coat_color_pattern = null;
	DogAppearance()
	{
		
	}
}
