/*
 * Prepaid or postpaid payment kind with a display label; SimSaleSession starts at PREPAID and
 * reset returns it to PREPAID.
 */
package app.device;

import org.jetbrains.annotations.NotNull;

public enum PaymentType {
   PREPAID("Prepaid"),
   POSTPAID("Postpaid");

   @NotNull
   private final String label;

   private PaymentType(String label) {
      this.label = label;
   }

   @NotNull
   public final String getLabel() {
      return this.label;
   }
}
