/*
 * Pairs a competition TYPE with a display name. toString returns the name, so any widget that
 * shows objects through toString shows that name.
 */
package de.brivenix.dartsscorer.fk.twok.data;

/**
 * A kind of 2K competition the user can choose: team league, single league or tournament.
 * TYPE.name() is what a Match stores in typ_2K.
 */
public class Type2K {

    /**
     * NONE means no 2K competition. Since matches store name(), renaming a constant breaks the
     * lookup of stored values.
     */
    public enum TYPE {NONE, LIGA_TEAM, LIGA_EINZEL, TURNIER}

    private TYPE type;
    private String name;

    /**
     * Leaves both fields null, so toString returns null until setName is called.
     */
    public Type2K() {
    }

    public Type2K(TYPE type, String name) {
        this.type = type;
        this.name = name;
    }

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
