package http2

class Settings2 {

  /**
   * Bit n is set once values[n] has been assigned, for example ids 1 and 7 give 130 and size()
   * returns 2.
   */
  private var presentFlags = 0

  private val values = IntArray(OKHTTP_SETTINGS_SIZE)

  /**
   * Returns 0 for an id that was never set, so check isSet first. Ids outside 0 until 10 throw.
   */
  fun get(id: Int) = values[id]

  val headerTableSize get() = if (isSet(HEADER_TABLE_SIZE))  values[HEADER_TABLE_SIZE] else -1

  /**
   * When unset, the initial window size falls back to 65535.
   */
  val initialWindowSize get() = if (isSet(INITIAL_WINDOW_SIZE)) values[INITIAL_WINDOW_SIZE] else 65535

  val maxConcurrentStreams get() = if (isSet(MAX_CONCURRENT_STREAMS)) values[MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE

  /**
   * Returns the maximum frame size, or [defaultValue] if none has been set.
   */
  fun getMaxFrameSize( defaultValue: Int) =
      if (isSet(MAX_FRAME_SIZE)) values[MAX_FRAME_SIZE] else defaultValue

  /**
   * Returns true if a value has been assigned for the setting [id].
   */
  fun isSet(id: Int) = (1 shl id) and presentFlags != 0

  /**
   * Copies every value set in [other] into `this`, replacing values already present.
   * Values absent in [other] are left unchanged in `this`.
   */
  fun merge(other: Settings2) {
    for (i in 0 until OKHTTP_SETTINGS_SIZE) {
      if (other.isSet(i)) set(i, other.get(i))
    }
  }

  /**
   * Assigns [value] to be the setting for [id].
   */
  operator fun set(id: Int, value: Int)  = apply {
    // Out-of-range ids are dropped, so presentFlags only ever holds bits 0 to 9.
    if (id < 0 || id >= values.size) {
      // Discard unknown settings.
    } else {
      presentFlags = presentFlags or (1 shl id)
      values[id] = value
    }
  }

  /** Returns the number of settings that have a value.  */
  fun size() = Integer.bitCount(presentFlags)

  companion object {
    const val HEADER_TABLE_SIZE = 1
    const val MAX_CONCURRENT_STREAMS = 4
    const val MAX_FRAME_SIZE = 5
    const val INITIAL_WINDOW_SIZE = 7
    const val OKHTTP_SETTINGS_SIZE = 10
  }
}
