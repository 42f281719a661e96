package de.brivenix.dartsscorer.fk;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;

public class ImageGetter implements Html.ImageGetter {

    private Context context;

    public ImageGetter(){
    }

    public ImageGetter(Context context){
        this.context = context;
    }

    /**
     * Looks up the image name first in this app, then in the platform drawables; returns null if
     * neither has it.
     */
    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            // the drawable resource wasn't found in our package, maybe it is a stock android drawable?
            id = context.getResources().getIdentifier(source, "drawable", "android");
        }
        if (id == 0) {
            // prevent a crash if the resource still can't be found
            return null;
        }
        Drawable d = context.getResources().getDrawable(id);

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Scales the image to 70% of the screen width and keeps its aspect ratio: on a 1080 px
        // screen a 200x100 image becomes 756x378.
        int wmax = (metrics.widthPixels * 7) / 10;
        float k = d.getIntrinsicWidth() / (float) d.getIntrinsicHeight();
        int hmax =  (int)(wmax / k);
        d.setBounds(0, 0, wmax, hmax);
        return d;
    }
}
