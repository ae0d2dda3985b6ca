/*
 * Declares the callbacks that receive decoded HTTP/2 request headers, response headers, DATA
 * payloads and stream resets, each keyed by stream id. DEFAULT_HANDLER returns true for every
 * frame, ignores resets and discards DATA payloads.
 */
package http2

import buffer.BufferedSource
import java.io.IOException

interface FrameHandler {
  fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

  fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

  @Throws(IOException::class)
  fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean
  fun onRstStream(streamId: Int, errorCode: ErrorCode)

  companion object {
    @JvmField
    val DEFAULT_HANDLER: FrameHandler = object : FrameHandler {

      @Throws(IOException::class)
      override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
        // Skipping exactly length bytes consumes the unused payload and leaves the source at the
        // bytes that follow it.
        source.skip(length.toLong())
        return true
      }

      override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
        return true
      }

      override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
        return true
      }

      override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
      }


    }
  }
}
