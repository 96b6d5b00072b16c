/*
 * Defines five protocol-buffer lite messages, Ping, Stats, Batch, Response and Report, each an
 * immutable value class with a nested Builder that parses the binary wire format, merges other
 * instances and produces the message. A Report embeds one Response, a Response holds a list of
 * Batch, and a Batch holds a list of Stats, so encoding, size computation and parsing recurse down
 * that chain. Every singular field records presence in an int bit mask that a builder fills and
 * copies into the message it builds. Lists instead use a builder-only bit that marks the list as a
 * private mutable copy, which gives copy-on-write sharing between builders and built messages.
 * Messages cache their encoded size and initialization result after the first call, which relies
 * on their fields being assigned only while a builder builds them.
 */
package cn.zensaro.biz.proto;

import cn.zensaro.support.google.protobuf.AbstractMessageLite;
import cn.zensaro.support.google.protobuf.ByteString;
import cn.zensaro.support.google.protobuf.CodedInputStream;
import cn.zensaro.support.google.protobuf.CodedOutputStream;
import cn.zensaro.support.google.protobuf.ExtensionRegistryLite;
import cn.zensaro.support.google.protobuf.GeneratedMessageLite;
import cn.zensaro.support.google.protobuf.MessageLite;
import cn.zensaro.support.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message classes and their marker interfaces as static nested types; it declares no
 * fields or methods of its own.
 */
public final class ProtoMessages2 {

