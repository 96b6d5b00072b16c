/*
 * Defines seven protocol-buffer lite message types, each with a builder. RecordBatch and Envelope
 * hold repeated Item messages, IdBatch holds repeated unsigned 64-bit ids, Session nests one
 * Roster, Roster holds repeated Envelope messages, and Timestamp wraps a single value. Data enters
 * through a builder, from setters and merge methods or from readFrom, which decodes wire tags from
 * a CodedInputStream; buildPartial then copies the builder's values and presence bits into a new
 * message. A message caches its encoded length in getSerializedSize, and writeTo emits only the
 * scalar fields whose presence bit is set, followed by every element of its repeated field.
 * Repeated lists are shared between builder and message: a builder bit marks whether the builder
 * owns a private ArrayList, and buildPartial wraps that list read-only and clears the bit, so the
 * next append copies first.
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
 * Holds only nested types and has no state of its own. The types reference each other: Session
 * nests Roster, Roster holds Envelope, and both RecordBatch and Envelope hold Item.
 */
public final class ProtoMessages4 {

    // ========== RecordBatch ==========
    public interface RecordBatchOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Immutable message with an optional start time (field 1, unsigned 64-bit varint), an optional
     * count (field 2, signed 32-bit varint) and a repeated list of Item messages (field 3). Both
     * constructors are private, so instances come only from the builder or the static default.
     */
    public static final class RecordBatch extends GeneratedMessageLite implements RecordBatchOrBuilder {
        /**
         * Single shared empty message. The merge methods compare against it by identity to skip
         * work, so defaultInstance must keep returning this one object.
         */
        private static final RecordBatch DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RecordBatch();
            DEFAULT_INSTANCE.startTime = 0L;
            DEFAULT_INSTANCE.count = 0;
            // The no-argument constructor leaves records null, so the default needs the empty list
            // set here; without it, getRecords, writeTo and getSerializedSize would fail on the
            // default when they call size().
            DEFAULT_INSTANCE.records = Collections.emptyList();
        }

        /**
         * Presence bits for the message: 1 means startTime was set and 2 means count was set. The
         * repeated field has no presence bit, and an empty list simply encodes as nothing.
         */
        private int bitField;
        private long startTime;
        private int count;
        private List<Item> records;
        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means initialized. Only 1 is
         * ever stored.
         */
        private int memoizedIsInitialized = -1;
        /**
         * Cached encoded length, -1 until the first getSerializedSize call. The cache stays valid
         * because buildPartial assigns the fields before the message is handed out, and nothing in
         * this class assigns them afterwards.
         */
        private int memoizedSize = -1;

        private RecordBatch() {
        }

        /**
         * The builder goes to the base constructor only; buildPartial assigns every field right
         * after this returns.
         */
        private RecordBatch(RecordBatchBuilder builder) {
            super(builder);
        }

        public static RecordBatch defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RecordBatchBuilder newBuilder() {
            return RecordBatchBuilder.create();
        }

        /**
         * Fresh builder merged with the prototype. Only the prototype's set scalars carry over,
         * and its records list is adopted by reference until the builder appends to it.
         */
        public static RecordBatchBuilder newBuilder(RecordBatch prototype) {
            return RecordBatchBuilder.create().mergeRecordBatch(prototype);
        }

        /**
         * Separates an explicitly set zero from an absent field; getStartTime returns 0 in both
         * cases, so callers that care about absence must check this first.
         */
        public final boolean hasStartTime() {
            return (this.bitField & 1) == 1;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final boolean hasCount() {
            return (this.bitField & 2) == 2;
        }

        public final int getCount() {
            return this.count;
        }

        /**
         * Returns the stored list without copying. For a built message this is the empty list, a
         * list the builder wrapped read-only, or a list adopted from another message.
         */
        public final List<Item> getRecords() {
            return this.records;
        }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * No field here is required. The first call stores 1 and returns true, and later calls
         * read the cached 1, so this returns true for every instance.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return RecordBatchBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Copies this message's set fields into a fresh builder. Records are shared by
            // reference, so the builder copies the list before its first append and this message
            // is left unchanged.
            return RecordBatchBuilder.create().mergeRecordBatch(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fields are written in field-number order and scalars only when their presence bit is
         * set. The leading getSerializedSize call fills the size caches first; writeMessage writes
         * each Item as a length prefix followed by its bytes.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                output.writeInt32(2, this.count);
            }
            // Runs over every record regardless of presence bits; an empty list writes nothing.
            for (int i = 0; i < this.records.size(); ++i) {
                output.writeMessage(3, this.records.get(i));
            }
        }

