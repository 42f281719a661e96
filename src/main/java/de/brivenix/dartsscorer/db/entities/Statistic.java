/*
 * Records one player's or team's scoring figures for a match, set or leg, together with the game
 * settings they were played under and sync fields. Averages are derived from statTotalPoints and
 * statDartCount and return -1 when no dart was thrown, so the string variants show "-" instead.
 * The duration formatter turns milliseconds into a clock-style string.
 */
package de.brivenix.dartsscorer.db.entities;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.UUID;

public class Statistic{

    public enum STAT_TYPE{
        MATCH, SET, LEG
    }

    public double get1DartAverage(){
        if(statDartCount > 0)
            return statTotalPoints / (double)statDartCount;
        return -1;
    }
    public double get3DartAverage(){
        if(statDartCount > 0)
            return statTotalPoints / ((double)statDartCount / 3.0d);
        return -1;
    }

    public String get1DartAverageStr(){
        double avg = get1DartAverage();
        if(avg>=0){
            // The pattern "#.00" always prints two decimals, so 100.0 is shown as "Ø 100.00".
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            return "Ø " + decimalFormat.format(avg);
        }
        else
            return "-";
    }
    public String get3DartAverageStr(){
        double avg = get3DartAverage();
        if(avg>=0){
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            return "Ø " + decimalFormat.format(avg);
        }
        else
            return "-";
    }

    public String getDurationStr(){
        return getDurationStr(statDuration);
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds; for example, 3,725,000 ms
     * gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
     */
    public static String getDurationStr(long statDuration){
        int seconds = (int) (statDuration / 1000) % 60 ;
        int minutes = (int) (statDuration / (1000*60) % 60);
        int hours   = (int) (statDuration / (1000*60*60) % 24);
        int days    = (int)(statDuration / (1000*60*60*24));

        // From one full day on, only days and hours are shown; for example, 90,000,000 ms yields
        // "01 days, 01 hours".
        if(days > 0)
            return String.format("%02d days, %02d hours", days, hours, minutes, seconds);

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public Date date;
    public int statType;    //0 = Match, 1 = set, 2 = Leg
    public int mode;
    public int subMode;
    public boolean masterOut;
    public boolean countUp;
    public int startPoints;
    public int countPlayers;
    public int countTeams;
    public boolean allowSingles;
    public boolean allowDoubles;
    public boolean allowTriples;
    public boolean doubleIn;
    public boolean doubleOut;
    public boolean rtc_BullOut;

    public long matchId;
    public String playerUUID;   //wenn Team -> TeamUUID
    public int set;
    public int leg;
    public boolean won;
    public String startPlayerUUID;
    public boolean breaked;

    public long statFirst9DScore;
    public long statFirst9DCount;

    /**
     * The points and darts summed here feed both average methods above.
     */
    public long statTotalPoints;
    public int statThrowCount;
    public int statDartCount;
    public long statDuration;

    public int statCheckout100;
    public int statCheckout50;
    public double statCheckoutScore;
    public int statCheckoutCount;
    public int statCheckDarts;
    public int statCheckoutMax;

    public int statCount180;
    public int statCount140;
    public int statCount100;
    public int statCount80;
    public int statCount60;
    public int statCountl80;

    public int statCountLegs;
    public int statCountSets;
    public int statCountBreakLegs;      // Anzahl gebrochener Legs
    public int statCountBreakLegsCount; // SUMME(Anzahl gebrochener Legs)

    public int statCountLegsTotal;  //Anzahl gespielter Legs

    public boolean uploadedToAccount;


    public String uuid = UUID.randomUUID().toString();
    public boolean syncDeleted=false;
    public long syncCreated = (new Date()).getTime();
    public long syncLastUpdated = syncCreated;
}
