/*
 * Supplier of bytes that read moves into a given Buffer, returning a long.
 */
package buffer;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
  long read(Buffer sink, long byteCount) throws IOException;

  Timeout timeout();

  @Override void close() throws IOException;
}
