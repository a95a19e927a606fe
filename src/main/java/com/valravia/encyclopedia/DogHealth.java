package com.valravia.encyclopedia;

public class DogHealth { 
	public int lifespan_min;
	public int lifespan_max;
	public String description;
	public String majorConcerns;
	public String minorConcerns;
	public String suggestedTests;
	public String occasionallySeen;
	
	DogHealth() { }
	
	/**
	 * x1 and x2 are lifespan bounds. The strings follow field order, description to
	 * occasionallySeen.
	 */
	DogHealth(int x1, int x2, String x3, String x4, String x5, String x6, String x7) { 
		lifespan_min=x1;
		lifespan_max=x2;
		description=x3;
		majorConcerns=x4;
		minorConcerns=x5;
		suggestedTests=x6;
		occasionallySeen=x7;
	}
}
