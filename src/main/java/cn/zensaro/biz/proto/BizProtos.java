/*
 * Defines four protobuf-lite message types, each with a builder: Record with six scalar fields,
 * Payload and Attachment with one bytes field each, and SyncBatch with three bytes fields, an
 * int32 and a repeated list of Record. Data reaches a builder in three ways: its setters,
 * mergeFrom with another message, or mergeFields reading wire tags from a CodedInputStream.
 * buildPartial then copies the builder's values and presence bits into a new message. Each message
 * tracks which fields are present in its bitField0. Only present fields are counted by
 * getSerializedSize and written by writeTo, so those two methods must agree field by field. The
 * serialized size is cached on first use, so a message's fields must be settled before that call.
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
 * Serves only as a container: everything it declares is a nested static message class with its
 * builder, or an empty OrBuilder interface.
 */
public final class BizProtos {
    /**
     * Message with fields 1 to 6: an unsigned 64-bit timestamp, a signed 32-bit pageSize, unsigned
     * 32-bit pageIndex, totalCount and revision, and a boolean finished. Instances come from
     * RecordBuilder.buildPartialRecord, which fills them through the static setters below, or are
     * the shared default instance.
     */
    public static final class Record extends GeneratedMessageLite implements RecordOrBuilder {
        /**
         * Shared instance returned by getDefaultInstance and by both getDefaultInstanceForType
         * methods. Its bitField0 is left at 0, so each has method reports false and its serialized
         * size is 0.
         */
        private static final Record defaultInstance = new Record();
        // Bit n of bitField0 marks field n + 1 as present.
        private int bitField0;
        private long timestamp;
        private int pageSize;
        private int pageIndex;
        private int totalCount;
        private boolean finished;
        private int revision;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true.
         */
        private int memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, where -1 means not yet computed. Nothing in this class
         * resets it once set, so every field has to be in place before the first size request.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Sets the default's fields explicitly. These equal Java's zero values, so the default
            // instance reads as all zeros and false.
            defaultInstance.timestamp = 0L;
            defaultInstance.pageSize = 0;
            defaultInstance.pageIndex = 0;
            defaultInstance.totalCount = 0;
            defaultInstance.finished = false;
            defaultInstance.revision = 0;
        }

        /**
         * Private no-argument constructor, used here only to create defaultInstance. It leaves
         * both memo caches at -1.
         */
        private Record() {}

        /**
         * The static setters write one field directly and touch neither bitField0 nor the size
         * cache. buildPartialRecord uses them to copy builder values and sets presence separately
         * through setBitField0. Each returns the value it stored.
         */
        public static int setPageSize(Record record, int i) {
            record.pageSize = i;
            return i;
        }

        public static int setPageIndex(Record record, int i) {
            record.pageIndex = i;
            return i;
        }

        public static int setTotalCount(Record record, int i) {
            record.totalCount = i;
            return i;
        }

        public static int setRevision(Record record, int i) {
            record.revision = i;
            return i;
        }

