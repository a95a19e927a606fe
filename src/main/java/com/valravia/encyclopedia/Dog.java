package com.valravia.encyclopedia;

/**
 * Breed record. hyppoallergenic starts true, and other flags start false and grades zero. details
 * is created with the record.
 */
public class Dog
{

boolean state=false;

public String breed=null;
public int food_grade=0;
public int shedding_grade=0;
public boolean hyppoallergenic=true;
public int intelligent=0;
public int popular=0;
public int winterDog=0;
public int summerDog=0;
public String group_akc;
public int group_fci;
public boolean problematic_helth=false;
public boolean group_family=false;
public boolean group_apartment=false;
public boolean group_guard=false;
public boolean group_watch=false;
public boolean group_hunting=false;
public boolean group_sheep=false;
public int percent;

public DogDetails details;

Dog()
{
state=false;

details = new DogDetails();
}
}
