package com.valravia.encyclopedia;

public class DogGrades { 
	public int exercise_requirements;
	public int playfullness;
	public int affection;
	public int friendliness_pets; 
	public int friendliness_strangers;
	public int training;
	public int food;
	public int space;
	public int kids;
	public int shedding;
	public int inteligence;
	public int watch_dog;
	public int guard_dog;
	public int popylarity;
	public int cold_tolerance;
	public int heat_tolerance;
	
	DogGrades() { }
	
	/**
	 * Assigned in field order, x1 exercise_requirements through x16 heat_tolerance. All are int,
	 * so swapped arguments compile silently.
	 */
	DogGrades(int x1, int x2, int x3, int x4, int x5, int x6, int x7, int x8, int x9, int x10, int x11, int x12, int x13, int x14, int x15, int x16) { 
		exercise_requirements=x1;
		playfullness=x2;
		affection=x3;
		friendliness_pets=x4;
		friendliness_strangers=x5;
		training=x6;
		food=x7;
		space=x8;
		kids=x9;
		shedding=x10;
		inteligence=x11;
		watch_dog=x12;
		guard_dog=x13;
		popylarity=x14;
		cold_tolerance=x15;
		heat_tolerance=x16;
	}
}
