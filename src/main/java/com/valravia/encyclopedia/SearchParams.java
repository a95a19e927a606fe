package com.valravia.encyclopedia;

import java.util.ArrayList;

/*This class is used to store all the search parameters for dog filtration*/
public class SearchParams {

	/**
	 * Starts empty, not null, so callers can add colors at once.
	 */
	public ArrayList<String> availableColors = new ArrayList<String>(); //array of available colors stores names (Ex. Red)
	
	/*All the fields hold the filtration level selected by the user for that feature*/
	public int size; /* stores size*/
	/**
	 * Like any Java int field, each level below starts at 0 until it is set.
	 */
	public int guard; /* it means if the dog is good for guarding*/
	public int watch; // it means if the dog is going to watch you 
	public int cold; // if the dog is indicated for cold locations
	public int heat; // if the dog is indicated for hot locations
	public int kids;// if the dog is indicated for kids
	public int protection;// good for protection 
	public int popularity; // how popular he or she is
	public int alergy; // if he is suited for people with allergies
	public int strangerFriendly; // if he or she likes strangers
	public int shedding; // if he or she shedds a lot
	public int affection; // how affectionate he or she is
	public int playfulnes; // how much he likes to play
	public int space; // how much space he needs
	public int trainig; // if he is easy to train
	public int exercise; // how much exercise he needs
}
