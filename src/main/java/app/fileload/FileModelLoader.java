/*
 * Glide decoder that accepts every File and returns it wrapped in a new FileFetcher, ignoring the
 * requested width, height and options.
 */
package app.fileload;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File file, int width, int height, Options options) {
        return new FileFetcher(file);
    }

    @Override
    public boolean handles(File file, Options options) {
        return true;
    }
}
