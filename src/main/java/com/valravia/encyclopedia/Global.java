/*
 * Holds the app's shared mutable state as public static fields that any class can read or
 * overwrite. It has a lookup table and several lists of Dog objects, fixed label arrays for
 * categories and filter values, selection flags for the simple and advanced searches, and a few
 * screen-level flags and values.
 */
package com.valravia.encyclopedia;

import java.util.ArrayList;
import java.util.Hashtable;

public class Global {

	public static Hashtable<Integer, Dog> Dogs=new Hashtable<Integer, Dog>();
	public static ArrayList<Dog> dogs_list=new ArrayList<Dog>();
	public static ArrayList<Dog> dogs_list1=new ArrayList<Dog>();
	public static ArrayList<Dog> dogs_fci=new ArrayList<Dog>();
	public static ArrayList<Dog> dogs_akc=new ArrayList<Dog>();
	public static ArrayList<Dog> dogs_orgin=new ArrayList<Dog>();
	public static ArrayList<Dog> dogs_size=new ArrayList<Dog>();
	public static ArrayList<Dog> dogs_search=new ArrayList<Dog>();
	public static String[] groups={"GORUP 1", "GORUP 2", "GORUP 3", "GORUP 5", "GORUP 6", "GORUP 7", "GORUP 8", "GORUP 9","GORUP 10"};
	public static String[] use_char={"APARTMENT DOGS","FAMILY DOGS" ,"GUARD DOGS" ,"WATCH DOGS" ,"POLICE DOGS" ,"HUNTING DOGS" ,"SHEEPDOGS" ,"HOT WEATHER BREEDS","COLD WEATHER BREEDS"};
	public static String[] countries={"English" ,"Spanish","German" ,"French"};
	public static String[] size={"Small","Medium","Big"};
	public static String[] orgin={"Australia","Belgium","Canada","China","England","Finland","France","Germany","Great Britain","Ireland","Italy","Japan","Mexico","Rusia","Scotland","Spain","Switzerland","USA","Wales"};
	public static String[] akc={"Sporting","Hound","Working","Terrier","Toy","Non-Sporting","Herding","Miscellaneous"};
	public static String[] categories={"ALL BREEDS","USE AND CHARACTERISTICS","FCI F\u00e9d\u00e9ration Cynologique \n \t\t\t\t\t Internationale","AKC AMERICAN KENNEL CLUB","ORGIN","SIZE"};
	public static ArrayList<Name_details> names=new ArrayList<Name_details>();
	/**
	 * Home sets this to true the first time it starts its loading task, so later Home screens in
	 * the same process skip the loading animation and database load.
	 */
	public static boolean marker_animation=false;
	
	// Advanced search
	public static int marks_advanced[]=new int[9];
	/**
	 * Each of these nine-entry arrays starts all false or zero.
	 */
	public static boolean[] selektovane_osobine_advanced= new boolean[9];
	public static boolean[] selektovani_all_btn= new boolean[9];
	
	// Simple search
	public static boolean[] selektovane_osobine= new boolean[14];
	/**
	 * Home's onBackPressed sets all nine entries back to false.
	 */
	public static boolean[] selektovani= new boolean[9];
	
	public static String breed_name;
	public static String activity;
	
	/**
	 * Home resets this to 0 in every onCreate.
	 */
	public static int counter;
	
	public static String selected_country;
	
	/**
	 * Home's onResume treats 1 as a request for the right-slide transition and always resets it to
	 * 0 afterwards.
	 */
	public static int back_flag=0;
	
	public static boolean metric=true;

	
}
