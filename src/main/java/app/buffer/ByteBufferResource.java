package app.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.data.Rewinder;

public class ByteBufferResource implements Rewinder<ByteBuffer> {

    public final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Nothing to release, because the buffer is owned by whoever supplied it.
     */
    @Override
    public void cleanup() {

    }


    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }


    public static class ByteBufferResourceFactory implements Rewinder.Factory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public Rewinder<ByteBuffer> build(ByteBuffer buffer) {
            return new ByteBufferResource(buffer);
        }
    }
}
