/*
 * Computes a CRC32 over a zip file's central directory as a fingerprint of its entry table.
 * computeFileCrc opens the file read-only, findEndOfCentralDirectory scans backward for the
 * end-of-central-directory record to get the directory's size and offset, and computeCrc hashes
 * exactly that byte range. The file is closed in every case, and any exception leaves as an
 * undeclared unchecked throw.
 */
package zip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipFileUtils {
   static long computeCrc(RandomAccessFile f, ZipFileUtils.EocdRecord eocd) throws IOException {
      CRC32 ret = new CRC32();
      long remaining = eocd.centralDirectorySize;
      f.seek(eocd.centralDirectoryOffset);
      byte[] buffer = new byte[1024 * 16];

      int nRead;
      // Reads up to 16 KiB at a time, bounded by what remains; it stops at end of file or once the
      // full size is hashed, and a zero size reads zero bytes once and stops.
      for(int length = (int)Math.min(buffer.length, remaining); (nRead = f.read(buffer, 0, length)) != -1; length = (int)Math.min(buffer.length, remaining)) {
         ret.update(buffer, 0, nRead);
         remaining -= (long)nRead;
         if (remaining == 0L) {
            break;
         }
      }

      return ret.getValue();
   }

   static ZipFileUtils.EocdRecord findEndOfCentralDirectory(RandomAccessFile f) throws IOException {
      long size = f.length();
      // The record is at least 22 bytes and may be followed by a comment of up to 65535 bytes, so
      // the search starts 22 bytes from the end and moves back one byte at a time to that limit.
      long offsetRecord = size - 22L;
      if (offsetRecord < 0L) {
         throw new ZipException("File too short to be a zip file: " + f.length());
      } else {
         long stopSearching = Math.max(0L, size - 65536L - 22L);
         // readInt is big-endian while zip fields are little-endian, so the signature is
         // byte-reversed once here to compare against raw reads.
         int endSigAsInt = Integer.reverseBytes(101010256);

         do {
            f.seek(offsetRecord);
            int num = f.readInt();
            if (num == endSigAsInt) {
               // Skips the four 2-byte fields that precede the directory size in the record.
               f.skipBytes(2);
               f.skipBytes(2);
               f.skipBytes(2);
               f.skipBytes(2);
               ZipFileUtils.EocdRecord eocdRecord = new ZipFileUtils.EocdRecord();
               // Reverses to little-endian and masks to 32 bits so sizes and offsets above 2^31
               // stay positive as longs.
               eocdRecord.centralDirectorySize = (long)Integer.reverseBytes(f.readInt()) & 4294967295L;
               eocdRecord.centralDirectoryOffset = (long)Integer.reverseBytes(f.readInt()) & 4294967295L;
               return eocdRecord;
            }

            --offsetRecord;
         } while(offsetRecord >= stopSearching);

         throw new ZipException("End Of Central Directory signature not found");
      }
   }

   static long computeFileCrc(File f) {
      try {
         RandomAccessFile raf = new RandomAccessFile(f, "r");

         long crc;
         try {
            ZipFileUtils.EocdRecord eocd = findEndOfCentralDirectory(raf);
            crc = computeCrc(raf, eocd);
         } finally {
            raf.close();
         }

         return crc;
      } catch (Throwable e) {
         // Rethrows IOException or ZipException unchanged although this method declares no checked
         // exceptions.
         throw sneakyThrow(e);
      }
   }

   // rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static class EocdRecord {
      long centralDirectorySize;
      long centralDirectoryOffset;
   }
}
