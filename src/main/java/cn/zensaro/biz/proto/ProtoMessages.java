/*
 * Holds protobuf-lite messages, each an immutable value class with a nested builder that fills it:
 * builder setters, mergeFromMessage or mergeFromStream gather field values, and
 * buildPartialMessage hands them to the message through its static setter helpers. Presence of
 * optional fields lives in a bitField, one bit per field, while repeated lists are shared
 * copy-on-write between a builder and the messages it built, guarded by a builder-only mutability
 * bit. Messages encode themselves with getSerializedSize and writeTo, caching the size. RecordList
 * nests ByteStringRecordList, which nests QuadRecord, and RecordList.parseFromBytes decodes that
 * tree from a byte array.
 */
package cn.zensaro.biz.proto;

import cn.zensaro.support.google.protobuf.AbstractMessageLite;
import cn.zensaro.support.google.protobuf.ByteString;
import cn.zensaro.support.google.protobuf.CodedInputStream;
import cn.zensaro.support.google.protobuf.CodedOutputStream;
import cn.zensaro.support.google.protobuf.ExtensionRegistryLite;
import cn.zensaro.support.google.protobuf.GeneratedMessageLite;
import cn.zensaro.support.google.protobuf.InvalidProtocolBufferException;
import cn.zensaro.support.google.protobuf.MessageLite;
import cn.zensaro.support.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts only as a namespace: it declares no state of its own, and every message, builder and
 * companion interface sits inside it as a static nested type.
 */
public final class ProtoMessages {

    /**
     * Message with one optional unsigned 64-bit value on field 1 and repeated unsigned 64-bit
     * items on field 2. Instances come from the default instance or from a builder passed to the
     * constructors; bit 1 of bitField records whether the value was set, independent of whether it
     * is 0.
     */
    public static final class FirstList extends GeneratedMessageLite implements FirstListOrBuilder {

        /**
         * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType; the
         * builder's mergeFromMessage compares against it by identity and returns at once when
         * handed it.
         */
        private static final FirstList DEFAULT_INSTANCE = new FirstList();
        /**
         * Presence word; this message uses only bit 1, for value. hasValue, getSerializedSize and
         * writeTo all test that bit, so a value explicitly set to 0 is still written while an
         * unset value is skipped.
         */
        private int bitField;
        private long value;
        /**
         * Repeated values in write order. On a built message it is the list the builder froze and
         * handed over, so the same list object may still be referenced by that builder until the
         * builder copies it on its next change.
         */
        private List<Long> items;
        /**
         * -1 means not yet computed; isInitialized stores 1 here on its first call and reads it
         * back afterwards.
         */
        private int memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; getSerializedSize stores the byte count here and returns it
         * on later calls without walking the fields again.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Gives the default instance a non-null empty items list, because getSerializedSize
            // and writeTo iterate items without any null check.
            DEFAULT_INSTANCE.value = 0L;
            DEFAULT_INSTANCE.items = Collections.<Long>emptyList();
        }

        /**
         * Used for DEFAULT_INSTANCE, whose fields are then set by the static block.
         */
        private FirstList() {}

        /**
         * Passes the builder to the library base class; the message fields stay at Java defaults
         * until buildPartialMessage fills them through the static setters.
         */
        private FirstList(FirstListBuilder builder) {
            super(builder);
        }

        /**
         * Called by FirstListBuilder.buildPartialMessage; the byte argument is ignored and the
         * builder passes 0.
         */
        public FirstList(FirstListBuilder builder, byte unused) {
            this(builder);
        }

