/*
 * Holds four text fields about a breed, all set together by the four-argument constructor or left
 * null by the empty one.
 */
package com.valravia.encyclopedia;

public class DogAbout {
	
	public String other_name;
	public String country;
	public String temperament;
	public String original_function;
	
	
	DogAbout (){
		
	}
	
	DogAbout (String other_name, String country, String temperament, String original_function){
		this.other_name=other_name;
		this.country = country;
		this.temperament=temperament;
		this.original_function = original_function;
	}
	
	

}
