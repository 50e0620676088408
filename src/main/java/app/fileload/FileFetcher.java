/*
 * Wraps a File as a resource by passing it to SimpleResource.
 */
package app.fileload;

import java.io.File;

import app.image.resource.SimpleResource;

public class FileFetcher extends SimpleResource<File> {
    public FileFetcher(File file) {
        super(file);
    }
}
