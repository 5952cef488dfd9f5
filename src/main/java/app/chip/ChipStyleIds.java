/*
 * Shares two static attribute-id arrays: chipAttrs with six entries and chipCheckedAttrs with one.
 */
package app.chip;

public abstract class ChipStyleIds {
   public static final int[] chipAttrs = new int[]{
           2130969503,
           2130969504,
           2130969505,
           2130969506,
           2130969507,
           2130969508
   };
    public static final int[] chipCheckedAttrs = new int[]{2130969488};
}
