/*
 * Defines two immutable record messages and their builders, read and written in the protocol
 * buffer wire format through the repackaged library. SyncSnapshot carries an id, an embedded
 * ContentMessage, two timestamps-like longs and an embedded Options, and SyncRecord carries the
 * same five fields plus a status number. Each message keeps one presence bitmask, bitField0_, that
 * decides which fields the has* methods report and which get written or sized. Builders collect
 * values through setters, mergeRecord or mergeFromStream, and build() or buildPartial() then copy
 * those values and their presence bits into a fresh message. Serialized size and the initialized
 * check are cached per instance after their first call.
 */
package cn.zensaro.biz.proto;

import cn.zensaro.support.google.protobuf.AbstractMessageLite;
import cn.zensaro.support.google.protobuf.CodedInputStream;
import cn.zensaro.support.google.protobuf.CodedOutputStream;
import cn.zensaro.support.google.protobuf.ExtensionRegistryLite;
import cn.zensaro.support.google.protobuf.GeneratedMessageLite;
import cn.zensaro.support.google.protobuf.MessageLite;
import cn.zensaro.support.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holder class only: it has no state of its own and just nests the two message types and their
 * view interfaces.
 */
public final class MessageProtos2 {

    /**
     * Shared read-only view implemented by both SyncSnapshot and its Builder, so code can accept
     * either one.
     */
    public interface SyncSnapshotOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Shared read-only view implemented by both SyncRecord and its Builder.
     */
    public interface SyncRecordOrBuilder extends
            MessageLiteOrBuilder {
    }

