/*
 * Holds a single title string, which stays null with the empty constructor.
 */
package com.valravia.encyclopedia;

public class Data {
	
	public String title;
	public Data()
	{
		
	}
	public Data(String title)
	{
		this.title = title;
	}
}
