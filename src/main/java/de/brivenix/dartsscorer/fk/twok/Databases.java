/*
 * Maps the DATABASE constants to a server base URL and a display name, and maps a stored string
 * back to a constant. GetAvailableDatabases offers only constants whose URL is non-empty.
 * GetDatabaseFromString accepts either the display name or the constant name, so any name it lists
 * can be passed back in to get the same constant.
 */
package de.brivenix.dartsscorer.fk.twok;

import de.brivenix.dartsscorer.App;

import java.util.LinkedList;
import java.util.List;

public class Databases {

//region enum DATABASE

    public enum DATABASE {
        NONE,
        TURNIER,
        VERBAND,
        DDV,
        SW,
        OSDT,
        TEST_DDV,
    }

//endregion enum DATABASE

//region public static methods

    public static String GetUrlFromDatabase(String database){
        return GetUrlFromDatabase(GetDatabaseFromString(database));
    }

    /**
     * A null argument throws NullPointerException, as any switch on a null enum does. NONE and
     * OSDT get an empty string, which GetAvailableDatabases treats as unavailable.
     */
    public static String GetUrlFromDatabase(DATABASE database){
        switch(database) {
            case TURNIER:
                return "https://turnier.2k-dart-software.de/";
            case VERBAND:
                return "https://verband.2k-dart-software.de/";
            case DDV:
                return "https://ddv.2k-dart-software.de/";
            case SW:
                return "https://sw.2k-dart-software.de/";
            case TEST_DDV:
                // Without the admin flag this case falls through to default, so TEST_DDV gets an
                // empty URL and drops out of the available list.
                if (App.getInstance().getPreferences().isTwoKAdmin()) {
                    return "https://test-ddv.2k-dart-software.de/";
                }
            default:
                return "";
        }
    }

    public static String GetNameFromDatabase(DATABASE database){
        switch(database) {
            case TURNIER:
                return "Turnier";
            case VERBAND:
                return "Verband";
            case DDV:
                return "DDV";
            case SW:
                return "SW";
            case TEST_DDV:
                return "Test-DDV";
            case OSDT:
                return "OSDT";
            default:
                return database.toString();
        }
    }

    /**
     * The order follows the enum declaration: Turnier, Verband, DDV, SW, then Test-DDV only for
     * admins.
     */
    public static List<String> GetAvailableDatabases(){
        List<String> mpList = new LinkedList();
        for (DATABASE db: DATABASE.values()) {
            String url = GetUrlFromDatabase(db);
            if (url != null && url.length() > 0) {
                mpList.add(GetNameFromDatabase(db));
            }
        }

        return mpList;
    }

    public static DATABASE GetDatabaseFromString(String database){
        // Missing or empty input defaults to VERBAND. An unknown non-empty string gives NONE,
        // whose URL is empty.
        if (database == null || database.length() == 0) {
            return DATABASE.VERBAND;
        }
        for (DATABASE db: DATABASE.values()) {
            if (database.equals(GetNameFromDatabase(db)) || database.equals(db.toString())) {
                return db;
            }
        }
        return DATABASE.NONE;
    }

    //endregion public static methods

}
