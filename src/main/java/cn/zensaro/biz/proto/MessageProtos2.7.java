/*
 * Defines three immutable protocol-buffer lite messages, Counters, Quota and Record, each with a
 * mutable nested Builder and a shared default instance. A caller fills a Builder by merging
 * another message, by merging a CodedInputStream, or through setStart on the Counters builder.
 * Then build or buildPartial copies the builder's values and presence bits into a new message.
 * Each message records which optional fields were set in a bitField0_ mask, and writeTo and
 * getSerializedSize emit and measure only those fields. The initialization result and the byte
 * size are each cached on their first call.
 */
package cn.zensaro.biz.proto;

import cn.zensaro.support.google.protobuf.ByteString;
import cn.zensaro.support.google.protobuf.CodedInputStream;
import cn.zensaro.support.google.protobuf.CodedOutputStream;
import cn.zensaro.support.google.protobuf.ExtensionRegistryLite;
import cn.zensaro.support.google.protobuf.GeneratedMessageLite;
import cn.zensaro.support.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Outer holder with no state of its own; it only nests the three message types and their OrBuilder
 * interfaces.
 */
public final class MessageProtos2 {

    /**
     * Message with two optional int64 fields, start as field 1 and end as field 2. Both
     * constructors are private, so instances come only from Builder or from the static default
     * instance.
     */
    public static final class Counters extends
            GeneratedMessageLite implements CountersOrBuilder {
        // Use Counters.newBuilder() to construct.
        private Counters(Builder builder) {
            // Hands the builder to the base class; the field values and presence mask are copied
            // in afterwards by Builder.buildPartial.
            super(builder);
        }

        /**
         * Used only by the static initializer to make the default instance, whose bitField0_ stays
         * 0.
         */
        private Counters() {
        }

        /**
         * Shared empty instance, assigned in the static block at the end of the class. mergeFrom
         * compares against it by identity and treats it as carrying no fields.
         */
        private static final Counters defaultInstance;

        public static Counters getDefaultInstance() {
            return defaultInstance;
        }

        public final Counters getDefaultInstanceForType() {
            return defaultInstance;
        }

        // optional int64 start = 1;
        private long start_;

        public final boolean hasStart() {
            // Presence is bit 0x1 of bitField0_. A start of 0 with the bit set counts as present
            // and is written, while an absent start also reads back as 0 from getStart.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final long getStart() {
            return start_;
        }

        // optional int64 end = 2;
        private long end_;

        public final boolean hasEnd() {
            // Presence of end is bit 0x2. getEnd returns 0 when the bit is clear.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public final long getEnd() {
            return end_;
        }

        /**
         * Presence mask, with 0x1 for start and 0x2 for end. It is assigned once by buildPartial
         * and drives the has methods, writeTo and getSerializedSize.
         */
        private int bitField0_;

        /**
         * -1 means not yet computed and 1 means initialized. It is filled on the first
         * isInitialized call.
         */
        private int memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // There are no required fields to check, so the first call stores 1 and every call
            // returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache before writing; the write itself does not use the returned
            // value.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in field-number order, so a
            // message with no bits set writes no bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, start_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, end_);
            }
        }

        /**
         * Cached byte length, where -1 means not yet computed. It is never reset, so it relies on
         * the fields not changing after buildPartial returns.
         */
        private int memoizedSerializedSize = -1;

        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Each present field adds one tag byte plus its varint length. For start = 1 and end =
            // 300, field 1 costs 1 + 1 = 2 bytes and field 2 costs 1 + 2 = 3 bytes, because 300 is
            // above 127. The total is 5. A negative int64 always takes 10 varint bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, start_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, end_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public final Object writeReplace()
                throws ObjectStreamException {
            // Delegates Java serialization replacement to the base class.
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Counters prototype) {
            // Merges the prototype into a fresh builder, so only fields present in the prototype
            // are copied. A default-instance prototype leaves the builder empty.
            return newBuilder().mergeFrom(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart with its own values and presence mask, separate from any message it
         * builds. buildPartial copies primitives, so later builder changes do not reach an already
         * built message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements CountersOrBuilder {
            private Builder() {
            }

            public static Builder create() {
                return new Builder();
            }

            private Builder clearFields() {
                // Resets the base builder first, then zeroes each value and drops its bit. A
                // reused builder therefore builds a message with the same content as the default
                // instance.
                super.clear();
                start_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                end_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public final Builder clear() {
                return clearFields();
            }

            private Builder copy() {
                // Snapshots this builder into a message and merges that message into a new
                // builder. Only fields with presence bits carry over; unset fields here hold 0,
                // which is also the new builder's starting value.
                return create().mergeFrom(buildPartial());
            }

            public final Builder clone() {
                return copy();
            }

            public final Counters getDefaultInstanceForType() {
                return Counters.getDefaultInstance();
            }

            public final Counters build() {
                Counters result = buildPartial();
                // isInitialized on Counters always returns true, so this check never throws and
                // build returns the same result as buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public final Counters buildPartial() {
                Counters result = new Counters(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Each value is copied even when its bit is clear, but only set bits reach the
                // message. For example, a builder with only start set yields to_bitField0_ = 0x1,
                // so the message reports hasEnd false and getEnd 0.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.start_ = start_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.end_ = end_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public final Builder mergeFrom(Counters other) {
                // The default instance has no bits set, so merging it changes nothing. For any
                // other message, each field present in other overwrites this builder's value and
                // sets its bit, and absent fields keep their current values.
                if (other == Counters.getDefaultInstance()) return this;
                if (other.hasStart()) {
                    setStart(other.getStart());
                }
                if (other.hasEnd()) {
                    // This builder has no setter for end, so its bit and value are assigned
                    // directly, with the same effect setStart has for start.
                    long end = other.getEnd();
                    bitField0_ |= 0x00000002;
                    end_ = end;
                }
                return this;
            }

            public final Builder mergeFrom(GeneratedMessageLite other) {
                // The argument must be a Counters; any other message type makes the cast throw
                // ClassCastException.
                return mergeFrom((Counters) other);
            }

            public final boolean isInitialized() {
                // There are no required fields, so any builder state can be built.
                return true;
            }

            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Reads into the current builder rather than a cleared one, so fields missing from
                // the input keep their earlier values. The extension registry is only passed on to
                // unknown-field handling.
                return readFields(input, extensionRegistry);
            }

            // Reads tagged fields until the end of input; unknown tags are skipped or end the read.
            private Builder readFields(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    // A tag is the field number shifted left by 3, plus the wire type. readTag
                    // gives 0 at the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // 8 = 1 << 3 | 0, which is field 1 with varint wire type. A repeated
                        // occurrence overwrites the earlier value, so the last one wins.
                        case 8:
                            bitField0_ |= 0x00000001;
                            start_ = input.readInt64();
                            break;
                        // 16 = 2 << 3 | 0, which is the end field with varint wire type.
                        case 16:
                            bitField0_ |= 0x00000002;
                            end_ = input.readInt64();
                            break;
                        default:
                            // Other field numbers, and known numbers with an unexpected wire type,
                            // go to the base builder. A false result stops reading and keeps the
                            // fields already read.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * The builder's own presence mask, using the same bit layout as the message's mask.
             */
            private int bitField0_;

            private long start_;

            public final Builder setStart(long value) {
                // Setting 0 still sets the bit, so the built message writes field 1 with value 0.
                bitField0_ |= 0x00000001;
                start_ = value;
                return this;
            }

            /**
             * Written only by mergeFrom and readFields, because no setter exists for it.
             */
            private long end_;
        }

        static {
            // The default instance gets every field 0 and no presence bits, so it serializes to
            // zero bytes.
            defaultInstance = new Counters();
            defaultInstance.start_ = 0L;
            defaultInstance.end_ = 0L;
        }

    }

    /**
     * Declares no accessors of its own. It only ties Counters and its Builder to the base
     * MessageLiteOrBuilder type.
     */
    public interface CountersOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Message with an int64 window as field 1 and int32 limit and remaining as fields 2 and 3. It
     * follows the same build, merge and caching pattern as Counters, with a third presence bit.
     */
    public static final class Quota extends
            GeneratedMessageLite implements QuotaOrBuilder {
        // Use Quota.newBuilder() to construct.
        private Quota(Builder builder) {
            super(builder);
        }

        private Quota() {
        }

        private static final Quota defaultInstance;

        public static Quota getDefaultInstance() {
            return defaultInstance;
        }

        public final Quota getDefaultInstanceForType() {
            return defaultInstance;
        }

        // optional int64 window = 1;
        private long window_;

        public final boolean hasWindow() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final long getWindow() {
            return window_;
        }

        // optional int32 limit = 2;
        private int limit_;

        public final boolean hasLimit() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public final int getLimit() {
            return limit_;
        }

        // optional int32 remaining = 3;
        private int remaining_;

        public final boolean hasRemaining() {
            // Presence of remaining is bit 0x4.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public final int getRemaining() {
            return remaining_;
        }

        /**
         * Presence mask, with 0x1 for window, 0x2 for limit and 0x4 for remaining.
         */
        private int bitField0_;

        private int memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, window_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // limit and remaining use int32 encoding. A negative int32 is sign-extended and
                // takes 10 varint bytes on the wire.
                output.writeInt32(2, limit_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, remaining_);
            }
        }

        private int memoizedSerializedSize = -1;

        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Presence, not value, decides whether a field is counted. For window = 60000, limit =
            // 100 and remaining = 0 with all bits set, the size is 1 + 3 for window (60000 needs
            // three 7-bit groups), plus 1 + 1 for limit, plus 1 + 1 for remaining, which gives 8
            // bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, window_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, limit_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, remaining_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Quota prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Has no per-field setters. Its fields are filled only by mergeFrom of a Quota or
         * mergeFrom of a CodedInputStream.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements QuotaOrBuilder {
            private Builder() {
            }

            public static Builder create() {
                return new Builder();
            }

            private Builder clearFields() {
                // Resets the base builder, then zeroes all three values and clears bits 0x1, 0x2
                // and 0x4.
                super.clear();
                window_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                limit_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                remaining_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public final Builder clear() {
                return clearFields();
            }

            private Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            public final Builder clone() {
                return copy();
            }

            public final Quota getDefaultInstanceForType() {
                return Quota.getDefaultInstance();
            }

            public final Quota build() {
                Quota result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all three values unconditionally, and copies only the bits that are set in
             * the builder.
             */
            public final Quota buildPartial() {
                Quota result = new Quota(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.window_ = window_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.limit_ = limit_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.remaining_ = remaining_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public final Builder mergeFrom(Quota other) {
                // Skips the default instance by identity. Otherwise each present field overwrites
                // the builder's value and sets its bit, while absent fields are left alone.
                if (other == Quota.getDefaultInstance()) return this;
                if (other.hasWindow()) {
                    long window = other.getWindow();
                    bitField0_ |= 0x00000001;
                    window_ = window;
                }
                if (other.hasLimit()) {
                    int limit = other.getLimit();
                    bitField0_ |= 0x00000002;
                    limit_ = limit;
                }
                if (other.hasRemaining()) {
                    int remaining = other.getRemaining();
                    bitField0_ |= 0x00000004;
                    remaining_ = remaining;
                }
                return this;
            }

            public final Builder mergeFrom(GeneratedMessageLite other) {
                // The argument must be a Quota, or the cast throws ClassCastException.
                return mergeFrom((Quota) other);
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return readFields(input, extensionRegistry);
            }

            // Reads tagged fields until the end of input; unknown tags are skipped or end the read.
            private Builder readFields(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    // The known tags are 8 for window, 16 for limit and 24 (3 << 3 | 0) for
                    // remaining, all varint-encoded. Tag 0 ends the read.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            bitField0_ |= 0x00000001;
                            window_ = input.readInt64();
                            break;
                        case 16:
                            bitField0_ |= 0x00000002;
                            limit_ = input.readInt32();
                            break;
                        case 24:
                            bitField0_ |= 0x00000004;
                            remaining_ = input.readInt32();
                            break;
                        default:
                            // Unknown or mismatched tags go to the base builder. A false result
                            // ends the read with the fields gathered so far.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Builder-side presence mask, using the same bits as Quota's mask.
             */
            private int bitField0_;

            private long window_;

            private int limit_;

            private int remaining_;
        }

        static {
            // The default instance has all fields 0 and an empty mask, so every has method returns
            // false and nothing is written.
            defaultInstance = new Quota();
            defaultInstance.window_ = 0L;
            defaultInstance.limit_ = 0;
            defaultInstance.remaining_ = 0;
        }

    }

    /**
     * Declares no accessors of its own; it only links Quota and its Builder to
     * MessageLiteOrBuilder.
     */
    public interface QuotaOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Message with int64 sequence, int32 kind, int64 createdAt and updatedAt, and a bytes payload
     * as fields 1 to 5. Their presence bits run from 0x1 to 0x10.
     */
    public static final class Record extends
            GeneratedMessageLite implements RecordOrBuilder {
        // Use Record.newBuilder() to construct.
        private Record(Builder builder) {
            super(builder);
        }

        private Record() {
        }

        private static final Record defaultInstance;

        public static Record getDefaultInstance() {
            return defaultInstance;
        }

        public final Record getDefaultInstanceForType() {
            return defaultInstance;
        }

        // optional int64 sequence = 1;
        private long sequence;

        public final boolean hasSequence() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public final long getSequence() {
            return sequence;
        }

        // optional int32 kind = 2;
        private int kind_;

        public final boolean hasKind() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public final int getKind() {
            return kind_;
        }

        // optional int64 created_at = 3;
        private long createdAt_;

        public final boolean hasCreatedAt() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public final long getCreatedAt() {
            return createdAt_;
        }

        // optional int64 updated_at = 4;
        private long updatedAt_;

        public final boolean hasUpdatedAt() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public final long getUpdatedAt() {
            return updatedAt_;
        }

        // optional bytes payload = 5;
        private ByteString payload_;

        public final boolean hasPayload() {
            // Presence of payload is bit 0x10, and a present payload may be an empty ByteString.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public final ByteString getPayload() {
            // Returns the stored ByteString itself. On the default instance this is
            // ByteString.EMPTY, and on a built message it is the reference the builder held when
            // buildPartial ran.
            return payload_;
        }

        /**
         * Presence mask, with 0x1 sequence, 0x2 kind, 0x4 createdAt, 0x8 updatedAt and 0x10
         * payload.
         */
        private int bitField0_;

        private int memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, sequence);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, kind_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, createdAt_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, updatedAt_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // The payload is written length-delimited, as the tag, then a varint length, then
                // the raw bytes.
                output.writeBytes(5, payload_);
            }
        }

        private int memoizedSerializedSize = -1;

        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, sequence);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, kind_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, createdAt_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, updatedAt_);
            }
            // computeBytesSize covers the tag, the length prefix and the bytes. A 200-byte payload
            // costs 1 + 2 + 200 = 203 bytes, because a length of 200 needs two varint bytes.
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, payload_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public final Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Record prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public final Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Like the Quota builder, it has no setters and is filled through mergeFrom. payload_
         * starts as ByteString.EMPTY, so buildPartial never copies a null payload.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements RecordOrBuilder {
            private Builder() {
            }

            public static Builder create() {
                return new Builder();
            }

            private Builder clearFields() {
                super.clear();
                sequence = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                kind_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                createdAt_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                updatedAt_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                // Reset to empty rather than null, so getPayload on a message built after clear
                // still returns a non-null value.
                payload_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public final Builder clear() {
                return clearFields();
            }

            private Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            public final Builder clone() {
                return copy();
            }

            public final Record getDefaultInstanceForType() {
                return Record.getDefaultInstance();
            }

            public final Record build() {
                Record result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public final Record buildPartial() {
                Record result = new Record(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.sequence = sequence;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.kind_ = kind_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.createdAt_ = createdAt_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.updatedAt_ = updatedAt_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                // ByteString is immutable, so the builder and the message can share one reference.
                // Assigning a new payload in the builder afterwards does not affect this message.
                result.payload_ = payload_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public final Builder mergeFrom(Record other) {
                // Merging the default instance is skipped by identity. Otherwise the fields are
                // merged in field-number order, each present one overwriting the builder's value.
                if (other == Record.getDefaultInstance()) return this;
                if (other.hasSequence()) {
                    long value = other.getSequence();
                    bitField0_ |= 0x00000001;
                    sequence = value;
                }
                if (other.hasKind()) {
                    int kind = other.getKind();
                    bitField0_ |= 0x00000002;
                    kind_ = kind;
                }
                if (other.hasCreatedAt()) {
                    long createdAt = other.getCreatedAt();
                    bitField0_ |= 0x00000004;
                    createdAt_ = createdAt;
                }
                if (other.hasUpdatedAt()) {
                    long updatedAt = other.getUpdatedAt();
                    bitField0_ |= 0x00000008;
                    updatedAt_ = updatedAt;
                }
                if (other.hasPayload()) {
                    ByteString payload = other.getPayload();
                    // A present payload must not be null. A null throws before payload's bit or
                    // value changes, but the fields merged earlier in this call stay merged.
                    if (payload == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000010;
                    payload_ = payload;
                }
                return this;
            }

            public final Builder mergeFrom(GeneratedMessageLite other) {
                // The argument must be a Record, or the cast throws ClassCastException.
                return mergeFrom((Record) other);
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return readFields(input, extensionRegistry);
            }

            // Reads tagged fields until the end of input; unknown tags are skipped or end the read.
            private Builder readFields(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type. Tag 0 marks
                    // the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            bitField0_ |= 0x00000001;
                            sequence = input.readInt64();
                            break;
                        case 16:
                            bitField0_ |= 0x00000002;
                            kind_ = input.readInt32();
                            break;
                        case 24:
                            bitField0_ |= 0x00000004;
                            createdAt_ = input.readInt64();
                            break;
                        case 32:
                            bitField0_ |= 0x00000008;
                            updatedAt_ = input.readInt64();
                            break;
                        // 42 = 5 << 3 | 2, which is field 5 with length-delimited wire type.
                        // readBytes reads a length varint and then that many bytes.
                        case 42:
                            bitField0_ |= 0x00000010;
                            payload_ = input.readBytes();
                            break;
                        default:
                            // Unknown or mismatched tags go to the base builder. A false result
                            // stops reading and keeps what was read.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Builder-side presence mask, with the same five bits as Record's mask.
             */
            private int bitField0_;

            private long sequence;

            private int kind_;

            private long createdAt_;

            private long updatedAt_;

            /**
             * Starts empty so a builder that never receives a payload still hands buildPartial a
             * non-null value.
             */
            private ByteString payload_ = ByteString.EMPTY;
        }

        static {
            // The default instance has every number 0, an empty payload and no presence bits, so
            // it serializes to zero bytes.
            defaultInstance = new Record();
            defaultInstance.sequence = 0L;
            defaultInstance.kind_ = 0;
            defaultInstance.createdAt_ = 0L;
            defaultInstance.updatedAt_ = 0L;
            defaultInstance.payload_ = ByteString.EMPTY;
        }

    }

    /**
     * Declares no accessors of its own; it only links Record and its Builder to
     * MessageLiteOrBuilder.
     */
    public interface RecordOrBuilder
            extends MessageLiteOrBuilder {
    }
}
