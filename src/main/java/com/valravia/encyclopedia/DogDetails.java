/*
 * Bundles four breed detail parts, each created at construction, so none starts out null.
 */
package com.valravia.encyclopedia;

public class DogDetails {	 
	public DogAppearance da=new DogAppearance();
	public DogGrades dg=new DogGrades();
	public DogHealth dh=new DogHealth();
	public DogAbout dab=new DogAbout();
	DogDetails () { }
}
