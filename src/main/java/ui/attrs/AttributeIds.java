/*
 * Holds six public constant int arrays of attribute identifiers, each listed in ascending order,
 * with some values appearing in more than one array.
 */
package ui.attrs;

public final class AttributeIds {
   /**
    * itemAttrs holds eleven consecutive values, each exactly one above the one before.
    */
   public static final int[] itemAttrs = new int[]{2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753};
   public static final int[] textAttrs = new int[]{16843088, 16843102, 16843104, 16843296, 16843666, 2130969011, 2130969511};
   public static final int[] buttonAttrs = new int[]{2130968916, 2130968917, 2130968918};
   public static final int[] chipAttrs = new int[]{16843666, 2130968994, 2130968995};
   public static final int[] cardAttrs = new int[]{16843088, 16843666, 2130969011, 2130969032, 2130969582};
   public static final int[] toolbarAttrs = new int[]{16842927, 16843088, 16843092, 16843104, 16843666, 2130969011, 2130969032, 2130969511, 2130969582};
}
