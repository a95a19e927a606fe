/*
 * Holds sixteen integer grades for one breed, one field per trait. The grades are set either field
 * by field after the empty constructor or all at once through the positional constructor.
 */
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
	
	/**
	 * Leaves every grade at 0, so an unset grade cannot be told apart from a real grade of 0.
	 */
	DogGrades() { }
	
	/**
	 * Arguments follow field order. All are int, so swapped arguments compile silently.
	 */
	DogGrades(int exercise_requirements, int playfullness, int affection, int friendliness_pets,
			int friendliness_strangers, int training, int food, int space, int kids, int shedding,
			int inteligence, int watch_dog, int guard_dog, int popylarity, int cold_tolerance, int heat_tolerance) { 
		this.exercise_requirements=exercise_requirements;
		this.playfullness=playfullness;
		this.affection=affection;
		this.friendliness_pets=friendliness_pets;
		this.friendliness_strangers=friendliness_strangers;
		this.training=training;
		this.food=food;
		this.space=space;
		this.kids=kids;
		this.shedding=shedding;
		this.inteligence=inteligence;
		this.watch_dog=watch_dog;
		this.guard_dog=guard_dog;
		this.popylarity=popylarity;
		this.cold_tolerance=cold_tolerance;
		this.heat_tolerance=heat_tolerance;
	}
}
