/*
 * Static entry points that turn OutputStreams, InputStreams and Sockets into Sinks and Sources and
 * wrap those in buffered forms. Each method only forwards its argument to BufferFactories or
 * OkioInternal and returns the result unchanged.
 */
package buffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class Buffers {

    public static final BufferedSink buffer(Sink sink) {
        return BufferFactories.buffer(sink);
    }

    public static final BufferedSource buffer(Source source) {
        return BufferFactories.buffer(source);
    }


    public static final boolean isAndroidGetsocknameError(AssertionError e) {
        return OkioInternal.isAndroidGetsocknameError(e);
    }


    public static final Sink sink(OutputStream outputStream) {
        return OkioInternal.sink(outputStream);
    }

    /**
     * The Socket overloads, unlike the stream ones, declare IOException.
     */
    public static final Sink sink(Socket socket) throws IOException {
        return OkioInternal.sink(socket);
    }


    public static final Source source(InputStream inputStream) {
        return OkioInternal.source(inputStream);
    }


    public static final Source source(Socket socket) throws IOException {
        return OkioInternal.source(socket);
    }

}
