/*
 * Holds a breed's lifespan range in two ints and its health notes as five free-text strings.
 */
package com.valravia.encyclopedia;

public class DogHealth { 
	public int lifespan_min;
	public int lifespan_max;
	public String description;
	public String majorConcerns;
	public String minorConcerns;
	public String suggestedTests;
	public String occasionallySeen;
	
	/**
	 * Leaves both lifespans at 0 and every text field null until they are assigned.
	 */
	DogHealth() { }
	
	/**
	 * Arguments follow field order: the lifespan bounds, then description to occasionallySeen.
	 */
	DogHealth(int lifespan_min, int lifespan_max, String description,
			String majorConcerns, String minorConcerns, String suggestedTests, String occasionallySeen) { 
		this.lifespan_min=lifespan_min;
		this.lifespan_max=lifespan_max;
		this.description=description;
		this.majorConcerns=majorConcerns;
		this.minorConcerns=minorConcerns;
		this.suggestedTests=suggestedTests;
		this.occasionallySeen=occasionallySeen;
	}
}