    /**
     * Message with one optional unsigned 64-bit field, value, numbered 1 on the wire; instances
     * come from its Builder or are the shared default instance.
     */
    public static final class Ping
            extends GeneratedMessageLite
            implements PingOrBuilder {
        // Use Ping.newBuilder() to construct.
        private Ping() {
        }

        /**
         * Used by Builder.buildPartialPing, which assigns value and bits directly on the new
         * object right after this call.
         */
        private Ping(Builder builder) {
            super(builder);
        }

        /**
         * Shared empty instance: its bits stay 0, so hasValue is false, it encodes to zero bytes,
         * and mergeFromPing skips it by an identity check.
         */
        private static final Ping defaultInstance;

        public static Ping getDefaultInstance() {
            return defaultInstance;
        }

        static {
            defaultInstance = new Ping();
            defaultInstance.value = 0L;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence mask: bit 0x1 is set only when value was set or parsed, so an explicit 0 can be
         * told apart from an absent field and still gets encoded.
         */
        private int bits;
        private long value;

        public final boolean hasValue() {
            return ((bits & 0x00000001) == 0x00000001);
        }

        public final long getValue() {
            return value;
        }

        /**
         * Caches isInitialized: -1 means not yet computed, 1 means true. Ping has no required
         * fields, so the first call stores 1 and every later call returns true from the cache.
         */
        private int memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect of filling memoizedSerializedSize before any bytes are
            // written; the returned size is not used here.
            getSerializedSize();
            // An unset value writes nothing. Example: value 300 is written as the tag byte 8
            // followed by a two-byte varint, three bytes in total.
            if (((bits & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, value);
            }

        }

        /**
         * Holds the encoded length once computed, -1 before that; caching relies on value and bits
         * being assigned only in buildPartialPing before the message is handed out.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: value 300 needs one tag byte plus a two-byte varint, so size is 3; with the
            // field unset, size stays 0, as for the default instance.
            size = 0;
            if (((bits & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt64Size(1, value);
            }

            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace()
                throws ObjectStreamException {
            // Java serialization hook; the choice of replacement object is left to the base class.
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder pre-filled from prototype; only fields whose has-bit is set in
         * prototype are copied, and the default instance yields an empty builder.
         */
        public static Builder newBuilder(Ping prototype) {
            return newBuilder().mergeFromPing(prototype);
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable accumulator for Ping. Its own bits field mirrors the message's mask and is
         * copied into each message it builds; the builder keeps its state after building and can
         * build again.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder
                implements PingOrBuilder {

            private Builder() {
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * Restores the empty state after the base class clear_2 has run: value goes back to 0
             * and its has-bit is cleared, so a following build gives a message equal in content to
             * the default instance.
             */
            private Builder reset() {
                super.clear_2();
                int bits = this.bits;
                value = 0L;
                bits = (bits & ~0x00000001);
                this.bits = bits;
                return this;
            }

            /**
             * Clones by building a partial message from the current state and merging it into a
             * fresh builder, so later edits to either builder do not reach the other.
             */
            private Builder copy() {
                return new Builder().mergeFromPing(buildPartialPing());
            }

            /**
             * clear, clear_2 and each clone variant below route to reset or copy, so every
             * base-class entry point gives the same result.
             */
            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Ping.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Ping.getDefaultInstance();
            }

            private int bits;
            private long value;

            /**
             * Marks the field present even when value is 0, so hasValue on the built message is
             * true and the 0 is encoded as tag 8 plus one zero byte.
             */
            public final Builder setValue(long value) {
                bits |= 0x00000001;
                this.value = value;
                return this;
            }

            /**
             * Always true because Ping declares no required fields, so build never fails for a
             * missing field.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Both stream-based mergeFrom overloads funnel into parseFields, so parsing adds onto
             * whatever this builder already holds instead of starting from empty.
             */
            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            /**
             * Casts without checking the type first; passing a message of another class throws
             * ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromPing((Ping) other);
            }

            /**
             * Reads tags until the end of input or until the base class declines a tag; each tag
             * packs the field number and wire type as (number << 3) | type.
             */
            private Builder parseFields(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the message
                        // normally.
                        case 0: {
                            return this;
                        }
                        // Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0. If the field
                        // appears more than once, the last value read wins.
                        case 8: {
                            bits |= 0x00000001;
                            value = input.readUInt64();
                            continue;
                        }
                        // Any other tag is passed to the base class; when parseUnknownField
                        // reports false, parsing stops and the builder is returned with what was
                        // read so far.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag))
                            {
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }

            /**
             * Copies only fields present in other; an absent field in other leaves this builder's
             * value and has-bit untouched. The identity check skips the shared default instance,
             * which has nothing set.
             */
            public final Builder mergeFromPing(Ping other) {
                if (other == Ping.getDefaultInstance()) return this;
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                return this;
            }

            /**
             * Builds and then checks isInitialized; since that always returns true for Ping, the
             * result matches buildPartialPing and the exception branch is not reached.
             */
            public final Ping buildChecked() {
                Ping result = buildPartialPing();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite
                            .Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public final Ping buildPartialPing() {
                // Creates the message and copies the value and has-bit; the value is copied even
                // when unset, in which case it is 0.
                Ping result = new Ping(this);
                int bits = this.bits;
                int to_bits = 0;
                if (((bits & 0x00000001) == 0x00000001)) {
                    to_bits |= 0x00000001;
                }
                result.value = value;
                result.bits = to_bits;
                return result;
            }

            @Override
            public final MessageLite build() {
                return buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialPing();
            }
        }
    }

    /**
     * Marker interface shared by the message and its builder; it adds no methods beyond
     * MessageLiteOrBuilder.
     */
    public interface PingOrBuilder
            extends MessageLiteOrBuilder {}

    /**
     * Message with three optional fields: time (field 1, uint64), count (field 2, uint32) and
     * duration (field 3, uint64), each with its own bit in the presence mask.
     */
    public static final class Stats
            extends GeneratedMessageLite
            implements StatsOrBuilder {
        // Use Stats.newBuilder() to construct.
        private Stats() {
        }

        private Stats(Builder builder) {
            super(builder);
        }

        private static final Stats defaultInstance;

        public static Stats getDefaultInstance() {
            return defaultInstance;
        }

        static {
            // Shared empty instance with every field zero and bits 0; mergeFromStats returns
            // immediately when handed this exact object.
            defaultInstance = new Stats();
            defaultInstance.time = 0L;
            defaultInstance.count = 0;
            defaultInstance.duration = 0L;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bit 0x1 marks time, 0x2 count and 0x4 duration present; the builder uses the same bit
         * positions, so buildPartialStats copies them one to one.
         */
        private int bits;
        private long time;

        public final boolean hasTime() {
            return ((bits & 0x00000001) == 0x00000001);
        }

        public final long getTime() {
            return time;
        }

        private int count;

        public final boolean hasCount() {
            return ((bits & 0x00000002) == 0x00000002);
        }

        public final int getCount() {
            return count;
        }

        private long duration;

        public final boolean hasDuration() {
            return ((bits & 0x00000004) == 0x00000004);
        }

        public final long getDuration() {
            return duration;
        }

        /**
         * Same memoization scheme as Ping: -1 until first call, then 1, since Stats has no
         * required fields.
         */
        private int memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache first; fields are then written in field-number order, each only
            // if its has-bit is set.
            getSerializedSize();
            if (((bits & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, time);
            }
            if (((bits & 0x00000002) == 0x00000002)) {
                // count is an int written as uint32, so a negative count is emitted as its
                // unsigned 32-bit pattern, a five-byte varint.
                output.writeUInt32(2, count);
            }
            if (((bits & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, duration);
            }

        }

        /**
         * Cached encoded length, -1 until first computed; the message's fields do not change after
         * buildPartialStats assigns them.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: time 1000, count 3 and duration unset gives (1 tag + 2 varint) + (1 + 1) =
            // 5 bytes.
            size = 0;
            if (((bits & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt64Size(1, time);
            }
            if (((bits & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, count);
            }
            if (((bits & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt64Size(3, duration);
            }

            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder holding this message's present fields, through mergeFromStats on a
         * fresh builder.
         */
        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder().mergeFromStats(this);
        }

        /**
         * Mutable accumulator for Stats; its bits mask uses the same positions as the message and
         * is copied into each built message.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder
                implements StatsOrBuilder {

            private Builder() {
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * Zeroes time, count and duration and clears their three has-bits in a local copy of
             * the mask, written back once at the end.
             */
            private Builder reset() {
                super.clear_2();
                int bits = this.bits;
                time = 0L;
                bits = (bits & ~0x00000001);
                count = 0;
                bits = (bits & ~0x00000002);
                duration = 0L;
                bits = (bits & ~0x00000004);
                this.bits = bits;
                return this;
            }

            /**
             * Independent copy made by building a partial message and merging it into a new
             * builder.
             */
            private Builder copy() {
                return new Builder().mergeFromStats(buildPartialStats());
            }

            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Stats.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Stats.getDefaultInstance();
            }

            /**
             * Builder-side copies of the message fields; in this file they are assigned by
             * parseFields, mergeFromStats and reset.
             */
            private int bits;
            private long time;
            private int count;
            private long duration;

            /**
             * Always true because Stats has no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromStats((Stats) other);
            }

            /**
             * Same loop as Ping's parser, extended to three field tags; a field seen twice keeps
             * the last value.
             */
            private Builder parseFields(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        // Tag 8 is field 1, varint: (1 << 3) | 0.
                        case 8: {
                            bits |= 0x00000001;
                            time = input.readUInt64();
                            continue;
                        }
                        // Tag 16 is field 2, varint: (2 << 3) | 0.
                        case 16: {
                            bits |= 0x00000002;
                            count = input.readUInt32();
                            continue;
                        }
                        // Tag 24 is field 3, varint: (3 << 3) | 0.
                        case 24: {
                            bits |= 0x00000004;
                            duration = input.readUInt64();
                            continue;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag))
                            {
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }

            /**
             * Copies each field whose has-bit is set in other, setting the matching bit here;
             * absent fields in other leave this builder unchanged.
             */
            public final Builder mergeFromStats(Stats other) {
                if (other == Stats.getDefaultInstance()) return this;
                if (other.hasTime()) {
                    bits |= 0x00000001;
                    time = other.getTime();
                }
                if (other.hasCount()) {
                    bits |= 0x00000002;
                    count = other.getCount();
                }
                if (other.hasDuration()) {
                    bits |= 0x00000004;
                    duration = other.getDuration();
                }
                return this;
            }

            /**
             * Copies all three values unconditionally and only the has-bits that are set, so an
             * unset field reads as 0 with its has-method false.
             */
            public final Stats buildPartialStats() {
                Stats result = new Stats(this);
                int bits = this.bits;
                int to_bits = 0;
                if (((bits & 0x00000001) == 0x00000001)) {
                    to_bits |= 0x00000001;
                }
                result.time = time;
                if (((bits & 0x00000002) == 0x00000002)) {
                    to_bits |= 0x00000002;
                }
                result.count = count;
                if (((bits & 0x00000004) == 0x00000004)) {
                    to_bits |= 0x00000004;
                }
                result.duration = duration;
                result.bits = to_bits;
                return result;
            }

            /**
             * Builds and checks isInitialized, which always returns true for Stats, so no
             * exception is thrown in practice.
             */
            @Override
            public final MessageLite build() {
                Stats result = buildPartialStats();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite
                            .Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialStats();
            }
        }
    }

    /**
     * Marker interface shared by Stats and its builder.
     */
    public interface StatsOrBuilder
            extends MessageLiteOrBuilder {}

    /**
     * Message with optional payload bytes (field 1), version uint32 (field 2), a compressed flag
     * (field 3) and a repeated list of Stats (field 4); emptiness of the list stands in for its
     * absence.
     */
    public static final class Batch
            extends GeneratedMessageLite
            implements BatchOrBuilder {
        // Use Batch.newBuilder() to construct.
        private Batch() {
        }

        private Batch(Builder builder) {
            super(builder);
        }

        private static final Batch defaultInstance;

        public static Batch getDefaultInstance() {
            return defaultInstance;
        }

        static {
            // Shared empty instance with an empty ByteString and the immutable empty list, so
            // getters on it never return null.
            defaultInstance = new Batch();
            defaultInstance.payload = ByteString.EMPTY;
            defaultInstance.version = 0;
            defaultInstance.compressed = false;
            defaultInstance.stats = Collections.emptyList();
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bits 0x1, 0x2 and 0x4 track payload, version and compressed; the stats list has no bit
         * in the message and is written whenever it has entries.
         */
        private int bits;
        private ByteString payload;

        public final boolean hasPayload() {
            return ((bits & 0x00000001) == 0x00000001);
        }

        public final ByteString getPayload() {
            return payload;
        }

        private int version;

        public final boolean hasVersion() {
            return ((bits & 0x00000002) == 0x00000002);
        }

        public final int getVersion() {
            return version;
        }

        private boolean compressed;

        public final boolean hasCompressed() {
            return ((bits & 0x00000004) == 0x00000004);
        }

        public final boolean getCompressed() {
            return compressed;
        }

        /**
         * Holds either the immutable empty list or an unmodifiable view handed over by
         * buildPartialBatch, so getStatsList callers cannot add to it.
         */
        private List<Stats> stats;

        public final List<Stats> getStatsList() {
            return stats;
        }


        private int memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bits & 0x00000001) == 0x00000001)) {
                // Written as a length-delimited field: tag byte, varint length, then the raw
                // bytes.
                output.writeBytes(1, payload);
            }
            if (((bits & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, version);
            }
            if (((bits & 0x00000004) == 0x00000004)) {
                // A bool is written as a one-byte varint after its tag.
                output.writeBool(3, compressed);
            }
            // Each entry is written as field 4 with its own length prefix, keeping list order on
            // the wire.
            for (int i = 0; i < stats.size(); i++) {
                output.writeMessage(4, stats.get(i));
            }

        }

        /**
         * Cached encoded length; nested Stats sizes are cached on those objects as they are
         * computed.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: a 5-byte payload, version 2, compressed true and one Stats of size 3 gives
            // (1+1+5) + (1+1) + (1+1) + (1+1+3) = 16 bytes.
            size = 0;
            if (((bits & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, payload);
            }
            if (((bits & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, version);
            }
            if (((bits & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBoolSize(3, compressed);
            }
            for (int i = 0; i < stats.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, stats.get(i));
            }

            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Returns a builder starting from this message's present fields; the stats list is
            // adopted, not copied, until the builder first adds to it.
            return newBuilder().mergeFromBatch(this);
        }

        /**
         * Mutable accumulator for Batch; besides the three presence bits it uses bit 0x8 to track
         * whether stats is a list this builder may write into.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder
                implements BatchOrBuilder {

            private Builder() {
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * Clearing 0x8 and pointing stats at the empty list leaves any list already handed to
             * a built message as it is; the next add starts a new ArrayList.
             */
            private Builder reset() {
                super.clear_2();
                int bits = this.bits;
                payload = ByteString.EMPTY;
                bits = (bits & ~0x00000001);
                version = 0;
                bits = (bits & ~0x00000002);
                compressed = false;
                bits = (bits & ~0x00000004);
                stats = Collections.emptyList();
                bits = (bits & ~0x00000008);
                this.bits = bits;
                return this;
            }

            /**
             * buildPartialBatch freezes this builder's list, and the fresh builder adopts that
             * same frozen list in mergeFromBatch; whichever builder adds next copies it first, so
             * neither sees the other's additions.
             */
            private Builder copy() {
                return new Builder().mergeFromBatch(buildPartialBatch());
            }

            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Batch.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Batch.getDefaultInstance();
            }

            /**
             * Bit 0x8 is builder-only: set means stats is an ArrayList this builder created; clear
             * means stats may be shared with a built message or another builder and must be copied
             * before any add.
             */
            private int bits;
            /**
             * Starting from EMPTY and the empty list means parseFields, mergeFromBatch and
             * buildPartialBatch never meet a null payload or list.
             */
            private ByteString payload = ByteString.EMPTY;
            private int version;
            private boolean compressed;
            private List<Stats> stats = Collections.emptyList();

            /**
             * Always true: Batch has no required fields, and nested Stats are not checked either.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromBatch((Batch) other);
            }

            /**
             * Parses four known tags; scalars keep the last occurrence, while each occurrence of
             * field 4 appends one more Stats.
             */
            private Builder parseFields(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                        case 10: {
                            bits |= 0x00000001;
                            payload = input.readBytes();
                            continue;
                        }
                        // Tag 16 is field 2, varint: (2 << 3) | 0.
                        case 16: {
                            bits |= 0x00000002;
                            version = input.readUInt32();
                            continue;
                        }
                        // Tag 24 is field 3, varint: (3 << 3) | 0; readBool treats any nonzero
                        // varint as true.
                        case 24: {
                            bits |= 0x00000004;
                            compressed = input.readBool();
                            continue;
                        }
                        // Tag 34 is field 4, length-delimited: (4 << 3) | 2. Each occurrence
                        // parses one nested Stats through its own builder and appends it, so
                        // entries keep wire order.
                        case 34: {
                            Stats.Builder subBuilder = Stats.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            Stats entry = subBuilder.buildPartialStats();
                            // Must come before add: the current list may be the immutable empty
                            // list or a frozen list shared with a built message.
                            ensureStatsIsMutable();
                            stats.add(entry);
                            continue;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag))
                            {
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }

            /**
             * Scalars present in other overwrite this builder's values and set their bits; other's
             * stats are appended after any entries already here.
             */
            public final Builder mergeFromBatch(Batch other) {
                if (other == Batch.getDefaultInstance()) return this;
                if (other.hasPayload()) {
                    bits |= 0x00000001;
                    payload = other.getPayload();
                }
                if (other.hasVersion()) {
                    bits |= 0x00000002;
                    version = other.getVersion();
                }
                if (other.hasCompressed()) {
                    bits |= 0x00000004;
                    compressed = other.getCompressed();
                }
                if (!other.stats.isEmpty()) {
                    // With nothing here yet, other's list is adopted without copying and 0x8 is
                    // cleared, so a later add makes a private copy instead of writing into other's
                    // list.
                    if (stats.isEmpty()) {
                        stats = other.stats;
                        bits = (bits & ~0x00000008);
                    } else {
                        // Both lists have entries: take ownership of a mutable copy first, then
                        // append. Example: 2 entries here and 3 in other leave 5, in that order.
                        ensureStatsIsMutable();
                        stats.addAll(other.stats);
                    }

                }
                return this;
            }

            /**
             * Copy-on-write step: the first add after a build, reset or adoption copies the list
             * into a new ArrayList and sets 0x8; later adds reuse that copy.
             */
            private void ensureStatsIsMutable() {
                if (!((bits & 0x00000008) == 0x00000008)) {
                    stats = new ArrayList<>(stats);
                    bits |= 0x00000008;
                }
            }

            /**
             * Copies scalars and their has-bits, then hands the list over; the local bits is read
             * before the list step changes this.bits.
             */
            public final Batch buildPartialBatch() {
                Batch result = new Batch(this);
                int bits = this.bits;
                int to_bits = 0;
                if (((bits & 0x00000001) == 0x00000001)) {
                    to_bits |= 0x00000001;
                }
                result.payload = payload;
                if (((bits & 0x00000002) == 0x00000002)) {
                    to_bits |= 0x00000002;
                }
                result.version = version;
                if (((bits & 0x00000004) == 0x00000004)) {
                    to_bits |= 0x00000004;
                }
                result.compressed = compressed;
                // If the builder owns a mutable list, it is wrapped unmodifiable and 0x8 is
                // cleared, so message and builder share the list and the builder's next add copies
                // first instead of changing the built message.
                if ((this.bits & 0x00000008) == 0x00000008) {
                    stats = Collections.unmodifiableList(stats);
                    this.bits = (this.bits & ~0x00000008);
                }
                result.stats = stats;
                // to_bits never carries 0x8; the mutability bit has no meaning on the message.
                result.bits = to_bits;
                return result;
            }

            @Override
            public final MessageLite build() {
                Batch result = buildPartialBatch();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite
                            .Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialBatch();
            }
        }
    }

    /**
     * Marker interface shared by Batch and its builder.
     */
    public interface BatchOrBuilder
            extends MessageLiteOrBuilder {}

    /**
     * Message with an optional signed status (field 1, int32) and a repeated list of Batch (field
     * 2); the list has no presence bit and is written whenever non-empty.
     */
    public static final class Response
            extends GeneratedMessageLite
            implements ResponseOrBuilder {
        // Use Response.newBuilder() to construct.
        private Response() {
        }

        private Response(Builder builder) {
            super(builder);
        }

        private static final Response defaultInstance;

        public static Response getDefaultInstance() {
            return defaultInstance;
        }

        static {
            // Shared empty instance: status 0, no has-bit, and the immutable empty list for
            // batches.
            defaultInstance = new Response();
            defaultInstance.status = 0;
            defaultInstance.batches = Collections.emptyList();
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Only bit 0x1 is used in the message, marking status present.
         */
        private int bits;
        private int status;

        public final boolean hasStatus() {
            return ((bits & 0x00000001) == 0x00000001);
        }

        public final int getStatus() {
            return status;
        }

        /**
         * Holds either the immutable empty list or an unmodifiable view handed over by
         * buildPartialResponse.
         */
        private List<Batch> batches;

        public final List<Batch> getBatchesList() {
            return batches;
        }


        private int memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bits & 0x00000001) == 0x00000001)) {
                // A negative status is sign-extended to 64 bits on the wire, so it takes a
                // ten-byte varint.
                output.writeInt32(1, status);
            }
            for (int i = 0; i < batches.size(); i++) {
                output.writeMessage(2, batches.get(i));
            }

        }

        private int memoizedSerializedSize = -1;
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: status 0 set explicitly and no batches gives 1 + 1 = 2 bytes; status -1
            // gives 1 + 10 = 11, because a negative int32 becomes a ten-byte varint.
            size = 0;
            if (((bits & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(1, status);
            }
            // Each Batch adds its tag byte, the varint of its own size, and that size; nested
            // sizes come from each Batch's cache.
            for (int i = 0; i < batches.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, batches.get(i));
            }

            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Pre-fills a builder from prototype; prototype's batches list is adopted until the
         * builder first adds to it.
         */
        public static Builder newBuilder(Response prototype) {
            return newBuilder().mergeFromResponse(prototype);
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable accumulator for Response; bit 0x1 marks status present and bit 0x2 marks batches
         * as a list this builder created and may write into.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder
                implements ResponseOrBuilder {

            private Builder() {
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * Clears status and both bits; pointing batches at the empty list leaves any list
             * already given to a built message untouched.
             */
            private Builder reset() {
                super.clear_2();
                int bits = this.bits;
                status = 0;
                bits = (bits & ~0x00000001);
                batches = Collections.emptyList();
                bits = (bits & ~0x00000002);
                this.bits = bits;
                return this;
            }

            /**
             * Independent copy: both builders end up sharing one frozen list, and each copies it
             * before its first add.
             */
            private Builder copy() {
                return new Builder().mergeFromResponse(buildPartialResponse());
            }

            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Response.getDefaultInstance();
            }

            /**
             * Bit 0x2 does the job that 0x8 does in Batch.Builder; it never reaches the message
             * because buildPartialResponse copies only bit 0x1 into to_bits.
             */
            private int bits;
            private int status;
            private List<Batch> batches = Collections.emptyList();

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromResponse((Response) other);
            }

            /**
             * Scalars keep the last occurrence; each occurrence of field 2 appends one more Batch
             * in wire order.
             */
            private Builder parseFields(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        // Tag 8 is field 1, varint: (1 << 3) | 0; readInt32 reads the varint and
                        // keeps its low 32 bits.
                        case 8: {
                            bits |= 0x00000001;
                            status = input.readInt32();
                            continue;
                        }
                        // Tag 18 is field 2, length-delimited: (2 << 3) | 2. The nested Batch is
                        // parsed through its own builder, so its stats lists follow the same
                        // copy-on-write rules.
                        case 18: {
                            Batch.Builder subBuilder = Batch.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            Batch entry = subBuilder.buildPartialBatch();
                            // Makes a private copy first when the current list is shared or the
                            // immutable empty list.
                            ensureBatchesIsMutable();
                            batches.add(entry);
                            continue;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag))
                            {
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }

            /**
             * status is overwritten only when present in other; other's batches are appended after
             * any already here.
             */
            public final Builder mergeFromResponse(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    bits |= 0x00000001;
                    status = other.getStatus();
                }
                if (!other.batches.isEmpty()) {
                    // With nothing here yet, other's list is adopted as is and 0x2 cleared, so the
                    // next add copies it rather than writing into other's list.
                    if (batches.isEmpty()) {
                        batches = other.batches;
                        bits = (bits & ~0x00000002);
                    } else {
                        ensureBatchesIsMutable();
                        batches.addAll(other.batches);
                    }

                }
                return this;
            }

            /**
             * First add after a build, reset or adoption copies batches into a new ArrayList and
             * sets 0x2; later adds reuse it.
             */
            private void ensureBatchesIsMutable() {
                if (!((bits & 0x00000002) == 0x00000002)) {
                    batches = new ArrayList<>(batches);
                    bits |= 0x00000002;
                }
            }

            /**
             * Reads and updates this.bits directly; status presence goes into to_bits, and the
             * list freeze clears 0x2 on the builder itself.
             */
            public final Response buildPartialResponse() {
                Response result = new Response(this);
                int to_bits = 0;
                if (((bits & 0x00000001) == 0x00000001)) {
                    to_bits |= 0x00000001;
                }
                result.status = status;
                // Freezing here means the built message and the builder share one list until the
                // builder's next add copies it.
                if ((bits & 0x00000002) == 0x00000002) {
                    batches = Collections.unmodifiableList(batches);
                    bits = (bits & ~0x00000002);
                }
                result.batches = batches;
                result.bits = to_bits;
                return result;
            }

            /**
             * Builds and checks isInitialized, which always returns true for Response.
             */
            @Override
            public final MessageLite build() {
                Response result = buildPartialResponse();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite
                            .Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialResponse();
            }
        }
    }

    /**
     * Marker interface shared by Response and its builder.
     */
    public interface ResponseOrBuilder
            extends MessageLiteOrBuilder {}

    /**
     * Message with optional timestamp (field 1, uint64), retries (field 2, int32) and an embedded
     * Response (field 3); an unset response reads as Response's default instance.
     */
    public static final class Report
            extends GeneratedMessageLite
            implements ReportOrBuilder {
        // Use Report.newBuilder() to construct.
        private Report() {
        }

        private Report(Builder builder) {
            super(builder);
        }

        private static final Report defaultInstance;

        public static Report getDefaultInstance() {
            return defaultInstance;
        }

        static {
            // Shared empty instance whose response is Response's default instance rather than
            // null, so getResponse can be followed without a null check.
            defaultInstance = new Report();
            defaultInstance.timestamp = 0L;
            defaultInstance.retries = 0;
            defaultInstance.response = Response.getDefaultInstance();
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bits 0x1, 0x2 and 0x4 track timestamp, retries and response; hasResponse is what tells a
         * sent empty Response from an absent one.
         */
        private int bits;
        private long timestamp;

        public final boolean hasTimestamp() {
            return ((bits & 0x00000001) == 0x00000001);
        }

        public final long getTimestamp() {
            return timestamp;
        }

        private int retries;

        public final boolean hasRetries() {
            return ((bits & 0x00000002) == 0x00000002);
        }

        public final int getRetries() {
            return retries;
        }

        private Response response;

        public final boolean hasResponse() {
            return ((bits & 0x00000004) == 0x00000004);
        }

        public final Response getResponse() {
            return response;
        }

        private int memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bits & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, timestamp);
            }
            if (((bits & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, retries);
            }
            if (((bits & 0x00000004) == 0x00000004)) {
                // The embedded Response is written with tag 26 and a length prefix taken from its
                // cached size.
                output.writeMessage(3, response);
            }

        }

        private int memoizedSerializedSize = -1;
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: timestamp 1000, retries 2 and a response of size 2 gives (1+2) + (1+1) +
            // (1+1+2) = 9 bytes.
            size = 0;
            if (((bits & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt64Size(1, timestamp);
            }
            if (((bits & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(2, retries);
            }
            if (((bits & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, response);
            }

            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Pre-fills a builder from prototype; a present response is taken over by reference, since
         * this builder starts with the default one.
         */
        public static Builder newBuilder(Report prototype) {
            return newBuilder().mergeFromReport(prototype);
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable accumulator for Report; unlike the list fields elsewhere, the embedded response
         * is replaced or merged as a whole built Response.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder
                implements ReportOrBuilder {

            private Builder() {
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * Clears both scalars and puts response back to Response's default instance, clearing
             * all three has-bits.
             */
            private Builder reset() {
                super.clear_2();
                int bits = this.bits;
                timestamp = 0L;
                bits = (bits & ~0x00000001);
                retries = 0;
                bits = (bits & ~0x00000002);
                response = Response.getDefaultInstance();
                bits = (bits & ~0x00000004);
                this.bits = bits;
                return this;
            }

            private Builder copy() {
                return new Builder().mergeFromReport(buildPartialReport());
            }

            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Report.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Report.getDefaultInstance();
            }

            /**
             * Bits 0x1, 0x2 and 0x4 match the message's positions and are copied one to one by
             * buildPartialReport.
             */
            private int bits;
            private long timestamp;
            private int retries;
            /**
             * Starts at the default instance, so mergeFromReport and buildPartialReport never meet
             * a null response.
             */
            private Response response = Response.getDefaultInstance();

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFields(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromReport((Report) other);
            }

            /**
             * Scalars keep the last occurrence; repeated occurrences of field 3 merge into one
             * Response instead of replacing it.
             */
            private Builder parseFields(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            return this;
                        }
                        // Tag 8 is field 1, varint: (1 << 3) | 0.
                        case 8: {
                            bits |= 0x00000001;
                            timestamp = input.readUInt64();
                            continue;
                        }
                        // Tag 16 is field 2, varint: (2 << 3) | 0.
                        case 16: {
                            bits |= 0x00000002;
                            retries = input.readInt32();
                            continue;
                        }
                        // Tag 26 is field 3, length-delimited: (3 << 3) | 2. If a response was
                        // already read, the new bytes merge onto it: status is overwritten when
                        // present and batches are appended.
                        case 26: {
                            Response.Builder subBuilder = Response.newBuilder();
                            if ((bits & 0x00000004) == 0x00000004) {
                                subBuilder.mergeFromResponse(response);
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            // The has-bit is set only after the nested read succeeds, so an
                            // IOException inside leaves the previous response and bit as they
                            // were.
                            response = subBuilder.buildPartialResponse();
                            bits |= 0x00000004;
                            continue;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag))
                            {
                                return this;
                            }
                            continue;
                        }
                    }
                }
            }

            /**
             * Scalars present in other overwrite this builder's; a present response in other is
             * merged or taken over as decided below.
             */
            public final Builder mergeFromReport(Report other) {
                if (other == Report.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    bits |= 0x00000001;
                    timestamp = other.getTimestamp();
                }
                if (other.hasRetries()) {
                    bits |= 0x00000002;
                    retries = other.getRetries();
                }
                if (other.hasResponse()) {
                    Response value = other.getResponse();
                    // Merges field by field only when this builder already holds a non-default
                    // response. Example: here status 1 with two batches, other without status and
                    // with one batch, gives status 1 with three batches.
                    if (((bits & 0x00000004) == 0x00000004) && response !=
                            Response.getDefaultInstance()) {
                        response = Response.newBuilder(response)
                                .mergeFromResponse(value)
                                .buildPartialResponse();
                    } else {
                        // Nothing to merge into, so other's built Response is used directly
                        // without copying.
                        response = value;
                    }
                    bits |= 0x00000004;
                }
                return this;
            }

            /**
             * Copies all three fields and only the set has-bits; an unset response stays the
             * default instance.
             */
            public final Report buildPartialReport() {
                Report result = new Report(this);
                int bits = this.bits;
                int to_bits = 0;
                if (((bits & 0x00000001) == 0x00000001)) {
                    to_bits |= 0x00000001;
                }
                result.timestamp = timestamp;
                if (((bits & 0x00000002) == 0x00000002)) {
                    to_bits |= 0x00000002;
                }
                result.retries = retries;
                if (((bits & 0x00000004) == 0x00000004)) {
                    to_bits |= 0x00000004;
                }
                result.response = response;
                result.bits = to_bits;
                return result;
            }

            /**
             * Builds and checks isInitialized, which always returns true for Report, so the
             * exception is not thrown in practice.
             */
            @Override
            public final MessageLite build() {
                Report result = buildPartialReport();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite
                            .Builder.newUninitializedMessageException(
                            result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialReport();
            }
        }
    }

    /**
     * Marker interface shared by Report and its builder.
     */
    public interface ReportOrBuilder
            extends MessageLiteOrBuilder {}
}