    /**
     * Immutable message with five optional fields; presence bits are 0x01 msgId, 0x02 peer, 0x04
     * lastModified, 0x08 readTime and 0x10 cursor in bitField0_.
     */
    public static final class SyncSnapshot extends
            GeneratedMessageLite
            implements SyncSnapshotOrBuilder {
        /**
         * Used only by Builder.buildPartial0, which fills in the fields and bitmask right after
         * construction.
         */
        private SyncSnapshot(Builder builder) {
            super(builder);
        }

        /**
         * Used only to create the shared default instance in the static block.
         */
        private SyncSnapshot() {
        }

        /**
         * Singleton with every value zeroed and no presence bits set; mergeRecord compares against
         * it by identity to skip work.
         */
        private static final SyncSnapshot defaultInstance;

        public static SyncSnapshot getDefaultInstance() {
            return defaultInstance;
        }

        static {
            // bitField0_ stays 0 here, so every has* method on the default instance returns false
            // even though peer and cursor point at non-null defaults.
            defaultInstance = new SyncSnapshot();
            defaultInstance.msgId = 0L;
            defaultInstance.peer = ContentMessage.getDefaultInstance();
            defaultInstance.lastModified = 0L;
            defaultInstance.readTime = 0L;
            defaultInstance.cursor = Options.getDefaultInstance();
        }

        // optional int64 msg_id = 1;
        private long msgId;

        /**
         * True only after the field was set on a builder or read from the stream; a stored value
         * of 0 still counts as present when the bit is set.
         */
        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Mutable accumulator for SyncSnapshot; it mirrors the message's fields and keeps its own
         * bitField0_ with the same bit layout.
         */
        public final static class Builder extends
                GeneratedMessageLite.Builder
                implements SyncSnapshotOrBuilder {
            private Builder() {
                super();
            }

            /**
             * Each call returns a new empty builder, so builders are never shared between callers.
             */
            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears its presence bit, one pair per field;
             * peer and cursor go back to their default instances rather than null, which lets
             * mergeRecord and buildPartial0 copy them without null checks.
             */
            private Builder doClear() {
                super.clear_2();
                msgId = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                peer = ContentMessage.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                lastModified = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                readTime = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                cursor = Options.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Snapshots the current state with buildPartial0 and merges it into a fresh builder,
             * so the copy keeps exactly the presence bits of this builder; later changes to either
             * builder do not affect the other.
             */
            private Builder doClone() {
                return new Builder().mergeRecord(buildPartial0());
            }

            @Override
            public final Builder clear_2() {
                return doClear();
            }

            @Override
            public final Builder clone_3() {
                return doClone();
            }

            @Override
            public final SyncSnapshot getDefaultInstanceForType_2() {
                return SyncSnapshot.getDefaultInstance();
            }

            /**
             * isInitialized on SyncSnapshot always returns true, so this never throws in practice;
             * it still routes through the library's uninitialized-message exception to keep the
             * usual build contract.
             */
            public final SyncSnapshot buildChecked() {
                SyncSnapshot result = buildPartial0();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every stored value into a new message but carries over only the presence bits
             * that are set; an unset field is copied as its default and stays invisible to has*
             * and writeTo. The result shares the peer and cursor object references with this
             * builder.
             */
            public final SyncSnapshot buildPartial0() {
                SyncSnapshot result = new SyncSnapshot(this);
                // Local copies keep the source and target masks apart while the new mask is
                // assembled one bit at a time.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.msgId = msgId;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.peer = peer;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.lastModified = lastModified;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.readTime = readTime;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.cursor = cursor;
                // The mask is assigned last, so the new message reports presence only for fields
                // set in this builder.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overlays the fields that are present in other onto this builder: scalars take
             * other's value (builder msgId 7, other msgId 9 gives 9), while embedded messages are
             * merged field by field when this builder already holds a non-default one.
             */
            public final Builder mergeRecord(SyncSnapshot other) {
                // Identity check against the shared default is a fast path; it has no present
                // fields, so merging it would change nothing.
                if (other == SyncSnapshot.getDefaultInstance())
                    return this;
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasPeer()) {
                    ContentMessage value = other.getPeer();
                    // If peer is already set and not the default, the two embedded messages are
                    // combined with other's set fields winning; otherwise other's instance is
                    // taken as is, shared by reference.
                    peer = ((bitField0_ & 0x00000002) == 0x00000002 && peer != ContentMessage.getDefaultInstance())
                            ? ContentMessage.builderFrom(peer).mergeFromMessage(value).buildInternal()
                            : value;
                    bitField0_ |= 0x00000002;
                }
                if (other.hasLastModified()) {
                    long value = other.getLastModified();
                    bitField0_ |= 0x00000004;
                    lastModified = value;
                }
                if (other.hasReadTime()) {
                    long value = other.getReadTime();
                    bitField0_ |= 0x00000008;
                    readTime = value;
                }
                if (other.hasCursor()) {
                    Options value = other.getCursor();
                    cursor = ((bitField0_ & 0x00000010) == 0x00000010 && cursor != Options.getDefaultInstance())
                            ? Options.builderFrom(cursor).mergeFromOptions(value).buildUnchecked()
                            : value;
                    bitField0_ |= 0x00000010;
                }
                return this;
            }

            /**
             * Reads field after field until the stream ends or an end-group tag is met; each tag
             * is the field number shifted left by three plus the wire type, for example 18 = (2 <<
             * 3) | 2 for a length-delimited field 2.
             */
            private Builder mergeFromStream(CodedInputStream inputStream,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    // readTag returns 0 when no more input is available, which the switch below
                    // treats as a normal end of the message.
                    int tag = inputStream.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unrecognised tags are handed to the library to skip or store; a
                            // false result stops parsing and returns the builder with whatever was
                            // read so far.
                            if (!parseUnknownField(inputStream,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 = (1 << 3) | 0: field 1 as a varint; a repeated occurrence simply
                        // overwrites the earlier value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            msgId = inputStream.readInt64();
                            break;
                        }
                        // Tag 18: field 2 as an embedded message.
                        case 18: {
                            ContentMessage.ContentBuilder subBuilder = ContentMessage.newBuilder();
                            // Starting from the already present peer makes a repeated field 2 in
                            // the input merge into the earlier one instead of replacing it.
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder.mergeFromMessage(peer);
                            }
                            // readMessage reads the length prefix and parses only that many bytes
                            // into the sub-builder.
                            inputStream.readMessage(subBuilder, extensionRegistry);
                            setPeer(subBuilder.buildInternal());
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            lastModified = inputStream.readInt64();
                            break;
                        }
                        // Tag 32 = (4 << 3) | 0; the unsigned 64-bit value is stored in a signed
                        // long, so values above Long.MAX_VALUE appear negative.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            readTime = inputStream.readUInt64();
                            break;
                        }
                        // Tag 42: field 5 as an embedded Options message, merged onto any cursor
                        // already present in the same way as peer.
                        case 42: {
                            Options.OptionsBuilder subBuilder = Options
                                    .newBuilder();
                            if ((bitField0_ & 0x00000010) == 0x00000010) {
                                subBuilder.mergeFromOptions(cursor);
                            }
                            inputStream.readMessage(subBuilder, extensionRegistry);
                            setCursor(subBuilder.buildUnchecked());
                            break;
                        }
                    }
                }
            }

            /**
             * Sets the value and its presence bit; setting 0 still marks the field present, so it
             * will be written.
             */
            public final Builder setMsgId(long value) {
                bitField0_ |= 0x00000001;
                msgId = value;
                return this;
            }

            /**
             * Null is rejected because buildPartial0 and writeTo would otherwise carry or write a
             * null embedded message; the instance is stored by reference.
             */
            public final Builder setPeer(ContentMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                peer = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public final Builder setCursor(Options value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cursor = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Returns a new builder built through doClone rather than a field-by-field
             * Object.clone copy.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return doClone();
            }

            @Override
            public final boolean isInitialized() {
                // SyncSnapshot has no required fields, so a builder in any state can be built.
                return true;
            }

            @Override
            public final Builder clear() {
                return doClear();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return doClone();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return doClone();
            }

            /**
             * Both stream-merge overrides delegate to mergeFromStream so parsing goes through one
             * path whichever library type the caller holds.
             */
            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream stream,
                                                               ExtensionRegistryLite p2) throws java.io.IOException {
                return mergeFromStream(stream, p2);
            }

            @Override
            public final Builder mergeFrom(CodedInputStream stream,
                                           ExtensionRegistryLite p2) throws java.io.IOException {
                return mergeFromStream(stream, p2);
            }

            @Override
            public final SyncSnapshot getDefaultInstanceForType() {
                return SyncSnapshot.getDefaultInstance();
            }

            @Override
            public final SyncSnapshot build() {
                return buildChecked();
            }

            @Override
            public final SyncSnapshot buildPartial() {
                return buildPartial0();
            }

            /**
             * The cast throws ClassCastException if a message of another type is passed.
             */
            @Override
            public final Builder mergeFrom(GeneratedMessageLite p2) {
                return mergeRecord((SyncSnapshot) p2);
            }

            /**
             * Presence bitmask for the builder, using the same bit layout as
             * SyncSnapshot.bitField0_.
             */
            private int bitField0_;
            private long msgId;
            /**
             * peer and cursor start at their default instances, never null, matching what doClear
             * restores.
             */
            private ContentMessage peer = ContentMessage.getDefaultInstance();
            private long lastModified;
            private long readTime;
            private Options cursor = Options.getDefaultInstance();
        }

