/*
 * A content source backed by a file on disk. openStream opens the file, and readCompressedBytes
 * reads the whole file through it and gzips it into memory. load wraps those bytes in a
 * Crashlytics file payload whose filename is the cache key, not the display name. A missing file
 * or an I/O error yields null at each step, with no exception.
 */
package app.asset;

import g9.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

class GzipFileSource implements ContentSource {

    private final String name;
    private final File file;
    private final String cacheKey;

    GzipFileSource(String cacheKey, String name, File file) {
        this.cacheKey = cacheKey;
        this.name = name;
        this.file = file;
    }

    /**
     * Reads the source content and compresses it using GZIP.
     *
     * @return Compressed byte array, or null on failure.
     */
    private byte[] readCompressedBytes() {
        try (InputStream inputStream = openStream()) {
            if (inputStream == null) return null;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                byte[] buffer = new byte[8192];
                int bytesRead;
                // read returns -1 at end of stream, which ends the loop; the 8 KB buffer is never
                // empty, so 0 does not occur mid-stream.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    gzipOutputStream.write(buffer, 0, bytesRead);
                }
                // The inner try closes the gzip stream before toByteArray runs, so the trailer is
                // already in the buffer when the bytes are taken.
                gzipOutputStream.finish();
            }

            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public InputStream openStream() {
        // A missing path or a directory gives null. The open can still fail if the file becomes
        // unreadable after this check, which the catch handles.
        if (!file.exists() || !file.isFile()) return null;
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public CrashlyticsReport.FilesPayload.File load() {
        byte[] compressed = readCompressedBytes();
        if (compressed == null) return null;

        return CrashlyticsReport.FilesPayload.File.builder()
                .setContents(compressed)
                .setFilename(cacheKey)
                .build();
    }
}
