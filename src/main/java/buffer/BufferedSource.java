/*
 * Interface for buffered reading from a Source, also usable as a ReadableByteChannel and as an
 * InputStream.
 */
package buffer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
  Buffer a();

  boolean exhausted() throws IOException;

  byte readByte() throws IOException;

  short readShort() throws IOException;

  int readInt() throws IOException;

  byte[] readByteArray(long byteCount) throws IOException;

  String readString(Charset charset) throws IOException;

  void skip(long byteCount) throws IOException;

  /**
   * Takes the same byte count as require but answers with a boolean; require returns nothing, so
   * its only signal is the IOException it may throw.
   */
  boolean request(long byteCount) throws IOException;

  long readAll(Sink sink) throws IOException;

  int select(Options options) throws IOException;

  String J() throws IOException;

  String x(long byteCount) throws IOException;

  ByteString readByteString(long byteCount) throws IOException;

  InputStream inputStream();

  void require(long byteCount) throws IOException;

  long q0() throws IOException;
}
