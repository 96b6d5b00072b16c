/*
 * Defines a protobuf-lite message with eleven singular fields, each with a presence bit, and two
 * repeated 64-bit lists, together with the builder that assembles it. Values reach a Builder in
 * three ways: through the four scalar setters, by merging another message, or through readFields,
 * which decodes wire tags from a CodedInputStream. buildPartial then copies every builder field
 * into a fresh Item2 through the message's static setters and translates the builder's presence
 * bits into the message's bit layout. On the message side, the presence bits decide which fields
 * writeTo emits and getSerializedSize counts, and the size is cached after the first computation.
 * A builder and a message may share the same list objects, and ownership bits in the builder
 * decide when a list must be copied before anything is appended to it.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer container with no state of its own; it holds the Item2 message, its Builder, and the
 * MetricOrBuilder interface that both of them implement.
 */
public final class MessageProtos2 {

    /**
     * Protobuf message with eleven optional fields and two repeated 64-bit fields (5 and 10).
     */
    public static final class Item2 extends
            GeneratedMessageLite implements
            MetricOrBuilder {

        // 内部系列化的大小
        private int memoizedSerializedSize = -1;

        /**
         * Hands the builder to the GeneratedMessageLite constructor; field values are not read
         * from the builder here but are written afterwards by buildPartial through the static
         * setters below.
         */
        private Item2(Builder builder) {
            super(builder);
        }

        /**
         * Called by Builder.buildPartial; the byte argument is ignored and only gives this
         * constructor a signature distinct from the private one.
         */
        public Item2(Builder builder, byte unused) {
            this(builder);
        }

        /**
         * Called only to create the shared default instance; every field gets its zero value, both
         * lists get the immutable empty list, and bitField stays 0, so no has-method reports a
         * field as present.
         */
        private Item2() {
            startTime_ = 0L;
            count_ = 0;
            endTime_ = 0L;
            duration_ = 0L;
            sampleIds_ = Collections.emptyList();
            payload_ = ByteString.EMPTY;
            level_ = 0;
            code_ = 0;
            flags_ = 0;
            values_ = Collections.emptyList();
            total_ = 0L;
            maxValue_ = 0L;
            extra_ = ByteString.EMPTY;
        }

        /**
         * Created eagerly; mergeFromMetric compares against this object by identity and returns at
         * once, because it carries no present fields and no list elements.
         */
        private static final Item2 defaultInstance = new Item2();

        public static Item2 getDefaultInstance() {
            return defaultInstance;
        }

        public Item2 getDefaultInstanceForType() {
            return defaultInstance;
        }


        /**
         * Presence bits for the eleven singular fields, one bit each, from 0x1 for startTime up to
         * 0x400 for extra; the repeated lists have no bit and count as present whenever they are
         * non-empty. Only setBitField assigns this field.
         */
        private int bitField;
        private long startTime_;

        /**
         * Presence is tracked apart from the value, so a field explicitly set to 0 still reports
         * true and is serialized, while an unset field reads back as 0 and reports false.
         */
        public boolean hasStartTime() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        public long getStartTime() {
            return startTime_;
        }


        private int count_;

        public boolean hasCount() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        public int getCount() {
            return count_;
        }


        private long endTime_;

        public boolean hasEndTime() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public long getEndTime() {
            return endTime_;
        }


        private long duration_;

        public boolean hasDuration() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        public long getDuration() {
            return duration_;
        }


        /**
         * Repeated field 5; holds whatever list the builder passed on, which may be the immutable
         * empty list, an unmodifiable wrapper, or a list adopted from another message during a
         * merge.
         */
        private List<Long> sampleIds_;

        /**
         * Returns the stored list itself rather than a copy.
         */
        public List<Long> getSampleIdsList() {
            return sampleIds_;
        }

        private ByteString payload_;

        public boolean hasPayload() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        public ByteString getPayload() {
            return payload_;
        }


        private int level_;

        public boolean hasLevel() {
            return ((bitField & 0x00000020) == 0x00000020);
        }

        public int getLevel() {
            return level_;
        }


        private int code_;

        public boolean hasCode() {
            return ((bitField & 0x00000040) == 0x00000040);
        }

        public int getCode() {
            return code_;
        }


        private int flags_;

        public boolean hasFlags() {
            return ((bitField & 0x00000080) == 0x00000080);
        }

        public int getFlags() {
            return flags_;
        }


        private List<Long> values_;

        /**
         * Returns the stored field-10 list itself; whether a caller can modify it depends on which
         * list the builder installed.
         */
        public List<Long> getValuesList() {
            return values_;
        }

        /**
         * Reads element 0 of the list directly, so on an empty list it throws
         * IndexOutOfBoundsException instead of returning a default.
         */
        public long getFirstValue() {
            return values_.get(0);
        }


        private long total_;

        public boolean hasTotal() {
            return ((bitField & 0x00000100) == 0x00000100);
        }

        public long getTotal() {
            return total_;
        }


        private long maxValue_;

        public boolean hasMaxValue() {
            return ((bitField & 0x00000200) == 0x00000200);
        }

        public long getMaxValue() {
            return maxValue_;
        }


        private ByteString extra_;

        public boolean hasExtra() {
            return ((bitField & 0x00000400) == 0x00000400);
        }

        public ByteString getExtra() {
            return extra_;
        }

        /**
         * -1 means not yet computed and 1 means initialized; no code here ever stores 0.
         */
        private int memoizedIsInitialized = -1;


        /**
         * The message has no required fields, so this check always ends in true, and the cache
         * only saves reaching that result again.
         */
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits fields in ascending field-number order, each guarded by its presence bit; repeated
         * fields are written with one tag per element (unpacked), although the parser also accepts
         * the packed form.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before any bytes are written; the returned value is not used
            // here.
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, startTime_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, count_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, endTime_);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, duration_);
            }
            // No presence check here: an empty list writes nothing, and each element is written as
            // its own int64 under tag 40.
            for (int i = 0; i < sampleIds_.size(); i++) {
                output.writeInt64(5, sampleIds_.get(i));
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, payload_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                // level is written as uint32, so a negative int takes five bytes on the wire,
                // whereas the int32 fields 2, 8 and 9 take ten bytes for a negative value.
                output.writeUInt32(7, level_);
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                output.writeInt32(8, code_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                output.writeInt32(9, flags_);
            }
            for (int i = 0; i < values_.size(); i++) {
                output.writeUInt64(10, values_.get(i));
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                output.writeUInt64(11, total_);
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
                output.writeUInt64(12, maxValue_);
            }
            if (((bitField & 0x00000400) == 0x00000400)) {
                output.writeBytes(13, extra_);
            }
        }

        /**
         * Adds up the encoded length of each present field; the first call stores the total and
         * later calls return it without looking at the fields again. Example: with only startTime
         * set to 5, computeInt64Size(1, 5) gives 1 tag byte plus 1 varint byte, so 2; a negative
         * startTime would take 1 + 10 = 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, startTime_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, count_);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, endTime_);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, duration_);
            }
            {
                // Field 5 elements are sized without tags, and one byte per element is then added
                // for tag 40, which fits in a single varint byte. For sampleIds [1, 300] the data
                // costs 1 + 2 = 3 bytes and the tags 2 bytes, so this block adds 5.
                int dataSize = 0;
                for (int i = 0; i < sampleIds_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(sampleIds_.get(i));
                }
                size += dataSize;
                size += 1 * sampleIds_.size();
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(6, payload_);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeUInt32Size(7, level_);
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(8, code_);
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(9, flags_);
            }
            {
                // Same scheme for field 10 with its one-byte tag 80; the values are sized as
                // unsigned, so a negative long still counts as ten bytes.
                int dataSize = 0;
                for (int i = 0; i < values_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt64SizeNoTag((values_.get(i)));
                }
                size += dataSize;
                size += 1 * values_.size();
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeUInt64Size(11, total_);
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeUInt64Size(12, maxValue_);
            }
            if (((bitField & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(13, extra_);
            }
            // Stores the total so that writeTo and every later call reuse it.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Passes Java serialization replacement to GeneratedMessageLite unchanged.
         */
        @java.lang.Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.newBuilder();
        }

        /**
         * Starts from an empty builder and merges this message in, so non-empty lists are adopted
         * by reference rather than copied, until the builder first appends to them.
         */
        public Builder toBuilder() {
            return Builder.newBuilder().mergeFromMetric(this);
        }

        public static Builder newBuilder(Item2 prototype) {
            return newBuilder().mergeFromMetric(prototype);
        }

        // Static field writers used by the builder when it assembles a message.

        public static int setBitField(Item2 message, int value) {
            // These static writers let the builder assign the private fields of a newly
            // constructed message, and each returns the value it stored. setBitField must receive
            // bits already in the message layout, not in the builder's layout.
            message.bitField = value;
            return value;
        }

        public static long setStartTime(Item2 message, long value) {
            message.startTime_ = value;
            return value;
        }

        public static int setCount(Item2 message, int value) {
            message.count_ = value;
            return value;
        }

        public static long setEndTime(Item2 message, long value) {
            message.endTime_ = value;
            return value;
        }

        public static long setDuration(Item2 message, long value) {
            message.duration_ = value;
            return value;
        }

        /**
         * Takes a raw List, so no element type is checked, and the list is stored exactly as
         * given.
         */
        public static List setSampleIds(Item2 message, List value) {
            message.sampleIds_ = value;
            return value;
        }

        public static ByteString setPayload(Item2 message, ByteString value) {
            message.payload_ = value;
            return value;
        }

        public static int setLevel(Item2 message, int value) {
            message.level_ = value;
            return value;
        }

        public static int setCode(Item2 message, int value) {
            message.code_ = value;
            return value;
        }

        public static int setFlags(Item2 message, int value) {
            message.flags_ = value;
            return value;
        }

        public static List setValues(Item2 message, List value) {
            message.values_ = value;
            return value;
        }

        public static long setTotal(Item2 message, long value) {
            message.total_ = value;
            return value;
        }

        public static long setMaxValue(Item2 message, long value) {
            message.maxValue_ = value;
            return value;
        }

        public static ByteString setExtra(Item2 message, ByteString value) {
            message.extra_ = value;
            return value;
        }

        /**
         * Static readers that give the builder's merge code the raw list fields, so it can test
         * them for emptiness and adopt one directly.
         */
        public static List getSampleIdsList(Item2 message) {
            return message.sampleIds_;
        }

        public static List getValuesList(Item2 message) {
            return message.values_;
        }

        /**
         * Builder for {@link Item2}. Its presence bits also track whether the two
         * repeated lists are privately owned (0x10 and 0x200), so the bits of the
         * later fields sit one or two places higher than in the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                MetricOrBuilder {

            /**
             * Worked mapping: a builder with payload and total set holds 0x20 | 0x400 = 0x420, and
             * buildPartial turns this into the message bits 0x10 | 0x100 = 0x110.
             */
            private int bitField;
            private long startTime_;

            private int count_;

            private long endTime_;

            private long duration_;

            /**
             * Starts as the immutable empty list, so every append must first go through
             * ensureSampleIdsMutable, which copies it into an ArrayList.
             */
            private List<Long> sampleIds_ = Collections.emptyList();

            private ByteString payload_ = ByteString.EMPTY;

            private int level_;

            private int code_;

            private int flags_;

            private List<Long> values_ = Collections.emptyList();

            private long total_;

            private long maxValue_;

            private ByteString extra_ = ByteString.EMPTY;

            private Builder() {
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            /**
             * Resets every value to its default and clears each bit, including both list-ownership
             * bits; clearing those matters because the lists go back to the immutable empty list,
             * and appending to it directly would throw UnsupportedOperationException.
             */
            private Builder clearAll() {
                super.clear();
                startTime_ = 0L;
                bitField = (bitField & ~0x00000001);
                count_ = 0;
                bitField = (bitField & ~0x00000002);
                endTime_ = 0L;
                bitField = (bitField & ~0x00000004);
                duration_ = 0L;
                bitField = (bitField & ~0x00000008);
                sampleIds_ = Collections.emptyList();
                bitField = (bitField & ~0x00000010);
                payload_ = ByteString.EMPTY;
                bitField = (bitField & ~0x00000020);
                level_ = 0;
                bitField = (bitField & ~0x00000040);
                code_ = 0;
                bitField = (bitField & ~0x00000080);
                flags_ = 0;
                bitField = (bitField & ~0x00000100);
                values_ = Collections.emptyList();
                bitField = (bitField & ~0x00000200);
                total_ = 0L;
                bitField = (bitField & ~0x00000400);
                maxValue_ = 0L;
                bitField = (bitField & ~0x00000800);
                extra_ = ByteString.EMPTY;
                bitField = (bitField & ~0x00001000);
                return this;
            }

            public Builder clear() {
                return clearAll();
            }

            /**
             * Calls buildPartial on this builder, which as a side effect freezes the lists this
             * builder owns and clears its ownership bits, then merges the result into a new
             * builder. Both builders then share the same lists until one of them appends, and that
             * one copies first.
             */
            private Builder copyBuilder() {
                return Builder.newBuilder().mergeFromMetric(buildPartial());
            }

            public Builder clone() {
                return copyBuilder();
            }


            public Item2 getDefaultInstanceForType() {
                return Item2.getDefaultInstance();
            }


            /**
             * Item2.isInitialized always returns true, so this never throws and behaves exactly
             * like buildPartial.
             */
            public Item2 build() {
                Item2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


            /**
             * Copies every value into a new message whether or not it is present, but only present
             * fields get a bit in the result, so unset fields keep their zero defaults and stay
             * invisible to the has-methods and to writeTo.
             */
            public Item2 buildPartial() {
                Item2 result = new Item2(this, (byte) 0);
                // Scalar bits are translated from this snapshot, while the list steps below test
                // and clear the live bitField.
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                Item2.setStartTime(result, startTime_);
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                Item2.setCount(result, count_);
                if (((from_bitField & 0x00000004) == 0x00000004)) {
                    to_bitField |= 0x00000004;
                }
                Item2.setEndTime(result, endTime_);
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000008;
                }
                Item2.setDuration(result, duration_);
                // If the builder owns a mutable list, it wraps it as unmodifiable and gives up
                // ownership, so a later append on this builder copies into a new ArrayList instead
                // of changing what the built message holds. A list the builder does not own is
                // passed on as is.
                if (((bitField & 0x00000010) == 0x00000010)) {
                    sampleIds_ = Collections.unmodifiableList(sampleIds_);
                    bitField = (bitField & ~0x00000010);
                }
                Item2.setSampleIds(result, sampleIds_);
                // From here on each message bit sits one place below the builder bit, because
                // builder bit 0x10 is taken by list ownership: builder 0x20 (payload) becomes
                // message 0x10.
                if (((from_bitField & 0x00000020) == 0x00000020)) {
                    to_bitField |= 0x00000010;
                }
                Item2.setPayload(result, payload_);
                if (((from_bitField & 0x00000040) == 0x00000040)) {
                    to_bitField |= 0x00000020;
                }
                Item2.setLevel(result, level_);
                if (((from_bitField & 0x00000080) == 0x00000080)) {
                    to_bitField |= 0x00000040;
                }
                Item2.setCode(result, code_);
                if (((from_bitField & 0x00000100) == 0x00000100)) {
                    to_bitField |= 0x00000080;
                }
                Item2.setFlags(result, flags_);
                if (((bitField & 0x00000200) == 0x00000200)) {
                    values_ = Collections.unmodifiableList(values_);
                    bitField = (bitField & ~0x00000200);
                }
                Item2.setValues(result, values_);
                // Past the second ownership bit the gap is two places: builder 0x400 (total)
                // becomes message 0x100, and 0x1000 (extra) becomes 0x400.
                if (((from_bitField & 0x00000400) == 0x00000400)) {
                    to_bitField |= 0x00000100;
                }
                Item2.setTotal(result, total_);
                if (((from_bitField & 0x00000800) == 0x00000800)) {
                    to_bitField |= 0x00000200;
                }
                Item2.setMaxValue(result, maxValue_);
                if (((from_bitField & 0x00001000) == 0x00001000)) {
                    to_bitField |= 0x00000400;
                }
                Item2.setExtra(result, extra_);
                // Installed last, after every value has been stored.
                Item2.setBitField(result, to_bitField);
                return result;
            }

            /**
             * The builder likewise has no required fields to check.
             */
            public boolean isInitialized() {
                return true;
            }

            /**
             * Casts without a type check, so passing any other message type throws
             * ClassCastException.
             */
            public Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMetric((Item2) other);
            }

            /**
             * Singular fields present in other overwrite this builder's values and set their bits,
             * repeated fields are appended rather than replaced, and fields absent in other leave
             * this builder unchanged.
             */
            public Builder mergeFromMetric(Item2 other) {
                if (other == Item2.getDefaultInstance()) return this;
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                // If this builder's list is empty, it adopts other's list by reference and marks
                // it as not owned, so a later append copies first and other's list is left
                // untouched. Otherwise it takes ownership and appends all of other's elements
                // after its own: builder [1] merged with other [2, 3] gives [1, 2, 3].
                if (!Item2.getSampleIdsList(other).isEmpty()) {
                    if (sampleIds_.isEmpty()) {
                        sampleIds_ = Item2.getSampleIdsList(other);
                        bitField = (bitField & ~0x00000010);
                    } else {
                        ensureSampleIdsMutable();
                        sampleIds_.addAll(Item2.getSampleIdsList(other));
                    }

                }
                if (other.hasPayload()) {
                    ByteString value = other.getPayload();
                    // A present payload that is null raises NullPointerException before any bit is
                    // changed.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Bits set from here on use the builder layout (payload 0x20, level 0x40 and
                    // so on), not the message bits tested through other's has-methods.
                    bitField |= 0x00000020;
                    payload_ = value;
                }
                if (other.hasLevel()) {
                    int value = other.getLevel();
                    bitField |= 0x00000040;
                    level_ = value;
                }
                if (other.hasCode()) {
                    int value = other.getCode();
                    bitField |= 0x00000080;
                    code_ = value;
                }
                if (other.hasFlags()) {
                    int value = other.getFlags();
                    bitField |= 0x00000100;
                    flags_ = value;
                }
                if (!Item2.getValuesList(other).isEmpty()) {
                    if (values_.isEmpty()) {
                        values_ = Item2.getValuesList(other);
                        bitField = (bitField & ~0x00000200);
                    } else {
                        ensureValuesMutable();
                        values_.addAll(Item2.getValuesList(other));
                    }

                }
                if (other.hasTotal()) {
                    long value = other.getTotal();
                    bitField |= 0x00000400;
                    total_ = value;
                }
                if (other.hasMaxValue()) {
                    long value = other.getMaxValue();
                    bitField |= 0x00000800;
                    maxValue_ = value;
                }
                if (other.hasExtra()) {
                    ByteString value = other.getExtra();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField |= 0x00001000;
                    extra_ = value;
                }
                return this;
            }


            /**
             * Decodes input into this builder without clearing it first, so singular fields are
             * overwritten and list elements are appended to what is already there.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return readFields(input, extensionRegistry);
            }

            private Builder readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Each tag is the field number shifted left by three, OR'd with the wire type: 8
                // is field 1 as a varint (1<<3|0), 42 is field 5 length-delimited (5<<3|2), and
                // 106 is field 13 as bytes (13<<3|2). A tag of 0 means the input has ended.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            bitField |= 0x00000001;
                            startTime_ = input.readInt64();
                            break;
                        case 16:
                            bitField |= 0x00000002;
                            count_ = input.readInt32();
                            break;
                        case 24:
                            bitField |= 0x00000004;
                            endTime_ = input.readInt64();
                            break;
                        case 32:
                            bitField |= 0x00000008;
                            duration_ = input.readInt64();
                            break;
                        // Unpacked element of field 5; each occurrence appends one value, so
                        // repeated occurrences add up rather than overwrite one another.
                        case 40:
                            ensureSampleIdsMutable();
                            sampleIds_.add(input.readInt64());
                            break;
                        case 42: {
                            // packed encoding of field 5
                            int limit = input.pushLimit(input.readRawVarint32());
                            // The length prefix read just above bounds this loop, which reads
                            // values until exactly that many bytes are consumed. pushLimit
                            // returned the outer limit, and popLimit restores it so reading
                            // continues with the rest of the message.
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readInt64();
                                ensureSampleIdsMutable();
                                sampleIds_.add(value);
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // A later occurrence of the same singular field replaces the earlier one,
                        // so the last value in the input wins.
                        case 50:
                            bitField |= 0x00000020;
                            payload_ = input.readBytes();
                            break;
                        case 56:
                            bitField |= 0x00000040;
                            level_ = input.readUInt32();
                            break;
                        case 64:
                            bitField |= 0x00000080;
                            code_ = input.readInt32();
                            break;
                        case 72:
                            bitField |= 0x00000100;
                            flags_ = input.readInt32();
                            break;
                        case 80:
                            // Same as tag 40, but for field 10, whose values are read as unsigned
                            // 64-bit varints.
                            ensureValuesMutable();
                            values_.add(input.readUInt64());
                            break;
                        case 82: {
                            // packed encoding of field 10
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readUInt64();
                                ensureValuesMutable();
                                values_.add(value);
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 88:
                            bitField |= 0x00000400;
                            total_ = input.readUInt64();
                            break;
                        case 96:
                            bitField |= 0x00000800;
                            maxValue_ = input.readUInt64();
                            break;
                        case 106:
                            bitField |= 0x00001000;
                            extra_ = input.readBytes();
                            break;
                        // Any other tag goes to parseUnknownField; a false return stops parsing
                        // and returns the builder as filled so far.
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            /**
             * Copy-on-write: copies whatever list is current (the empty list, a frozen wrapper or
             * an adopted list) into a new ArrayList and claims ownership; once the bit is set,
             * later calls do nothing.
             */
            private void ensureSampleIdsMutable() {
                if (!((bitField & 0x00000010) == 0x00000010)) {
                    sampleIds_ = new ArrayList<Long>(sampleIds_);
                    bitField |= 0x00000010;
                }
            }

            private void ensureValuesMutable() {
                if (!((bitField & 0x00000200) == 0x00000200)) {
                    values_ = new ArrayList<Long>(values_);
                    bitField |= 0x00000200;
                }
            }


            /**
             * These four setters use the same bits, 0x1 to 0x8, as the message, mark the field as
             * present, and return this so calls can be chained.
             */
            public Builder setStartTime(long value) {
                bitField |= 0x00000001;
                startTime_ = value;

                return this;
            }

            public Builder setCount(int value) {
                bitField |= 0x00000002;
                count_ = value;

                return this;
            }

            public Builder setEndTime(long value) {
                bitField |= 0x00000004;
                endTime_ = value;

                return this;
            }

            public Builder setDuration(long value) {
                bitField |= 0x00000008;
                duration_ = value;
                return this;
            }
        }

    }

    /**
     * Has no members of its own; Item2 and its Builder both implement it, so code can accept
     * either one through this type.
     */
    public interface MetricOrBuilder extends MessageLiteOrBuilder {
    }

}
