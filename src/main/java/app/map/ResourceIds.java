/*
 * Exposes one static int array of attribute resource identifiers, shared by reference, so writing
 * to an element changes it for every reader.
 */
package app.map;

public abstract class ResourceIds {
    public static final int[] attributeIds = new int[]{2130968623, 2130968645, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130969143, 2130969144, 2130969145, 2130969146, 2130969241, 2130969246, 2130969247, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969794, 2130969827};
}
