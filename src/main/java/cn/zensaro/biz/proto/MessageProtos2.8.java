/*
 * Defines two lite protobuf message types, each with a builder: Item3, a record of timings, codes,
 * sizes and two nested messages, and MessageBatch, a repeated list of Item3 plus a sequence
 * number. Data reaches a message through a builder, either via setters, by merging another
 * message, or by parsing a CodedInputStream tag by tag. buildInternal then copies the builder's
 * values and presence bits into a fresh message. Messages serialize with writeTo, which relies on
 * getSerializedSize having cached the sizes first. Each type's static initializer builds a shared
 * default instance whose presence bits are all clear.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message types as static nested classes; the outer class itself has no state or
 * behaviour.
 */
public final class MessageProtos2 {

    /**
     * Read-side interface shared by Item3 and its builder; it declares nothing beyond
     * MessageLiteOrBuilder.
     */
    public interface MessageItemOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Read-side interface shared by MessageBatch and its builder; like the item interface, it adds
     * no methods.
     */
    public interface MessageBatchOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Message with nine optional fields, numbered 1 to 9 on the wire. A field counts as present
     * only when its bit in bitField0 is set, not when its value is non-zero, so a present field
     * may still hold 0.
     */
    public static final class Item3 extends
            GeneratedMessageLite implements
            MessageItemOrBuilder {
        /**
         * Passes the builder to the base class only; the field values and presence bits are copied
         * in afterwards by ItemBuilder.buildInternal.
         */
        private Item3(ItemBuilder builder) {
            super(builder);
        }

        /**
         * Used only by the static initializer to create the default instance.
         */
        private Item3() {
        }

        /**
         * Assigned once in the static block at the end of the class; mergeFromItem compares
         * against it by identity.
         */
        private static final Item3 defaultInstance;

        public static Item3 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence bits: 0x1 startTime, 0x2 endTime, 0x4 duration, 0x8 code, 0x10 info, 0x20
         * flags, 0x40 priority, 0x80 size, 0x100 extra.
         */
        private int bitField0;

        /**
         * Replaces the whole presence word at once; buildInternal calls it after collecting the
         * bits it copied from the builder.
         */
        public static int setBitField0(Item3 obj, int value) {
            obj.bitField0 = value;
            return value;
        }

        private long startTime;

        /**
         * Each has* method tests a single bit of bitField0; it does not look at the field's value.
         */
        public final boolean hasStartTime() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public final long getStartTime() {
            return startTime;

        }

        /**
         * The static setters change only the value and leave bitField0 as it is, so a value set
         * here is still reported absent and is not serialized unless its bit is also set.
         */
        public static long setStartTime(Item3 obj, long value) {
            obj.startTime = value;
            return value;
        }

        private long endTime;

        public final boolean hasEndTime() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public final long getEndTime() {
            return endTime;

        }

        public static long setEndTime(Item3 obj, long value) {
            obj.endTime = value;
            return value;
        }

        private long duration;

        public final boolean hasDuration() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public final long getDuration() {
            return duration;

        }

        public static long setDuration(Item3 obj, long value) {
            obj.duration = value;
            return value;
        }

        private int code;

        public final boolean hasCode() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public final int getCode() {
            return code;

        }

        public static int setCode(Item3 obj, int value) {
            obj.code = value;
            return value;
        }

        /**
         * Nested message for field 5; it is the ContentMessage default instance until a builder
         * supplies another value.
         */
        private ContentMessage info;

        public final boolean hasInfo() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public final ContentMessage getInfo() {
            return info;

        }

        public static ContentMessage setInfo(Item3 obj, ContentMessage value) {
            obj.info = value;
            return value;
        }

        private int flags;

        public final boolean hasFlags() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }

        public final int getFlags() {
            return flags;

        }

        public static int setFlags(Item3 obj, int value) {
            obj.flags = value;
            return value;
        }

        private int priority;

        public final boolean hasPriority() {
            return ((bitField0 & 0x00000040) == 0x00000040);
        }

        public final int getPriority() {
            return priority;

        }

