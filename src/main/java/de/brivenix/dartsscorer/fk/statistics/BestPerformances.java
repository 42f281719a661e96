package de.brivenix.dartsscorer.fk.statistics;

import android.content.Context;
import android.util.Log;

import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * helper class with list of best results and the dates of this results.
 * The best result is stored in the LinkedList at position 0
 */
public class BestPerformances {

    /**
     * Keeps the top results in best-first order, with dates stored in a parallel list at the same
     * index.
     */
    private final String LOG_TAG = this.getClass().getSimpleName();

    private int maxResults = 3;
    private boolean ascending = true;

    private List<Double> bestResultsList;
    private List<Date> bestResultsDateList;

    DateFormat dateFormat;

    public BestPerformances(Context ctx, int maxResults, boolean ascending) {

        this.bestResultsList = new LinkedList<>();
        this.bestResultsDateList = new LinkedList<>();

        this.maxResults = maxResults;
        this.ascending = ascending;

        this.dateFormat = android.text.format.DateFormat.getDateFormat(ctx);
    }

    public void addResult(double result, Date date) {

        // A zero result is never recorded.
        if ( result == 0 )
            return;

        boolean added = false;

        Log.d(LOG_TAG, "addResult, value: " + result + ", date: " + date);

        for ( int i = 0 ; i < bestResultsList.size() ; i++ ) {
            // Only a strictly better value goes ahead of an entry, so equal values keep the
            // earlier one in front.
            if ( isValueBetter(result, bestResultsList.get(i) )) {
                bestResultsList.add(i, result);
                bestResultsDateList.add(i, date);
                Log.d(LOG_TAG, "result added to index " + i);
                added = true;
                break;
            }
        }

        // if added = false, than we have to add it at the last!
        if ( !added && bestResultsList.size() < maxResults ) {
            bestResultsList.add(result);
            bestResultsDateList.add(date);
        }

        // correct array, if still (maxResults+1) items and
        // remove last one
        if ( getBestResultsList().size() > maxResults) {
            bestResultsList.remove( bestResultsList.size()-1 );
            bestResultsDateList.remove(bestResultsDateList.size()-1);
        }

    }

    /**
     * decides, if the new value is better as the old one!
     * @param value new value of the result
     * @param valueComp old value to compare
     * @return true, if new one is better, false else.
     */
    private boolean isValueBetter(double value, double valueComp) {

        // With ascending false, lower values rank first, e.g. fewer darts per leg.
        if ( ascending ) {  // e.g. higher is better
            if ( value > valueComp) {
                return true;
            }
        } else {    // descending, e.g. lower is better
            if (value < valueComp) {
                return true;
            }
        }

        return false;
    }

    public List<String> getBestPerformancesList() {

        List<String> listString = new LinkedList<>();

        for ( int i=0 ; i < bestResultsList.size() ; i++ ) {
            listString.add( "(" + dateFormat.format(bestResultsDateList.get(i)) + ") " + bestResultsList.get(i));
        }

        return listString;
    }

    public List<Double> getBestResultsList() {
        return bestResultsList;
    }

    public List<Date> getBestResultsDateList() {
        return bestResultsDateList;
    }



}
