/*
 * Keeps a fixed table of attribute resource ids as one public static array, with no methods or
 * other state.
 */
package app.listeners;

/**
 * Attribute resource ids.
 */
public final class AttributeIds {

  /**
   * Twenty-eight consecutive ids, in ascending order.
   */
  public static final int[] attrIds = {
      2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842,
      2130903843, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849,
      2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130903855, 2130903856,
      2130903857, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863,
  };
}