        /**
         * Produces an editable copy that starts with exactly the fields present on this message.
         */
        @Override
        public final Builder toBuilder() {
            return Builder.create().mergeRecord(this);
        }

        @Override
        public final Builder newBuilderForType() {
            return Builder.create();
        }

        /**
         * Returns 0 when the field is absent; use hasMsgId to tell absent from an explicit 0.
         */
        public long getMsgId() {
            return msgId;
        }

        // optional .ContentMessage peer = 2;
        private ContentMessage peer;

        public boolean hasPeer() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ContentMessage getPeer() {
            return peer;
        }

        // optional int64 last_modified = 3;
        private long lastModified;

        public boolean hasLastModified() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getLastModified() {
            return lastModified;
        }

        // optional uint64 read_time = 4;
        private long readTime;

        public boolean hasReadTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getReadTime() {
            return readTime;
        }

        // optional .Options cursor = 5;
        private Options cursor;

        public boolean hasCursor() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public Options getCursor() {
            return cursor;
        }

        public static Builder builder() {
            return Builder.create();
        }

        /**
         * Same as toBuilder but callable with any instance, including the default one, which
         * yields an empty builder.
         */
        public static Builder builderFrom(SyncSnapshot prototype) {
            return builder().mergeRecord(prototype);
        }

