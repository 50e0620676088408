/*
 * Identity document kinds, each mapped to a fixed integer code.
 */
package app.device;

public enum IdType {
   NID(1),
   PASSPORT(2);

   private final int code;

   private IdType(int code) {
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
