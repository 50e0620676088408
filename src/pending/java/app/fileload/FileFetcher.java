package app.fileload;

import java.io.File;

import app.image.resource.o_2;

/**
 * Fetcher for a File model; all behavior comes from the superclass.
 */
public class FileFetcher extends o_2<File> {
    public FileFetcher(File file) {
        super(file);
    }
}
