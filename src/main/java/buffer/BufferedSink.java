/*
 * Interface for a sink that keeps its own Buffer and takes chained writes of byte arrays, UTF-8
 * text, ByteStrings and fixed-width numbers; each write returns the sink itself, so calls can be
 * chained before flush().
 */
package buffer;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
  Buffer a();

  BufferedSink write(byte[] source) throws IOException;

  BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

  BufferedSink writeUtf8(String string) throws IOException;

  BufferedSink writeByte(int b) throws IOException;

  BufferedSink writeShort(int s) throws IOException;

  BufferedSink writeInt(int i) throws IOException;

  BufferedSink T(long v) throws IOException;

  BufferedSink write(ByteString byteString) throws IOException;

  BufferedSink j0(long v) throws IOException;

  @Override void flush() throws IOException;

  Buffer m();
}
