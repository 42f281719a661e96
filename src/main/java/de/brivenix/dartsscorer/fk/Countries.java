/*
 * Builds the country list for selection from the PNG files in the app's "flags" asset folder, with
 * a "-" entry first. Each file name without ".png" becomes the country name, and the result is
 * sorted by Country's ordering.
 */
package de.brivenix.dartsscorer.fk;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Countries {
    private final String LOG_TAG = getClass().getSimpleName();

    public Countries(){
    }

    public List<Country> GetLaenderList(Context context){
        List<Country> list = new LinkedList<>();

        list.add(new Country("-"));

        try {
            AssetManager mnger = context.getAssets();
            try {
                // If listing throws an IOException, the error is logged and only the "-" entry is
                // left to sort.
                String[] files = mnger.list("flags");
                if(list.size()>0){
                    for (String file : files) {
                        Country land = new Country();
                        land.Name = file.replaceAll(".png", "");
                        land.Filename = file;
                        land.ResourceFilename = file;
                        list.add(land);
                    }
                }
            } catch(IOException ex) {
                Log.e(LOG_TAG, "Fehler!", ex);
            }

            // Sorting puts "-" first, then the preferred countries named in Country, then the rest
            // alphabetically.
            Collections.sort(list);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }
}
