/*
 * Holds one player's profile and sync bookkeeping, plus helpers that derive labels from it. The
 * display name falls back from nickname to name, and the short name cuts that display name to its
 * first three characters. A non-empty account username marks the player as linked to an account.
 */
package de.brivenix.dartsscorer.db.entities;

import java.util.Date;
import java.util.UUID;

public class Player {
    /**
     * Each new instance gets a fresh random UUID string as its identity.
     */
    public String uuid = UUID.randomUUID().toString();
    public String name;
    public String nickname;
    public String country;
    public boolean away;
    public boolean home;
    public int computerLevel; //0=kein Computer
    public String accountUsername;
    public String refreshToken;

    public boolean syncDeleted=false;
    /**
     * Creation time in epoch milliseconds; syncLastUpdated starts equal to it because field
     * initialisers run in declaration order.
     */
    public long syncCreated = (new Date()).getTime();
    public long syncLastUpdated = syncCreated;

    public boolean protectedPlayer = false;
    public boolean saveSatatistics = true;

    private boolean isSelected;

    //-----------------------------------------------------------------------------------------------------------------------------------------------------

    public boolean isSelected(){ return isSelected; }
    public boolean isComputer(){ return computerLevel>0; }
    public void setSelected(boolean isSelected){ this.isSelected = isSelected; }

    public String getDisplayName(){
        // An empty nickname counts as missing, the same as null.
        if(nickname != null && nickname.length() > 0)
            return nickname;
        return name;
    }
    public String getShortName(){
        String myName = getDisplayName();
        return getStringMaxLength3(myName);
    }
    private String getStringMaxLength3(String text){
        // Example: the display name "Robert" gives "Rob", while names of three or fewer characters
        // are returned unchanged.
        if(text.length() > 3)
            return text.substring(0, 3);
        return text;
    }

    public boolean hasAccount(){ return (accountUsername != null && accountUsername.length() > 0); }

    //--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public String toString(){
        return getDisplayName();
    }
}