        public static int setPriority(Item3 obj, int value) {
            obj.priority = value;
            return value;
        }

        private long size;

        public final boolean hasSize() {
            return ((bitField0 & 0x00000080) == 0x00000080);
        }

        public final long getSize() {
            return size;

        }

        public static long setSize(Item3 obj, long value) {
            obj.size = value;
            return value;
        }

        /**
         * Nested message for field 9; it is the Options default instance unless set or parsed.
         */
        private Options extra;

        public final boolean hasExtra() {
            return ((bitField0 & 0x00000100) == 0x00000100);
        }

        public final Options getExtra() {
            return extra;

        }

        public static Options setExtra(Item3 obj, Options value) {
            obj.extra = value;
            return value;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true.
         */
        private int memoizedIsInitialized = -1;

        /**
         * There are no required fields to check, so the first call stores 1 and every call returns
         * true.
         */
        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits the present fields in ascending field-number order, which matches the order
         * getSerializedSize adds them up.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first caches this message's size and, through computeMessageSize,
            // the sizes of info and extra, which writeMessage needs for their length prefixes.
            getSerializedSize();

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, startTime);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, endTime);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, duration);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Under standard protobuf encoding, writeInt32 sign-extends negative values, so
                // code = -1 takes a 1-byte tag plus a 10-byte varint, 11 bytes in all.
                output.writeInt32(4, code);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, info);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                // flags goes out as an unsigned varint, so the 32 bits are written as they stand,
                // without sign extension.
                output.writeUInt32(6, flags);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, priority);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                output.writeUInt64(8, size);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                output.writeMessage(9, extra);
            }
        }

        /**
         * Size cache with -1 as the "not computed" sentinel; once filled, later calls return it
         * without recomputing.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the tag-plus-value size of each present field. For example, startTime = 300 present
         * alone gives 1 tag byte plus a 2-byte varint, so 3 bytes are cached and returned.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, startTime);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, endTime);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, duration);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, code);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeMessageSize(5, info);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeUInt32Size(6, flags);
            }
            if (((bitField0 & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt32Size(7, priority);
            }
            if (((bitField0 & 0x00000080) == 0x00000080)) {
                // The local variable named size shadows the field, so the field must be reached as
                // this.size here.
                size += CodedOutputStream
                        .computeUInt64Size(8, this.size);
            }
            if (((bitField0 & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeMessageSize(9, extra);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization replacement to the base message class.
         */
        @Override
        public final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ItemBuilder newBuilder() {
            return ItemBuilder.create();
        }


        @Override
        public final MessageLite.Builder newBuilderForType() {
            return ItemBuilder.create();
        }

        /**
         * Returns a fresh builder pre-filled with this message's present fields; changes to that
         * builder do not touch this message.
         */
        @Override
        public final MessageLite.Builder toBuilder() {
            return ItemBuilder.create().mergeFromItem(this);
        }

        /**
         * Mutable staging area for an Item3. Values accumulate here through the setters,
         * mergeFromItem or mergeFromStream, and buildInternal turns them into a message.
         */
        public static final class ItemBuilder
                extends GeneratedMessageLite.Builder
                implements MessageItemOrBuilder {
            /**
             * Uses the same bit layout as Item3.bitField0, and buildInternal copies it across one
             * bit at a time.
             */
            private int bitField0;
            private long startTime;
            private long endTime;
            private long duration;
            private int code;
            private int flags;
            private int priority;
            private long size;
            /**
             * The nested fields start as their type's default instance rather than null, so
             * buildInternal never copies a null into the message.
             */
            private ContentMessage info = ContentMessage.getDefaultInstance();
            private Options extra = Options.getDefaultInstance();

            private ItemBuilder() {
            }

            public static ItemBuilder create() {
                return new ItemBuilder();
            }

            /**
             * Resets each value to 0 or its default instance and clears the matching presence
             * bits, so a cleared builder builds a message with every has* false.
             */
            private ItemBuilder clearFields() {
                super.clear_2();
                startTime = 0L;
                bitField0 = (bitField0 & ~0x00000001);
                endTime = 0L;
                duration = 0L;
                code = 0;
                bitField0 = (bitField0 & ~0x00000002 & ~0x00000004 & ~0x00000008);
                info = ContentMessage.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000010);
                flags = 0;
                priority = 0;
                size = 0L;
                bitField0 = (bitField0 & ~0x00000020 & ~0x00000040 & ~0x00000080);
                extra = Options.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000100);
                return this;
            }

            /**
             * Builds a message from the current state and merges it into a new builder, so the
             * copy holds exactly the present fields. Unset fields come back as defaults.
             */
            private ItemBuilder cloneBuilder() {
                return new ItemBuilder().mergeFromItem(buildInternal());
            }

            /**
             * Each builder setter sets the field's presence bit along with its value, so even
             * setCode(0) makes hasCode() true on the built message.
             */
            public final ItemBuilder setCode(int value) {
                bitField0 |= 0x00000008;
                code = value;

                return this;
            }

            public final ItemBuilder setEndTime(long value) {
                bitField0 |= 0x00000002;
                endTime = value;

                return this;
            }

            /**
             * Goes through buildChecked, which adds the initialization check on top of
             * buildInternal.
             */
            @Override
            public final MessageLite build() {
                return buildChecked();
            }

            /**
             * Skips the initialization check and returns whatever the builder currently holds.
             */
            @Override
            public final MessageLite buildPartial() {
                return buildInternal();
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
                return Item3.getDefaultInstance();
            }

            /**
             * The builder also reports itself complete unconditionally, since the message declares
             * no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            public final ItemBuilder setStartTime(long value) {
                bitField0 |= 0x00000001;
                startTime = value;

                return this;
            }

            /**
             * Creates the message and copies all nine values whether or not they are present. It
             * copies a presence bit only when that bit is set in the builder, so an unset field
             * carries its default value while reporting absent.
             */
            public final Item3 buildInternal() {
                Item3 result = new Item3(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                // The values are copied without regard to the bit tests above them; those tests
                // only decide which presence bits the message gets.
                result.startTime = startTime;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.endTime = endTime;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.duration = duration;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                result.code = code;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                result.info = info;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000020;
                }
                result.flags = flags;
                if (((from_bitField0 & 0x00000040) == 0x00000040)) {
                    to_bitField0 |= 0x00000040;
                }
                result.priority = priority;
                if (((from_bitField0 & 0x00000080) == 0x00000080)) {
                    to_bitField0 |= 0x00000080;
                }
                result.size = size;
                if (((from_bitField0 & 0x00000100) == 0x00000100)) {
                    to_bitField0 |= 0x00000100;
                }
                result.extra = extra;
                // Installs the collected bits in one write; up to this point the new message's
                // bitField0 is zero.
                Item3.setBitField0(result, to_bitField0);
                return result;
            }

            public final ItemBuilder setDuration(long value) {
                bitField0 |= 0x00000004;
                duration = value;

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
                return Item3.getDefaultInstance();
            }

            /**
             * Casts to Item3, so passing any other message type throws ClassCastException.
             */
            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromItem((Item3) other);
            }

            /**
             * Copies only the fields present in other. Scalars overwrite the current values, while
             * the nested info and extra are merged field by field when this builder already holds
             * a non-default value.
             */
            public final ItemBuilder mergeFromItem(Item3 other) {
                // Merging the shared default instance would change nothing, since all its presence
                // bits are clear, so it returns at once.
                if (other == Item3.getDefaultInstance())
                    return this;
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasInfo()) {
                    // When info is already present and not the default, the two messages are
                    // combined through a ContentMessage builder instead of being replaced.
                    // Otherwise other's info is adopted as it is.
                    if (((bitField0 & 0x00000010) == 0x00000010) &&
                            info != ContentMessage.getDefaultInstance()) {
                        info =
                                ContentMessage.builderFrom(info).mergeFromMessage(other.getInfo()).buildInternal();
                    } else {
                        info = other.getInfo();
                    }
                    bitField0 = (bitField0 | 0x00000010);

                }
                // flags, priority and size set their bit and value inline instead of calling a
                // builder setter; the effect on the builder is the same.
                if (other.hasFlags()) {
                    int otherFlags = other.getFlags();
                    bitField0 |= 0x00000020;
                    flags = otherFlags;
                }
                if (other.hasPriority()) {
                    int otherPriority = other.getPriority();
                    bitField0 |= 0x00000040;
                    priority = otherPriority;
                }
                if (other.hasSize()) {
                    long otherSize = other.getSize();
                    bitField0 |= 0x00000080;
                    size = otherSize;
                }
                // Same rule as info: a non-default Options already present is merged with other's,
                // and otherwise other's value is taken directly.
                if (other.hasExtra()) {
                    if (((bitField0 & 0x00000100) == 0x00000100) &&
                            extra != Options.getDefaultInstance()) {
                        extra =
                                Options.newBuilderFrom(extra).mergeFromOptions(other.getExtra()).buildUnchecked();
                    } else {
                        extra = other.getExtra();
                    }
                    bitField0 = (bitField0 | 0x00000100);
                }

                return this;
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Reads tags until the end of input or a stop signal and fills the builder field by
             * field. Following the protobuf rule tag = field number * 8 + wire type, varint fields
             * arrive as multiples of 8, and nested messages use wire type 2.
             */
            private ItemBuilder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {

                while (true) {
                    // Under the protobuf library's contract, readTag returns 0 at the end of the
                    // input.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 ends parsing normally, and the builder keeps every field read so
                        // far.
                        case 0:

                            return this;
                        default: {
                            // Unknown tags go to parseUnknownField; when it returns false, parsing
                            // stops and the builder is returned as it stands.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {

                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint. A repeated occurrence overwrites the
                        // earlier value, so the last one wins.
                        case 8: {
                            bitField0 |= 0x00000001;
                            startTime = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            endTime = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            duration = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            code = input.readInt32();
                            break;
                        }
                        // Tag 42 is field 5, length-delimited. An info that is already present is
                        // loaded into the sub-builder first, so a second occurrence merges into
                        // the first rather than replacing it.
                        case 42: {
                            ContentMessage.ContentBuilder subBuilder = ContentMessage.newBuilder();
                            if (((bitField0 & 0x00000010) == 0x00000010)) {
                                subBuilder.mergeFromMessage(info);
                            }
                            // Reads the length prefix and parses exactly that many bytes into
                            // subBuilder.
                            input.readMessage(subBuilder, extensionRegistry);
                            info = subBuilder.buildInternal();

                            bitField0 |= 0x00000010;
                            break;
                        }
                        case 48: {
                            bitField0 |= 0x00000020;
                            // flags is read as an unsigned 32-bit varint to match writeUInt32 in
                            // writeTo.
                            flags = input.readUInt32();
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000040;
                            priority = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0 |= 0x00000080;
                            size = input.readUInt64();
                            break;
                        }
                        // Tag 74 is field 9, length-delimited, and is handled the same way as
                        // info: any existing extra is merged first and then the presence bit is
                        // set.
                        case 74: {
                            Options.OptionsBuilder subBuilder = Options.newBuilder();
                            if (((bitField0 & 0x00000100) == 0x00000100)) {
                                subBuilder.mergeFromOptions(extra);
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            extra = subBuilder.buildUnchecked();
                            bitField0 |= 0x00000100;
                            break;
                        }
                    }
                }
            }

            /**
             * Java clone maps onto cloneBuilder, so the result is an independent builder rather
             * than a field-by-field copy of this object.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * Builds the message and throws the base class's uninitialized-message exception if
             * the check fails. Since Item3.isInitialized always returns true, the exception path
             * is never reached.
             */
            public final Item3 buildChecked() {
                Item3 result = buildInternal();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

        }

        static {
            // Creates the shared default: zero scalars and default nested messages, with bitField0
            // left at 0 so every has* method returns false.
            defaultInstance = new Item3();
            Item3 defaultInstance = Item3.defaultInstance;
            Item3.setStartTime(defaultInstance, 0L);
            Item3.setEndTime(defaultInstance, 0L);
            Item3.setDuration(defaultInstance, 0L);
            Item3.setCode(defaultInstance, 0);
            Item3.setInfo(defaultInstance, ContentMessage.getDefaultInstance());
            Item3.setFlags(defaultInstance, 0);
            Item3.setPriority(defaultInstance, 0);
            Item3.setSize(defaultInstance, 0L);
            Item3.setExtra(defaultInstance, Options.getDefaultInstance());
        }

    }

    /**
     * Message holding a repeated list of Item3 in field 1 and an optional unsigned sequence in
     * field 2.
     */
    public static final class MessageBatch extends
            GeneratedMessageLite implements
            MessageBatchOrBuilder {
        private MessageBatch(MessageBatchBuilder builder) {
            super(builder);
        }

        private MessageBatch() {
        }

        private static final MessageBatch defaultInstance;

        public static MessageBatch getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Shares the list the builder handed over in buildInternal; that list is wrapped
         * unmodifiable when the builder had copied it, and otherwise may be the empty list or a
         * list taken from another batch.
         */
        private List<Item3> items;

        public final List<Item3> getItemsList() {
            return items;

        }

        /**
         * Raw-typed static accessor that mergeFromBatch uses to read another batch's list
         * directly.
         */
        public static List getItems(MessageBatch obj) {
            return obj.items;
        }

        public static List setItems(MessageBatch obj, List value) {
            obj.items = value;
            return value;
        }

        /**
         * Only bit 0x1 of bitField0 is used here, and it marks sequence as present.
         */
        private int sequence;
        private int bitField0;

        public final boolean hasSequence() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public final int getSequence() {
            return sequence;

        }

        public static int setSequence(MessageBatch obj, int value) {
            obj.sequence = value;
            return value;
        }

        public static int setBitField0(MessageBatch obj, int value) {
            obj.bitField0 = value;
            return value;
        }

        private int memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each item as a separate field-1 entry in list order, then sequence if its bit is
         * set. An empty list writes nothing for field 1.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            // The loop indexes with get(i), so each element is written in list position order.
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(1, items.get(i));
            }
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeUInt32(2, sequence);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Adds one tagged, length-prefixed entry per item, then the sequence if present, and
         * caches the total.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            for (int i = 0; i < items.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, items.get(i));
            }
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(2, sequence);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MessageBatchBuilder newBuilder() {
            return MessageBatchBuilder.create();
        }


        @Override
        public final MessageLite.Builder newBuilderForType() {
            return MessageBatchBuilder.create();
        }

        /**
         * Starts a builder that already holds the prototype's items and sequence.
         */
        public static MessageBatchBuilder newBuilder(MessageBatch prototype) {
            return MessageBatchBuilder.create().mergeFromBatch(prototype);
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return MessageBatchBuilder.create().mergeFromBatch(this);
        }

        /**
         * Builder for MessageBatch. It shares an item list with other objects until the first
         * change, then switches to its own ArrayList; ensureItemsMutable makes that switch.
         */
        public static final class MessageBatchBuilder
                extends GeneratedMessageLite.Builder
                implements MessageBatchOrBuilder {
            /**
             * Bit 0x1 means items is a private ArrayList this builder may modify; bit 0x2 means
             * sequence is present. The message maps the sequence bit to its own 0x1.
             */
            private int bitField0;
            private int sequence;
            /**
             * Starts as the shared immutable empty list, and the first addItem replaces it with an
             * ArrayList.
             */
            private List<Item3> items =
                    Collections.emptyList();

            private MessageBatchBuilder() {
            }

            public static MessageBatchBuilder create() {
                return new MessageBatchBuilder();
            }

            /**
             * Drops the item list back to the empty list and clears both the private-copy bit and
             * the sequence bit.
             */
            private MessageBatchBuilder clearFields() {
                super.clear_2();
                items = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000001);
                sequence = 0;
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            /**
             * Building freezes this builder's list and shares it with the clone. Both builders
             * then hold a clear private-copy bit, so each copies the list on its next add and
             * neither sees the other's changes.
             */
            private MessageBatchBuilder cloneBuilder() {
                return new MessageBatchBuilder().mergeFromBatch(buildInternal());
            }

            /**
             * Copies the current list into a new ArrayList the first time a change is needed, then
             * sets bit 0x1 so later calls reuse that copy.
             */
            private void ensureItemsMutable() {
                if (!((bitField0 & 0x00000001) == 0x00000001)) {
                    items = new ArrayList<Item3>(items);
                    bitField0 |= 0x00000001;
                }
            }

            public final MessageBatchBuilder setSequence(int value) {
                bitField0 |= 0x00000002;
                sequence = value;

                return this;
            }

            /**
             * Hands the item list to the message and copies the sequence and its presence bit
             * across.
             */
            public final MessageBatch buildInternal() {
                MessageBatch result = new MessageBatch(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                // If the builder had its own copy, it is wrapped unmodifiable and the private-copy
                // bit is cleared. A later addItem therefore copies again and cannot change the
                // built message.
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    items = Collections.unmodifiableList(items);
                    bitField0 = (bitField0 & ~0x00000001);
                }
                MessageBatch.setItems(result, items);
                // Builder bit 0x2 becomes message bit 0x1. For example, a builder word of 0x3
                // (private list plus sequence) gives the message 0x1.
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000001;
                }
                MessageBatch.setSequence(result, sequence);
                MessageBatch.setBitField0(result, to_bitField0);
                return result;
            }

            @Override
            public final MessageLite build() {
                return buildChecked();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildInternal();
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
                return MessageBatch.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Rejects null with NullPointerException, makes sure the list is a private copy, and
             * appends the item.
             */
            public final MessageBatchBuilder addItem(Item3 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemsMutable();
                items.add(value);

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
                return MessageBatch.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFromBatch((MessageBatch) other);
            }

            /**
             * Appends other's items after the current ones and overwrites sequence when other has
             * one. For example, a builder holding [a] merged with [b, c] ends with [a, b, c].
             */
            public final MessageBatchBuilder mergeFromBatch(MessageBatch other) {
                if (other == MessageBatch.getDefaultInstance())
                    return this;
                if (!MessageBatch.getItems(other).isEmpty()) {
                    // With no items of its own, the builder adopts other's list directly and marks
                    // it not private, so the first change copies it rather than writing into
                    // other's list.
                    if (items.isEmpty()) {
                        items = MessageBatch.getItems(other);
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        // Otherwise the builder's own list must be a private copy before addAll,
                        // so the items are appended there.
                        ensureItemsMutable();
                        items.addAll(MessageBatch.getItems(other));
                    }

                }
                if (other.hasSequence()) {
                    setSequence(other.getSequence());
                }

                return this;
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return cloneBuilder();
            }

            @Override
            public final MessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Reads tags until the end of input or a stop signal. Each field-1 entry is parsed
             * into its own Item3 and appended, and field 2 sets the sequence.
             */
            private MessageBatchBuilder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {

                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:

                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {

                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited. Every occurrence builds a fresh
                        // item from its own bytes and appends it, so repeated entries accumulate
                        // in the order they are read.
                        case 10: {
                            Item3.ItemBuilder subBuilder = Item3.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addItem(subBuilder.buildInternal());
                            break;
                        }
                        // Tag 16 is field 2 as an unsigned varint. The last occurrence wins and
                        // sets builder bit 0x2.
                        case 16: {
                            bitField0 |= 0x00000002;
                            sequence = input.readUInt32();
                            break;
                        }
                    }
                }
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return cloneBuilder();
            }

            /**
             * Builds and checks initialization; as with Item3, MessageBatch.isInitialized always
             * returns true, so the result is returned directly.
             */
            public final MessageBatch buildChecked() {
                MessageBatch result = buildInternal();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

        }

        static {
            // Creates the shared default batch with an empty item list, a sequence of 0 and no
            // presence bits, so hasSequence() is false.
            defaultInstance = new MessageBatch();
            MessageBatch defaultInstance = MessageBatch.defaultInstance;
            MessageBatch.setItems(defaultInstance, Collections.emptyList());
            MessageBatch.setSequence(defaultInstance, 0);
        }

    }

}
