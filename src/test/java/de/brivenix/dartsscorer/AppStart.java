/*
 * Starts the app under Robolectric with native graphics on a fixed 360x640 dp xhdpi screen and
 * saves the home screen as a PNG. First it removes every help overlay found anywhere in the
 * window's view tree, letting the looper run after each removal, since removing one can bring up
 * the next. Then it draws the decor view into a bitmap of the same size and writes it to the path
 * given by the screenshot property.
 */
package de.brivenix.dartsscorer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.github.amlcurran.showcaseview.ShowcaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host: opens MainActivity in Robolectric and writes a PNG of the screen
 * it shows (system property "screenshot", default target/screen.png). Not part of the test run;
 * see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Resets the singletons so this is a true first start, the one that shows the help.
        TestSupport.resetSingletons();
        MainActivity activity = TestSupport.startApp().get();
        View root = activity.getWindow().getDecorView();
        // The first start shows the app's help over the home screen: tap through it, as a user would.
        ShowcaseView help;
        // Runs until the tree holds no attached help overlay, so any number of help steps are
        // removed.
        while ((help = findHelp(root)) != null) {
            help.hide();
            ((ViewGroup) help.getParent()).removeView(help);
            TestSupport.idle();
        }
        // The bitmap has the decor view's size after layout, so the whole window, bars included,
        // ends up in the file.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }

    private static ShowcaseView findHelp(View view) {
        // An overlay that is already detached doesn't count, so the loop in start can end.
        if (view instanceof ShowcaseView && view.getParent() != null) {
            return (ShowcaseView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first search in child order; the first overlay found is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ShowcaseView found = findHelp(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