        /**
         * Sums tag plus value sizes for each present field and each record, then caches the total.
         * Example: startTime 300 costs 1 tag byte plus 2 varint bytes, so 3; count 5 costs 2; one
         * Item whose encoding is 2 bytes costs 1 tag + 1 length + 2, so 4; the total is 9.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.count);
            }
            for (int i = 0; i < this.records.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(3, this.records.get(i));
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Mutable builder for RecordBatch. Its bitField reuses 1 and 2 as presence bits and adds
         * 4, which marks that records is a private ArrayList this builder may append to in place.
         */
        public static final class RecordBatchBuilder
                extends GeneratedMessageLite.Builder implements RecordBatchOrBuilder {
            private int bitField;
            private long startTime;
            private int count;
            /**
             * Starts as the immutable empty list, so the first append must replace it with an
             * ArrayList and set bit 4.
             */
            private List<Item> records = Collections.emptyList();

            private RecordBatchBuilder() {}

            public static RecordBatchBuilder create() {
                return new RecordBatchBuilder();
            }

            /**
             * The constants -2, -3 and -5 are the complements of 1, 2 and 4, so each step clears
             * one bit; a bitField of 7 becomes 6, then 4, then 0. The super.clear_2 call reaches
             * the parent's version, not the override below, so there is no recursion.
             */
            private RecordBatchBuilder reset() {
                super.clear_2();
                this.startTime = 0L;
                this.bitField &= -2;
                this.count = 0;
                this.bitField &= -3;
                this.records = Collections.emptyList();
                this.bitField &= -5;
                return this;
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.reset();
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.reset();
            }

            /**
             * Goes through buildPartial, which also freezes this builder's records by clearing bit
             * 4. Both builders then share that read-only list, and whichever appends next copies
             * it first.
             */
            private RecordBatchBuilder copy() {
                return new RecordBatchBuilder().mergeRecordBatch(this.buildPartial());
            }

            /**
             * All four clone variants return the same copy, one for each return type the base
             * classes declare.
             */
            @Override
            public final MessageLite.Builder clone_2() {
                return this.copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copy();
            }

            /**
             * Both default-instance accessors hand back the shared empty RecordBatch used as the
             * merge identity.
             */
            public final MessageLite getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Since isInitialized only ever records 1, this check passes for every result, and
             * build returns the same message buildPartial produced.
             */
            public final MessageLite build() {
                RecordBatch result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not they were set, but only presence bits 1 and 2 reach
             * the message; bit 4 belongs to the builder. Example: a builder bitField of 5
             * (startTime set, records owned) gives the message a bitField of 1 and leaves the
             * builder with 1 once the list is frozen.
             */
            public final RecordBatch buildPartial() {
                RecordBatch result = new RecordBatch(this);
                int bits = this.bitField;
                int toBits = 0;
                if ((bits & 1) == 1) {
                    toBits = 1;
                }
                result.startTime = this.startTime;
                if ((bits & 2) == 2) {
                    toBits |= 2;
                }
                result.count = this.count;
                if ((this.bitField & 4) == 4) {
                    // Wrapping rather than copying lets message and builder share the elements.
                    // Clearing bit 4 makes the builder copy before any later append, so appending
                    // after a build cannot change what the built message holds.
                    this.records = Collections.unmodifiableList(this.records);
                    this.bitField &= -5;
                }
                result.records = this.records;
                result.bitField = toBits;
                return result;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Loops until readTag returns 0 at the end of input. A tag is the field number shifted
             * left three bits plus the wire type: 8 is field 1 as a varint, 16 is field 2 as a
             * varint and 26 is field 3 length-delimited (3 << 3 | 2). A repeated scalar
             * overwrites, so the last value wins; records append in arrival order.
             */
            private RecordBatchBuilder readFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        this.bitField |= 1;
                        this.startTime = input.readUInt64();
                    } else if (tag == 16) {
                        this.bitField |= 2;
                        this.count = input.readInt32();
                    } else if (tag == 26) {
                        // Each record is decoded into its own fresh builder and built partially,
                        // so a record missing fields is still kept.
                        Item.ItemBuilder sub = Item.newBuilder();
                        input.readMessage(sub, extensionRegistry);
                        Item item = sub.buildPartial();
                        // Copy-on-first-append: the list may be the immutable empty list or one
                        // shared with a built message, so it is replaced with a private ArrayList
                        // once and bit 4 records the ownership.
                        if ((this.bitField & 4) != 4) {
                            this.records = new ArrayList<>(this.records);
                            this.bitField |= 4;
                        }
                        this.records.add(item);
                    } else {
                        // Every other tag, including a known field number with an unexpected wire
                        // type such as 24, goes to parseUnknownField. A false return stops the
                        // loop, and the builder keeps whatever was read before it.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }
            }

            /**
             * Both stream entry points delegate to readFrom, so decoding merges into the builder's
             * current state rather than replacing it.
             */
            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            /**
             * The cast makes a message of any other type throw ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeRecordBatch((RecordBatch) other);
            }

            /**
             * Scalars set in other overwrite this builder's, and unset ones leave existing values
             * alone. Records concatenate: with this holding [a] and other holding [b, c], the
             * result is [a, b, c].
             */
            public final RecordBatchBuilder mergeRecordBatch(RecordBatch other) {
                // The comparison is by identity only. An empty message that is not the shared
                // default takes the full path and reaches the same outcome, because it has no set
                // bits and no records.
                if (other == RecordBatch.defaultInstance()) {
                    return this;
                }
                if (other.hasStartTime()) {
                    this.startTime = other.getStartTime();
                    this.bitField |= 1;
                }
                if (other.hasCount()) {
                    this.count = other.getCount();
                    this.bitField |= 2;
                }
                if (!other.records.isEmpty()) {
                    // When this builder has no records, it adopts other's list by reference and
                    // clears bit 4, so no copy happens until this builder appends.
                    if (this.records.isEmpty()) {
                        this.records = other.records;
                        this.bitField &= -5;
                    } else {
                        // Copy before appending, because the current list may be shared with a
                        // built message or be read-only.
                        if ((this.bitField & 4) != 4) {
                            this.records = new ArrayList<>(this.records);
                            this.bitField |= 4;
                        }
                        this.records.addAll(other.records);
                    }
                }
                return this;
            }
        }
    }

    // ========== IdBatch ==========
    public interface IdBatchOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Same shape as RecordBatch, except field 3 is a repeated unsigned 64-bit id stored as Long.
     * The builder accepts ids in both unpacked and packed form, while writeTo always emits the
     * unpacked form.
     */
    public static final class IdBatch extends GeneratedMessageLite implements IdBatchOrBuilder {
        /**
         * Created at its declaration; the static block below runs after it in textual order, so
         * the instance already exists when its fields are filled.
         */
        private static final IdBatch DEFAULT_INSTANCE = new IdBatch();

        static {
            DEFAULT_INSTANCE.startTime = 0L;
            DEFAULT_INSTANCE.count = 0;
            // The no-argument constructor leaves ids null, so the default needs the empty list set
            // here for writeTo and getSerializedSize to work.
            DEFAULT_INSTANCE.ids = Collections.emptyList();
        }

        /**
         * Presence bits for the message: 1 for startTime and 2 for count. The ids list has no
         * presence bit.
         */
        private int bitField;
        private long startTime;
        private int count;
        private List<Long> ids;
        private int memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        private IdBatch() {
        }