        @Override
        public final SyncSnapshot getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
         */
        private int memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // The byte cast keeps -1 as -1, so the first call falls through and stores 1; every
            // later call returns true from the cache.
            byte isInitialized = (byte) memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the fields whose presence bits are set, in field-number order 1 to 5.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computed first so this message and its embedded messages cache their sizes before
            // any length prefix is written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, msgId);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, peer);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, lastModified);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, readTime);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, cursor);
            }
        }

        /**
         * Cache for getSerializedSize; -1 means not yet computed. The message is immutable, so the
         * cached value stays correct.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of each present field, tag included; for example msgId = 5 alone
         * gives 1 tag byte plus 1 varint byte = 2, while msgId = -1 takes 1 + 10 = 11 bytes
         * because negative int64 values always use ten varint bytes.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, msgId);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, peer);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt64Size(3, lastModified);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeUInt64Size(4, readTime);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, cursor);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Hands Java serialization the replacement object produced by the superclass.
         */
        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Presence bitmask; set only by Builder.buildPartial0 and left at 0 for the default
         * instance.
         */
        private int bitField0_;
    }

    /**
     * Same layout and behaviour as SyncSnapshot for fields 1 to 5, with a sixth optional field,
     * status, tracked by presence bit 0x20.
     */
    public static final class SyncRecord extends
            GeneratedMessageLite
            implements SyncRecordOrBuilder {
        /**
         * Used only by Builder.buildPartial0, which fills in the fields and the mask after
         * construction.
         */
        private SyncRecord(Builder builder) {
            super(builder);
        }

        private SyncRecord() {
        }

        private static final SyncRecord defaultInstance;

        public static SyncRecord getDefaultInstance() {
            return defaultInstance;
        }

        static {
            // Everything zeroed and bitField0_ left at 0, so no field reports as present on the
            // default instance.
            defaultInstance = new SyncRecord();
            defaultInstance.msgId = 0L;
            defaultInstance.peer = ContentMessage.getDefaultInstance();
            defaultInstance.lastModified = 0L;
            defaultInstance.readTime = 0L;
            defaultInstance.cursor = Options.getDefaultInstance();
            defaultInstance.status = 0;
        }

        // optional int64 msg_id = 1;
        private long msgId;

        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Builder for SyncRecord; besides the five shared fields it holds status under presence
         * bit 0x20.
         */
        public final static class Builder extends
                GeneratedMessageLite.Builder
                implements SyncRecordOrBuilder {
            private Builder() {
                super();
            }

            public static Builder create() {
                return new Builder();
            }

            /**
             * Resets all six fields and clears their presence bits; status returns to 0 along with
             * bit 0x20.
             */
            private Builder doClear() {
                super.clear_2();
                msgId = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                peer = ContentMessage.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000002);
                lastModified = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                readTime = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                cursor = Options.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                status = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Builds a partial snapshot and merges it into a fresh builder, so the copy keeps the
             * same presence bits, including status.
             */
            private Builder doClone() {
                return new Builder().mergeRecord(buildPartial0());
            }

            @Override
            public final Builder clear_2() {
                return doClear();
            }

            @Override
            public final Builder clone_3() {
                return doClone();
            }

            @Override
            public final SyncRecord getDefaultInstanceForType_2() {
                return SyncRecord.getDefaultInstance();
            }

            /**
             * Never throws in practice, because SyncRecord.isInitialized always returns true.
             */
            public final SyncRecord buildChecked() {
                SyncRecord result = buildPartial0();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all six values, but only the bits that were set, so an unset status is copied
             * as 0 yet stays absent.
             */
            public final SyncRecord buildPartial0() {
                SyncRecord result = new SyncRecord(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.msgId = msgId;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.peer = peer;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.lastModified = lastModified;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.readTime = readTime;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.cursor = cursor;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.status = status;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Same overlay rules as SyncSnapshot's mergeRecord: scalars including status are
             * replaced by other's values, and embedded messages are merged when already present
             * and non-default.
             */
            public final Builder mergeRecord(SyncRecord other) {
                if (other == SyncRecord.getDefaultInstance())
                    return this;
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasPeer()) {
                    ContentMessage value = other.getPeer();
                    peer = ((bitField0_ & 0x00000002) == 0x00000002 && peer != ContentMessage.getDefaultInstance())
                            ? ContentMessage.builderFrom(peer).mergeFromMessage(value).buildInternal()
                            : value;
                    bitField0_ |= 0x00000002;
                }
                if (other.hasLastModified()) {
                    long value = other.getLastModified();
                    bitField0_ |= 0x00000004;
                    lastModified = value;
                }
                if (other.hasReadTime()) {
                    long value = other.getReadTime();
                    bitField0_ |= 0x00000008;
                    readTime = value;
                }
                if (other.hasCursor()) {
                    Options value = other.getCursor();
                    cursor = ((bitField0_ & 0x00000010) == 0x00000010 && cursor != Options.getDefaultInstance())
                            ? Options.builderFrom(cursor).mergeFromOptions(value).buildUnchecked()
                            : value;
                    bitField0_ |= 0x00000010;
                }
                // status is copied only when other marks it present, so an explicit 0 in other
                // overwrites but an absent status leaves this builder's value alone.
                if (other.hasStatus()) {
                    int value = other.getStatus();
                    bitField0_ |= 0x00000020;
                    status = value;
                }
                return this;
            }

            /**
             * Same parsing loop as SyncSnapshot with one extra tag, 48, for status.
             */
            private Builder mergeFromStream(CodedInputStream inputStream,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = inputStream.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(inputStream,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            msgId = inputStream.readInt64();
                            break;
                        }
                        case 18: {
                            ContentMessage.ContentBuilder subBuilder = ContentMessage.newBuilder();
                            if ((bitField0_ & 0x00000002) == 0x00000002) {
                                subBuilder.mergeFromMessage(peer);
                            }
                            inputStream.readMessage(subBuilder, extensionRegistry);
                            setPeer(subBuilder.buildInternal());
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            lastModified = inputStream.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            readTime = inputStream.readUInt64();
                            break;
                        }
                        case 42: {
                            Options.OptionsBuilder subBuilder = Options
                                    .newBuilder();
                            if ((bitField0_ & 0x00000010) == 0x00000010) {
                                subBuilder.mergeFromOptions(cursor);
                            }
                            inputStream.readMessage(subBuilder, extensionRegistry);
                            setCursor(subBuilder.buildUnchecked());
                            break;
                        }
                        // Tag 48 = (6 << 3) | 0: field 6 as an unsigned 32-bit varint stored in an
                        // int, so values above Integer.MAX_VALUE appear negative.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            status = inputStream.readUInt32();
                            break;
                        }
                    }
                }
            }

            public final Builder setMsgId(long value) {
                bitField0_ |= 0x00000001;
                msgId = value;
                return this;
            }

            /**
             * Null is refused for the same reason as in SyncSnapshot's builder; the instance is
             * kept by reference.
             */
            public final Builder setPeer(ContentMessage value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                peer = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public final Builder setCursor(Options value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cursor = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return doClone();
            }

            @Override
            public final boolean isInitialized() {
                // No field of SyncRecord is required, so the builder is always buildable.
                return true;
            }

            @Override
            public final Builder clear() {
                return doClear();
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return doClone();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return doClone();
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream stream,
                                                               ExtensionRegistryLite p2) throws java.io.IOException {
                return mergeFromStream(stream, p2);
            }

            @Override
            public final Builder mergeFrom(CodedInputStream stream,
                                           ExtensionRegistryLite p2) throws java.io.IOException {
                return mergeFromStream(stream, p2);
            }

            @Override
            public final SyncRecord getDefaultInstanceForType() {
                return SyncRecord.getDefaultInstance();
            }

            @Override
            public final SyncRecord build() {
                return buildChecked();
            }

            @Override
            public final SyncRecord buildPartial() {
                return buildPartial0();
            }

            /**
             * Throws ClassCastException when handed a message that is not a SyncRecord.
             */
            @Override
            public final Builder mergeFrom(GeneratedMessageLite p2) {
                return mergeRecord((SyncRecord) p2);
            }

            /**
             * Presence bitmask with bits 0x01 to 0x20 for fields 1 to 6.
             */
            private int bitField0_;
            private long msgId;
            private ContentMessage peer = ContentMessage.getDefaultInstance();
            private long lastModified;
            private long readTime;
            private Options cursor = Options.getDefaultInstance();
            private int status;
        }

        /**
         * Editable copy starting with exactly the fields present on this message, status included.
         */
        @Override
        public final Builder toBuilder() {
            return Builder.create().mergeRecord(this);
        }

        @Override
        public final Builder newBuilderForType() {
            return Builder.create();
        }

        public long getMsgId() {
            return msgId;
        }

        // optional .ContentMessage peer = 2;
        private ContentMessage peer;

        public boolean hasPeer() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public ContentMessage getPeer() {
            return peer;
        }

        // optional int64 last_modified = 3;
        private long lastModified;

        public boolean hasLastModified() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getLastModified() {
            return lastModified;
        }

        // optional uint64 read_time = 4;
        private long readTime;

        public boolean hasReadTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getReadTime() {
            return readTime;
        }

        // optional .Options cursor = 5;
        private Options cursor;

        public boolean hasCursor() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public Options getCursor() {
            return cursor;
        }

        // optional uint32 status = 6;
        private int status;

        /**
         * True only when status was set through merge or parsing; getStatus returns 0 otherwise.
         */
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getStatus() {
            return status;
        }

        public static Builder builder() {
            return Builder.create();
        }

        /**
         * Returns a builder preloaded with the prototype's present fields; passing the default
         * instance gives an empty builder.
         */
        public static Builder builderFrom(SyncRecord prototype) {
            return builder().mergeRecord(prototype);
        }

        @Override
        public final SyncRecord getDefaultInstanceForType() {
            return defaultInstance;
        }

        private int memoizedIsInitialized = -1;

        /**
         * Caches 1 in memoizedIsInitialized on the first call; the result is always true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = (byte) memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in order 1 to 6, with status as an unsigned 32-bit varint last.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first fills the size caches of this message and its embedded
            // messages before writing.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, msgId);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, peer);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, lastModified);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, readTime);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, cursor);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt32(6, status);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums tag plus value size for each present field; for example status = 300 alone gives 1
         * tag byte plus 2 varint bytes = 3, cached after the first call.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt64Size(1, msgId);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(2, peer);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt64Size(3, lastModified);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeUInt64Size(4, readTime);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(5, cursor);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeUInt32Size(6, status);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization replacement to the superclass.
         */
        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        private int bitField0_;
    }
}
