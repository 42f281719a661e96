/*
 * Holds one three-dart sequence as throw strings such as "T20", "D16" or "25", plus up to two
 * alternative sequences, in public fields set by callers. It formats the sequences for display and
 * turns throw strings into points, either multiplied by the ring or as the bare segment number.
 */
package de.brivenix.dartsscorer.fk;

public class ThreeDart {
    public int Punkte;
    public String Wurf1;
    public String Wurf2;
    public String Wurf3;
    public String Alt1;
    public String Alt2;
    public String Alt3;
    public String Alt2_1;
    public String Alt2_2;
    public String Alt2_3;
    public boolean NonRecommended = false;


    public String WurfGesamt()
    {
        return GetWurfGesamt(false);
    }

    private static boolean IsNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public String GetWurfGesamt(boolean reduceNumberOfLines) {
        // The non-breaking spaces keep the three throws of a sequence together when the text
        // wraps.
        String output = Wurf1 + "\u00A0" + Wurf2 + "\u00A0" + Wurf3;
        // The first alternative is added in brackets only when Alt1 is set, for example "T20 T20
        // D20 (T20 T19 D12)".
        if(Alt1 != null && Alt1.length() > 0) {
            output += " (" + Alt1 + "\u00A0" + Alt2 + "\u00A0" + Alt3 + ")";
        }
        // The second alternative goes on its own line, and only when lines are not being reduced.
        if(reduceNumberOfLines == false && ! IsNullOrEmpty(Alt2_1)) {
            if(reduceNumberOfLines == false) {
                output += "\n ";
            }
            output += " ->" + "(" + Alt2_1 + "\u00A0" + Alt2_2 + "\u00A0" + Alt2_3 + ")";
        }
        return output;
    }

    public String GetWurfMinimum() {
        return Wurf1 + " " + Wurf2 + " " + Wurf3;

    }

    /**
     * True when there is no second throw, that is, the sequence ends after its first dart.
     */
    public boolean Finish1Possible() {
        return IsNullOrEmpty(Wurf2);
    }

    public boolean Finish2Possible() {
        return IsNullOrEmpty(Wurf3);
    }


    public int Wurf1Punkte() {
        return GetPunkteVonStr(Wurf1);
    }

    public int Wurf2Punkte() {
        return GetPunkteVonStr(Wurf2);
    }

    public int Wurf3Punkte() {
        return GetPunkteVonStr(Wurf3);
    }


    /**
     * A leading D doubles and a leading T triples the number; a leading O gives 0, and anything
     * else is read as a plain number. For example, "D20" gives 40, "T19" gives 57 and "25" gives
     * 25. Null, empty or unparseable text gives 0.
     */
    public static int GetPunkteVonStr(String wurf)
    {
        if(IsNullOrEmpty(wurf)) { return 0; }
        try {

            if (wurf.startsWith("D")) {
                return Integer.parseInt(wurf.replaceAll("D", "")) * 2;
            }
            else if (wurf.startsWith("T")) {
                return Integer.parseInt(wurf.replaceAll("T", "")) * 3;
            }
            else if (wurf.startsWith("O")) {
                return Integer.parseInt(wurf.replaceAll("O", "")) * 0;
            }
            else {
                return Integer.parseInt(wurf);
            }

        } catch (Exception e) {
            return 0;
        }

    }

    public int Wurf1SinglePunkte()
    {
        return GetSinglePunkteVonStr(Wurf1);
    }

    public int Wurf2SinglePunkte()
    {
        return GetSinglePunkteVonStr(Wurf2);
    }

    public int Wurf3SinglePunkte()
    {
        return GetSinglePunkteVonStr(Wurf3);
    }


    /**
     * Removes every T, D and O and parses the rest, so "T20" and "D20" both give 20; invalid text
     * gives 0.
     */
    public static int GetSinglePunkteVonStr(String wurf)
    {
        try {
            if(IsNullOrEmpty(wurf)) { return 0; }
            String onlyNumber = wurf.replaceAll("T", "").replaceAll("D", "").replaceAll("O", "");
            return Integer.parseInt(onlyNumber);
        } catch (Exception e) {
            return 0;
        }
    }

}