        private IdBatch(IdBatchBuilder builder) {
            super(builder);
        }

        public static IdBatch defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static IdBatchBuilder newBuilder() {
            return IdBatchBuilder.create();
        }

        public static IdBatchBuilder newBuilder(IdBatch prototype) {
            return IdBatchBuilder.create().mergeIdBatch(prototype);
        }

        public final boolean hasStartTime() {
            return (this.bitField & 1) == 1;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final boolean hasCount() {
            return (this.bitField & 2) == 2;
        }

        public final int getCount() {
            return this.count;
        }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * No field is required, so the first call caches 1 and every call returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return IdBatchBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Copies set fields into a fresh builder and shares the ids list until the builder
            // appends.
            return IdBatchBuilder.create().mergeIdBatch(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each id gets its own tag 24 (field 3, varint), so the ids go out unpacked even when they
         * were read in packed form.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                output.writeInt32(2, this.count);
            }
            for (int i = 0; i < this.ids.size(); ++i) {
                output.writeUInt64(3, this.ids.get(i));
            }
        }

        /**
         * Each id costs one tag byte, because tag 24 fits in a single varint byte, plus its own
         * varint. Example: no scalars set and ids [1, 300] give varints of 1 + 2 = 3 bytes plus 2
         * tag bytes, so 5.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, this.startTime);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.count);
            }
            int idsSize = 0;
            for (int i = 0; i < this.ids.size(); ++i) {
                // Each element is unboxed from Long, so a null entry in the list would throw
                // NullPointerException here.
                idsSize += CodedOutputStream.computeUInt64SizeNoTag(this.ids.get(i));
            }
            this.memoizedSize = size + idsSize + this.ids.size() * 1;
            return this.memoizedSize;
        }

        /**
         * Mutable builder for IdBatch. Bits 1 and 2 mark presence, and bit 4 marks that ids is a
         * private ArrayList this builder may append to. Unlike the RecordBatch builder, it also
         * exposes setters.
         */
        public static final class IdBatchBuilder
                extends GeneratedMessageLite.Builder implements IdBatchOrBuilder {
            private int bitField;
            private long startTime;
            private int count;
            /**
             * Starts immutable and empty; ensureIdsIsMutable swaps in an ArrayList before the
             * first append.
             */
            private List<Long> ids = Collections.emptyList();

            private IdBatchBuilder() {}

            public static IdBatchBuilder create() {
                return new IdBatchBuilder();
            }

            /**
             * Clears each value and its bit using the complements -2, -3 and -5; super.clear_2
             * runs the parent's reset, not the override below.
             */
            private IdBatchBuilder reset() {
                super.clear_2();
                this.startTime = 0L;
                this.bitField &= -2;
                this.count = 0;
                this.bitField &= -3;
                this.ids = Collections.emptyList();
                this.bitField &= -5;
                return this;
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.reset();
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.reset();
            }

            /**
             * buildPartial freezes the ids list here as a side effect, so the two builders share
             * it read-only until one of them appends.
             */
            private IdBatchBuilder copy() {
                return new IdBatchBuilder().mergeIdBatch(this.buildPartial());
            }

            /**
             * All four clone variants return the same copy, one for each declared return type.
             */
            @Override
            public final MessageLite.Builder clone_2() {
                return this.copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copy();
            }

            public final MessageLite getDefaultInstanceForType() {
                return IdBatch.defaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return IdBatch.defaultInstance();
            }

            /**
             * Typed as IdBatch, unlike the RecordBatch builder's build; isInitialized only ever
             * yields true, so the check never throws.
             */
            public final IdBatch build() {
                IdBatch result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Passes presence bits 1 and 2 to the message and keeps bit 4 in the builder. An owned
             * ids list is wrapped read-only and bit 4 is cleared, so later appends copy instead of
             * changing the built message.
             */
            public final IdBatch buildPartial() {
                IdBatch result = new IdBatch(this);
                int bits = this.bitField;
                int toBits = 0;
                if ((bits & 1) == 1) {
                    toBits = 1;
                }
                result.startTime = this.startTime;
                if ((bits & 2) == 2) {
                    toBits |= 2;
                }
                result.count = this.count;
                if ((this.bitField & 4) == 4) {
                    this.ids = Collections.unmodifiableList(this.ids);
                    this.bitField &= -5;
                }
                result.ids = this.ids;
                result.bitField = toBits;
                return result;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads until tag 0. Tags 8 and 16 set startTime and count (the last occurrence wins);
             * ids arrive either as tag 24, one varint per tag, or as tag 26, a length-delimited
             * packed run. Both forms append in arrival order and can be mixed in one input.
             */
            private IdBatchBuilder readFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        this.bitField |= 1;
                        this.startTime = input.readUInt64();
                    } else if (tag == 16) {
                        this.bitField |= 2;
                        this.count = input.readInt32();
                    } else if (tag == 24) {
                        this.ensureIdsIsMutable();
                        this.ids.add(input.readUInt64());
                    } else if (tag == 26) {
                        // packed encoding of the ids
                        int length = input.pushLimit(input.readRawVarint32());
                        // For tag 26, pushLimit bounded reads to the varint byte length just read
                        // and returned the previous limit. The loop decodes back-to-back varints
                        // until that length is used up; a run of length 3 holding 1 and 300 yields
                        // two ids. A zero-length run adds nothing and leaves the list uncopied.
                        while (input.getBytesUntilLimit() > 0) {
                            long value = input.readUInt64();
                            this.ensureIdsIsMutable();
                            this.ids.add(value);
                        }
                        // Restores the outer limit. Without it, the following tags of this message
                        // would be read against the packed run's exhausted bound.
                        input.popLimit(length);
                    } else {
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }
            }

            /**
             * Both stream entry points delegate to readFrom, so parsing merges into the current
             * builder state.
             */
            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            /**
             * The cast makes a message of any other type throw ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeIdBatch((IdBatch) other);
            }

            /**
             * Copy-on-write guard used by parsing, merging and addAllIds. It replaces the list
             * with a private ArrayList only when bit 4 is clear, then sets the bit so later
             * appends reuse that list.
             */
            private void ensureIdsIsMutable() {
                if ((this.bitField & 4) != 4) {
                    this.ids = new ArrayList<>(this.ids);
                    this.bitField |= 4;
                }
            }

            /**
             * Set scalars from other are applied through the setters, which also mark presence.
             * Ids concatenate: this [1] merged with other [2, 3] gives [1, 2, 3].
             */
            public final IdBatchBuilder mergeIdBatch(IdBatch other) {
                if (other == IdBatch.defaultInstance()) {
                    return this;
                }
                if (other.hasStartTime()) {
                    this.setStartTime(other.getStartTime());
                }
                if (other.hasCount()) {
                    this.setCount(other.getCount());
                }
                if (!other.ids.isEmpty()) {
                    // When this builder holds no ids, it adopts other's list by reference and
                    // clears bit 4, deferring any copy until the next append.
                    if (this.ids.isEmpty()) {
                        this.ids = other.ids;
                        this.bitField &= -5;
                    } else {
                        this.ensureIdsIsMutable();
                        this.ids.addAll(other.ids);
                    }
                }
                return this;
            }

            /**
             * Setting 0 still marks presence, so the field is written on the wire, unlike one that
             * was never set.
             */
            public final IdBatchBuilder setStartTime(long value) {
                this.bitField |= 1;
                this.startTime = value;
                return this;
            }

            public final IdBatchBuilder setCount(int value) {
                this.bitField |= 2;
                this.count = value;
                return this;
            }

            /**
             * Makes the list private first, then delegates the append to the library helper. New
             * values go after any existing ids.
             */
            public final IdBatchBuilder addAllIds(Iterable<? extends Long> values) {
                this.ensureIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.ids);
                return this;
            }
        }
    }

    // ========== Timestamp ==========
    public interface TimestampOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Immutable message with one optional unsigned 64-bit value in field 1 and no repeated fields.
     */
    public static final class Timestamp extends GeneratedMessageLite implements TimestampOrBuilder {
        private static final Timestamp DEFAULT_INSTANCE = new Timestamp();

        static {
            DEFAULT_INSTANCE.value = 0L;
        }

        /**
         * Bit 1 is the only presence bit and marks that value was set.
         */
        private int bitField;
        private long value;
        private int memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        private Timestamp() {
        }

        private Timestamp(TimestampBuilder builder) {
            super(builder);
        }

        public static Timestamp defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TimestampBuilder newBuilder() {
            return TimestampBuilder.create();
        }

        public static TimestampBuilder newBuilder(Timestamp prototype) {
            return TimestampBuilder.create().mergeTimestamp(prototype);
        }

        /**
         * Separates an explicit 0 from an absent value; getValue returns 0 in both cases.
         */
        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        public final long getValue() {
            return this.value;
        }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * No required field, so this caches 1 and always returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return TimestampBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Copies the value and its presence into a fresh builder.
            return TimestampBuilder.create().mergeTimestamp(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * With no value set nothing is written, so such a Timestamp encodes as zero bytes.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.value);
            }
        }

        /**
         * Example: value 1 costs 1 tag byte plus 1 varint byte, so 2; a value of 300 costs 3; an
         * unset value costs 0. The result is cached after the first call.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, this.value);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Mutable builder for Timestamp, with one presence bit and no list ownership to track.
         */
        public static final class TimestampBuilder
                extends GeneratedMessageLite.Builder implements TimestampOrBuilder {
            private int bitField;
            private long value;

            private TimestampBuilder() {}

            public static TimestampBuilder create() {
                return new TimestampBuilder();
            }

            /**
             * Clears the value and bit 1 with the complement -2, after the parent's reset.
             */
            private TimestampBuilder reset() {
                super.clear_2();
                this.value = 0L;
                this.bitField &= -2;
                return this;
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.reset();
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.reset();
            }

            /**
             * With no lists to freeze, the copy simply carries the value and its presence bit.
             */
            private TimestampBuilder copy() {
                return new TimestampBuilder().mergeTimestamp(this.buildPartial());
            }

            /**
             * All four clone variants return the same copy, one for each declared return type.
             */
            @Override
            public final MessageLite.Builder clone_2() {
                return this.copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copy();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Timestamp.defaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Timestamp.defaultInstance();
            }

            /**
             * isInitialized only ever yields true, so this returns the buildPartial result
             * unchanged.
             */
            public final Timestamp build() {
                Timestamp result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value whether or not it was set, but passes only bit 1 through, so an
             * unset value stays absent on the wire.
             */
            public final Timestamp buildPartial() {
                Timestamp result = new Timestamp(this);
                int bits = this.bitField;
                int toBits = 0;
                if ((bits & 1) == 1) {
                    toBits = 1;
                }
                result.value = this.value;
                result.bitField = toBits;
                return result;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Only tag 8 (field 1, varint) is recognised; a repeated occurrence overwrites, and
             * every other tag goes to parseUnknownField, whose false return ends parsing.
             */
            private TimestampBuilder readFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        this.bitField |= 1;
                        this.value = input.readUInt64();
                    } else {
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }
            }

            /**
             * Both stream entry points delegate to readFrom and merge into existing state.
             */
            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeTimestamp((Timestamp) other);
            }

            /**
             * Takes other's value only when it is set; an unset value leaves this builder as it
             * was.
             */
            public final TimestampBuilder mergeTimestamp(Timestamp other) {
                if (other == Timestamp.defaultInstance()) {
                    return this;
                }
                if (other.hasValue()) {
                    this.setValue(other.getValue());
                }
                return this;
            }

            /**
             * Marks presence even for 0, so the value is always encoded once set.
             */
            public final TimestampBuilder setValue(long value) {
                this.bitField |= 1;
                this.value = value;
                return this;
            }
        }
    }

    // ========== Session ==========
    public interface SessionOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Immutable message with an optional sessionId (field 1, unsigned 64-bit), an optional count
     * (field 2, signed 32-bit) and an optional nested Roster (field 3).
     */
    public static final class Session extends GeneratedMessageLite implements SessionOrBuilder {
        private static final Session DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Session();
            DEFAULT_INSTANCE.sessionId = 0L;
            DEFAULT_INSTANCE.count = 0;
            // Set to the empty Roster rather than null, so getDetails on the default returns an
            // empty roster.
            DEFAULT_INSTANCE.details = Roster.defaultInstance();
        }

        /**
         * Presence bits: 1 for sessionId, 2 for count and 4 for details. Here bit 4 is a real
         * presence bit, not a list-ownership flag.
         */
        private int bitField;
        private long sessionId;
        private int count;
        private Roster details;
        private int memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        private Session() {
        }

        private Session(SessionBuilder builder) {
            super(builder);
        }

        public static Session defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SessionBuilder newBuilder() {
            return SessionBuilder.create();
        }

        public static SessionBuilder newBuilder(Session prototype) {
            return SessionBuilder.create().mergeSession(prototype);
        }

        public final boolean hasSessionId() {
            return (this.bitField & 1) == 1;
        }

        public final long getSessionId() {
            return this.sessionId;
        }

        public final boolean hasCount() {
            return (this.bitField & 2) == 2;
        }

        public final int getCount() {
            return this.count;
        }

        /**
         * When bit 4 is clear, getDetails returns the shared empty Roster the builder started with
         * rather than null.
         */
        public final boolean hasDetails() {
            return (this.bitField & 4) == 4;
        }

        public final Roster getDetails() {
            return this.details;
        }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * No required field, so this caches 1 and returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return SessionBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Copies set fields into a fresh builder; the details roster is shared by reference.
            return SessionBuilder.create().mergeSession(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The details roster is written with its length prefix only when bit 4 is set. The leading
         * size call caches the nested roster's length before it is written.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.sessionId);
            }
            if ((this.bitField & 2) == 2) {
                output.writeInt32(2, this.count);
            }
            if ((this.bitField & 4) == 4) {
                output.writeMessage(3, this.details);
            }
        }

        /**
         * Example: sessionId 1 costs 2 bytes; a details roster holding only version 2 encodes as 2
         * bytes and costs 1 tag + 1 length + 2 = 4; with count unset the total is 6.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, this.sessionId);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.count);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.details);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Mutable builder for Session. All three bits are presence bits, and details always holds
         * a Roster, starting as the shared empty one.
         */
        public static final class SessionBuilder
                extends GeneratedMessageLite.Builder implements SessionOrBuilder {
            private int bitField;
            private long sessionId;
            private int count;
            private Roster details = Roster.defaultInstance();

            private SessionBuilder() {}

            public static SessionBuilder create() {
                return new SessionBuilder();
            }

            /**
             * Restores details to the empty Roster rather than null, and clears bits 1, 2 and 4
             * with -2, -3 and -5.
             */
            private SessionBuilder reset() {
                super.clear_2();
                this.sessionId = 0L;
                this.bitField &= -2;
                this.count = 0;
                this.bitField &= -3;
                this.details = Roster.defaultInstance();
                this.bitField &= -5;
                return this;
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.reset();
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.reset();
            }

            /**
             * The copy shares the same details reference, since buildPartial passes the roster
             * through without copying it.
             */
            private SessionBuilder copy() {
                return new SessionBuilder().mergeSession(this.buildPartial());
            }

            /**
             * All four clone variants return the same copy, one for each declared return type.
             */
            @Override
            public final MessageLite.Builder clone_2() {
                return this.copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copy();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Session.defaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Session.defaultInstance();
            }

            /**
             * isInitialized only ever yields true, so this returns the buildPartial result
             * unchanged.
             */
            public final MessageLite build() {
                Session result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * All three presence bits pass to the message. The details reference is handed over as
             * is, so builder and message point to the same Roster.
             */
            public final Session buildPartial() {
                Session result = new Session(this);
                int bits = this.bitField;
                int toBits = 0;
                if ((bits & 1) == 1) {
                    toBits = 1;
                }
                result.sessionId = this.sessionId;
                if ((bits & 2) == 2) {
                    toBits |= 2;
                }
                result.count = this.count;
                if ((bits & 4) == 4) {
                    toBits |= 4;
                }
                result.details = this.details;
                result.bitField = toBits;
                return result;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads until tag 0. Tags 8 and 16 set the scalars, the last occurrence winning, and
             * tag 26 (field 3, length-delimited) decodes a nested Roster. Anything else goes to
             * parseUnknownField.
             */
            private SessionBuilder readFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        this.bitField |= 1;
                        this.sessionId = input.readUInt64();
                    } else if (tag == 16) {
                        this.bitField |= 2;
                        this.count = input.readInt32();
                    } else if (tag == 26) {
                        Roster.RosterBuilder sub = Roster.newBuilder();
                        // When details is already present, the new bytes merge into it instead of
                        // replacing it. Two occurrences of field 3 therefore combine: the later
                        // version wins if set and members concatenate.
                        if ((this.bitField & 4) == 4) {
                            sub.mergeRoster(this.details);
                        }
                        input.readMessage(sub, extensionRegistry);
                        this.details = sub.buildPartial();
                        // Set after the nested read, so a failure inside readMessage leaves the
                        // presence bit as it was.
                        this.bitField |= 4;
                    } else {
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }
            }

            /**
             * Both stream entry points delegate to readFrom and merge into existing state.
             */
            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeSession((Session) other);
            }

            /**
             * Scalars set in other overwrite this builder's. A set details is merged into this
             * builder's roster rather than replacing it.
             */
            public final SessionBuilder mergeSession(Session other) {
                if (other == Session.defaultInstance()) {
                    return this;
                }
                if (other.hasSessionId()) {
                    this.sessionId = other.getSessionId();
                    this.bitField |= 1;
                }
                if (other.hasCount()) {
                    this.count = other.getCount();
                    this.bitField |= 2;
                }
                if (other.hasDetails()) {
                    // A new roster is built only when this builder already has details that are
                    // not the shared default; otherwise other's roster is adopted by reference.
                    // Example: this holds members [a] with version 1, and other holds [b] with no
                    // version, giving members [a, b] and version 1.
                    this.details = ((this.bitField & 4) == 4 && this.details != Roster.defaultInstance())
                            ? Roster.newBuilder(this.details).mergeRoster(other.getDetails()).buildPartial()
                            : other.getDetails();
                    this.bitField |= 4;
                }
                return this;
            }
        }
    }

    // ========== Roster ==========
    public interface RosterOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Immutable message with an optional signed 32-bit version (field 1) and a repeated list of
     * Envelope messages (field 2).
     */
    public static final class Roster extends GeneratedMessageLite implements RosterOrBuilder {
        private static final Roster DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Roster();
            DEFAULT_INSTANCE.version = 0;
            // The no-argument constructor leaves members null, so the default needs the empty list
            // set here for the size and write loops.
            DEFAULT_INSTANCE.members = Collections.emptyList();
        }

        /**
         * Bit 1 marks version as set. The builder reuses bit 2 for list ownership, and that bit
         * never reaches the message.
         */
        private int bitField;
        private int version;
        private List<Envelope> members;
        private int memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        private Roster() {
        }

        private Roster(RosterBuilder builder) {
            super(builder);
        }

        public static Roster defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RosterBuilder newBuilder() {
            return RosterBuilder.create();
        }

        /**
         * Merges the prototype into a fresh builder; Session's merge path uses this to combine two
         * rosters.
         */
        public static RosterBuilder newBuilder(Roster prototype) {
            return RosterBuilder.create().mergeRoster(prototype);
        }

        public final boolean hasVersion() {
            return (this.bitField & 1) == 1;
        }

        public final int getVersion() {
            return this.version;
        }

        /**
         * Returns the stored list without copying; for built messages it is empty, wrapped
         * read-only by the builder, or adopted from another Roster.
         */
        public final List<Envelope> getMembers() {
            return this.members;
        }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * No required field, so this caches 1 and returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return RosterBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return RosterBuilder.create().mergeRoster(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes version when set, then every Envelope with its length prefix in list order.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeInt32(1, this.version);
            }
            for (int i = 0; i < this.members.size(); ++i) {
                output.writeMessage(2, this.members.get(i));
            }
        }

        /**
         * Example: version 2 and no members gives 1 tag byte + 1 varint byte = 2; each Envelope
         * adds 1 tag byte, its length varint and its own size.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.version);
            }
            for (int i = 0; i < this.members.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.members.get(i));
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Mutable builder for Roster. Bit 1 marks version as set, and bit 2 marks that members is
         * a private ArrayList this builder may append to.
         */
        public static final class RosterBuilder
                extends GeneratedMessageLite.Builder implements RosterOrBuilder {
            private int bitField;
            private int version;
            private List<Envelope> members = Collections.emptyList();

            private RosterBuilder() {}

            public static RosterBuilder create() {
                return new RosterBuilder();
            }

            /**
             * Clears version with -2 and drops list ownership with -3, returning members to the
             * immutable empty list.
             */
            private RosterBuilder reset() {
                super.clear_2();
                this.version = 0;
                this.bitField &= -2;
                this.members = Collections.emptyList();
                this.bitField &= -3;
                return this;
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.reset();
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.reset();
            }

            /**
             * buildPartial freezes members as a side effect, so both builders share the read-only
             * list until one appends.
             */
            private RosterBuilder copy() {
                return new RosterBuilder().mergeRoster(this.buildPartial());
            }

            /**
             * All four clone variants return the same copy, one for each declared return type.
             */
            @Override
            public final MessageLite.Builder clone_2() {
                return this.copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copy();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Roster.defaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Roster.defaultInstance();
            }

            /**
             * isInitialized only ever yields true, so this returns the buildPartial result
             * unchanged.
             */
            public final MessageLite build() {
                Roster result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Only bit 1 passes to the message. An owned members list is wrapped read-only and bit
             * 2 cleared, so a later append copies instead of altering the built roster.
             */
            public final Roster buildPartial() {
                Roster result = new Roster(this);
                int toBits = 0;
                if ((this.bitField & 1) == 1) {
                    toBits = 1;
                }
                result.version = this.version;
                if ((this.bitField & 2) == 2) {
                    this.members = Collections.unmodifiableList(this.members);
                    this.bitField &= -3;
                }
                result.members = this.members;
                result.bitField = toBits;
                return result;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads until tag 0. Tag 8 sets version, the last one winning, and tag 18 (field 2,
             * length-delimited) decodes one Envelope and appends it. Other tags go to
             * parseUnknownField.
             */
            private RosterBuilder readFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        this.bitField |= 1;
                        this.version = input.readInt32();
                    } else if (tag == 18) {
                        Envelope.EnvelopeBuilder sub = Envelope.newBuilder();
                        input.readMessage(sub, extensionRegistry);
                        Envelope envelope = sub.buildPartial();
                        // Replaces a shared or read-only list with a private ArrayList before the
                        // first append, then records ownership in bit 2.
                        if ((this.bitField & 2) != 2) {
                            this.members = new ArrayList<>(this.members);
                            this.bitField |= 2;
                        }
                        this.members.add(envelope);
                    } else {
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }
            }

            /**
             * Both stream entry points delegate to readFrom and merge into existing state.
             */
            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeRoster((Roster) other);
            }

            /**
             * Version from other overwrites when set. Members concatenate, and when this builder
             * has none it adopts other's list by reference without copying.
             */
            public final RosterBuilder mergeRoster(Roster other) {
                if (other == Roster.defaultInstance()) {
                    return this;
                }
                if (other.hasVersion()) {
                    this.version = other.getVersion();
                    this.bitField |= 1;
                }
                if (!other.members.isEmpty()) {
                    if (this.members.isEmpty()) {
                        this.members = other.members;
                        this.bitField &= -3;
                    } else {
                        if ((this.bitField & 2) != 2) {
                            this.members = new ArrayList<>(this.members);
                            this.bitField |= 2;
                        }
                        this.members.addAll(other.members);
                    }
                }
                return this;
            }
        }
    }

    // ========== Envelope ==========
    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Immutable message with optional raw bytes (field 1) and a repeated list of Item messages
     * (field 2). It has no prototype-based newBuilder; toBuilder covers that case.
     */
    public static final class Envelope extends GeneratedMessageLite implements EnvelopeOrBuilder {
        private static final Envelope DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Envelope();
            // The empty ByteString keeps getPayload non-null on the default, and the empty list
            // keeps the item loops working.
            DEFAULT_INSTANCE.payload = ByteString.EMPTY;
            DEFAULT_INSTANCE.items = Collections.emptyList();
        }

        private int bitField;
        private ByteString payload;
        private List<Item> items;
        private int memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        private Envelope() {
        }

        private Envelope(EnvelopeBuilder builder) {
            super(builder);
        }

        public static Envelope defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EnvelopeBuilder newBuilder() {
            return EnvelopeBuilder.create();
        }

        /**
         * Separates a set but empty payload from an absent one; getPayload returns empty bytes in
         * both cases.
         */
        public final boolean hasPayload() {
            return (this.bitField & 1) == 1;
        }

        public final ByteString getPayload() {
            return this.payload;
        }

        public final List<Item> getItems() {
            return this.items;
        }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * No required field, so this caches 1 and returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return EnvelopeBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return EnvelopeBuilder.create().mergeEnvelope(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the payload when set, then each Item with its length prefix in list order.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeBytes(1, this.payload);
            }
            for (int i = 0; i < this.items.size(); ++i) {
                output.writeMessage(2, this.items.get(i));
            }
        }

        /**
         * Example: a 3-byte payload with no items costs 1 tag + 1 length + 3 = 5 bytes; an empty
         * payload that is marked set still costs 2.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.payload);
            }
            for (int i = 0; i < this.items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.items.get(i));
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Mutable builder for Envelope. Bit 1 marks the payload as set, and bit 2 marks that items
         * is a private ArrayList this builder may append to.
         */
        public static final class EnvelopeBuilder
                extends GeneratedMessageLite.Builder implements EnvelopeOrBuilder {
            private int bitField;
            private ByteString payload = ByteString.EMPTY;
            private List<Item> items = Collections.emptyList();

            private EnvelopeBuilder() {}

            public static EnvelopeBuilder create() {
                return new EnvelopeBuilder();
            }

            /**
             * Resets the payload to empty bytes with -2 and drops list ownership with -3.
             */
            private EnvelopeBuilder reset() {
                super.clear_2();
                this.payload = ByteString.EMPTY;
                this.bitField &= -2;
                this.items = Collections.emptyList();
                this.bitField &= -3;
                return this;
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.reset();
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.reset();
            }

            /**
             * buildPartial freezes items as a side effect, so both builders share the read-only
             * list until one appends.
             */
            private EnvelopeBuilder copy() {
                return new EnvelopeBuilder().mergeEnvelope(this.buildPartial());
            }

            /**
             * All four clone variants return the same copy, one for each declared return type.
             */
            @Override
            public final MessageLite.Builder clone_2() {
                return this.copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copy();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Envelope.defaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Envelope.defaultInstance();
            }

            /**
             * isInitialized only ever yields true, so this returns the buildPartial result
             * unchanged.
             */
            public final MessageLite build() {
                Envelope result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Only bit 1 passes to the message. An owned items list is wrapped read-only and bit 2
             * cleared before the list is shared with the result.
             */
            public final Envelope buildPartial() {
                Envelope result = new Envelope(this);
                int toBits = 0;
                if ((this.bitField & 1) == 1) {
                    toBits = 1;
                }
                result.payload = this.payload;
                if ((this.bitField & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= -3;
                }
                result.items = this.items;
                result.bitField = toBits;
                return result;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads until tag 0. Tag 10 (field 1, length-delimited) reads the payload and tag 18
             * (field 2, length-delimited) decodes one Item and appends it. Other tags go to
             * parseUnknownField.
             */
            private EnvelopeBuilder readFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    if (tag == 10) {
                        this.bitField |= 1;
                        // A repeated payload field replaces the earlier bytes; the occurrences are
                        // not concatenated.
                        this.payload = input.readBytes();
                    } else if (tag == 18) {
                        Item.ItemBuilder sub = Item.newBuilder();
                        input.readMessage(sub, extensionRegistry);
                        Item item = sub.buildPartial();
                        // Replaces a shared or read-only list with a private ArrayList before the
                        // first append, then records ownership in bit 2.
                        if ((this.bitField & 2) != 2) {
                            this.items = new ArrayList<>(this.items);
                            this.bitField |= 2;
                        }
                        this.items.add(item);
                    } else {
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }
            }

            /**
             * Both stream entry points delegate to readFrom and merge into existing state.
             */
            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeEnvelope((Envelope) other);
            }

            /**
             * The payload from other overwrites when set. Items concatenate, and when this builder
             * has none it adopts other's list by reference.
             */
            public final EnvelopeBuilder mergeEnvelope(Envelope other) {
                if (other == Envelope.defaultInstance()) {
                    return this;
                }
                if (other.hasPayload()) {
                    ByteString value = other.getPayload();
                    // A payload marked set but null raises NullPointerException before this
                    // builder's payload or bit changes.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.payload = value;
                    this.bitField |= 1;
                }
                if (!other.items.isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = other.items;
                        this.bitField &= -3;
                    } else {
                        if ((this.bitField & 2) != 2) {
                            this.items = new ArrayList<>(this.items);
                            this.bitField |= 2;
                        }
                        this.items.addAll(other.items);
                    }
                }
                return this;
            }
        }
    }

    // ========== Item ==========
    public interface ItemOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Immutable leaf message with an optional unsigned 64-bit id (field 1), optional unsigned
     * 32-bit flags (field 2) and an optional unsigned 64-bit size (field 3). It has no nested or
     * repeated fields.
     */
    public static final class Item extends GeneratedMessageLite implements ItemOrBuilder {
        private static final Item DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Item();
            DEFAULT_INSTANCE.id = 0L;
            DEFAULT_INSTANCE.flags = 0;
            DEFAULT_INSTANCE.size = 0L;
        }

        /**
         * Presence bits: 1 for id, 2 for flags and 4 for size.
         */
        private int bitField;
        private long id;
        private int flags;
        /**
         * A data field carried on the wire; it is separate from memoizedSize, which caches the
         * encoded length.
         */
        private long size;
        private int memoizedIsInitialized = -1;
        private int memoizedSize = -1;

        private Item() {
        }

        private Item(ItemBuilder builder) {
            super(builder);
        }

        public static Item defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ItemBuilder newBuilder() {
            return ItemBuilder.create();
        }

        public final boolean hasId() {
            return (this.bitField & 1) == 1;
        }

        public final long getId() {
            return this.id;
        }

        public final boolean hasFlags() {
            return (this.bitField & 2) == 2;
        }

        public final int getFlags() {
            return this.flags;
        }

        public final boolean hasSize() {
            return (this.bitField & 4) == 4;
        }

        public final long getSize() {
            return this.size;
        }

        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * No required field, so this caches 1 and returns true.
         */
        public final boolean isInitialized() {
            int isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return ItemBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Copies the set fields into a fresh builder.
            return ItemBuilder.create().mergeItem(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Flags use the unsigned 32-bit encoding, so a negative int takes five varint bytes
         * instead of the ten a signed int32 encoding uses.
         */
        public final void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.id);
            }
            if ((this.bitField & 2) == 2) {
                output.writeUInt32(2, this.flags);
            }
            if ((this.bitField & 4) == 4) {
                output.writeUInt64(3, this.size);
            }
        }

        /**
         * Example: id 1 costs 2 bytes, flags 0 marked set costs 2, and size 1000 costs 1 tag + 2
         * varint bytes = 3, for a total of 7. The data field named size does not affect the cached
         * length beyond its own bytes.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, this.id);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.flags);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeUInt64Size(3, this.size);
            }
            this.memoizedSize = size;
            return size;
        }

        /**
         * Mutable builder for Item. All three bits are presence bits, and with no lists there is
         * no ownership to track.
         */
        public static final class ItemBuilder
                extends GeneratedMessageLite.Builder implements ItemOrBuilder {
            private int bitField;
            private long id;
            private int flags;
            private long size;

            private ItemBuilder() {}

            public static ItemBuilder create() {
                return new ItemBuilder();
            }

            /**
             * Zeroes each value and clears bits 1, 2 and 4 with -2, -3 and -5, after the parent's
             * reset.
             */
            private ItemBuilder reset() {
                super.clear_2();
                this.id = 0L;
                this.bitField &= -2;
                this.flags = 0;
                this.bitField &= -3;
                this.size = 0L;
                this.bitField &= -5;
                return this;
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.reset();
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.reset();
            }

            /**
             * With no lists, the copy carries only values and presence bits.
             */
            private ItemBuilder copy() {
                return new ItemBuilder().mergeItem(this.buildPartial());
            }

            /**
             * All four clone variants return the same copy, one for each declared return type.
             */
            @Override
            public final MessageLite.Builder clone_2() {
                return this.copy();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copy();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copy();
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copy();
            }

            public final MessageLite getDefaultInstanceForType() {
                return Item.defaultInstance();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Item.defaultInstance();
            }

            /**
             * isInitialized only ever yields true, so this returns the buildPartial result
             * unchanged.
             */
            public final MessageLite build() {
                Item result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all three values unconditionally and passes presence bits 1, 2 and 4 through,
             * so an unset field stays absent when written.
             */
            public final Item buildPartial() {
                Item result = new Item(this);
                int bits = this.bitField;
                int toBits = 0;
                if ((bits & 1) == 1) {
                    toBits = 1;
                }
                result.id = this.id;
                if ((bits & 2) == 2) {
                    toBits |= 2;
                }
                result.flags = this.flags;
                if ((bits & 4) == 4) {
                    toBits |= 4;
                }
                result.size = this.size;
                result.bitField = toBits;
                return result;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads until tag 0. Tags 8, 16 and 24 are fields 1, 2 and 3 as varints, and a
             * repeated occurrence overwrites. Other tags go to parseUnknownField, whose false
             * return ends parsing.
             */
            private ItemBuilder readFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    if (tag == 8) {
                        this.bitField |= 1;
                        this.id = input.readUInt64();
                    } else if (tag == 16) {
                        this.bitField |= 2;
                        this.flags = input.readUInt32();
                    } else if (tag == 24) {
                        this.bitField |= 4;
                        this.size = input.readUInt64();
                    } else {
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }
            }

            /**
             * Both stream entry points delegate to readFrom and merge into existing state.
             */
            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.readFrom(input, extensionRegistry);
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return this.mergeItem((Item) other);
            }

            /**
             * Each field set in other overwrites this builder's and marks it present; unset fields
             * leave existing values.
             */
            public final ItemBuilder mergeItem(Item other) {
                if (other == Item.defaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    this.id = other.getId();
                    this.bitField |= 1;
                }
                if (other.hasFlags()) {
                    this.flags = other.getFlags();
                    this.bitField |= 2;
                }
                if (other.hasSize()) {
                    this.size = other.getSize();
                    this.bitField |= 4;
                }
                return this;
            }
        }
    }
}
