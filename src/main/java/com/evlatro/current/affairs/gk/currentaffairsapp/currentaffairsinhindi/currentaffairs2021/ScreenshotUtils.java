package com.evlatro.current.affairs.gk.currentaffairsapp.currentaffairsinhindi.currentaffairs2021;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures a view as a bitmap and stores it as a JPEG in the app's screenshot folder, the folder
 * that res/xml/provider_paths.xml shares through the FileProvider.
 */
public class ScreenshotUtils {

    /**
     * Returns null while the view has no size yet, as there is nothing to capture.
     */
    public static Bitmap getScreenShot(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 view needs 1080 × 1920 × 4 =
        // 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no transparency: a white ground keeps the text readable.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Gives the same path on every call and creates the folder on first use.
     */
    public static File getMainDirectoryName(Context context) {
        File directory = new File(context.getFilesDir(), "screenshots");
        directory.mkdirs();
        return directory;
    }

    /**
     * A file of the same name is overwritten. The file is returned even when writing failed, so it
     * may then be empty or partial.
     */
    public static File store(Bitmap bm, String fileName, File directory) {
        File file = new File(directory, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
