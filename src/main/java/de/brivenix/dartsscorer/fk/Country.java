/*
 * Describes a country by its name and flag file, and orders countries for display. "-" comes
 * first, then Germany, England, Netherlands, Russian-Federation and Scotland in that order, then
 * all others by String.compareTo on the name.
 */
package de.brivenix.dartsscorer.fk;

public class Country implements Comparable<Country> {
    public String ResourceFilename; //nur, wenn aus App-Internem Asset-Folder
    public String Name;
    public String Filename;

    public Country(){}
    public Country(String name){
        Name = name;
        // Example: new Country("-") gets the file name "-.png".
        Filename = name + ".png";
    }


    @Override
    public int compareTo(Country land2) {
        // "-" sorts before every country.
        if(Name.equals("-"))
            return land2.Name.equals("-") ? 0 : -1;

        if(land2.Name.equals("-"))
            return 1;

        //Germany erste Wahl
        if(Name.equals("Germany"))
            return -1;
        if(land2.Name.equals("Germany"))
            return 1;

        //England zweite Wahl
        if(Name.equals("England"))
            return -1;
        if(land2.Name.equals("England"))
            return 1;

//Netherlands
        if(Name.equals("Netherlands"))
            return -1;
        if(land2.Name.equals("Netherlands"))
            return 1;

        //Russian-Federation
        if(Name.equals("Russian-Federation"))
            return -1;
        if(land2.Name.equals("Russian-Federation"))
            return 1;

//Scotland
        if(Name.equals("Scotland"))
            return -1;
        if(land2.Name.equals("Scotland"))
            return 1;

        // This is reached only when neither name is "-" or one of the five preferred names, so the
        // comparison is case-sensitive by character value.
        return Name.compareTo(land2.Name);
    }
}
