/*
 * Glide DataRewinder over a ByteBuffer, with a factory that wraps each buffer it is given.
 * rewindAndGet moves the position back to 0 so every read starts at the beginning. The limit is
 * left unchanged, and cleanup releases nothing.
 */
package app.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

public class ByteBufferResource implements DataRewinder<ByteBuffer> {

    public final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {

    }


    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }


    public static class ByteBufferResourceFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer buffer) {
            return new ByteBufferResource(buffer);
        }
    }
}
