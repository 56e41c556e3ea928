/*
 * Holds three integer attribute ids in one public static array.
 */
package app.layout;

public abstract class AttributeIds {
  public static final int[] attributeIds = {2130968626, 2130969036, 2130969651};
}
