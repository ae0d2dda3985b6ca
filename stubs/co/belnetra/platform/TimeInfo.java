// Stand-in for the player SDK's time information: the position and the seekable range, in ms.
package co.belnetra.platform;

import java.util.Arrays;
import java.util.List;

public class TimeInfo {
  private final long position;
  private final List<Long> seekRange;

  TimeInfo(long position, long rangeStart, long rangeEnd) {
    this.position = position;
    this.seekRange = Arrays.asList(rangeStart, rangeEnd);
  }

  public long getPosition() {
    return position;
  }

  public List<Long> getSeekRange() {
    return seekRange;
  }
}
