package app.fileload;

import c5.h_2;
import c5.j_2;

import e5.v_2;

import java.io.File;

/**
 * Loader that accepts every File and hands it unchanged to a FileFetcher.
 */
public class FileModelLoader implements j_2<File, File> {
    @Override
    public v_2<File> b(File file, int width, int height, h_2 options) {
        return new FileFetcher(file);
    }

    @Override
    public boolean a(File file, h_2 options) {
        // Always true, so this loader claims any File model regardless of options.
        return true;
    }
}
