/*
 * Tells whether a track type code falls in one of two fixed, disjoint sets, 2, 3, 4, 5, 10 or 6,
 * 7, 8, 9; any other code, such as 0 or 1, is in neither.
 */
package player;

import java.util.Arrays;
import java.util.List;

public class TrackGroups {
  private static List<Integer> firstGroup = Arrays.asList(2, 3, 4, 5, 10);

  private static List<Integer> secondGroup = Arrays.asList(6, 7, 8, 9);

  public static boolean isFirstGroup(int type) {
    return firstGroup.contains(type);
  }

  public static boolean isSecondGroup(int type) {
    return secondGroup.contains(type);
  }
}
