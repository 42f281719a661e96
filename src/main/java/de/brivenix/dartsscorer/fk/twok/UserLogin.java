/*
 * Holds one saved login and converts it to and from a single line of the form name||password||1 or
 * 0||saison, with an optional ||datenbank part; UserManagement2K joins these lines into its stored
 * list.
 */
package de.brivenix.dartsscorer.fk.twok;

import android.util.Log;

public class UserLogin {

//region private properties

    private String benutzername;
    private String passwort;
    private boolean autoLogin;
    /**
     * This field is not part of the serialized form; the loader numbers entries 1, 2, 3 on every
     * read.
     */
    private String listShortcut;
    private String saison;
    private String datenbank;

    //endregion private properties

//region public properties

    public String getBenutzername() {
        return benutzername;
    }

    public void setBenutzername(String benutzername) {
        this.benutzername = benutzername;
    }

    public String getPasswort() {
        return passwort;
    }

    public void setPasswort(String passwort) {
        this.passwort = passwort;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public String getSaison() {
        return saison;
    }

    public void setSaison(String saison) {
        this.saison = saison;
    }

    public String getDatenbank() {
        return datenbank;
    }

    /**
     * A null or empty datenbank resolves to VERBAND, so entries without the fifth part still get a
     * database.
     */
    public Databases.DATABASE getDatabase() {
        return Databases.GetDatabaseFromString(this.datenbank);
    }

    public void setDatenbank(String datenbank) {
        this.datenbank = datenbank;
    }

    public String getListShortcut() {
        return listShortcut;
    }

    public void setListShortcut(String listShortcut) {
        this.listShortcut = listShortcut;
    }

    //endregion public properties

//region public methods

    public UserLogin(String benutzername, String passwort, boolean autoLogin, String saison, String datenbank) {
        Log.d("UserLogin", "UserLogin: constructor");
        this.benutzername = benutzername;
        this.passwort = passwort;
        this.autoLogin = autoLogin;
        this.saison = saison;
        this.datenbank = datenbank;
    }

    public UserLogin(String serializedUserLogin) {
        if (serializedUserLogin != null && serializedUserLogin.length() != 0) {
            // split takes a regex, hence the escaped bars. Fields must not contain || themselves,
            // or the parts shift.
            String[] split = serializedUserLogin.split("\\|\\|");
            // With fewer than four parts every field stays null and autoLogin stays false.
            // String.split drops trailing empty parts, so u||p||1|| gives three parts and is read
            // as empty.
            if (split.length >= 4) {
                this.benutzername = split[0];
                this.passwort = split[1];
                // Any value other than exactly 1 means false.
                this.autoLogin = "1".equals(split[2]);
                this.saison = split[3];
            }
            if (split.length >= 5) {
                this.datenbank = split[4];
            }
        }
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the parser reads that back as the literal
        // string. datenbank is left out entirely when null, which matches the optional fifth part.
        return benutzername + "||" + passwort + "||" + (autoLogin ? "1" : "0") + "||" + saison + (datenbank != null ? "||" + datenbank : "");
    }

    //endregion public methods

}