        /**
         * Starts an empty builder. RecordBuilder has no per-field setters, so it is filled by
         * parsing through mergeFrom(CodedInputStream, ...) or by copying another Record with
         * mergeFrom(Record).
         */
        public static RecordBuilder newBuilder() {
            return RecordBuilder.create();
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final boolean hasPageIndex() {
            return (this.bitField0 & 4) == 4;
        }

        public final int getPageIndex() {
            return this.pageIndex;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // Returns the cached size if there is one. Otherwise it adds up the encoded size of
            // each present field, tag byte included, and caches the sum. Example: with only
            // timestamp present and equal to 5, field 1 costs one tag byte plus one varint byte,
            // giving 2.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeUInt64Size(1, this.timestamp);
            }
            if ((this.bitField0 & 2) == 2) {
                // pageSize is encoded as int32, while the other int fields use uint32. A negative
                // pageSize is therefore sign-extended to a ten-byte varint, whereas a negative
                // uint32 value is encoded as its unsigned 32-bit form in five bytes.
                size += CodedOutputStream.computeInt32Size(2, this.pageSize);
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.pageIndex);
            }
            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.totalCount);
            }
            if ((this.bitField0 & 16) == 16) {
                // A present boolean costs two bytes, one for the tag and one for the value,
                // whether it is true or false.
                size += CodedOutputStream.computeBoolSize(5, this.finished);
            }
            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.revision);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean hasTotalCount() {
            return (this.bitField0 & 8) == 8;
        }

        public final int getTotalCount() {
            return this.totalCount;
        }

        @Override
        public final boolean isInitialized() {
            // Record has no required fields, so the first call stores 1 and every call returns
            // true.
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public final boolean hasFinished() {
            return (this.bitField0 & 16) == 16;
        }

        public final boolean getFinished() {
            return this.finished;
        }

        public final boolean hasRevision() {
            return (this.bitField0 & 32) == 32;
        }

        public final int getRevision() {
            return this.revision;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            // Returns a new empty builder, not one preloaded with this record's values; toBuilder
            // does the preloading.
            return RecordBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Copies only the fields whose presence bit is set. Absent fields stay at the new
            // builder's zero defaults.
            return RecordBuilder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            // Delegates Java serialization replacement to the base class unchanged.
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size before writing. The checks below mirror
            // getSerializedSize field by field; if a field were added to one method but not the
            // other, the length a parent SyncBatch writes for this record would not match the
            // bytes written here.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeUInt64(1, this.timestamp);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt32(2, this.pageSize);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeUInt32(3, this.pageIndex);
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeUInt32(4, this.totalCount);
            }
            if ((this.bitField0 & 16) == 16) {
                output.writeBool(5, this.finished);
            }
            if ((this.bitField0 & 32) == 32) {
                output.writeUInt32(6, this.revision);
            }
        }

        /**
         * Hands the builder to the base constructor. The field values are filled in afterwards by
         * buildPartialRecord through the static setters.
         */
        private Record(RecordBuilder builder) {
            super(builder);
        }

        public static long setTimestamp(Record record, long j) {
            record.timestamp = j;
            return j;
        }

        /**
         * Replaces the whole presence mask at once, so the caller must pass every bit it wants
         * set, not only new ones.
         */
        public static int setBitField0(Record record, int i) {
            record.bitField0 = i;
            return i;
        }

        public final boolean hasTimestamp() {
            return (this.bitField0 & 1) == 1;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final boolean hasPageSize() {
            return (this.bitField0 & 2) == 2;
        }

        /**
         * Public constructor used by the builder. The byte argument is ignored; it only gives this
         * constructor a signature distinct from the private one.
         */
        public Record(RecordBuilder builder, byte unused) {
            this(builder);
        }

        public static Record getDefaultInstance() {
            return defaultInstance;
        }

        public static boolean setFinished(Record record, boolean z) {
            record.finished = z;
            return z;
        }

        /**
         * Mutable accumulator for a Record. Its fields change only through mergeFrom(Record),
         * parsing and clearing. Each change also sets or clears the matching bit in the builder's
         * own bitField0, which uses the same bit layout as Record.
         */
        public static final class RecordBuilder extends GeneratedMessageLite.Builder implements RecordOrBuilder {
            private int bitField0;
            private long timestamp;
            private int pageSize;
            private int pageIndex;
            private int totalCount;
            private boolean finished;
            private int revision;

            public static RecordBuilder create() {
                return new RecordBuilder();
            }

            /**
             * Calls the base clear_2 first, then resets each field to its zero value and clears
             * its bit. Each mask is the complement of one bit (for example, -3 is the complement
             * of 2), so the other bits are kept.
             */
            private RecordBuilder clearFields() {
                super.clear_2();
                this.timestamp = 0L;
                this.bitField0 &= -2;
                this.pageSize = 0;
                this.bitField0 &= -3;
                this.pageIndex = 0;
                this.bitField0 &= -5;
                this.totalCount = 0;
                this.bitField0 &= -9;
                this.finished = false;
                this.bitField0 &= -17;
                this.revision = 0;
                this.bitField0 &= -33;
                return this;
            }

            /**
             * Copies by building a partial Record and merging it into a new builder, so only
             * present fields are carried over. This builder is left unchanged.
             */
            private RecordBuilder cloneBuilder() {
                return new RecordBuilder().mergeFrom(buildPartialRecord());
            }

            /**
             * For each field present in the given record, overwrites this builder's value and sets
             * the matching bit; absent fields keep their current builder value. The identity check
             * skips the default instance, whose mask is 0, so merging it would copy nothing
             * anyway.
             */
            public final RecordBuilder mergeFrom(Record record) {
                if (record == Record.getDefaultInstance()) {
                    return this;
                }
                if (record.hasTimestamp()) {
                    long timestampValue = record.getTimestamp();
                    this.bitField0 |= 1;
                    this.timestamp = timestampValue;
                }
                if (record.hasPageSize()) {
                    int pageSizeValue = record.getPageSize();
                    this.bitField0 |= 2;
                    this.pageSize = pageSizeValue;
                }
                if (record.hasPageIndex()) {
                    int pageIndexValue = record.getPageIndex();
                    this.bitField0 |= 4;
                    this.pageIndex = pageIndexValue;
                }
                if (record.hasTotalCount()) {
                    int totalCountValue = record.getTotalCount();
                    this.bitField0 |= 8;
                    this.totalCount = totalCountValue;
                }
                if (record.hasFinished()) {
                    boolean finishedValue = record.getFinished();
                    this.bitField0 |= 16;
                    this.finished = finishedValue;
                }
                if (record.hasRevision()) {
                    int revisionValue = record.getRevision();
                    this.bitField0 |= 32;
                    this.revision = revisionValue;
                }
                return this;
            }

            @Override
            public final MessageLite build() {
                Record buildPartialRecord = buildPartialRecord();
                if (buildPartialRecord.isInitialized()) {
                    return buildPartialRecord;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartialRecord);
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialRecord();
            }

            /**
             * clear_2, clone_2, clone_3, clone_4 and clone all route to clearFields or
             * cloneBuilder. Changing how this builder clears or copies therefore means editing
             * those two helpers only.
             */
            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return clearFields();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Record.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                // With no required fields, a RecordBuilder is always ready to build.
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                // Both stream-merge overrides delegate to mergeFields, so parsing rules live in
                // one place.
                return mergeFields(codedInputStream, extensionRegistryLite);
            }

            private RecordBuilder mergeFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                // Reads tags until the input ends or an end-group tag appears. Each tag is the
                // field number shifted left three bits plus the wire type, so 8 is field 1 as a
                // varint, 16 is field 2, and so on up to 48 for field 6. A repeated tag overwrites
                // the earlier value, so the last occurrence wins.
                while (true) {
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        // readTag returns 0 once the input, or the current length limit for a
                        // nested record, is exhausted, which ends the merge.
                        case 0:
                            return this;
                        case 8:
                            this.bitField0 |= 1;
                            this.timestamp = codedInputStream.readUInt64();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            // Read as signed int32, matching computeInt32Size and writeInt32 for
                            // field 2; the other integer fields use the uint32 readers.
                            this.pageSize = codedInputStream.readInt32();
                            break;
                        case 24:
                            this.bitField0 |= 4;
                            this.pageIndex = codedInputStream.readUInt32();
                            break;
                        case 32:
                            this.bitField0 |= 8;
                            this.totalCount = codedInputStream.readUInt32();
                            break;
                        case 40:
                            this.bitField0 |= 16;
                            this.finished = codedInputStream.readBool();
                            break;
                        case 48:
                            this.bitField0 |= 32;
                            this.revision = codedInputStream.readUInt32();
                            break;
                        // Any other tag goes to parseUnknownField, including a known field number
                        // with an unexpected wire type, such as 10 (field 1, wire type 2). A false
                        // result ends the merge and keeps whatever has been read so far.
                        default:
                            if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            @Override
            public final MessageLite.Builder clear() {
                return clearFields();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Record.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                // Casts without checking, so passing any message other than a Record throws
                // ClassCastException.
                return mergeFrom((Record) generatedMessageLite);
            }

            /**
             * Creates a Record and copies all six values regardless of presence, then sets its
             * mask. The i2/i3/i4 chain adds one bit at a time and ends equal to the builder's
             * bitField0 & 63. For a builder mask of 5 (timestamp and pageIndex), the record gets
             * 5: its pageSize value is copied, but hasPageSize is false and writeTo skips it.
             */
            public final Record buildPartialRecord() {
                Record record = new Record(this, (byte) 0);
                int i = this.bitField0;
                int i2 = (i & 1) != 1 ? 0 : 1;
                Record.setTimestamp(record, this.timestamp);
                int i3 = i2;
                if ((i & 2) == 2) {
                    i3 = i2 | 2;
                }
                Record.setPageSize(record, this.pageSize);
                i2 = i3;
                if ((i & 4) == 4) {
                    i2 = i3 | 4;
                }
                Record.setPageIndex(record, this.pageIndex);
                i3 = i2;
                if ((i & 8) == 8) {
                    i3 = i2 | 8;
                }
                Record.setTotalCount(record, this.totalCount);
                int i4 = i3;
                if ((i & 16) == 16) {
                    i4 = i3 | 16;
                }
                Record.setFinished(record, this.finished);
                i2 = i4;
                if ((i & 32) == 32) {
                    i2 = i4 | 32;
                }
                Record.setRevision(record, this.revision);
                // The mask is set after every value has been stored. No size has been cached on
                // the new record at this point, because nothing has called getSerializedSize on it
                // yet.
                Record.setBitField0(record, i2);
                return record;
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                return mergeFields(codedInputStream, extensionRegistryLite);
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * Private; builders are obtained through create, newBuilder, newBuilderForType or
             * toBuilder.
             */
            private RecordBuilder() {
            }
        }
    }

    /**
     * Marker interface implemented by both Record and RecordBuilder. It declares no accessors of
     * its own.
     */
    public interface RecordOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with one optional bytes field, number 1. Unlike RecordBuilder, its builder has a
     * public setData, so payloads can be built directly as well as parsed.
     */
    public static final class Payload extends GeneratedMessageLite implements PayloadOrBuilder {
        private static final Payload defaultInstance = new Payload();
        private int bitField0;
        private ByteString data;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The default's data is ByteString.EMPTY rather than null, so getData on the default
            // instance returns an empty value.
            defaultInstance.data = ByteString.EMPTY;
        }

        private Payload() {}

        /**
         * Static helpers for PayloadBuilder.buildPartialPayload. They write the mask or the field
         * directly and return the stored value.
         */
        public static int setBitField0(Payload payload, int i) {
            payload.bitField0 = i;
            return i;
        }

        public static PayloadBuilder newBuilder() {
            return PayloadBuilder.create();
        }

        public final boolean hasData() {
            return (this.bitField0 & 1) == 1;
        }

        public final ByteString getData() {
            return this.data;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // Field 1 is length-delimited, so it costs one tag byte, a varint length and the bytes
            // themselves; 3 bytes of data give 1 + 1 + 3 = 5. The sum is cached after the first
            // call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, this.data);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so the first call stores 1 and the result is always true.
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return PayloadBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Copies data into the new builder only when it is present; otherwise the builder
            // keeps EMPTY with bit 0 clear.
            return PayloadBuilder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size before writing. The presence check must match getSerializedSize so
            // that a parent's length prefix agrees with the bytes written.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeBytes(1, this.data);
            }
        }

        private Payload(PayloadBuilder builder) {
            super(builder);
        }

        /**
         * Returns a builder preloaded with the prototype's data, through mergeFrom, when that
         * field is present.
         */
        public static PayloadBuilder newBuilder(Payload prototype) {
            return PayloadBuilder.create().mergeFrom(prototype);
        }

        /**
         * Public constructor for the builder. The byte argument is ignored and only keeps this
         * signature distinct from the private constructor.
         */
        public Payload(PayloadBuilder builder, byte unused) {
            this(builder);
        }

        public static Payload getDefaultInstance() {
            return defaultInstance;
        }

        public static ByteString setData(Payload payload, ByteString byteString) {
            payload.data = byteString;
            return byteString;
        }

        /**
         * Builder whose data starts as EMPTY with bit 0 clear. setData, mergeFrom with a payload
         * that has data, and parsing tag 10 each set bit 0.
         */
        public static final class PayloadBuilder extends GeneratedMessageLite.Builder implements PayloadOrBuilder {
            private int bitField0;
            private ByteString data = ByteString.EMPTY;

            private PayloadBuilder() {
            }

            public static PayloadBuilder create() {
                return new PayloadBuilder();
            }

            /**
             * Resets data to EMPTY and clears bit 0, since -2 is the complement of 1.
             */
            private PayloadBuilder clearFields() {
                super.clear_2();
                this.data = ByteString.EMPTY;
                this.bitField0 &= -2;
                return this;
            }

            private PayloadBuilder cloneBuilder() {
                return new PayloadBuilder().mergeFrom(buildPartialPayload());
            }

            /**
             * Copies data only when the other payload has it. The default instance is skipped
             * because its mask is 0.
             */
            public final PayloadBuilder mergeFrom(Payload payload) {
                if (payload == Payload.getDefaultInstance()) {
                    return this;
                }
                if (payload.hasData()) {
                    setData(payload.getData());
                }
                return this;
            }

            /**
             * Copies data unconditionally and sets the payload's mask to 1 only if the builder's
             * bit 0 is set. A builder that never received data therefore yields a payload whose
             * hasData is false and whose getData is EMPTY.
             */
            public final Payload buildPartialPayload() {
                int i = 1;
                Payload payload = new Payload(this, (byte) 0);
                int i2 = this.bitField0;
                if ((i2 & 1) != 1) {
                    i = 0;
                }
                Payload.setData(payload, this.data);
                Payload.setBitField0(payload, i);
                return payload;
            }

            @Override
            public final MessageLite build() {
                // Goes through buildPayload's initialization check. Payload.isInitialized always
                // returns true, so the result is the same payload buildPartial would return.
                return buildPayload();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialPayload();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return clearFields();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Payload.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                return mergeFields(codedInputStream, extensionRegistryLite);
            }

            /**
             * A null argument raises NullPointerException, because throw null throws one. Any
             * non-null value marks field 1 present, including an empty ByteString, which is then
             * written as a tag with a zero length.
             */
            public final PayloadBuilder setData(ByteString byteString) {
                if (byteString == null) {
                    throw null;
                }
                this.bitField0 |= 1;
                this.data = byteString;
                return this;
            }

            @Override
            public final MessageLite.Builder clear() {
                return clearFields();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Payload.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                // Casts without checking, so an Attachment or any other message type passed here
                // throws ClassCastException.
                return mergeFrom((Payload) generatedMessageLite);
            }

            /**
             * Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and readBytes reads a varint length
             * followed by that many bytes. A later tag 10 replaces the earlier data. Tag 0, or a
             * false result from parseUnknownField, ends the loop.
             */
            private PayloadBuilder mergeFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                while (true) {
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        case 0:
                            return this;
                        case 10:
                            this.bitField0 |= 1;
                            this.data = codedInputStream.readBytes();
                            break;
                        default:
                            if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                return mergeFields(codedInputStream, extensionRegistryLite);
            }

            /**
             * Wraps buildPartialPayload with the initialization check. Payload.isInitialized
             * always returns true, so the throw is not reached.
             */
            public final Payload buildPayload() {
                Payload buildPartialPayload = buildPartialPayload();
                if (buildPartialPayload.isInitialized()) {
                    return buildPartialPayload;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartialPayload);
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }
        }
    }

    /**
     * Marker interface shared by Payload and PayloadBuilder, with no members of its own.
     */
    public interface PayloadOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Has the same layout and behaviour as Payload: one optional bytes field numbered 1. The two
     * are separate classes, so an AttachmentBuilder cannot merge a Payload; the generic mergeFrom
     * casts and would throw ClassCastException.
     */
    public static final class Attachment extends GeneratedMessageLite implements AttachmentOrBuilder {
        private static final Attachment defaultInstance = new Attachment();
        private int bitField0;
        private ByteString data;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // As with Payload, the default data is EMPTY rather than null.
            defaultInstance.data = ByteString.EMPTY;
        }

        private Attachment() {}

        public static int setBitField0(Attachment attachment, int i) {
            attachment.bitField0 = i;
            return i;
        }

        public static AttachmentBuilder newBuilder() {
            return AttachmentBuilder.create();
        }

        public final boolean hasData() {
            return (this.bitField0 & 1) == 1;
        }

        public final ByteString getData() {
            return this.data;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // Same accounting as Payload: a tag byte, a varint length, then the bytes. A present
            // but empty value costs 2 bytes, and an absent one costs 0.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, this.data);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return AttachmentBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return AttachmentBuilder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size before writing. The single presence check mirrors getSerializedSize
            // so the two stay consistent.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeBytes(1, this.data);
            }
        }

        private Attachment(AttachmentBuilder builder) {
            super(builder);
        }

        public static AttachmentBuilder newBuilder(Attachment prototype) {
            return AttachmentBuilder.create().mergeFrom(prototype);
        }

        /**
         * Public constructor used by buildPartialAttachment. The byte argument is ignored.
         */
        public Attachment(AttachmentBuilder builder, byte unused) {
            this(builder);
        }

        public static Attachment getDefaultInstance() {
            return defaultInstance;
        }

        public static ByteString setData(Attachment attachment, ByteString byteString) {
            attachment.data = byteString;
            return byteString;
        }

        /**
         * Builder whose data starts as EMPTY with bit 0 clear. The bit is set by setData, by
         * merging an attachment that has data, and by parsing tag 10.
         */
        public static final class AttachmentBuilder extends GeneratedMessageLite.Builder implements AttachmentOrBuilder {
            private int bitField0;
            private ByteString data = ByteString.EMPTY;

            private AttachmentBuilder() {
            }

            public static AttachmentBuilder create() {
                return new AttachmentBuilder();
            }

            /**
             * Calls the base clear_2, then restores EMPTY and clears bit 0 using the mask -2.
             */
            private AttachmentBuilder clearFields() {
                super.clear_2();
                this.data = ByteString.EMPTY;
                this.bitField0 &= -2;
                return this;
            }

            private AttachmentBuilder cloneBuilder() {
                // Clones through a partial build, so data is carried over only when its bit is
                // set.
                return new AttachmentBuilder().mergeFrom(buildPartialAttachment());
            }

            /**
             * Skips the default instance, whose mask is 0. Otherwise it copies data through
             * setData only when the source has it.
             */
            public final AttachmentBuilder mergeFrom(Attachment attachment) {
                if (attachment == Attachment.getDefaultInstance()) {
                    return this;
                }
                if (attachment.hasData()) {
                    setData(attachment.getData());
                }
                return this;
            }

            /**
             * Always copies data but sets presence only from the builder's bit 0. A builder mask
             * of 0 gives an attachment with hasData false and getData EMPTY, which writeTo then
             * skips.
             */
            public final Attachment buildPartialAttachment() {
                int i = 1;
                Attachment attachment = new Attachment(this, (byte) 0);
                int i2 = this.bitField0;
                if ((i2 & 1) != 1) {
                    i = 0;
                }
                Attachment.setData(attachment, this.data);
                Attachment.setBitField0(attachment, i);
                return attachment;
            }

            @Override
            public final MessageLite build() {
                // Delegates to buildAttachment. Attachment.isInitialized always returns true, so
                // the result matches buildPartial.
                return buildAttachment();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialAttachment();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return clearFields();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Attachment.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                return mergeFields(codedInputStream, extensionRegistryLite);
            }

            /**
             * throw null raises NullPointerException for a null argument. An empty ByteString is
             * accepted and still marked present.
             */
            public final AttachmentBuilder setData(ByteString byteString) {
                if (byteString == null) {
                    throw null;
                }
                this.bitField0 |= 1;
                this.data = byteString;
                return this;
            }

            @Override
            public final MessageLite.Builder clear() {
                return clearFields();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Attachment.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                // Unchecked cast: any message other than an Attachment throws ClassCastException
                // here.
                return mergeFrom((Attachment) generatedMessageLite);
            }

            private AttachmentBuilder mergeFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                // Same loop as Payload: tag 10 (field 1, length-delimited) stores the bytes and
                // sets bit 0. Tag 0, or a false result from parseUnknownField, stops reading.
                while (true) {
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        case 0:
                            return this;
                        case 10:
                            this.bitField0 |= 1;
                            this.data = codedInputStream.readBytes();
                            break;
                        default:
                            if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                return mergeFields(codedInputStream, extensionRegistryLite);
            }

            /**
             * Adds the initialization check to buildPartialAttachment. The check always passes, so
             * the throw is not reached.
             */
            public final Attachment buildAttachment() {
                Attachment buildPartialAttachment = buildPartialAttachment();
                if (buildPartialAttachment.isInitialized()) {
                    return buildPartialAttachment;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartialAttachment);
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }
        }
    }

    /**
     * Marker interface shared by Attachment and AttachmentBuilder, with no members of its own.
     */
    public interface AttachmentOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with optional bytes sessionId (field 1), token (field 2) and payload (field 4), an
     * optional int32 sequence (field 3), and repeated Record entries (field 5). The four optional
     * fields use bits 1, 2, 4 and 8 of bitField0. The records list has no presence bit; it is
     * written whenever it is non-empty.
     */
    public static final class SyncBatch extends GeneratedMessageLite implements SyncBatchOrBuilder {
        private static final SyncBatch defaultInstance = new SyncBatch();
        private int bitField0;
        private ByteString sessionId;
        private ByteString token;
        private int sequence;
        private ByteString payload;
        /**
         * Set from the builder's list at build time and returned by getRecordsList as-is. The
         * builder wraps the list unmodifiable before handing it over whenever it owned the list.
         */
        private List<Record> records;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // One EMPTY value is shared by the three bytes fields, and records is an immutable
            // empty list. Getters on the default instance therefore return empty values rather
            // than null.
            ByteString empty = ByteString.EMPTY;
            defaultInstance.sessionId = empty;
            defaultInstance.token = empty;
            defaultInstance.sequence = 0;
            defaultInstance.payload = empty;
            defaultInstance.records = Collections.emptyList();
        }

        private SyncBatch() {}

        public static int setSequence(SyncBatch syncBatch, int i) {
            syncBatch.sequence = i;
            return i;
        }

        public static int setBitField0(SyncBatch syncBatch, int i) {
            syncBatch.bitField0 = i;
            return i;
        }

        public static SyncBatchBuilder newBuilder() {
            return SyncBatchBuilder.create();
        }

        public final ByteString getSessionId() {
            return this.sessionId;
        }

        public final boolean hasToken() {
            return (this.bitField0 & 2) == 2;
        }

        public final ByteString getToken() {
            return this.token;
        }

        public final boolean hasSequence() {
            return (this.bitField0 & 4) == 4;
        }

        public final int getSequence() {
            return this.sequence;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final int getSerializedSize() {
            // Adds up the present optional fields, then every record. Each record costs a tag
            // byte, a varint length and the record's own size; one record holding only timestamp 5
            // has size 2 and so adds 1 + 1 + 2 = 4. Sizing the records here also caches each
            // record's own size.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size = 0 + CodedOutputStream.computeBytesSize(1, this.sessionId);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.token);
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.payload);
            }
            for (int i = 0; i < this.records.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, this.records.get(i));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public final boolean hasPayload() {
            return (this.bitField0 & 8) == 8;
        }

        public final ByteString getPayload() {
            return this.payload;
        }

        @Override
        public final boolean isInitialized() {
            // Nested records are not consulted. None of these types has required fields, so the
            // first call stores 1 and the result is true.
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public final List<Record> getRecordsList() {
            return this.records;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return SyncBatchBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return SyncBatchBuilder.create().mergeFrom(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Caching the total first also caches each record's size. writeMessage then writes
            // that size as the record's length prefix before its bytes. Records follow the scalar
            // fields, in list order.
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeBytes(1, this.sessionId);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBytes(2, this.token);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeInt32(3, this.sequence);
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeBytes(4, this.payload);
            }
            for (int i = 0; i < this.records.size(); i++) {
                output.writeMessage(5, this.records.get(i));
            }
        }

        private SyncBatch(SyncBatchBuilder builder) {
            super(builder);
        }

        public static SyncBatchBuilder newBuilder(SyncBatch prototype) {
            return SyncBatchBuilder.create().mergeFrom(prototype);
        }

        public static ByteString setToken(SyncBatch syncBatch, ByteString byteString) {
            syncBatch.token = byteString;
            return byteString;
        }

        public static ByteString setPayload(SyncBatch syncBatch, ByteString byteString) {
            syncBatch.payload = byteString;
            return byteString;
        }

        public SyncBatch(SyncBatchBuilder builder, byte unused) {
            this(builder);
        }

        public static SyncBatch getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Raw-typed static access used by the builder's mergeFrom. It returns the same list as
         * getRecordsList.
         */
        public static List getRecords(SyncBatch syncBatch) {
            return syncBatch.records;
        }

        public static ByteString setSessionId(SyncBatch syncBatch, ByteString byteString) {
            syncBatch.sessionId = byteString;
            return byteString;
        }

        public final boolean hasSessionId() {
            return (this.bitField0 & 1) == 1;
        }

        /**
         * Stores the given list without copying it. buildPartialSyncBatch passes the builder's
         * list, first freezing it if the builder owned it.
         */
        public static List setRecords(SyncBatch syncBatch, List list) {
            syncBatch.records = list;
            return list;
        }

        /**
         * Accumulates fields for a SyncBatch. Its records list may be shared with messages it has
         * built or with a merged source, so every add goes through ensureRecordsIsMutable first.
         */
        public static final class SyncBatchBuilder extends GeneratedMessageLite.Builder implements SyncBatchOrBuilder {
            private int bitField0;
            private int sequence;
            private ByteString sessionId;
            private ByteString token;
            private ByteString payload;
            private List<Record> records;

            /**
             * Starts every bytes field at EMPTY and records at an immutable empty list with bit 16
             * clear, so the first add copies it into an ArrayList.
             */
            private SyncBatchBuilder() {
                this.sessionId = ByteString.EMPTY;
                this.token = ByteString.EMPTY;
                this.payload = ByteString.EMPTY;
                this.records = Collections.emptyList();
            }

            public static SyncBatchBuilder create() {
                return new SyncBatchBuilder();
            }

            /**
             * Calls the base clear_2, then resets every field and clears its bit. It also drops
             * the records list and clears bit 16 (the complement of -17), so messages built
             * earlier that share the list are unaffected.
             */
            private SyncBatchBuilder clearFields() {
                super.clear_2();
                this.sessionId = ByteString.EMPTY;
                this.bitField0 &= -2;
                this.token = ByteString.EMPTY;
                this.bitField0 &= -3;
                this.sequence = 0;
                this.bitField0 &= -5;
                this.payload = ByteString.EMPTY;
                this.bitField0 &= -9;
                this.records = Collections.emptyList();
                this.bitField0 &= -17;
                return this;
            }

            /**
             * Building here freezes this builder's list and clears its bit 16, and the clone then
             * shares that frozen list. Each side copies the list before its next add, so neither
             * sees records the other adds later.
             */
            private SyncBatchBuilder cloneBuilder() {
                return new SyncBatchBuilder().mergeFrom(buildPartialSyncBatch());
            }

            // Bit 16 marks that records is a private, modifiable copy.
            private void ensureRecordsIsMutable() {
                // The copy happens at most once per period of ownership: bit 16 then stays set
                // until a build, a clear or a list-sharing merge gives up ownership.
                if ((this.bitField0 & 16) != 16) {
                    this.records = new ArrayList<>(this.records);
                    this.bitField0 |= 16;
                }
            }

            /**
             * Any int, including negatives and 0, marks field 3 present.
             */
            public final SyncBatchBuilder setSequence(int i) {
                this.bitField0 |= 4;
                this.sequence = i;
                return this;
            }

            /**
             * Raises NullPointerException for null through throw null. An empty ByteString is
             * accepted and marked present.
             */
            public final SyncBatchBuilder setToken(ByteString byteString) {
                if (byteString == null) {
                    throw null;
                }
                this.bitField0 |= 2;
                this.token = byteString;
                return this;
            }

            @Override
            public final MessageLite build() {
                // Delegates to buildSyncBatch, whose initialization check always passes, so build
                // and buildPartial give equal results.
                return buildSyncBatch();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialSyncBatch();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return clearFields();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return cloneBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return SyncBatch.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                return mergeFields(codedInputStream, extensionRegistryLite);
            }

            /**
             * Each optional field present in the source overwrites this builder's value through
             * the matching setter. Records are appended after any the builder already holds.
             * Example: a builder holding [a] merged with a source holding [b, c] ends with [a, b,
             * c].
             */
            public final SyncBatchBuilder mergeFrom(SyncBatch syncBatch) {
                if (syncBatch == SyncBatch.getDefaultInstance()) {
                    return this;
                }
                if (syncBatch.hasSessionId()) {
                    setSessionId(syncBatch.getSessionId());
                }
                if (syncBatch.hasToken()) {
                    setToken(syncBatch.getToken());
                }
                if (syncBatch.hasSequence()) {
                    setSequence(syncBatch.getSequence());
                }
                if (syncBatch.hasPayload()) {
                    setPayload(syncBatch.getPayload());
                }
                if (!SyncBatch.getRecords(syncBatch).isEmpty()) {
                    if (this.records.isEmpty()) {
                        this.records = SyncBatch.getRecords(syncBatch);
                        // When this builder has no records, it reuses the source's list instead of
                        // copying it. Clearing bit 16 marks that list as not owned, so a later add
                        // copies it rather than changing the source message's records.
                        this.bitField0 &= -17;
                    } else {
                        ensureRecordsIsMutable();
                        this.records.addAll(SyncBatch.getRecords(syncBatch));
                    }
                }
                return this;
            }

            /**
             * Copies the four optional values and builds a mask from bits 1, 2, 4 and 8 only. Bit
             * 16 is an ownership flag and is not passed on. Example: a builder mask of 21
             * (sessionId, sequence, owned records) gives a message mask of 5.
             */
            public final SyncBatch buildPartialSyncBatch() {
                int i = 1;
                SyncBatch syncBatch = new SyncBatch(this, (byte) 0);
                int i2 = this.bitField0;
                if ((i2 & 1) != 1) {
                    i = 0;
                }
                SyncBatch.setSessionId(syncBatch, this.sessionId);
                if ((i2 & 2) == 2) {
                    i |= 2;
                }
                SyncBatch.setToken(syncBatch, this.token);
                if ((i2 & 4) == 4) {
                    i |= 4;
                }
                SyncBatch.setSequence(syncBatch, this.sequence);
                if ((i2 & 8) == 8) {
                    i |= 8;
                }
                SyncBatch.setPayload(syncBatch, this.payload);
                // If the builder owns its list, it wraps the list unmodifiable and gives up
                // ownership. The message and the builder then share that list, and the builder's
                // next add copies it first.
                if ((this.bitField0 & 16) == 16) {
                    this.records = Collections.unmodifiableList(this.records);
                    this.bitField0 &= -17;
                }
                SyncBatch.setRecords(syncBatch, this.records);
                SyncBatch.setBitField0(syncBatch, i);
                return syncBatch;
            }

            /**
             * Raises NullPointerException for null. Any non-null value, even EMPTY, marks field 4
             * present.
             */
            public final SyncBatchBuilder setPayload(ByteString byteString) {
                if (byteString == null) {
                    throw null;
                }
                this.bitField0 |= 8;
                this.payload = byteString;
                return this;
            }

            @Override
            public final MessageLite.Builder clear() {
                return clearFields();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return SyncBatch.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                // Unchecked cast: any other message type throws ClassCastException.
                return mergeFrom((SyncBatch) generatedMessageLite);
            }

            public final SyncBatchBuilder setSessionId(ByteString byteString) {
                if (byteString == null) {
                    throw null;
                }
                this.bitField0 |= 1;
                this.sessionId = byteString;
                return this;
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                return mergeFields(codedInputStream, extensionRegistryLite);
            }

            /**
             * Tags 10, 18, 24, 34 and 42 are fields 1 to 5. Tag 24 is a varint; the others are
             * length-delimited (wire type 2, for example 42 = 5 << 3 | 2). Scalar fields keep
             * their last occurrence, while each field-5 occurrence appends one record in wire
             * order.
             */
            private SyncBatchBuilder mergeFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                while (true) {
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        case 0:
                            return this;
                        case 10:
                            this.bitField0 |= 1;
                            this.sessionId = codedInputStream.readBytes();
                            break;
                        case 18:
                            this.bitField0 |= 2;
                            this.token = codedInputStream.readBytes();
                            break;
                        case 24:
                            this.bitField0 |= 4;
                            this.sequence = codedInputStream.readInt32();
                            break;
                        case 34:
                            this.bitField0 |= 8;
                            this.payload = codedInputStream.readBytes();
                            break;
                        case 42:
                            // Each nested record is parsed into its own fresh builder. readMessage
                            // limits reading to that record's length prefix, so the record's
                            // mergeFields sees end of input where the record ends.
                            Record.RecordBuilder newBuilder = Record.newBuilder();
                            codedInputStream.readMessage(newBuilder, extensionRegistryLite);
                            // buildPartialRecord skips the initialization check. Record has no
                            // required fields, so build would produce an equal record.
                            Record buildPartialRecord = newBuilder.buildPartialRecord();
                            // Takes ownership before adding, so a list shared with an earlier
                            // built message or a merged source is copied rather than changed.
                            ensureRecordsIsMutable();
                            this.records.add(buildPartialRecord);
                            break;
                        default:
                            if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * SyncBatch.isInitialized always returns true, so this returns the message
             * buildPartialSyncBatch makes. That call still freezes an owned records list, as
             * described there.
             */
            public final SyncBatch buildSyncBatch() {
                SyncBatch buildPartialSyncBatch = buildPartialSyncBatch();
                if (buildPartialSyncBatch.isInitialized()) {
                    return buildPartialSyncBatch;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartialSyncBatch);
            }
        }
    }

    /**
     * Marker interface shared by SyncBatch and SyncBatchBuilder, with no members of its own.
     */
    public interface SyncBatchOrBuilder extends MessageLiteOrBuilder {
    }
}
