package com.valravia.encyclopedia;

/*This class gets a row from a name list in a specific language it contains the info about a name if it is male or female*/
public class Name_details {
    public String name = null; // the name
    /**
     * Only 1 shows the male icon in the names list; any other value shows the female one.
     */
    public int gend = 1; // if it is male or female..male the default

    Name_details() {}
}