        public static FirstList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static setters let the nested builder write the private fields and each returns the
         * value written. setBitField replaces the whole presence word rather than OR-ing into it,
         * so the builder must pass the complete set of bits.
         */
        public static int setBitField(FirstList message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        public static long setValue(FirstList message, long value) {
            message.value = value;
            return value;
        }

        /**
         * Returns the stored list itself, not a copy; mergeFromMessage reads it to adopt or append
         * the items.
         */
        public static List itemsOf(FirstList message) {
            return message.items;
        }

        /**
         * Installs the list by reference; buildPartialMessage passes the builder's list after
         * wrapping it as unmodifiable.
         */
        public static List setItems(FirstList message, List items) {
            message.items = items;
            return items;
        }

        // Getters
        public final long getValue() {
            // Returns 0 when the value was never set, so a caller that must tell unset from an
            // explicit 0 checks hasValue first.
            return this.value;
        }

        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Computes the encoded length once. Example: value 5 set and items [1, 300]: field 1
            // costs one tag byte plus one varint byte, 2; the items cost 1 and 2 varint bytes, 3,
            // plus one tag byte each, 2; total 7, cached in memoizedSerializedSize.
            int size = this.memoizedSerializedSize;
            // The cache is never reset, so the result reflects the fields as they were at the
            // first call.
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.value);
            }
            int itemsSize = 0;
            for (int i = 0; i < this.items.size(); i++) {
                itemsSize += CodedOutputStream.computeUInt64SizeNoTag(this.items.get(i));
            }
            totalSize += itemsSize;
            // Each item is written unpacked with its own tag; field 2 with varint wire type is tag
            // 16, which fits in one byte, hence one tag byte per item.
            totalSize += this.items.size() * 1;
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so the first call caches 1 and every call reports true.
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes memoizedSerializedSize before any bytes are written; the returned size itself
            // is discarded.
            this.getSerializedSize();
            // Fields go out in field-number order: the value only when bit 1 is set, then every
            // item as its own tag-16 varint; an empty list writes nothing for field 2.
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.value);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeUInt64(2, this.items.get(i));
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            // Delegates Java serialization replacement to the library base class without adding
            // any message-specific state.
            return super.writeReplace();
        }

        /**
         * Returns an empty builder; newBuilderFrom and toBuilder start the same way and then merge
         * an existing message in.
         */
        public static FirstListBuilder newBuilder() {
            return FirstListBuilder.create();
        }

        public static FirstListBuilder newBuilderFrom(FirstList proto) {
            // Merging into a fresh builder copies the value and adopts the message's item list by
            // reference until the builder next changes it.
            return FirstListBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return FirstListBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Equivalent to newBuilderFrom(this); called on the default instance it yields an
            // empty builder because mergeFromMessage returns early for it.
            return FirstListBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class FirstListBuilder extends GeneratedMessageLite.Builder implements FirstListOrBuilder {
            /**
             * Bit 1 marks the value as set; bit 2 marks items as a private ArrayList this builder
             * may mutate. Bit 2 never reaches the message, since buildPartialMessage rebuilds the
             * message bits from bit 1 only.
             */
            private int bitField;
            private long value;
            /**
             * Starts as the shared empty list; it may hold a list shared with a built message
             * until ensureItemsIsMutable replaces it with a copy.
             */
            private List<Long> items;

            private FirstListBuilder() {
                this.items = Collections.<Long>emptyList();
            }

            public static FirstListBuilder create() {
                return new FirstListBuilder();
            }

            /**
             * Restores the builder to empty: library state via super.clear_2, value to 0 with bit
             * 1 cleared, and items back to the shared empty list with bit 2 cleared so the next
             * add makes a fresh copy. Messages built earlier keep their own list reference.
             */
            private FirstListBuilder resetState() {
                super.clear_2();
                this.value = 0L;
                this.bitField &= ~1;
                this.items = Collections.<Long>emptyList();
                this.bitField &= ~2;
                return this;
            }

            /**
             * Builds a partial message from the current state and merges it into a new builder. As
             * a side effect this builder's items become unmodifiable with bit 2 cleared, so both
             * builders share the list until either mutates and copies it.
             */
            private FirstListBuilder copyBuilder() {
                return new FirstListBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Copy-on-write guard. When bit 2 is clear the current list may be shared or
             * unmodifiable, so it is copied into a new ArrayList and bit 2 is set; later calls do
             * nothing until the list is handed off again.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }
            }

            // Setters
            public final FirstListBuilder setValue(long value) {
                // Sets bit 1 even for 0, so an explicit 0 is still serialized.
                this.bitField |= 1;
                this.value = value;
                return this;
            }

            /**
             * Copies the list first when needed, then appends every element in iteration order
             * through the library helper; duplicates are kept.
             */
            public final FirstListBuilder addAllItems(Iterable<? extends Long> values) {
                this.ensureItemsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.items);
                return this;
            }

            /**
             * Creates a message without any initialization check. Presence bits are rebuilt from
             * zero so the builder-only bit 2 never leaks into the message's bitField.
             */
            public final FirstList buildPartialMessage() {
                FirstList result = new FirstList(this, (byte) 0);
                int newBitField = 0;

                if ((this.bitField & 1) == 1) {
                    newBitField |= 1;
                }
                // The value is copied even when bit 1 is clear; it is then the 0 left by
                // construction or resetState, and hasValue on the message still reports false.
                FirstList.setValue(result, this.value);

                // Freezes the builder's private list before sharing it: wrapping it unmodifiable
                // and clearing bit 2 means the builder's next add copies the list instead of
                // changing the message's items.
                if ((this.bitField & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= ~2;
                }
                FirstList.setItems(result, this.items);
                FirstList.setBitField(result, newBitField);

                return result;
            }

            /**
             * Builds, then asks the message whether it is initialized and throws the library's
             * uninitialized-message exception if not; build() routes here.
             */
            public final FirstList buildChecked() {
                FirstList result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Overlay merge: a set value replaces this builder's value and items are appended
             * after existing ones. Example: builder items [1, 2] merged with message items [3]
             * yields [1, 2, 3]; a message without a value leaves this builder's value and bit 1
             * untouched.
             */
            public final FirstListBuilder mergeFromMessage(FirstList message) {
                // Identity check only; an equal but distinct empty message goes through the field
                // checks below with the same result.
                if (message == FirstList.getDefaultInstance()) {
                    return this;
                }
                if (message.hasValue()) {
                    this.setValue(message.getValue());
                }
                if (!FirstList.itemsOf(message).isEmpty()) {
                    // With no items yet, the message's list is adopted by reference instead of
                    // copied; clearing bit 2 makes any later add copy it first, so the message's
                    // list is not changed through this builder.
                    if (this.items.isEmpty()) {
                        this.items = FirstList.itemsOf(message);
                        this.bitField &= ~2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(FirstList.itemsOf(message));
                    }
                }
                return this;
            }

            /**
             * Reads tags until 0, which marks end of input or of the enclosing limit. A tag is the
             * field number shifted left by three plus the wire type: 8 is field 1 varint, 16 is
             * field 2 varint, 18 is field 2 length-delimited. Repeated tag 8 keeps the last value;
             * items append in arrival order.
             */
            private FirstListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 18) {
                                // Other tags are handed to the library; when it returns false the
                                // loop ends and the builder is returned with whatever was read so
                                // far.
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    return this;
                                }
                            } else {
                                // packed repeated values
                                int limit = input.pushLimit(input.readRawVarint32());
                                // pushLimit bounds reads to the declared byte length and each
                                // readUInt64 consumes one varint until none remain. Example:
                                // length 3 holding the encodings of 1 and 300 yields items 1 then
                                // 300; popLimit then restores the outer bound.
                                while (input.getBytesUntilLimit() > 0) {
                                    long item = input.readUInt64();
                                    this.ensureItemsIsMutable();
                                    this.items.add(item);
                                }
                                input.popLimit(limit);
                            }
                        } else {
                            // Unpacked form, one item per tag 16, which is what writeTo emits.
                            this.ensureItemsIsMutable();
                            this.items.add(input.readUInt64());
                        }
                    } else {
                        this.bitField |= 1;
                        this.value = input.readUInt64();
                    }
                }
            }

            /**
             * build goes through buildChecked and buildPartial through buildPartialMessage, so
             * both library entry points share the same copy and freeze logic.
             */
            @Override
            public final MessageLite build() {
                return this.buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            /**
             * clear_2 and clear both funnel into resetState, which calls super.clear_2, the base
             * implementation, so this override does not recurse.
             */
            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            /**
             * Each clone variant returns the new builder from copyBuilder, which also freezes this
             * builder's items list.
             */
            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return FirstList.getDefaultInstance();
            }

            /**
             * The builder reports initialized unconditionally; the message-level check happens in
             * buildChecked.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return FirstList.getDefaultInstance();
            }

            /**
             * Casts without checking the type, so a message of another class throws
             * ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((FirstList) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Object.clone override that returns copyBuilder's new builder; no field-by-field copy
             * is made and this body itself never throws CloneNotSupportedException.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface shared by FirstList and its builder; it adds no methods to
     * MessageLiteOrBuilder.
     */
    public interface FirstListOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Same fields and wire format as FirstList: an optional uint64 on field 1 tracked by bit 1 and
     * repeated uint64 items on field 2, written unpacked and read either unpacked (tag 16) or
     * packed (tag 18).
     */
    public static final class SecondList extends GeneratedMessageLite implements SecondListOrBuilder {

        /**
         * mergeFromMessage compares against this instance by identity and returns early when it
         * matches.
         */
        private static final SecondList DEFAULT_INSTANCE = new SecondList();
        private int bitField;
        private long value;
        private List<Long> items;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The empty list set here keeps getSerializedSize and writeTo free of null checks when
            // called on the default instance.
            DEFAULT_INSTANCE.value = 0L;
            DEFAULT_INSTANCE.items = Collections.<Long>emptyList();
        }

        private SecondList() {}

        private SecondList(SecondListBuilder builder) {
            super(builder);
        }

        /**
         * Called by SecondListBuilder.buildPartialMessage with a 0 byte that is ignored.
         */
        public SecondList(SecondListBuilder builder, byte unused) {
            this(builder);
        }

        public static SecondList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Writes the whole presence word supplied by the builder; only bit 1 is meaningful for
         * this message.
         */
        public static int setBitField(SecondList message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        public static long setValue(SecondList message, long value) {
            message.value = value;
            return value;
        }

        /**
         * Hands out the stored list itself so the builder can adopt it without copying.
         */
        public static List itemsOf(SecondList message) {
            return message.items;
        }

        public static List setItems(SecondList message, List items) {
            message.items = items;
            return items;
        }

        // Getters
        public final long getValue() {
            // Returns 0 when never set; pair with hasValue to tell an explicit 0 apart.
            return this.value;
        }

        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: no value and items [0, 128]: 0 costs one varint byte and 128 costs two, 3
            // bytes, plus one tag byte per item, 5 in all; with bit 1 clear field 1 adds nothing.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.value);
            }
            int itemsSize = 0;
            for (int i = 0; i < this.items.size(); i++) {
                itemsSize += CodedOutputStream.computeUInt64SizeNoTag(this.items.get(i));
            }
            totalSize += itemsSize;
            // One tag byte per item, because writeTo gives every item its own tag 16.
            totalSize += this.items.size() * 1;
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            // Nothing is required here, so the first call caches 1 and returns true.
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache, then emits field 1 when bit 1 is set, followed by one tag-16
            // varint per item.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.value);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeUInt64(2, this.items.get(i));
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SecondListBuilder newBuilder() {
            return SecondListBuilder.create();
        }

        public static SecondListBuilder newBuilderFrom(SecondList proto) {
            // An empty builder merged with proto; passing the default instance yields an empty
            // builder.
            return SecondListBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return SecondListBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Starts a builder holding this message's value and sharing its items list until the
            // builder mutates it.
            return SecondListBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class SecondListBuilder extends GeneratedMessageLite.Builder implements SecondListOrBuilder {
            /**
             * Bit 1 means value set; bit 2 means items is a private mutable ArrayList.
             * buildPartialMessage clears bit 2 when it hands the list off.
             */
            private int bitField;
            private long value;
            private List<Long> items;

            private SecondListBuilder() {
                this.items = Collections.<Long>emptyList();
            }

            public static SecondListBuilder create() {
                return new SecondListBuilder();
            }

            /**
             * Drops the value and the items along with both bits; messages already built keep the
             * list they were given.
             */
            private SecondListBuilder resetState() {
                super.clear_2();
                this.value = 0L;
                this.bitField &= ~1;
                this.items = Collections.<Long>emptyList();
                this.bitField &= ~2;
                return this;
            }

            /**
             * The frozen list ends up shared between the old and new builder; each copies it
             * before its own next add.
             */
            private SecondListBuilder copyBuilder() {
                return new SecondListBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Copies only when bit 2 is clear, so a run of adds pays for a single copy.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }
            }

            // Setters
            public final SecondListBuilder setValue(long value) {
                // An explicit 0 still sets bit 1 and is therefore written.
                this.bitField |= 1;
                this.value = value;
                return this;
            }

            /**
             * Appends after any existing items, copying the list first if it is shared.
             */
            public final SecondListBuilder addAllItems(Iterable<? extends Long> values) {
                this.ensureItemsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.items);
                return this;
            }

            /**
             * No initialization check. Only bit 1 carries over; the items list is frozen and
             * shared with the result.
             */
            public final SecondList buildPartialMessage() {
                SecondList result = new SecondList(this, (byte) 0);
                int newBitField = 0;

                if ((this.bitField & 1) == 1) {
                    newBitField |= 1;
                }
                SecondList.setValue(result, this.value);

                // After this wrap the builder no longer owns a mutable list, so later adds copy
                // rather than altering the message.
                if ((this.bitField & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= ~2;
                }
                SecondList.setItems(result, this.items);
                SecondList.setBitField(result, newBitField);

                return result;
            }

            /**
             * Used by build; throws the library's uninitialized-message exception when the built
             * message reports not initialized.
             */
            public final SecondList buildChecked() {
                SecondList result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Example: builder value 7 with no items merged with a message holding value 9 and
             * items [4, 5] ends with value 9 and the message's own list [4, 5], adopted by
             * reference with bit 2 clear.
             */
            public final SecondListBuilder mergeFromMessage(SecondList message) {
                if (message == SecondList.getDefaultInstance()) {
                    return this;
                }
                if (message.hasValue()) {
                    this.setValue(message.getValue());
                }
                if (!SecondList.itemsOf(message).isEmpty()) {
                    // Adopt by reference when empty, otherwise copy and append.
                    if (this.items.isEmpty()) {
                        this.items = SecondList.itemsOf(message);
                        this.bitField &= ~2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(SecondList.itemsOf(message));
                    }
                }
                return this;
            }

            /**
             * Tag 8 sets the value, tag 16 adds one item, tag 18 adds a packed run; a later tag 8
             * overwrites an earlier value.
             */
            private SecondListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 18) {
                                // Unrecognised tags go to the library; a false result ends parsing
                                // early.
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    return this;
                                }
                            } else {
                                // packed repeated values
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Example: length 2 containing the one-byte varints 7 and 8 yields
                                // items 7 then 8.
                                while (input.getBytesUntilLimit() > 0) {
                                    long item = input.readUInt64();
                                    this.ensureItemsIsMutable();
                                    this.items.add(item);
                                }
                                input.popLimit(limit);
                            }
                        } else {
                            this.ensureItemsIsMutable();
                            this.items.add(input.readUInt64());
                        }
                    } else {
                        this.bitField |= 1;
                        this.value = input.readUInt64();
                    }
                }
            }

            /**
             * build applies the initialization check; buildPartial below skips it.
             */
            @Override
            public final MessageLite build() {
                return this.buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            /**
             * Both clear overrides reset through resetState.
             */
            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return SecondList.getDefaultInstance();
            }

            /**
             * Always true for the builder; the message decides in buildChecked.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return SecondList.getDefaultInstance();
            }

            /**
             * The unchecked cast throws ClassCastException for a message of another type.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((SecondList) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns a copyBuilder result rather than a shallow Object clone.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for SecondList and its builder with no extra methods.
     */
    public interface SecondListOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Again an optional uint64 on field 1 plus repeated uint64 items on field 2, with the same
     * presence bit, unpacked writing and dual unpacked or packed reading as the two list messages
     * before it.
     */
    public static final class ThirdList extends GeneratedMessageLite implements ThirdListOrBuilder {

        /**
         * Identity-compared by ThirdListBuilder.mergeFromMessage to skip merging.
         */
        private static final ThirdList DEFAULT_INSTANCE = new ThirdList();
        private int bitField;
        private long value;
        private List<Long> items;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Non-null empty items on the default instance so size and write loops work without
            // null checks.
            DEFAULT_INSTANCE.value = 0L;
            DEFAULT_INSTANCE.items = Collections.<Long>emptyList();
        }

        private ThirdList() {}

        private ThirdList(ThirdListBuilder builder) {
            super(builder);
        }

        /**
         * Public constructor the builder uses; the byte is ignored.
         */
        public ThirdList(ThirdListBuilder builder, byte unused) {
            this(builder);
        }

        public static ThirdList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Overwrites the full presence word; the builder computes it fresh on each build.
         */
        public static int setBitField(ThirdList message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        public static long setValue(ThirdList message, long value) {
            message.value = value;
            return value;
        }

        /**
         * Live list, shared rather than copied.
         */
        public static List itemsOf(ThirdList message) {
            return message.items;
        }

        public static List setItems(ThirdList message, List items) {
            message.items = items;
            return items;
        }

        // Getters
        public final long getValue() {
            // 0 when unset; hasValue distinguishes an explicit 0.
            return this.value;
        }

        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: value 1 set and no items gives 2 bytes, one tag byte and one varint byte;
            // the empty list adds nothing.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.value);
            }
            int itemsSize = 0;
            for (int i = 0; i < this.items.size(); i++) {
                itemsSize += CodedOutputStream.computeUInt64SizeNoTag(this.items.get(i));
            }
            totalSize += itemsSize;
            // Item tag 16 is one byte, counted once per element.
            totalSize += this.items.size() * 1;
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // No required fields: caches 1 and returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Size cache primed first; value written only with bit 1 set, then each item under tag
            // 16.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.value);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeUInt64(2, this.items.get(i));
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ThirdListBuilder newBuilder() {
            return ThirdListBuilder.create();
        }

        public static ThirdListBuilder newBuilderFrom(ThirdList proto) {
            // Fresh builder plus merge; the default instance produces an empty builder.
            return ThirdListBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return ThirdListBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return ThirdListBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class ThirdListBuilder extends GeneratedMessageLite.Builder implements ThirdListOrBuilder {
            /**
             * Bit 1 value presence; bit 2 set only while items is an ArrayList owned by this
             * builder.
             */
            private int bitField;
            private long value;
            private List<Long> items;

            private ThirdListBuilder() {
                this.items = Collections.<Long>emptyList();
            }

            public static ThirdListBuilder create() {
                return new ThirdListBuilder();
            }

            /**
             * Resets value, items and both bits; super.clear_2 handles the library part first.
             */
            private ThirdListBuilder resetState() {
                super.clear_2();
                this.value = 0L;
                this.bitField &= ~1;
                this.items = Collections.<Long>emptyList();
                this.bitField &= ~2;
                return this;
            }

            /**
             * Freezes this builder's list so the clone and the original can share it safely until
             * one copies.
             */
            private ThirdListBuilder copyBuilder() {
                return new ThirdListBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Copy happens at most once per hand-off of the list.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }
            }

            // Setters
            public final ThirdListBuilder setValue(long value) {
                this.bitField |= 1;
                this.value = value;
                return this;
            }

            /**
             * Duplicates and order are preserved; the list is copied first when bit 2 is clear.
             */
            public final ThirdListBuilder addAllItems(Iterable<? extends Long> values) {
                this.ensureItemsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.items);
                return this;
            }

            /**
             * The message gets bit 1 only; bit 2 is a builder concern.
             */
            public final ThirdList buildPartialMessage() {
                ThirdList result = new ThirdList(this, (byte) 0);
                int newBitField = 0;

                if ((this.bitField & 1) == 1) {
                    newBitField |= 1;
                }
                ThirdList.setValue(result, this.value);

                // Freezing here is what lets the message and the builder reference the same list.
                if ((this.bitField & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= ~2;
                }
                ThirdList.setItems(result, this.items);
                ThirdList.setBitField(result, newBitField);

                return result;
            }

            public final ThirdList buildChecked() {
                ThirdList result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Example: builder items [1] merged with message items [2, 3]: the builder list is
             * copied first if shared, then appended to, giving [1, 2, 3] while the message keeps
             * [2, 3].
             */
            public final ThirdListBuilder mergeFromMessage(ThirdList message) {
                if (message == ThirdList.getDefaultInstance()) {
                    return this;
                }
                if (message.hasValue()) {
                    this.setValue(message.getValue());
                }
                if (!ThirdList.itemsOf(message).isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = ThirdList.itemsOf(message);
                        this.bitField &= ~2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(ThirdList.itemsOf(message));
                    }
                }
                return this;
            }

            /**
             * Tags 8, 16 and 18 handled as in the other list builders; a tag of 0 ends the loop.
             */
            private ThirdListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 18) {
                                // A false result from the library stops the loop with the fields
                                // parsed so far.
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    return this;
                                }
                            } else {
                                // packed repeated values
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Reads varints until the pushed limit is reached, then restores
                                // the outer limit.
                                while (input.getBytesUntilLimit() > 0) {
                                    long item = input.readUInt64();
                                    this.ensureItemsIsMutable();
                                    this.items.add(item);
                                }
                                input.popLimit(limit);
                            }
                        } else {
                            this.ensureItemsIsMutable();
                            this.items.add(input.readUInt64());
                        }
                    } else {
                        this.bitField |= 1;
                        this.value = input.readUInt64();
                    }
                }
            }

            /**
             * build runs the initialization check through buildChecked.
             */
            @Override
            public final MessageLite build() {
                return this.buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            /**
             * clear and clear_2 both end in resetState.
             */
            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return ThirdList.getDefaultInstance();
            }

            /**
             * Builder initialization is unconditional.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return ThirdList.getDefaultInstance();
            }

            /**
             * Unchecked cast to ThirdList.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((ThirdList) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Delegates to copyBuilder, freezing this builder's list as a side effect.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for ThirdList and its builder.
     */
    public interface ThirdListOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Optional uint64 on field 1 (bit 1) and repeated uint64 items on field 2, encoded and decoded
     * exactly like the earlier list messages.
     */
    public static final class FourthList extends GeneratedMessageLite implements FourthListOrBuilder {

        /**
         * Returned by getDefaultInstance; mergeFromMessage skips it by identity.
         */
        private static final FourthList DEFAULT_INSTANCE = new FourthList();
        private int bitField;
        private long value;
        private List<Long> items;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Default instance gets value 0 and an empty list so no accessor returns null.
            DEFAULT_INSTANCE.value = 0L;
            DEFAULT_INSTANCE.items = Collections.<Long>emptyList();
        }

        private FourthList() {}

        private FourthList(FourthListBuilder builder) {
            super(builder);
        }

        /**
         * Builder-facing constructor; the byte parameter only selects this overload.
         */
        public FourthList(FourthListBuilder builder, byte unused) {
            this(builder);
        }

        public static FourthList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static setter that replaces the whole presence word.
         */
        public static int setBitField(FourthList message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        public static long setValue(FourthList message, long value) {
            message.value = value;
            return value;
        }

        /**
         * Returns the stored list without copying.
         */
        public static List itemsOf(FourthList message) {
            return message.items;
        }

        public static List setItems(FourthList message, List items) {
            message.items = items;
            return items;
        }

        // Getters
        public final long getValue() {
            // Unset reads as 0; hasValue is the presence test.
            return this.value;
        }

        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: value 300 set and items [127, 128]: field 1 costs 1 tag plus 2 varint
            // bytes, 3; items cost 1 and 2 varint bytes plus two tag bytes, 5; total 8.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.value);
            }
            int itemsSize = 0;
            for (int i = 0; i < this.items.size(); i++) {
                itemsSize += CodedOutputStream.computeUInt64SizeNoTag(this.items.get(i));
            }
            totalSize += itemsSize;
            // One byte of tag per item because each item is written with its own tag 16.
            totalSize += this.items.size() * 1;
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // Caches 1 on first call; there is nothing to validate.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache, then writes field 1 if present and every item unpacked.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.value);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeUInt64(2, this.items.get(i));
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FourthListBuilder newBuilder() {
            return FourthListBuilder.create();
        }

        public static FourthListBuilder newBuilderFrom(FourthList proto) {
            // Builder seeded from proto by merging into an empty builder.
            return FourthListBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return FourthListBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return FourthListBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class FourthListBuilder extends GeneratedMessageLite.Builder implements FourthListOrBuilder {
            /**
             * Bit 1 value set; bit 2 private mutable items list.
             */
            private int bitField;
            private long value;
            private List<Long> items;

            private FourthListBuilder() {
                this.items = Collections.<Long>emptyList();
            }

            public static FourthListBuilder create() {
                return new FourthListBuilder();
            }

            /**
             * Clears the value and items and both bits after resetting the library base state.
             */
            private FourthListBuilder resetState() {
                super.clear_2();
                this.value = 0L;
                this.bitField &= ~1;
                this.items = Collections.<Long>emptyList();
                this.bitField &= ~2;
                return this;
            }

            /**
             * Produces a new builder sharing this one's frozen items list.
             */
            private FourthListBuilder copyBuilder() {
                return new FourthListBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Copy-on-write: only a list this builder owns, flagged by bit 2, is changed in place.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }
            }

            // Setters
            public final FourthListBuilder setValue(long value) {
                this.bitField |= 1;
                this.value = value;
                return this;
            }

            /**
             * Appends every element after copying a shared list.
             */
            public final FourthListBuilder addAllItems(Iterable<? extends Long> values) {
                this.ensureItemsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.items);
                return this;
            }

            /**
             * Builds without the initialization check, carrying over bit 1 only.
             */
            public final FourthList buildPartialMessage() {
                FourthList result = new FourthList(this, (byte) 0);
                int newBitField = 0;

                if ((this.bitField & 1) == 1) {
                    newBitField |= 1;
                }
                FourthList.setValue(result, this.value);

                // Freezing the list before handing it over keeps later builder changes out of the
                // message.
                if ((this.bitField & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= ~2;
                }
                FourthList.setItems(result, this.items);
                FourthList.setBitField(result, newBitField);

                return result;
            }

            public final FourthList buildChecked() {
                FourthList result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * A set value overwrites; items append. Example: builder value 1 merged with a message
             * lacking a value keeps 1 and bit 1.
             */
            public final FourthListBuilder mergeFromMessage(FourthList message) {
                if (message == FourthList.getDefaultInstance()) {
                    return this;
                }
                if (message.hasValue()) {
                    this.setValue(message.getValue());
                }
                if (!FourthList.itemsOf(message).isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = FourthList.itemsOf(message);
                        this.bitField &= ~2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(FourthList.itemsOf(message));
                    }
                }
                return this;
            }

            /**
             * Tag 8 value, tag 16 one item, tag 18 packed items, anything else to the library; tag
             * 0 ends the loop.
             */
            private FourthListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 18) {
                                // Unknown field handling is delegated; false stops parsing.
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    return this;
                                }
                            } else {
                                // packed repeated values
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Each readUInt64 inside the limit adds one item.
                                while (input.getBytesUntilLimit() > 0) {
                                    long item = input.readUInt64();
                                    this.ensureItemsIsMutable();
                                    this.items.add(item);
                                }
                                input.popLimit(limit);
                            }
                        } else {
                            this.ensureItemsIsMutable();
                            this.items.add(input.readUInt64());
                        }
                    } else {
                        this.bitField |= 1;
                        this.value = input.readUInt64();
                    }
                }
            }

            /**
             * build checks initialization; buildPartial does not.
             */
            @Override
            public final MessageLite build() {
                return this.buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            /**
             * Both clear paths use resetState.
             */
            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return FourthList.getDefaultInstance();
            }

            /**
             * The builder itself is always considered initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return FourthList.getDefaultInstance();
            }

            /**
             * Unchecked cast to FourthList.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((FourthList) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Same copyBuilder path as the other clone overrides.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for FourthList and its builder.
     */
    public interface FourthListOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Optional uint64 on field 1 and repeated uint64 items on field 2, with the same bits and
     * encoding as the list messages above.
     */
    public static final class FifthList extends GeneratedMessageLite implements FifthListOrBuilder {

        /**
         * Identity sentinel for mergeFromMessage and the result of getDefaultInstance.
         */
        private static final FifthList DEFAULT_INSTANCE = new FifthList();
        private int bitField;
        private long value;
        private List<Long> items;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Default instance starts with value 0 and a non-null empty list.
            DEFAULT_INSTANCE.value = 0L;
            DEFAULT_INSTANCE.items = Collections.<Long>emptyList();
        }

        private FifthList() {}

        private FifthList(FifthListBuilder builder) {
            super(builder);
        }

        /**
         * Public constructor used by FifthListBuilder; the byte value is unused.
         */
        public FifthList(FifthListBuilder builder, byte unused) {
            this(builder);
        }

        public static FifthList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Presence word replaced wholesale.
         */
        public static int setBitField(FifthList message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        public static long setValue(FifthList message, long value) {
            message.value = value;
            return value;
        }

        /**
         * Direct access to the stored list for merging.
         */
        public static List itemsOf(FifthList message) {
            return message.items;
        }

        public static List setItems(FifthList message, List items) {
            message.items = items;
            return items;
        }

        // Getters
        public final long getValue() {
            // Reads 0 when unset.
            return this.value;
        }

        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: value -1 set: as uint64 the two's-complement bits form a ten-byte varint,
            // so field 1 costs 11 bytes with its tag; an empty items list adds 0.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.value);
            }
            int itemsSize = 0;
            for (int i = 0; i < this.items.size(); i++) {
                itemsSize += CodedOutputStream.computeUInt64SizeNoTag(this.items.get(i));
            }
            totalSize += itemsSize;
            // Adds the one-byte tag each unpacked item carries.
            totalSize += this.items.size() * 1;
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // Always caches and returns 1, i.e. true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache; field 1 is written only when bit 1 is set.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.value);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeUInt64(2, this.items.get(i));
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FifthListBuilder newBuilder() {
            return FifthListBuilder.create();
        }

        public static FifthListBuilder newBuilderFrom(FifthList proto) {
            // Copy of proto's value with its list adopted by reference.
            return FifthListBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return FifthListBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return FifthListBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class FifthListBuilder extends GeneratedMessageLite.Builder implements FifthListOrBuilder {
            /**
             * Bit 1 value presence; bit 2 ownership of a mutable items list.
             */
            private int bitField;
            private long value;
            private List<Long> items;

            private FifthListBuilder() {
                this.items = Collections.<Long>emptyList();
            }

            public static FifthListBuilder create() {
                return new FifthListBuilder();
            }

            /**
             * Full reset of value, items and both bits.
             */
            private FifthListBuilder resetState() {
                super.clear_2();
                this.value = 0L;
                this.bitField &= ~1;
                this.items = Collections.<Long>emptyList();
                this.bitField &= ~2;
                return this;
            }

            /**
             * Freezes the list and shares it with the new builder.
             */
            private FifthListBuilder copyBuilder() {
                return new FifthListBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Copies a shared or unmodifiable list once and flags ownership with bit 2.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }
            }

            // Setters
            public final FifthListBuilder setValue(long value) {
                this.bitField |= 1;
                this.value = value;
                return this;
            }

            /**
             * Appends values in order after ensuring ownership of the list.
             */
            public final FifthListBuilder addAllItems(Iterable<? extends Long> values) {
                this.ensureItemsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.items);
                return this;
            }

            /**
             * Partial build carrying bit 1 and the frozen list into the message.
             */
            public final FifthList buildPartialMessage() {
                FifthList result = new FifthList(this, (byte) 0);
                int newBitField = 0;

                if ((this.bitField & 1) == 1) {
                    newBitField |= 1;
                }
                FifthList.setValue(result, this.value);

                // Freezes before sharing so the message's list cannot be changed through the
                // builder.
                if ((this.bitField & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= ~2;
                }
                FifthList.setItems(result, this.items);
                FifthList.setBitField(result, newBitField);

                return result;
            }

            public final FifthList buildChecked() {
                FifthList result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Overlay merge; adopts the message's list when this builder has no items yet.
             */
            public final FifthListBuilder mergeFromMessage(FifthList message) {
                if (message == FifthList.getDefaultInstance()) {
                    return this;
                }
                if (message.hasValue()) {
                    this.setValue(message.getValue());
                }
                if (!FifthList.itemsOf(message).isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = FifthList.itemsOf(message);
                        this.bitField &= ~2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(FifthList.itemsOf(message));
                    }
                }
                return this;
            }

            /**
             * Reads tags 8, 16 and 18 for the two fields until tag 0.
             */
            private FifthListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 18) {
                                // Library-handled unknown fields; false ends the parse.
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    return this;
                                }
                            } else {
                                // packed repeated values
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Packed items are read until the pushed limit runs out.
                                while (input.getBytesUntilLimit() > 0) {
                                    long item = input.readUInt64();
                                    this.ensureItemsIsMutable();
                                    this.items.add(item);
                                }
                                input.popLimit(limit);
                            }
                        } else {
                            this.ensureItemsIsMutable();
                            this.items.add(input.readUInt64());
                        }
                    } else {
                        this.bitField |= 1;
                        this.value = input.readUInt64();
                    }
                }
            }

            /**
             * build enforces the initialization check.
             */
            @Override
            public final MessageLite build() {
                return this.buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            /**
             * Resets through resetState.
             */
            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return FifthList.getDefaultInstance();
            }

            /**
             * The builder reports initialized without checking anything.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return FifthList.getDefaultInstance();
            }

            /**
             * Unchecked cast to FifthList.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((FifthList) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns copyBuilder's new builder.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for FifthList and its builder.
     */
    public interface FifthListOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Optional uint64 on field 1 and repeated uint64 items on field 2, encoded like the list
     * messages above; this one also exposes its items through getItems.
     */
    public static final class SixthList extends GeneratedMessageLite implements SixthListOrBuilder {

        /**
         * Shared empty instance, skipped by identity in mergeFromMessage.
         */
        private static final SixthList DEFAULT_INSTANCE = new SixthList();
        private int bitField;
        private long value;
        private List<Long> items;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Non-null empty list on the default instance, which getItems can return.
            DEFAULT_INSTANCE.value = 0L;
            DEFAULT_INSTANCE.items = Collections.<Long>emptyList();
        }

        private SixthList() {}

        private SixthList(SixthListBuilder builder) {
            super(builder);
        }

        /**
         * Constructor used by SixthListBuilder; ignores the byte.
         */
        public SixthList(SixthListBuilder builder, byte unused) {
            this(builder);
        }

        public static SixthList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Replaces the full presence word with the builder's computed bits.
         */
        public static int setBitField(SixthList message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        public static long setValue(SixthList message, long value) {
            message.value = value;
            return value;
        }

        /**
         * Returns the stored list for the builder's merge logic.
         */
        public static List itemsOf(SixthList message) {
            return message.items;
        }

        public static List setItems(SixthList message, List items) {
            message.items = items;
            return items;
        }

        // Getters
        public final long getValue() {
            // 0 when unset; use hasValue to test presence.
            return this.value;
        }

        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        /**
         * Returns the stored list itself rather than a copy; on a built message that is the
         * builder's frozen unmodifiable list or an adopted one.
         */
        public final List<Long> getItems() {
            return this.items;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: value 2 and items [5, 6, 7]: field 1 costs 2 bytes, items 3 varint bytes
            // plus 3 tag bytes, 8 in total.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.value);
            }
            int itemsSize = 0;
            for (int i = 0; i < this.items.size(); i++) {
                itemsSize += CodedOutputStream.computeUInt64SizeNoTag(this.items.get(i));
            }
            totalSize += itemsSize;
            // Tag 16 per item, one byte each.
            totalSize += this.items.size() * 1;
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // Caches 1 and reports true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size, then writes the value if present and each item unpacked.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.value);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeUInt64(2, this.items.get(i));
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SixthListBuilder newBuilder() {
            return SixthListBuilder.create();
        }

        public static SixthListBuilder newBuilderFrom(SixthList proto) {
            // New builder merged with proto.
            return SixthListBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return SixthListBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return SixthListBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class SixthListBuilder extends GeneratedMessageLite.Builder implements SixthListOrBuilder {
            /**
             * Bit 1 value presence; bit 2 private mutable items list.
             */
            private int bitField;
            private long value;
            private List<Long> items;

            private SixthListBuilder() {
                this.items = Collections.<Long>emptyList();
            }

            public static SixthListBuilder create() {
                return new SixthListBuilder();
            }

            /**
             * Resets library state, value and items, clearing both bits.
             */
            private SixthListBuilder resetState() {
                super.clear_2();
                this.value = 0L;
                this.bitField &= ~1;
                this.items = Collections.<Long>emptyList();
                this.bitField &= ~2;
                return this;
            }

            /**
             * Shares a frozen items list between this builder and the copy.
             */
            private SixthListBuilder copyBuilder() {
                return new SixthListBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * In this builder items are filled only by mergeFromMessage and mergeFromStream, both
             * of which go through this guard before adding.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }
            }

            // Setters
            public final SixthListBuilder setValue(long value) {
                // Marks bit 1 and stores the value, including 0.
                this.bitField |= 1;
                this.value = value;
                return this;
            }

            /**
             * Builds without the initialization check; bit 2 stays behind in the builder.
             */
            public final SixthList buildPartialMessage() {
                SixthList result = new SixthList(this, (byte) 0);
                int newBitField = 0;

                if ((this.bitField & 1) == 1) {
                    newBitField |= 1;
                }
                SixthList.setValue(result, this.value);

                // Makes the list unmodifiable before the message takes it.
                if ((this.bitField & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= ~2;
                }
                SixthList.setItems(result, this.items);
                SixthList.setBitField(result, newBitField);

                return result;
            }

            public final SixthList buildChecked() {
                SixthList result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Set value overwrites; items adopt or append.
             */
            public final SixthListBuilder mergeFromMessage(SixthList message) {
                if (message == SixthList.getDefaultInstance()) {
                    return this;
                }
                if (message.hasValue()) {
                    this.setValue(message.getValue());
                }
                if (!SixthList.itemsOf(message).isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = SixthList.itemsOf(message);
                        this.bitField &= ~2;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(SixthList.itemsOf(message));
                    }
                }
                return this;
            }

            /**
             * Handles tags 8, 16 and 18; tag 0 ends the loop.
             */
            private SixthListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 18) {
                                // Other tags delegated to the library; false ends the parse.
                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                    return this;
                                }
                            } else {
                                // packed repeated values
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Varints inside the pushed limit become items in order.
                                while (input.getBytesUntilLimit() > 0) {
                                    long item = input.readUInt64();
                                    this.ensureItemsIsMutable();
                                    this.items.add(item);
                                }
                                input.popLimit(limit);
                            }
                        } else {
                            this.ensureItemsIsMutable();
                            this.items.add(input.readUInt64());
                        }
                    } else {
                        this.bitField |= 1;
                        this.value = input.readUInt64();
                    }
                }
            }

            /**
             * build checks initialization through buildChecked.
             */
            @Override
            public final MessageLite build() {
                return this.buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            /**
             * Reset via resetState.
             */
            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return SixthList.getDefaultInstance();
            }

            /**
             * Unconditionally true for the builder.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return SixthList.getDefaultInstance();
            }

            /**
             * Unchecked cast to SixthList.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((SixthList) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * copyBuilder result returned.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for SixthList and its builder.
     */
    public interface SixthListOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Two optional uint64 values on fields 1 and 2, presence in bits 1 and 2, plus repeated uint64
     * items on field 3, written unpacked under tag 24 and read both unpacked and packed (tag 26).
     */
    public static final class PairedList extends GeneratedMessageLite implements PairedListOrBuilder {

        private static final PairedList DEFAULT_INSTANCE = new PairedList();
        /**
         * Bit 1 firstValue set, bit 2 secondValue set; no other bits are used by the message.
         */
        private int bitField;
        private long firstValue;
        private long secondValue;
        private List<Long> items;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Zeroes both values and installs a non-null empty list on the default instance.
            DEFAULT_INSTANCE.firstValue = 0L;
            DEFAULT_INSTANCE.secondValue = 0L;
            DEFAULT_INSTANCE.items = Collections.<Long>emptyList();
        }

        private PairedList() {}

        private PairedList(PairedListBuilder builder) {
            super(builder);
        }

        /**
         * Builder-facing constructor; the byte is ignored.
         */
        public PairedList(PairedListBuilder builder, byte unused) {
            this(builder);
        }

        public static PairedList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static int setBitField(PairedList message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        /**
         * Static setters used by the builder; each returns what it stored.
         */
        public static long setFirstValue(PairedList message, long value) {
            message.firstValue = value;
            return value;
        }

        public static long setSecondValue(PairedList message, long value) {
            message.secondValue = value;
            return value;
        }

        /**
         * Live list, adopted or appended by the builder's merge.
         */
        public static List itemsOf(PairedList message) {
            return message.items;
        }

        public static List setItems(PairedList message, List items) {
            message.items = items;
            return items;
        }

        // Getters
        public final long getFirstValue() {
            // Returns 0 when unset; hasFirstValue tells presence.
            return this.firstValue;
        }

        public final boolean hasFirstValue() {
            return (this.bitField & 1) == 1;
        }

        public final long getSecondValue() {
            return this.secondValue;
        }

        /**
         * Bit 2 holds secondValue's presence.
         */
        public final boolean hasSecondValue() {
            return (this.bitField & 2) == 2;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: first 1, second 2 and items [3]: 2 bytes for each value and 1 varint byte
            // plus 1 tag byte for the item, 6 in total.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.firstValue);
            }
            if ((this.bitField & 2) == 2) {
                totalSize += CodedOutputStream.computeUInt64Size(2, this.secondValue);
            }
            int itemsSize = 0;
            for (int i = 0; i < this.items.size(); i++) {
                itemsSize += CodedOutputStream.computeUInt64SizeNoTag(this.items.get(i));
            }
            totalSize += itemsSize;
            // Tag 24 for field 3 fits in one byte, counted once per item.
            totalSize += this.items.size() * 1;
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // No required fields, so 1 is cached and true returned.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache; writes field 1, then field 2, each only if its bit is set,
            // then every item under tag 24.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.firstValue);
            }
            if ((this.bitField & 2) == 2) {
                output.writeUInt64(2, this.secondValue);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeUInt64(3, this.items.get(i));
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static PairedListBuilder newBuilder() {
            return PairedListBuilder.create();
        }

        public static PairedListBuilder newBuilderFrom(PairedList proto) {
            // Fresh builder seeded by merging proto.
            return PairedListBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return PairedListBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return PairedListBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class PairedListBuilder extends GeneratedMessageLite.Builder implements PairedListOrBuilder {
            /**
             * Bits 1 and 2 mirror the message's presence bits; bit 4 is builder-only and marks
             * items as a private mutable list.
             */
            private int bitField;
            private long firstValue;
            private long secondValue;
            private List<Long> items;

            private PairedListBuilder() {
                this.items = Collections.<Long>emptyList();
            }

            public static PairedListBuilder create() {
                return new PairedListBuilder();
            }

            /**
             * Clears both values, the items list and all three bits after resetting the library
             * base.
             */
            private PairedListBuilder resetState() {
                super.clear_2();
                this.firstValue = 0L;
                this.bitField &= ~1;
                this.secondValue = 0L;
                this.bitField &= ~2;
                this.items = Collections.<Long>emptyList();
                this.bitField &= ~4;
                return this;
            }

            /**
             * Freezes this builder's items so the copy can share them.
             */
            private PairedListBuilder copyBuilder() {
                return new PairedListBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Copies the list once per hand-off and records ownership in bit 4.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 4) != 4) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 4;
                }
            }

            // Setters
            public final PairedListBuilder setFirstValue(long value) {
                // Sets bit 1 and stores the value, 0 included.
                this.bitField |= 1;
                this.firstValue = value;
                return this;
            }

            /**
             * Sets bit 2 and stores the value, 0 included.
             */
            public final PairedListBuilder setSecondValue(long value) {
                this.bitField |= 2;
                this.secondValue = value;
                return this;
            }

            /**
             * Ensures ownership, then appends every element in order.
             */
            public final PairedListBuilder addAllItems(Iterable<? extends Long> values) {
                this.ensureItemsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.items);
                return this;
            }

            /**
             * fromBitField snapshots the builder bits; only bits 1 and 2 are carried to the
             * message, while bit 4 stays a builder concern.
             */
            public final PairedList buildPartialMessage() {
                PairedList result = new PairedList(this, (byte) 0);
                int newBitField = 0;
                int fromBitField = this.bitField;

                if ((fromBitField & 1) == 1) {
                    newBitField |= 1;
                }
                PairedList.setFirstValue(result, this.firstValue);

                if ((fromBitField & 2) == 2) {
                    newBitField |= 2;
                }
                PairedList.setSecondValue(result, this.secondValue);

                // Freezes the owned list before the message takes it, so later adds copy first.
                if ((this.bitField & 4) == 4) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= ~4;
                }
                PairedList.setItems(result, this.items);
                PairedList.setBitField(result, newBitField);

                return result;
            }

            public final PairedList buildChecked() {
                PairedList result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Each set value overwrites this builder's; items are adopted when empty, otherwise
             * appended. Example: builder first 4 merged with a message holding second 8 and items
             * [1] yields first 4, second 8, items [1].
             */
            public final PairedListBuilder mergeFromMessage(PairedList message) {
                if (message == PairedList.getDefaultInstance()) {
                    return this;
                }
                if (message.hasFirstValue()) {
                    this.setFirstValue(message.getFirstValue());
                }
                if (message.hasSecondValue()) {
                    this.setSecondValue(message.getSecondValue());
                }
                // Empty message lists change nothing here.
                if (!PairedList.itemsOf(message).isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = PairedList.itemsOf(message);
                        this.bitField &= ~4;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(PairedList.itemsOf(message));
                    }
                }
                return this;
            }

            /**
             * Tag 8 is field 1, 16 field 2, 24 a single item of field 3, 26 packed items of field
             * 3; tag 0 ends the loop and later duplicates of 8 or 16 overwrite.
             */
            private PairedListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (tag != 26) {
                                    // Unknown tags go to the library; a false result stops the
                                    // parse.
                                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                        return this;
                                    }
                                } else {
                                    // packed repeated values
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // Reads varints until the pushed limit is exhausted; the limit
                                    // is popped afterward.
                                    while (input.getBytesUntilLimit() > 0) {
                                        long item = input.readUInt64();
                                        this.ensureItemsIsMutable();
                                        this.items.add(item);
                                    }
                                    input.popLimit(limit);
                                }
                            } else {
                                // Unpacked item, matching writeTo's output.
                                this.ensureItemsIsMutable();
                                this.items.add(input.readUInt64());
                            }
                        } else {
                            // Field 2 sets bit 2 before storing.
                            this.bitField |= 2;
                            this.secondValue = input.readUInt64();
                        }
                    } else {
                        // Field 1 sets bit 1 before storing.
                        this.bitField |= 1;
                        this.firstValue = input.readUInt64();
                    }
                }
            }

            /**
             * build applies the initialization check.
             */
            @Override
            public final MessageLite build() {
                return this.buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            /**
             * Reset via resetState.
             */
            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return PairedList.getDefaultInstance();
            }

            /**
             * Builder is always reported initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return PairedList.getDefaultInstance();
            }

            /**
             * Unchecked cast to PairedList.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((PairedList) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns copyBuilder's new builder.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for PairedList and its builder.
     */
    public interface PairedListOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Optional bytes payload on field 1 (bit 1), repeated QuadRecord submessages on field 2 and
     * repeated uint64 items on field 3. It is the element type of RecordList.
     */
    public static final class ByteStringRecordList extends GeneratedMessageLite implements ByteStringRecordListOrBuilder {

        private static final ByteStringRecordList DEFAULT_INSTANCE = new ByteStringRecordList();
        private int bitField;
        /**
         * Defaults to ByteString.EMPTY; only bit 1 tells whether a payload was set, since an empty
         * payload can also be set explicitly.
         */
        private ByteString payload;
        /**
         * Nested records in wire order, each encoded as its own length-delimited message.
         */
        private List<QuadRecord> records;
        private List<Long> items;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Every field of the default instance is non-null so size and write loops need no null
            // checks.
            DEFAULT_INSTANCE.payload = ByteString.EMPTY;
            DEFAULT_INSTANCE.records = Collections.<QuadRecord>emptyList();
            DEFAULT_INSTANCE.items = Collections.<Long>emptyList();
        }

        private ByteStringRecordList() {}

        private ByteStringRecordList(ByteStringRecordListBuilder builder) {
            super(builder);
        }

        /**
         * Constructor used by ByteStringRecordListBuilder; the byte is ignored.
         */
        public ByteStringRecordList(ByteStringRecordListBuilder builder, byte unused) {
            this(builder);
        }

        public static ByteStringRecordList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Message bitField carries only bit 1; the builder's list bits are not copied.
         */
        public static int setBitField(ByteStringRecordList message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        /**
         * Stores the payload reference as given.
         */
        public static ByteString setPayload(ByteStringRecordList message, ByteString payload) {
            message.payload = payload;
            return payload;
        }

        /**
         * Returns the records list itself for merging.
         */
        public static List recordsOf(ByteStringRecordList message) {
            return message.records;
        }

        public static List setRecords(ByteStringRecordList message, List records) {
            message.records = records;
            return records;
        }

        public static List itemsOf(ByteStringRecordList message) {
            return message.items;
        }

        /**
         * Installs the frozen items list from the builder.
         */
        public static List setItems(ByteStringRecordList message, List items) {
            message.items = items;
            return items;
        }

        // Getters
        public final ByteString getPayload() {
            // ByteString.EMPTY when unset; hasPayload distinguishes an explicit empty payload.
            return this.payload;
        }

        public final boolean hasPayload() {
            return (this.bitField & 1) == 1;
        }

        /**
         * Returns the stored records list without copying.
         */
        public final List<QuadRecord> getRecords() {
            return this.records;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: a 3-byte payload costs 1 tag + 1 length + 3 = 5; one QuadRecord holding
            // only firstValue 1 costs 1 tag + 1 length + 2 = 4; items [5] cost 2; total 11.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeBytesSize(1, this.payload);
            }

            // computeMessageSize adds the tag, the length varint and the nested record's own
            // getSerializedSize, which caches that record's size too.
            for (int i = 0; i < this.records.size(); i++) {
                QuadRecord record = this.records.get(i);
                totalSize += CodedOutputStream.computeMessageSize(2, record);
            }

            int itemsSize = 0;
            for (int i = 0; i < this.items.size(); i++) {
                itemsSize += CodedOutputStream.computeUInt64SizeNoTag(this.items.get(i));
            }
            totalSize += itemsSize;
            // Tag 24 per unpacked item, one byte each.
            totalSize += this.items.size() * 1;
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // Caches 1; neither this message nor its records are checked for required fields.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the cached sizes, then writes payload, records and items in field-number
            // order.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeBytes(1, this.payload);
            }

            // writeMessage emits tag 18, the nested length, then the record's bytes.
            for (int i = 0; i < this.records.size(); i++) {
                output.writeMessage(2, this.records.get(i));
            }

            // Items are written unpacked under tag 24.
            for (int i = 0; i < this.items.size(); i++) {
                output.writeUInt64(3, this.items.get(i));
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Empty builder; toBuilder starts the same way.
         */
        public static ByteStringRecordListBuilder newBuilder() {
            return ByteStringRecordListBuilder.create();
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return ByteStringRecordListBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Builder seeded with this message's payload and sharing its lists.
            return ByteStringRecordListBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class ByteStringRecordListBuilder extends GeneratedMessageLite.Builder implements ByteStringRecordListOrBuilder {
            /**
             * Bit 1 payload set; bit 2 records is a private mutable list; bit 4 items is a private
             * mutable list. Only bit 1 is copied into the message.
             */
            private int bitField;
            private ByteString payload;
            private List<QuadRecord> records;
            private List<Long> items;

            /**
             * All three fields start non-null so merges and size loops need no null checks.
             */
            private ByteStringRecordListBuilder() {
                this.payload = ByteString.EMPTY;
                this.records = Collections.<QuadRecord>emptyList();
                this.items = Collections.<Long>emptyList();
            }

            public static ByteStringRecordListBuilder create() {
                return new ByteStringRecordListBuilder();
            }

            /**
             * Resets payload, both lists and all three bits after the library reset.
             */
            private ByteStringRecordListBuilder resetState() {
                super.clear_2();
                this.payload = ByteString.EMPTY;
                this.bitField &= ~1;
                this.records = Collections.<QuadRecord>emptyList();
                this.bitField &= ~2;
                this.items = Collections.<Long>emptyList();
                this.bitField &= ~4;
                return this;
            }

            /**
             * Freezes both lists as a side effect of building the partial message the copy is
             * seeded from.
             */
            private ByteStringRecordListBuilder copyBuilder() {
                return new ByteStringRecordListBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Copy-on-write for records, keyed on bit 2.
             */
            private void ensureRecordsIsMutable() {
                if ((this.bitField & 2) != 2) {
                    this.records = new ArrayList(this.records);
                    this.bitField |= 2;
                }
            }

            /**
             * Copy-on-write for items, keyed on bit 4.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 4) != 4) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 4;
                }
            }

            /**
             * A set payload overwrites; records and items are each adopted when empty here,
             * otherwise appended.
             */
            public final ByteStringRecordListBuilder mergeFromMessage(ByteStringRecordList message) {
                if (message == ByteStringRecordList.getDefaultInstance()) {
                    return this;
                }
                if (message.hasPayload()) {
                    ByteString payload = message.getPayload();
                    // getClass() throws NullPointerException on a null payload, so a null stops
                    // the merge before any field changes.
                    payload.getClass();
                    this.bitField |= 1;
                    this.payload = payload;
                }
                if (!ByteStringRecordList.recordsOf(message).isEmpty()) {
                    // Adopting the message's records list by reference, with bit 2 clear, keeps
                    // later adds from touching the message.
                    if (this.records.isEmpty()) {
                        this.records = ByteStringRecordList.recordsOf(message);
                        this.bitField &= ~2;
                    } else {
                        this.ensureRecordsIsMutable();
                        this.records.addAll(ByteStringRecordList.recordsOf(message));
                    }
                }
                // Same adopt-or-append rule for items, using bit 4.
                if (!ByteStringRecordList.itemsOf(message).isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = ByteStringRecordList.itemsOf(message);
                        this.bitField &= ~4;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(ByteStringRecordList.itemsOf(message));
                    }
                }
                return this;
            }

            /**
             * Partial build: bit 1 carries over and both lists are frozen and shared with the
             * result.
             */
            public final ByteStringRecordList buildPartialMessage() {
                ByteStringRecordList result = new ByteStringRecordList(this, (byte) 0);
                int newBitField = 0;

                if ((this.bitField & 1) == 1) {
                    newBitField |= 1;
                }
                ByteStringRecordList.setPayload(result, this.payload);

                // Records are wrapped unmodifiable and bit 2 cleared before sharing.
                if ((this.bitField & 2) == 2) {
                    this.records = Collections.unmodifiableList(this.records);
                    this.bitField &= ~2;
                }
                ByteStringRecordList.setRecords(result, this.records);

                // Items are wrapped unmodifiable and bit 4 cleared before sharing.
                if ((this.bitField & 4) == 4) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= ~4;
                }
                ByteStringRecordList.setItems(result, this.items);
                ByteStringRecordList.setBitField(result, newBitField);

                return result;
            }

            /**
             * Tag 10 is the payload, 18 one nested record, 24 one item, 26 packed items; tag 0
             * ends the loop.
             */
            private ByteStringRecordListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 10) {
                        if (tag != 18) {
                            if (tag != 24) {
                                if (tag != 26) {
                                    // Unknown tags go to the library; false stops the parse.
                                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                        return this;
                                    }
                                } else {
                                    // packed repeated values
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // Packed items are read until the pushed limit is used up.
                                    while (input.getBytesUntilLimit() > 0) {
                                        long item = input.readUInt64();
                                        this.ensureItemsIsMutable();
                                        this.items.add(item);
                                    }
                                    input.popLimit(limit);
                                }
                            } else {
                                // One unpacked item per tag 24.
                                this.ensureItemsIsMutable();
                                this.items.add(input.readUInt64());
                            }
                        } else {
                            // Each tag 18 gets its own fresh QuadRecord builder; readMessage reads
                            // the length prefix and limits the nested parse to that many bytes,
                            // and buildPartialMessage builds the record without an initialization
                            // check.
                            QuadRecord.QuadRecordBuilder recordBuilder = QuadRecord.newBuilder();
                            input.readMessage(recordBuilder, extensionRegistry);
                            QuadRecord record = recordBuilder.buildPartialMessage();
                            this.ensureRecordsIsMutable();
                            this.records.add(record);
                        }
                    } else {
                        // A later tag 10 replaces an earlier payload.
                        this.bitField |= 1;
                        this.payload = input.readBytes();
                    }
                }
            }

            /**
             * Inline equivalent of a checked build: partial build, then the library exception if
             * the message reports not initialized.
             */
            @Override
            public final MessageLite build() {
                ByteStringRecordList result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return ByteStringRecordList.getDefaultInstance();
            }

            /**
             * The builder is always reported initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return ByteStringRecordList.getDefaultInstance();
            }

            /**
             * Unchecked cast to ByteStringRecordList.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((ByteStringRecordList) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns copyBuilder's new builder.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for ByteStringRecordList and its builder.
     */
    public interface ByteStringRecordListOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Five optional fields: four uint64 values on fields 1 to 4 and a bytes payload on field 5,
     * with presence in bits 1, 2, 4, 8 and 16. With no repeated field, its builder needs no
     * mutability bits. ByteStringRecordList holds these as nested records.
     */
    public static final class QuadRecord extends GeneratedMessageLite implements QuadRecordOrBuilder {

        private static final QuadRecord DEFAULT_INSTANCE = new QuadRecord();
        /**
         * One presence bit per field: 1, 2, 4, 8 for the values and 16 for the payload.
         */
        private int bitField;
        private long firstValue;
        private long secondValue;
        private long thirdValue;
        private long fourthValue;
        /**
         * ByteString.EMPTY by default; bit 16 marks it as set.
         */
        private ByteString payload;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Default instance: all values 0 and an empty payload.
            DEFAULT_INSTANCE.firstValue = 0L;
            DEFAULT_INSTANCE.secondValue = 0L;
            DEFAULT_INSTANCE.thirdValue = 0L;
            DEFAULT_INSTANCE.fourthValue = 0L;
            DEFAULT_INSTANCE.payload = ByteString.EMPTY;
        }

        private QuadRecord() {}

        private QuadRecord(QuadRecordBuilder builder) {
            super(builder);
        }

        /**
         * Builder-facing constructor; the byte is ignored.
         */
        public QuadRecord(QuadRecordBuilder builder, byte unused) {
            this(builder);
        }

        public static QuadRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Replaces the whole presence word.
         */
        public static int setBitField(QuadRecord message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        /**
         * Static setters return what they store; the builder calls each once per build.
         */
        public static long setFirstValue(QuadRecord message, long value) {
            message.firstValue = value;
            return value;
        }

        public static long setSecondValue(QuadRecord message, long value) {
            message.secondValue = value;
            return value;
        }

        public static long setThirdValue(QuadRecord message, long value) {
            message.thirdValue = value;
            return value;
        }

        public static long setFourthValue(QuadRecord message, long value) {
            message.fourthValue = value;
            return value;
        }

        public static ByteString setPayload(QuadRecord message, ByteString payload) {
            message.payload = payload;
            return payload;
        }

        // Getters
        public final long getFirstValue() {
            // 0 when unset; hasFirstValue tells presence.
            return this.firstValue;
        }

        public final boolean hasFirstValue() {
            return (this.bitField & 1) == 1;
        }

        public final long getSecondValue() {
            return this.secondValue;
        }

        public final boolean hasSecondValue() {
            return (this.bitField & 2) == 2;
        }

        public final long getThirdValue() {
            return this.thirdValue;
        }

        public final boolean hasThirdValue() {
            return (this.bitField & 4) == 4;
        }

        public final long getFourthValue() {
            return this.fourthValue;
        }

        public final boolean hasFourthValue() {
            return (this.bitField & 8) == 8;
        }

        public final ByteString getPayload() {
            return this.payload;
        }

        /**
         * Bit 16 marks the payload as set, even when empty.
         */
        public final boolean hasPayload() {
            return (this.bitField & 16) == 16;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: firstValue 1 and a 2-byte payload set: 2 bytes for field 1 and 1 tag + 1
            // length + 2 = 4 for field 5, 6 in total.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.firstValue);
            }
            if ((this.bitField & 2) == 2) {
                totalSize += CodedOutputStream.computeUInt64Size(2, this.secondValue);
            }
            if ((this.bitField & 4) == 4) {
                totalSize += CodedOutputStream.computeUInt64Size(3, this.thirdValue);
            }
            if ((this.bitField & 8) == 8) {
                totalSize += CodedOutputStream.computeUInt64Size(4, this.fourthValue);
            }
            // computeBytesSize counts the tag, the length varint and the payload bytes.
            if ((this.bitField & 16) == 16) {
                totalSize += CodedOutputStream.computeBytesSize(5, this.payload);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // Caches 1 on first call and returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache, then writes fields 1 to 5 in order, each only when its bit is
            // set.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.firstValue);
            }
            if ((this.bitField & 2) == 2) {
                output.writeUInt64(2, this.secondValue);
            }
            if ((this.bitField & 4) == 4) {
                output.writeUInt64(3, this.thirdValue);
            }
            if ((this.bitField & 8) == 8) {
                output.writeUInt64(4, this.fourthValue);
            }
            if ((this.bitField & 16) == 16) {
                output.writeBytes(5, this.payload);
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static QuadRecordBuilder newBuilder() {
            return QuadRecordBuilder.create();
        }

        /**
         * Fresh builder merged with proto.
         */
        public static QuadRecordBuilder newBuilderFrom(QuadRecord proto) {
            return QuadRecordBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return QuadRecordBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return QuadRecordBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class QuadRecordBuilder extends GeneratedMessageLite.Builder implements QuadRecordOrBuilder {
            /**
             * Same bit meanings as the message, so buildPartialMessage copies them one to one.
             */
            private int bitField;
            private long firstValue;
            private long secondValue;
            private long thirdValue;
            private long fourthValue;
            private ByteString payload;

            /**
             * Payload starts non-null so an unset payload still yields ByteString.EMPTY in the
             * message.
             */
            private QuadRecordBuilder() {
                this.payload = ByteString.EMPTY;
            }

            public static QuadRecordBuilder create() {
                return new QuadRecordBuilder();
            }

            /**
             * Clears bits 2, 4 and 8 in one mask step; afterwards all five bits are clear and
             * every field is back at its default.
             */
            private QuadRecordBuilder resetState() {
                super.clear_2();
                this.firstValue = 0L;
                this.bitField &= ~1;
                this.secondValue = 0L;
                this.thirdValue = 0L;
                this.fourthValue = 0L;
                this.bitField &= ~2 & ~4 & ~8;
                this.payload = ByteString.EMPTY;
                this.bitField &= ~16;
                return this;
            }

            /**
             * With no lists there is nothing to freeze; the copy receives every set field.
             */
            private QuadRecordBuilder copyBuilder() {
                return new QuadRecordBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Each field set in message overwrites this builder's; unset fields leave it alone.
             * Example: builder first 5 merged with a message holding only second 6 ends with first
             * 5 and second 6.
             */
            public final QuadRecordBuilder mergeFromMessage(QuadRecord message) {
                if (message == QuadRecord.getDefaultInstance()) {
                    return this;
                }
                if (message.hasFirstValue()) {
                    long value = message.getFirstValue();
                    this.bitField |= 1;
                    this.firstValue = value;
                }
                if (message.hasSecondValue()) {
                    long value = message.getSecondValue();
                    this.bitField |= 2;
                    this.secondValue = value;
                }
                if (message.hasThirdValue()) {
                    long value = message.getThirdValue();
                    this.bitField |= 4;
                    this.thirdValue = value;
                }
                if (message.hasFourthValue()) {
                    long value = message.getFourthValue();
                    this.bitField |= 8;
                    this.fourthValue = value;
                }
                if (message.hasPayload()) {
                    ByteString payload = message.getPayload();
                    // getClass() throws NullPointerException if the payload is null, before bit 16
                    // is set.
                    payload.getClass();
                    this.bitField |= 16;
                    this.payload = payload;
                }
                return this;
            }

            /**
             * Partial build with a one-to-one bit copy.
             */
            public final QuadRecord buildPartialMessage() {
                QuadRecord result = new QuadRecord(this, (byte) 0);
                int newBitField = 0;
                // Snapshot of the builder bits used for every presence test below.
                int fromBitField = this.bitField;

                if ((fromBitField & 1) == 1) {
                    newBitField |= 1;
                }
                QuadRecord.setFirstValue(result, this.firstValue);

                if ((fromBitField & 2) == 2) {
                    newBitField |= 2;
                }
                QuadRecord.setSecondValue(result, this.secondValue);

                if ((fromBitField & 4) == 4) {
                    newBitField |= 4;
                }
                QuadRecord.setThirdValue(result, this.thirdValue);

                if ((fromBitField & 8) == 8) {
                    newBitField |= 8;
                }
                QuadRecord.setFourthValue(result, this.fourthValue);

                if ((fromBitField & 16) == 16) {
                    newBitField |= 16;
                }
                QuadRecord.setPayload(result, this.payload);
                QuadRecord.setBitField(result, newBitField);

                return result;
            }

            /**
             * Tags 8, 16, 24 and 32 are varint fields 1 to 4; tag 42 is field 5 length-delimited;
             * tag 0 ends the loop and a repeated tag overwrites.
             */
            private QuadRecordBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (tag != 32) {
                                    if (tag != 42) {
                                        // Unknown tags are delegated; false ends parsing.
                                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                            return this;
                                        }
                                    } else {
                                        // Payload read as a length-delimited ByteString; bit 16
                                        // set first.
                                        this.bitField |= 16;
                                        this.payload = input.readBytes();
                                    }
                                } else {
                                    this.bitField |= 8;
                                    this.fourthValue = input.readUInt64();
                                }
                            } else {
                                this.bitField |= 4;
                                this.thirdValue = input.readUInt64();
                            }
                        } else {
                            this.bitField |= 2;
                            this.secondValue = input.readUInt64();
                        }
                    } else {
                        this.bitField |= 1;
                        this.firstValue = input.readUInt64();
                    }
                }
            }

            /**
             * Partial build followed by the library exception if the message reports not
             * initialized.
             */
            @Override
            public final MessageLite build() {
                QuadRecord result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return QuadRecord.getDefaultInstance();
            }

            /**
             * The builder reports initialized without a check.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return QuadRecord.getDefaultInstance();
            }

            /**
             * Unchecked cast to QuadRecord.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((QuadRecord) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns copyBuilder's new builder.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for QuadRecord and its builder.
     */
    public interface QuadRecordOrBuilder extends MessageLiteOrBuilder {}

    /**
     * uint64 on field 1, bytes payload on field 2, uint64 values on fields 3 and 4; bits 1, 2, 4
     * and 8 follow field number, not the order the Java fields are declared in.
     */
    public static final class BytesRecord extends GeneratedMessageLite implements BytesRecordOrBuilder {

        private static final BytesRecord DEFAULT_INSTANCE = new BytesRecord();
        private int bitField;
        private long firstValue;
        /**
         * Defaults to ByteString.EMPTY; bit 2 marks it as set.
         */
        private ByteString payload;
        private long secondValue;
        private long thirdValue;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.firstValue = 0L;
            // Default payload is the empty ByteString; the other fields are 0.
            DEFAULT_INSTANCE.payload = ByteString.EMPTY;
            DEFAULT_INSTANCE.secondValue = 0L;
            DEFAULT_INSTANCE.thirdValue = 0L;
        }

        private BytesRecord() {}

        private BytesRecord(BytesRecordBuilder builder) {
            super(builder);
        }

        /**
         * Constructor for BytesRecordBuilder; the byte is ignored.
         */
        public BytesRecord(BytesRecordBuilder builder, byte unused) {
            this(builder);
        }

        public static BytesRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Whole presence word written at once by the builder.
         */
        public static int setBitField(BytesRecord message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        /**
         * Static setters for the builder; each returns its argument.
         */
        public static long setFirstValue(BytesRecord message, long value) {
            message.firstValue = value;
            return value;
        }

        public static ByteString setPayload(BytesRecord message, ByteString payload) {
            message.payload = payload;
            return payload;
        }

        public static long setSecondValue(BytesRecord message, long value) {
            message.secondValue = value;
            return value;
        }

        public static long setThirdValue(BytesRecord message, long value) {
            message.thirdValue = value;
            return value;
        }

        // Getters
        public final long getFirstValue() {
            return this.firstValue;
        }

        public final boolean hasFirstValue() {
            return (this.bitField & 1) == 1;
        }

        /**
         * ByteString.EMPTY when unset; hasPayload tells presence.
         */
        public final ByteString getPayload() {
            return this.payload;
        }

        public final boolean hasPayload() {
            return (this.bitField & 2) == 2;
        }

        public final long getSecondValue() {
            return this.secondValue;
        }

        public final boolean hasSecondValue() {
            return (this.bitField & 4) == 4;
        }

        public final long getThirdValue() {
            return this.thirdValue;
        }

        public final boolean hasThirdValue() {
            return (this.bitField & 8) == 8;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: firstValue 2 and an explicitly set empty payload: 2 bytes for field 1 and 1
            // tag + 1 length + 0 = 2 for field 2, 4 in total, so an empty payload still costs two
            // bytes when bit 2 is set.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.firstValue);
            }
            if ((this.bitField & 2) == 2) {
                totalSize += CodedOutputStream.computeBytesSize(2, this.payload);
            }
            if ((this.bitField & 4) == 4) {
                totalSize += CodedOutputStream.computeUInt64Size(3, this.secondValue);
            }
            if ((this.bitField & 8) == 8) {
                totalSize += CodedOutputStream.computeUInt64Size(4, this.thirdValue);
            }
            // Cached; never reset afterward.
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            // Caches 1 and returns true.
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache; writes fields 1 to 4 in order, each only if its bit is set.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.firstValue);
            }
            if ((this.bitField & 2) == 2) {
                output.writeBytes(2, this.payload);
            }
            if ((this.bitField & 4) == 4) {
                output.writeUInt64(3, this.secondValue);
            }
            if ((this.bitField & 8) == 8) {
                output.writeUInt64(4, this.thirdValue);
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BytesRecordBuilder newBuilder() {
            return BytesRecordBuilder.create();
        }

        public static BytesRecordBuilder newBuilderFrom(BytesRecord proto) {
            // Fresh builder seeded from proto.
            return BytesRecordBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return BytesRecordBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return BytesRecordBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class BytesRecordBuilder extends GeneratedMessageLite.Builder implements BytesRecordOrBuilder {
            /**
             * Same bit meanings as the message; there are no lists, so every bit copies straight
             * across.
             */
            private int bitField;
            private long firstValue;
            private long secondValue;
            private long thirdValue;
            private ByteString payload;

            /**
             * Payload starts non-null so an unset payload builds as ByteString.EMPTY.
             */
            private BytesRecordBuilder() {
                this.payload = ByteString.EMPTY;
            }

            public static BytesRecordBuilder create() {
                return new BytesRecordBuilder();
            }

            /**
             * Zeroes the values, empties the payload and clears all four bits.
             */
            private BytesRecordBuilder resetState() {
                super.clear_2();
                this.firstValue = 0L;
                this.bitField &= ~1;
                this.payload = ByteString.EMPTY;
                this.secondValue = 0L;
                this.thirdValue = 0L;
                this.bitField &= ~2 & ~4 & ~8;
                return this;
            }

            /**
             * New builder seeded from a partial build of this one.
             */
            private BytesRecordBuilder copyBuilder() {
                return new BytesRecordBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            // Setters
            public final BytesRecordBuilder setFirstValue(long value) {
                // Sets bit 1 and stores the value, including 0.
                this.bitField |= 1;
                this.firstValue = value;
                return this;
            }

            public final BytesRecordBuilder setPayload(ByteString value) {
                // getClass() throws NullPointerException on null before the bit or field changes.
                value.getClass();
                this.bitField |= 2;
                this.payload = value;
                return this;
            }

            /**
             * Partial build with a one-to-one bit copy from the snapshot.
             */
            public final BytesRecord buildPartialMessage() {
                BytesRecord result = new BytesRecord(this, (byte) 0);
                int newBitField = 0;
                int fromBitField = this.bitField;

                if ((fromBitField & 1) == 1) {
                    newBitField |= 1;
                }
                BytesRecord.setFirstValue(result, this.firstValue);

                if ((fromBitField & 2) == 2) {
                    newBitField |= 2;
                }
                BytesRecord.setPayload(result, this.payload);

                if ((fromBitField & 4) == 4) {
                    newBitField |= 4;
                }
                BytesRecord.setSecondValue(result, this.secondValue);

                if ((fromBitField & 8) == 8) {
                    newBitField |= 8;
                }
                BytesRecord.setThirdValue(result, this.thirdValue);
                BytesRecord.setBitField(result, newBitField);

                return result;
            }

            /**
             * build routes here; the library exception is thrown if the message reports not
             * initialized.
             */
            public final BytesRecord buildChecked() {
                BytesRecord result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * firstValue and payload go through the public setters, so a null payload fails at
             * setPayload's getClass; secondValue and thirdValue are assigned directly together
             * with their bits.
             */
            public final BytesRecordBuilder mergeFromMessage(BytesRecord message) {
                if (message == BytesRecord.getDefaultInstance()) {
                    return this;
                }
                if (message.hasFirstValue()) {
                    this.setFirstValue(message.getFirstValue());
                }
                if (message.hasPayload()) {
                    this.setPayload(message.getPayload());
                }
                if (message.hasSecondValue()) {
                    long value = message.getSecondValue();
                    this.bitField |= 4;
                    this.secondValue = value;
                }
                if (message.hasThirdValue()) {
                    long value = message.getThirdValue();
                    this.bitField |= 8;
                    this.thirdValue = value;
                }
                return this;
            }

            /**
             * Tag 8 is field 1, 18 field 2 length-delimited, 24 field 3, 32 field 4; tag 0 ends
             * the loop.
             */
            private BytesRecordBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 18) {
                            if (tag != 24) {
                                if (tag != 32) {
                                    // Delegated to the library; false ends the parse.
                                    if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                        return this;
                                    }
                                } else {
                                    this.bitField |= 8;
                                    this.thirdValue = input.readUInt64();
                                }
                            } else {
                                this.bitField |= 4;
                                this.secondValue = input.readUInt64();
                            }
                        } else {
                            this.bitField |= 2;
                            // Payload read as a length-delimited ByteString after bit 2 is set.
                            this.payload = input.readBytes();
                        }
                    } else {
                        this.bitField |= 1;
                        this.firstValue = input.readUInt64();
                    }
                }
            }

            /**
             * build applies the initialization check.
             */
            @Override
            public final MessageLite build() {
                return this.buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return BytesRecord.getDefaultInstance();
            }

            /**
             * The builder always reports initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return BytesRecord.getDefaultInstance();
            }

            /**
             * Unchecked cast to BytesRecord.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((BytesRecord) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns copyBuilder's new builder.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for BytesRecord and its builder.
     */
    public interface BytesRecordOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Signed int64 values on fields 1, 3 and 4, a signed int32 count on field 2, repeated signed
     * int64 items on field 5 and an unsigned uint64 on field 6. The message's bits 1, 2, 4, 8 and
     * 16 cover the five singular fields; the builder uses a different layout, with items ownership
     * in bit 16 and fourthValue in bit 32.
     */
    public static final class Int64Record extends GeneratedMessageLite implements Int64RecordOrBuilder {

        private static final Int64Record DEFAULT_INSTANCE = new Int64Record();
        /**
         * Bit 1 firstValue, 2 count, 4 secondValue, 8 thirdValue, 16 fourthValue.
         */
        private int bitField;
        private long firstValue;
        /**
         * Written as int32; negative values still encode as ten varint bytes under the protobuf
         * rules.
         */
        private int count;
        private long secondValue;
        private long thirdValue;
        /**
         * Signed 64-bit items for field 5, frozen by the builder before hand-off.
         */
        private List<Long> items;
        private long fourthValue;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.firstValue = 0L;
            // Default instance: all scalars 0 and an empty list.
            DEFAULT_INSTANCE.count = 0;
            DEFAULT_INSTANCE.secondValue = 0L;
            DEFAULT_INSTANCE.thirdValue = 0L;
            DEFAULT_INSTANCE.items = Collections.<Long>emptyList();
            DEFAULT_INSTANCE.fourthValue = 0L;
        }

        private Int64Record() {}

        private Int64Record(Int64RecordBuilder builder) {
            super(builder);
        }

        /**
         * Builder-facing constructor; the byte is ignored.
         */
        public Int64Record(Int64RecordBuilder builder, byte unused) {
            this(builder);
        }

        public static Int64Record getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static setter for count; returns the stored value.
         */
        public static int setCount(Int64Record message, int count) {
            message.count = count;
            return count;
        }

        /**
         * Replaces the whole presence word with the builder's remapped bits.
         */
        public static int setBitField(Int64Record message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        public static long setFirstValue(Int64Record message, long value) {
            message.firstValue = value;
            return value;
        }

        public static long setSecondValue(Int64Record message, long value) {
            message.secondValue = value;
            return value;
        }

        public static long setThirdValue(Int64Record message, long value) {
            message.thirdValue = value;
            return value;
        }

        public static long setFourthValue(Int64Record message, long value) {
            message.fourthValue = value;
            return value;
        }

        /**
         * Returns the stored items list for merging.
         */
        public static List itemsOf(Int64Record message) {
            return message.items;
        }

        public static List setItems(Int64Record message, List items) {
            message.items = items;
            return items;
        }

        // Getters
        public final long getFirstValue() {
            return this.firstValue;
        }

        public final boolean hasFirstValue() {
            return (this.bitField & 1) == 1;
        }

        public final int getCount() {
            return this.count;
        }

        /**
         * Bit 2 holds count's presence.
         */
        public final boolean hasCount() {
            return (this.bitField & 2) == 2;
        }

        public final long getSecondValue() {
            return this.secondValue;
        }

        public final boolean hasSecondValue() {
            return (this.bitField & 4) == 4;
        }

        public final long getThirdValue() {
            return this.thirdValue;
        }

        public final boolean hasThirdValue() {
            return (this.bitField & 8) == 8;
        }

        /**
         * Returns the stored list itself rather than a copy.
         */
        public final List<Long> getItems() {
            return this.items;
        }

        public final long getFourthValue() {
            return this.fourthValue;
        }

        /**
         * In the message, fourthValue's presence lives in bit 16.
         */
        public final boolean hasFourthValue() {
            return (this.bitField & 16) == 16;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: firstValue 1 and count -1: 2 bytes for field 1, and since int32
            // sign-extends negatives, count costs 1 tag + 10 = 11 bytes; 13 in total.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeInt64Size(1, this.firstValue);
            }
            if ((this.bitField & 2) == 2) {
                totalSize += CodedOutputStream.computeInt32Size(2, this.count);
            }
            if ((this.bitField & 4) == 4) {
                totalSize += CodedOutputStream.computeInt64Size(3, this.secondValue);
            }
            if ((this.bitField & 8) == 8) {
                totalSize += CodedOutputStream.computeInt64Size(4, this.thirdValue);
            }

            int itemsSize = 0;
            for (int i = 0; i < this.items.size(); i++) {
                // int64 encodes the two's-complement bits as an unsigned varint, so each negative
                // item costs ten bytes.
                itemsSize += CodedOutputStream.computeInt64SizeNoTag(this.items.get(i));
            }
            totalSize += itemsSize;
            // Tag 40 for field 5 fits in one byte per item.
            totalSize += this.items.size() * 1;

            // Field 6 is encoded as uint64 while fields 1, 3 and 4 use int64; for the same long
            // value both give the same varint bytes.
            if ((this.bitField & 16) == 16) {
                totalSize += CodedOutputStream.computeUInt64Size(6, this.fourthValue);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // Caches 1 and reports true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache, then writes fields 1 to 4, items under tag 40 and field 6, in
            // field-number order.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeInt64(1, this.firstValue);
            }
            if ((this.bitField & 2) == 2) {
                output.writeInt32(2, this.count);
            }
            if ((this.bitField & 4) == 4) {
                output.writeInt64(3, this.secondValue);
            }
            if ((this.bitField & 8) == 8) {
                output.writeInt64(4, this.thirdValue);
            }
            for (int i = 0; i < this.items.size(); i++) {
                // Items are written unpacked under tag 40.
                output.writeInt64(5, this.items.get(i));
            }
            if ((this.bitField & 16) == 16) {
                output.writeUInt64(6, this.fourthValue);
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Int64RecordBuilder newBuilder() {
            return Int64RecordBuilder.create();
        }

        public static Int64RecordBuilder newBuilderFrom(Int64Record proto) {
            // Fresh builder seeded from proto.
            return Int64RecordBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return Int64RecordBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return Int64RecordBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class Int64RecordBuilder extends GeneratedMessageLite.Builder implements Int64RecordOrBuilder {
            /**
             * Bits 1, 2, 4 and 8 match the message; bit 16 means items is a private mutable list
             * and bit 32 means fourthValue is set.
             */
            private int bitField;
            private long firstValue;
            private int count;
            private long secondValue;
            private long thirdValue;
            private long fourthValue;
            private List<Long> items;

            /**
             * Items start as the shared empty list; the scalars start at 0.
             */
            private Int64RecordBuilder() {
                this.items = Collections.<Long>emptyList();
            }

            public static Int64RecordBuilder create() {
                return new Int64RecordBuilder();
            }

            /**
             * Clears all six builder bits, including 16 for items ownership and 32 for
             * fourthValue, and resets every field.
             */
            private Int64RecordBuilder resetState() {
                super.clear_2();
                this.firstValue = 0L;
                this.bitField &= ~1;
                this.count = 0;
                this.secondValue = 0L;
                this.thirdValue = 0L;
                this.bitField &= ~2 & ~4 & ~8;
                this.items = Collections.<Long>emptyList();
                this.bitField &= ~16;
                this.fourthValue = 0L;
                this.bitField &= ~32;
                return this;
            }

            /**
             * Freezes this builder's items for sharing with the copy.
             */
            private Int64RecordBuilder copyBuilder() {
                return new Int64RecordBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Ownership test uses bit 16, which in the builder is about items, not fourthValue.
             */
            private void ensureItemsIsMutable() {
                if ((this.bitField & 16) != 16) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 16;
                }
            }

            /**
             * Every set scalar overwrites; items adopt or append. A message fourthValue, present
             * under message bit 16, is stored with builder bit 32.
             */
            public final Int64RecordBuilder mergeFromMessage(Int64Record message) {
                if (message == Int64Record.getDefaultInstance()) {
                    return this;
                }
                if (message.hasFirstValue()) {
                    long value = message.getFirstValue();
                    this.bitField |= 1;
                    this.firstValue = value;
                }
                if (message.hasCount()) {
                    int value = message.getCount();
                    this.bitField |= 2;
                    this.count = value;
                }
                if (message.hasSecondValue()) {
                    long value = message.getSecondValue();
                    this.bitField |= 4;
                    this.secondValue = value;
                }
                if (message.hasThirdValue()) {
                    long value = message.getThirdValue();
                    this.bitField |= 8;
                    this.thirdValue = value;
                }
                // Adopt by reference when this builder has no items; clearing bit 16 forces a copy
                // before the next add.
                if (!Int64Record.itemsOf(message).isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = Int64Record.itemsOf(message);
                        this.bitField &= ~16;
                    } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(Int64Record.itemsOf(message));
                    }
                }
                // Message bit 16 becomes builder bit 32 here, the reverse of the mapping in
                // buildPartialMessage.
                if (message.hasFourthValue()) {
                    long value = message.getFourthValue();
                    this.bitField |= 32;
                    this.fourthValue = value;
                }
                return this;
            }

            /**
             * Partial build that remaps bits: 1, 2, 4 and 8 copy straight across and builder bit
             * 32 becomes message bit 16.
             */
            public final Int64Record buildPartialMessage() {
                Int64Record result = new Int64Record(this, (byte) 0);
                int newBitField = 0;
                // Snapshot taken before bit 16 is cleared below; the message bits are read from
                // it.
                int fromBitField = this.bitField;

                if ((fromBitField & 1) == 1) {
                    newBitField |= 1;
                }
                Int64Record.setFirstValue(result, this.firstValue);

                if ((fromBitField & 2) == 2) {
                    newBitField |= 2;
                }
                Int64Record.setCount(result, this.count);

                if ((fromBitField & 4) == 4) {
                    newBitField |= 4;
                }
                Int64Record.setSecondValue(result, this.secondValue);

                if ((fromBitField & 8) == 8) {
                    newBitField |= 8;
                }
                Int64Record.setThirdValue(result, this.thirdValue);

                // Here bit 16 is the builder's ownership flag; the list is frozen and the flag
                // cleared before the message takes it.
                if ((this.bitField & 16) == 16) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= ~16;
                }
                Int64Record.setItems(result, this.items);

                // builder bit 32 maps to message bit 16
                if ((fromBitField & 32) == 32) {
                    newBitField |= 16;
                }
                Int64Record.setFourthValue(result, this.fourthValue);
                Int64Record.setBitField(result, newBitField);

                return result;
            }

            /**
             * Tag 8 int64 field 1, 16 int32 field 2, 24 and 32 int64 fields 3 and 4, 40 one item,
             * 42 packed items, 48 uint64 field 6; tag 0 ends the loop.
             */
            private Int64RecordBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (tag != 32) {
                                    if (tag != 40) {
                                        if (tag != 42) {
                                            if (tag != 48) {
                                                // Unknown tags are delegated; false stops parsing.
                                                if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                                                    return this;
                                                }
                                            } else {
                                                // fourthValue is flagged with builder bit 32, not
                                                // 16.
                                                this.bitField |= 32;
                                                this.fourthValue = input.readUInt64();
                                            }
                                        } else {
                                            // packed repeated values
                                            int limit = input.pushLimit(input.readRawVarint32());
                                            while (input.getBytesUntilLimit() > 0) {
                                                // Packed items are read as signed int64 until the
                                                // pushed limit runs out.
                                                long item = input.readInt64();
                                                this.ensureItemsIsMutable();
                                                this.items.add(item);
                                            }
                                            input.popLimit(limit);
                                        }
                                    } else {
                                        this.ensureItemsIsMutable();
                                        // One unpacked signed item per tag 40.
                                        this.items.add(input.readInt64());
                                    }
                                } else {
                                    this.bitField |= 8;
                                    this.thirdValue = input.readInt64();
                                }
                            } else {
                                this.bitField |= 4;
                                this.secondValue = input.readInt64();
                            }
                        } else {
                            this.bitField |= 2;
                            // count read as int32, marking bit 2.
                            this.count = input.readInt32();
                        }
                    } else {
                        this.bitField |= 1;
                        this.firstValue = input.readInt64();
                    }
                }
            }

            /**
             * Partial build followed by the library exception if the message reports not
             * initialized.
             */
            @Override
            public final MessageLite build() {
                Int64Record result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return Int64Record.getDefaultInstance();
            }

            /**
             * The builder always reports initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return Int64Record.getDefaultInstance();
            }

            /**
             * Unchecked cast to Int64Record.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((Int64Record) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns copyBuilder's new builder.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for Int64Record and its builder.
     */
    public interface Int64RecordOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Container with one field, repeated ByteStringRecordList submessages on field 1, and no
     * presence bits. It is the root of the nested record tree and the type parseFromBytes returns.
     */
    public static final class RecordList extends GeneratedMessageLite implements RecordListOrBuilder {

        private static final RecordList DEFAULT_INSTANCE = new RecordList();
        /**
         * Submessages in wire order; frozen by the builder before being handed over.
         */
        private List<ByteStringRecordList> records;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Non-null empty list on the default instance.
            DEFAULT_INSTANCE.records = Collections.<ByteStringRecordList>emptyList();
        }

        private RecordList() {}

        private RecordList(RecordListBuilder builder) {
            super(builder);
        }

        /**
         * Builder-facing constructor; the byte is ignored.
         */
        public RecordList(RecordListBuilder builder, byte unused) {
            this(builder);
        }

        public static RecordList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Merges the whole array into a fresh builder through the inherited mergeFrom, then builds
         * through buildWithInvalidCheck, which reports a failed initialization check as
         * InvalidProtocolBufferException. The cast is needed because mergeFrom returns a library
         * builder type.
         */
        public static RecordList parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
            return RecordListBuilder.buildWithInvalidCheck((RecordListBuilder) RecordListBuilder.create().mergeFrom(data));
        }

        /**
         * Returns the stored list for the builder's merge.
         */
        public static List recordsOf(RecordList message) {
            return message.records;
        }

        /**
         * Installs the frozen list from the builder.
         */
        public static List setRecords(RecordList message, List records) {
            message.records = records;
            return records;
        }

        // Getters
        public final List<ByteStringRecordList> getRecords() {
            // Returns the stored list itself rather than a copy.
            return this.records;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: one empty ByteStringRecordList costs 1 tag byte plus a length byte holding
            // 0, 2 in total; no records gives 0.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;

            for (int i = 0; i < this.records.size(); i++) {
                ByteStringRecordList record = this.records.get(i);
                // computeMessageSize includes each record's own cached size plus its tag and
                // length varint.
                totalSize += CodedOutputStream.computeMessageSize(1, record);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // Caches 1 and returns true; nested records are not consulted.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes all cached sizes, then writes each record under tag 10 with its length
            // prefix.
            this.getSerializedSize();

            for (int i = 0; i < this.records.size(); i++) {
                output.writeMessage(1, this.records.get(i));
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return RecordListBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            // Builder sharing this message's records list until it mutates.
            return RecordListBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class RecordListBuilder extends GeneratedMessageLite.Builder implements RecordListOrBuilder {
            /**
             * Only bit 1, set while records is a private mutable ArrayList.
             */
            private int bitField;
            private List<ByteStringRecordList> records;

            /**
             * Starts with the shared empty list.
             */
            private RecordListBuilder() {
                this.records = Collections.<ByteStringRecordList>emptyList();
            }

            public static RecordListBuilder create() {
                return new RecordListBuilder();
            }

            /**
             * Resets the list and clears bit 1 after the library reset.
             */
            private RecordListBuilder resetState() {
                super.clear_2();
                this.records = Collections.<ByteStringRecordList>emptyList();
                this.bitField &= ~1;
                return this;
            }

            /**
             * Freezes this builder's records for sharing with the copy.
             */
            private RecordListBuilder copyBuilder() {
                return new RecordListBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            /**
             * Private here, so outside code builds through build, buildPartial or
             * buildWithInvalidCheck.
             */
            private RecordList buildPartialMessage() {
                RecordList result = new RecordList(this, (byte) 0);

                // Wraps the owned list unmodifiable and clears bit 1 before the message takes it.
                if ((this.bitField & 1) == 1) {
                    this.records = Collections.unmodifiableList(this.records);
                    this.bitField &= ~1;
                }
                RecordList.setRecords(result, this.records);

                return result;
            }

            /**
             * Copy-on-write guard for records, keyed on bit 1.
             */
            private void ensureRecordsIsMutable() {
                if ((this.bitField & 1) != 1) {
                    this.records = new ArrayList(this.records);
                    this.bitField |= 1;
                }
            }

            /**
             * Adopts the message's records when this builder has none, otherwise appends them.
             */
            public final RecordListBuilder mergeFromMessage(RecordList message) {
                if (message == RecordList.getDefaultInstance()) {
                    return this;
                }
                if (!RecordList.recordsOf(message).isEmpty()) {
                    if (this.records.isEmpty()) {
                        this.records = RecordList.recordsOf(message);
                        this.bitField &= ~1;
                    } else {
                        this.ensureRecordsIsMutable();
                        this.records.addAll(RecordList.recordsOf(message));
                    }
                }
                return this;
            }

            /**
             * Only tag 10, field 1 length-delimited, is recognised; tag 0 ends the loop and
             * everything else goes to the library.
             */
            private RecordListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag == 10) {
                        // Each record gets a fresh builder; readMessage limits its parse to the
                        // record's length prefix, and buildPartialMessage skips the nested
                        // initialization check.
                        ByteStringRecordList.ByteStringRecordListBuilder recordBuilder = ByteStringRecordList.newBuilder();
                        input.readMessage(recordBuilder, extensionRegistry);
                        ByteStringRecordList record = recordBuilder.buildPartialMessage();
                        this.ensureRecordsIsMutable();
                        this.records.add(record);
                    } else {
                        // A false result from the library ends parsing with the records read so
                        // far.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }
            }

            /**
             * Checked build for the parse path: an uninitialized result is turned into
             * InvalidProtocolBufferException so parseFromBytes throws only that checked type for
             * this case.
             */
            public static RecordList buildWithInvalidCheck(RecordListBuilder builder) throws InvalidProtocolBufferException {
                RecordList result = builder.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result)
                        .asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Checked build that throws the unchecked library exception if the message reports not
             * initialized.
             */
            @Override
            public final MessageLite build() {
                RecordList result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return RecordList.getDefaultInstance();
            }

            /**
             * The builder always reports initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return RecordList.getDefaultInstance();
            }

            /**
             * Unchecked cast to RecordList.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((RecordList) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns copyBuilder's new builder.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for RecordList and its builder.
     */
    public interface RecordListOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Single optional uint64 on field 1 with presence bit 1; there are no lists, so the builder's
     * bit 1 maps directly onto the message.
     */
    public static final class UInt64Value extends GeneratedMessageLite implements UInt64ValueOrBuilder {

        private static final UInt64Value DEFAULT_INSTANCE = new UInt64Value();
        private int bitField;
        /**
         * Stored as a signed long but encoded as uint64, so negative values take ten varint bytes.
         */
        private long value;
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // Default instance holds 0 with bit 1 clear.
            DEFAULT_INSTANCE.value = 0L;
        }

        private UInt64Value() {}

        private UInt64Value(UInt64ValueBuilder builder) {
            super(builder);
        }

        /**
         * Builder-facing constructor; the byte is ignored.
         */
        public UInt64Value(UInt64ValueBuilder builder, byte unused) {
            this(builder);
        }

        public static UInt64Value getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static int setBitField(UInt64Value message, int bitField) {
            message.bitField = bitField;
            return bitField;
        }

        /**
         * Static setter for the builder; returns the value stored.
         */
        public static long setValue(UInt64Value message, long value) {
            message.value = value;
            return value;
        }

        // Getters
        public final long getValue() {
            // 0 when unset; hasValue tells presence.
            return this.value;
        }

        public final boolean hasValue() {
            return (this.bitField & 1) == 1;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final int getSerializedSize() {
            // Example: value 0 explicitly set costs 1 tag + 1 byte = 2; unset costs 0, so an empty
            // message serializes to no bytes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int totalSize = 0;
            if ((this.bitField & 1) == 1) {
                totalSize += CodedOutputStream.computeUInt64Size(1, this.value);
            }
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public final boolean isInitialized() {
            int initialized = this.memoizedIsInitialized;
            if (initialized != -1) {
                return initialized == 1;
            }
            // Caches 1 and returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            // Primes the size cache and writes field 1 only when bit 1 is set.
            this.getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeUInt64(1, this.value);
            }
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static UInt64ValueBuilder newBuilder() {
            return UInt64ValueBuilder.create();
        }

        public static UInt64ValueBuilder newBuilderFrom(UInt64Value proto) {
            // Fresh builder seeded from proto.
            return UInt64ValueBuilder.create().mergeFromMessage(proto);
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return UInt64ValueBuilder.create();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return UInt64ValueBuilder.create().mergeFromMessage(this);
        }

        // Builder class
        public static final class UInt64ValueBuilder extends GeneratedMessageLite.Builder implements UInt64ValueOrBuilder {
            /**
             * Bit 1 means the value was set.
             */
            private int bitField;
            private long value;

            private UInt64ValueBuilder() {}

            public static UInt64ValueBuilder create() {
                return new UInt64ValueBuilder();
            }

            /**
             * Zeroes the value and clears bit 1 after the library reset.
             */
            private UInt64ValueBuilder resetState() {
                super.clear_2();
                this.value = 0L;
                this.bitField &= ~1;
                return this;
            }

            /**
             * New builder seeded from a partial build; nothing to freeze here.
             */
            private UInt64ValueBuilder copyBuilder() {
                return new UInt64ValueBuilder().mergeFromMessage(this.buildPartialMessage());
            }

            // Setters
            public final UInt64ValueBuilder setValue(long value) {
                // Sets bit 1 even for 0.
                this.bitField |= 1;
                this.value = value;
                return this;
            }

            /**
             * Maps builder bit 1 to message bit 1; any other builder bits are dropped.
             */
            public final UInt64Value buildPartialMessage() {
                UInt64Value result = new UInt64Value(this, (byte) 0);
                int newBitField = (this.bitField & 1) == 1 ? 1 : 0;
                UInt64Value.setValue(result, this.value);
                UInt64Value.setBitField(result, newBitField);

                return result;
            }

            /**
             * build routes here; the library exception is thrown if the message reports not
             * initialized.
             */
            public final UInt64Value buildChecked() {
                UInt64Value result = this.buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value only when the message has it; otherwise this builder is unchanged.
             */
            public final UInt64ValueBuilder mergeFromMessage(UInt64Value message) {
                if (message == UInt64Value.getDefaultInstance()) {
                    return this;
                }
                if (message.hasValue()) {
                    this.setValue(message.getValue());
                }
                return this;
            }

            /**
             * Only tag 8 is recognised; a second tag 8 overwrites the first and tag 0 ends the
             * loop.
             */
            private UInt64ValueBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    } else if (tag == 8) {
                        this.bitField |= 1;
                        this.value = input.readUInt64();
                    } else {
                        // Other tags are delegated; false ends parsing.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                    }
                }
            }

            /**
             * build applies the initialization check.
             */
            @Override
            public final MessageLite build() {
                return this.buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return this.buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return this.resetState();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return this.copyBuilder();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return UInt64Value.getDefaultInstance();
            }

            /**
             * The builder always reports initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            @Override
            public final MessageLite.Builder clear() {
                return this.resetState();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return UInt64Value.getDefaultInstance();
            }

            /**
             * Unchecked cast to UInt64Value.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return this.mergeFromMessage((UInt64Value) message);
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return this.copyBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns copyBuilder's new builder.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return this.copyBuilder();
            }
        }
    }

    /**
     * Marker interface for UInt64Value and its builder.
     */
    public interface UInt64ValueOrBuilder extends MessageLiteOrBuilder {}
}
