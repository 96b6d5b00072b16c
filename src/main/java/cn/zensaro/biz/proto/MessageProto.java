/*
 * Defines a set of protocol-buffer lite message types and a builder for each, nested inside one
 * holder class. Each builder collects values from setters, from mergeFromMessage or from a
 * CodedInputStream. Its buildPartial then copies them into a new message along with a bit mask
 * recording which fields were present. A built message has no setters; writeTo emits only fields
 * whose bit is set, and getSerializedSize caches the encoded length on first use. Every type keeps
 * a static default instance with no bits set, and merges return early on it because it carries
 * nothing to copy. MixedMessage nests ListMessage, ListMessage repeats BytesListMessage,
 * BytesListMessage repeats TimeRangeMessage, and ResponseMessage composes IntPairMessage,
 * CountMessage and LongValueMessage.
 */
package cn.zensaro.biz.proto;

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
 * Serves only as a namespace: every message type, its OrBuilder interface and its builder are
 * static members, and the outer class holds no fields.
 */
public final class MessageProto {
    /**
     * Shared marker for TimeRangeMessage and its builder; it adds nothing to MessageLiteOrBuilder,
     * so the getters are reached through the concrete types.
     */
    public interface TimeRangeMessageOrBuilder
            extends MessageLiteOrBuilder {
    }


    /**
     * Three optional unsigned 64-bit varint fields, numbered 1 to 3, for start, end and duration.
     * Bits 0x1, 0x2 and 0x4 of bitField record presence apart from the values, so a field holding
     * 0 is still written when its bit is set. The three values are stored as given, with no
     * relation between them enforced.
     */
    public static final class TimeRangeMessage
            extends GeneratedMessageLite
            implements TimeRangeMessageOrBuilder {
        /**
         * Built once by the static block; its bitField stays 0, so every has method returns false
         * and writeTo writes nothing for it.
         */
        private static final TimeRangeMessage defaultInstance;
        /**
         * Presence mask, assigned only by the builder's buildPartial; getSerializedSize and
         * writeTo both test it, so a field whose bit is clear costs no bytes.
         */
        private int bitField;
        private long duration_;
        private long endTime_;
        private long startTime_;
        /**
         * -1 means not yet computed; the first isInitialized call stores 1.
         */
        private int memoizedIsInitialized;
        /**
         * Encoded length in bytes, -1 until getSerializedSize first runs; the cached value stays
         * correct because no method here changes a message's fields after buildPartial has filled
         * them.
         */
        private int memoizedSerializedSize;

        /**
         * Used by buildPartial, which assigns the fields directly after construction; both caches
         * start at -1 so they are later computed from those final values.
         */
        private TimeRangeMessage(TimeRangeMessageBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Called only by the static block to make defaultInstance.
         */
        private TimeRangeMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            // Runs when the class is loaded, before any static method can return defaultInstance;
            // the assignments just spell out the zeros the fields would hold anyway.
            defaultInstance = new TimeRangeMessage();
            defaultInstance.startTime_ = 0L;
            defaultInstance.endTime_ = 0L;
            defaultInstance.duration_ = 0L;
        }

        /**
         * Reports presence, not value: a message parsed from bytes carrying startTime 0 returns
         * true, while an empty one returns false, though getStartTime gives 0 for both.
         */
        public boolean hasStartTime() {
            return (bitField & 0x1) == 0x1;
        }

        public long getStartTime() {
            return startTime_;
        }

        public boolean hasEndTime() {
            return (bitField & 0x2) == 0x2;
        }

        public long getEndTime() {
            return endTime_;
        }

        public boolean hasDuration() {
            return (bitField & 0x4) == 0x4;
        }

        public long getDuration() {
            return duration_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Adds tag size plus varint size for each present field. Example: startTime 300 and
         * endTime 0 present gives 1 + 2 for the first (300 needs two varint bytes) and 1 + 1 for
         * the second, so 5. The sum is cached, so the call inside writeTo and any later call
         * return it at once.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 is the not-computed marker; a real size is never negative, and a message with no
            // fields present caches 0.
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeUInt64Size(1, startTime_);
            if ((bitField & 0x2) == 0x2)
                size += CodedOutputStream
                        .computeUInt64Size(2, endTime_);
            if ((bitField & 0x4) == 0x4)
                size += CodedOutputStream
                        .computeUInt64Size(3, duration_);
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * No field is required, so the answer is always true; the memo only saves repeating the
         * check.
         */
        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static TimeRangeMessageBuilder newBuilder() {
            return TimeRangeMessageBuilder.create();
        }

        public TimeRangeMessageBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields whose presence bits are set, so the new builder reports the same
         * presence as this message; the default instance yields an empty builder through
         * mergeFromMessage's identity check.
         */
        public TimeRangeMessageBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        /**
         * Fields go out in field-number order, each only if its bit is set, exactly the fields
         * getSerializedSize counted.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // The returned size is dropped; the call fills memoizedSerializedSize so that a parent
            // writing this as an embedded message reads the cached length for its prefix.
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                // A negative long is encoded as a large unsigned value; -1 takes the maximum 10
                // varint bytes, 11 with the tag.
                output.writeUInt64(1, startTime_);
            }
            if ((bitField & 0x2) == 0x2) {
                output.writeUInt64(2, endTime_);
            }
            if ((bitField & 0x4) == 0x4) {
                output.writeUInt64(3, duration_);
            }
        }

        /**
         * Public so Java serialization finds it; the replacement object comes from the base class.
         */
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TimeRangeMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Mutable collector for TimeRangeMessage values. Its bitField uses the same three bits as
         * the message and buildPartial copies them over; because the fields are plain longs, the
         * builder is not tied to any message it built and can go on changing.
         */
        public static final class TimeRangeMessageBuilder
                extends GeneratedMessageLite.Builder
                implements TimeRangeMessageOrBuilder {
            private int bitField;
            private long startTime_;
            private long endTime_;
            private long duration_;

            private TimeRangeMessageBuilder() {
            }

            public static TimeRangeMessageBuilder create() {
                return new TimeRangeMessageBuilder();
            }

            /**
             * Resets each value to 0 and clears its bit, so a later build reports every field
             * absent; super.clear() runs first so the base builder can reset its own part.
             */
            public TimeRangeMessageBuilder clear() {
                super.clear();
                startTime_ = 0L;
                bitField &= ~0x1;
                endTime_ = 0L;
                bitField = bitField & ~0x2;
                duration_ = 0L;
                bitField = bitField & ~0x4;
                return this;
            }

            /**
             * Snapshots the current values through buildPartial and merges them into a fresh
             * builder; unset fields stay unset because mergeFromMessage copies only present ones.
             */
            public TimeRangeMessageBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            /**
             * Reads tag after tag until the input ends or parseUnknownField returns false. A tag
             * is the field number shifted left by 3 plus the wire type, so 8, 16 and 24 are fields
             * 1, 2 and 3 as varints (wire type 0). A field repeated in the input overwrites its
             * earlier value; fields absent from the input keep what the builder already held.
             */
            public TimeRangeMessageBuilder mergeFrom(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of input, which ends the merge normally.
                        case 0:
                            return this;
                        // Any other tag, including fields 1 to 3 arriving with a different wire
                        // type such as tag 10, is passed to parseUnknownField, and a false result
                        // ends the loop without an error here. Case order has no effect in a Java
                        // switch, so listing default first changes nothing.
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            // The bit is set before reading, so if readUInt64 throws, the builder
                            // is left marking startTime present while still holding its previous
                            // value.
                            bitField |= 0x1;
                            startTime_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x2;
                            endTime_ = input.readUInt64();
                            break;
                        }
                        case 24: {
                            bitField |= 0x4;
                            duration_ = input.readUInt64();
                            break;
                        }
                    }
                }
            }

            /**
             * Copies each present field from other, overwriting this builder's value and leaving
             * absent ones alone. Example: a builder with startTime 5 merged with a message holding
             * only duration 9 ends with startTime 5 and duration 9. The identity check skips the
             * default instance, which has no bits set; a null other throws NullPointerException at
             * the first has call.
             */
            public TimeRangeMessageBuilder mergeFromMessage(TimeRangeMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasStartTime()) {
                    bitField |= 0x1;
                    startTime_ = other.getStartTime();
                }
                if (other.hasEndTime()) {
                    bitField |= 0x2;
                    endTime_ = other.getEndTime();
                }
                if (other.hasDuration()) {
                    bitField |= 0x4;
                    duration_ = other.getDuration();
                }
                return this;
            }

            /**
             * Generic entry point; an argument of any other message type fails the cast with
             * ClassCastException.
             */
            public TimeRangeMessageBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((TimeRangeMessage) other);
            }

            public TimeRangeMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Always true, matching the message, because no field is required.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The check always passes, since TimeRangeMessage.isInitialized returns true, so build
             * returns exactly what buildPartial made.
             */
            public TimeRangeMessage build() {
                TimeRangeMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not their bits are set; only the mask decides what
             * counts as present. to_bitField is rebuilt bit by bit from the builder's, so a
             * builder with just endTime parsed gives a message whose bitField is 0x2. Each call
             * returns a new message.
             */
            public TimeRangeMessage buildPartial() {
                TimeRangeMessage result = new TimeRangeMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.startTime_ = startTime_;
                if ((from_bitField & 0x2) == 0x2) {
                    to_bitField |= 0x2;
                }
                result.endTime_ = endTime_;
                if ((from_bitField & 0x4) == 0x4) {
                    to_bitField |= 0x4;
                }
                result.duration_ = duration_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

    /**
     * Marker shared by BytesListMessage and its builder, adding nothing to MessageLiteOrBuilder.
     */
    public interface BytesListMessageOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * A bytes field 1 plus two repeated TimeRangeMessage fields, 2 and 3, each kept as its own
     * list in arrival order. Only the payload has a presence bit; an empty list is how an absent
     * repeated field looks, so the message's bitField uses just 0x1.
     */
    public static final class BytesListMessage
            extends GeneratedMessageLite
            implements BytesListMessageOrBuilder {
        /**
         * Holds ByteString.EMPTY and two empty immutable lists, so its getters return empty values
         * rather than null.
         */
        private static final BytesListMessage defaultInstance;
        private int bitField;
        private ByteString payload_;
        /**
         * Set by buildPartial to an immutable empty list, an unmodifiable wrapper, or a list
         * adopted from another message by a merge; several messages can therefore hold the same
         * list object, and no method here modifies a list once a message holds it.
         */
        private List<MessageProto.TimeRangeMessage> items_;
        private List<MessageProto.TimeRangeMessage> extraItems_;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        private BytesListMessage(BytesListMessageBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private BytesListMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            defaultInstance = new BytesListMessage();
            defaultInstance.payload_ = ByteString.EMPTY;
            defaultInstance.items_ = Collections.emptyList();
            defaultInstance.extraItems_ = Collections.emptyList();
        }

        public boolean hasPayload() {
            return (bitField & 0x1) == 0x1;
        }

        public ByteString getPayload() {
            return payload_;
        }

        public List<MessageProto.TimeRangeMessage> getItemsList() {
            return items_;
        }

        public List<MessageProto.TimeRangeMessage> getExtraItemsList() {
            return extraItems_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Payload counts only when its bit is set; each list element counts as tag, length prefix
         * and the element's own size. Example: a 4-byte payload gives 1 + 1 + 4 = 6, and one item
         * whose own size is 3 adds 1 + 1 + 3 = 5, for 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeBytesSize(1, payload_);
            // computeMessageSize asks each element for its size, which that element then caches in
            // its own memoizedSerializedSize.
            int i = 0;
            while (i < items_.size()) {
                size += CodedOutputStream
                        .computeMessageSize(2, items_.get(i));
                ++i;
            }

            i = 0;
            // Reuses the counter for the second list; extraItems_ entries are field 3.
            while (i < extraItems_.size()) {
                size += CodedOutputStream
                        .computeMessageSize(3, extraItems_.get(i));
                ++i;
            }

            memoizedSerializedSize = size;
            return size;
        }

        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static BytesListMessageBuilder newBuilder() {
            return BytesListMessageBuilder.create();
        }

        public BytesListMessageBuilder newBuilderForType() {
            return newBuilder();
        }

        public BytesListMessageBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        /**
         * Writes payload, then every items_ element as field 2, then every extraItems_ element as
         * field 3, so on the wire all field-2 entries come before field-3 entries even if the
         * input mixed them.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache of this message and, through computeMessageSize, of each
            // element, so each writeMessage below takes its length prefix from a cached value.
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                // A present but empty payload is still written, as a tag and a zero length, 2
                // bytes.
                output.writeBytes(1, payload_);
            }
            int i = 0;
            while (i < items_.size()) {
                output.writeMessage(2, items_.get(i));
                ++i;
            }
            i = 0;
            while (i < extraItems_.size()) {
                output.writeMessage(3, extraItems_.get(i));
                ++i;
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BytesListMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Builder bits have two meanings: 0x1 is payload presence, while 0x2 and 0x4 mark that
         * items_ or extraItems_ is an ArrayList this builder made and may change in place. A clear
         * list bit means the list may be immutable or shared with a message and is copied before
         * any add.
         */
        public static final class BytesListMessageBuilder
                extends GeneratedMessageLite.Builder
                implements MessageProto.BytesListMessageOrBuilder {
            private int bitField;
            /**
             * All three start as shared empty values with their bits clear, so the first add to
             * either list copies into a new ArrayList.
             */
            private ByteString payload_ = ByteString.EMPTY;
            private List<MessageProto.TimeRangeMessage> items_ = Collections.emptyList();
            private List<MessageProto.TimeRangeMessage> extraItems_ = Collections.emptyList();

            private BytesListMessageBuilder() {
            }

            public static BytesListMessageBuilder create() {
                return new BytesListMessageBuilder();
            }

            /**
             * Points both lists back to the shared empty list and clears their bits; lists already
             * held by built messages are only let go of here, not emptied.
             */
            public BytesListMessageBuilder clear() {
                super.clear();
                payload_ = ByteString.EMPTY;
                bitField &= ~0x1;
                items_ = Collections.emptyList();
                bitField = bitField & ~0x2;
                extraItems_ = Collections.emptyList();
                bitField = bitField & ~0x4;
                return this;
            }

            /**
             * buildPartial freezes the current lists and clears their bits in this builder, and
             * the clone then adopts the same frozen lists. Whichever builder adds next copies
             * first, so neither sees the other's later additions.
             */
            public BytesListMessageBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            /**
             * Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, a length-prefixed body. A
             * repeated payload keeps the last bytes read, while each field-2 or field-3 entry
             * becomes its own TimeRangeMessage appended to its list, so the lists grow in input
             * order.
             */
            public BytesListMessageBuilder mergeFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            bitField |= 0x1;
                            payload_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            // A fresh sub-builder for every entry, so entries never merge into
                            // each other; readMessage restricts parsing to the entry's length
                            // prefix.
                            MessageProto.TimeRangeMessage.TimeRangeMessageBuilder subBuilder = MessageProto.TimeRangeMessage.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            // buildPartial rather than build; for TimeRangeMessage both give the
                            // same result since nothing is required.
                            MessageProto.TimeRangeMessage value = subBuilder.buildPartial();
                            // Has to come before add, because the current list may be immutable or
                            // held by a built message.
                            ensureItemsIsMutable();
                            items_.add(value);
                            break;
                        }
                        case 26: {
                            MessageProto.TimeRangeMessage.TimeRangeMessageBuilder subBuilder = MessageProto.TimeRangeMessage.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            MessageProto.TimeRangeMessage value = subBuilder.buildPartial();
                            ensureExtraItemsIsMutable();
                            extraItems_.add(value);
                            break;
                        }
                    }
                }
            }

            /**
             * Payload is overwritten when other has one; lists are concatenated with this
             * builder's entries first. Example: a builder holding items [a] merged with other's
             * items [b, c] yields [a, b, c].
             */
            public BytesListMessageBuilder mergeFromMessage(BytesListMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasPayload()) {
                    bitField |= 0x1;
                    payload_ = other.getPayload();
                }
                if (!other.items_.isEmpty()) {
                    // An empty list here adopts other's list object without copying and clears the
                    // bit to mark it as not owned; the next add then copies it, so other's list is
                    // left unchanged.
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField = bitField & ~0x2;
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }
                }
                if (!other.extraItems_.isEmpty()) {
                    if (extraItems_.isEmpty()) {
                        extraItems_ = other.extraItems_;
                        bitField = bitField & ~0x4;
                    } else {
                        ensureExtraItemsIsMutable();
                        extraItems_.addAll(other.extraItems_);
                    }
                }
                return this;
            }

            public BytesListMessageBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((BytesListMessage) other);
            }

            public BytesListMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final boolean isInitialized() {
                return true;
            }

            // Lists shared with a built message are copied before they are changed.
            private void ensureItemsIsMutable() {
                // A set bit means items_ is already an ArrayList this builder created, so repeated
                // adds reuse it without copying again.
                if ((bitField & 0x2) != 0x2) {
                    items_ = new ArrayList(items_);
                    bitField |= 0x2;
                }
            }

            /**
             * The same copy-before-change rule for extraItems_, tracked by bit 0x4; once set,
             * later adds go straight into the ArrayList.
             */
            private void ensureExtraItemsIsMutable() {
                if ((bitField & 0x4) != 0x4) {
                    extraItems_ = new ArrayList(extraItems_);
                    bitField |= 0x4;
                }
            }

            public BytesListMessage build() {
                BytesListMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Only bit 0x1 is carried to the message, because the list bits are builder
             * bookkeeping. An owned list is wrapped unmodifiable and its bit cleared, so message
             * and builder then share the same frozen view and the builder copies before its next
             * add. Example: after two parsed items the builder has bit 0x2; after this call that
             * bit is 0 and the message's bitField has no 0x2.
             */
            public BytesListMessage buildPartial() {
                BytesListMessage result = new BytesListMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.payload_ = payload_;
                // Tests the live bitField rather than from_bitField; both hold the same value
                // here, but the clear that follows must change the field itself.
                if ((bitField & 0x2) == 0x2) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField = bitField & ~0x2;
                }
                result.items_ = items_;
                if ((bitField & 0x4) == 0x4) {
                    extraItems_ = Collections.unmodifiableList(extraItems_);
                    bitField = bitField & ~0x4;
                }
                result.extraItems_ = extraItems_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

    public interface TripleMessageOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Field 1 is an unsigned 64-bit varint and fields 2 and 3 are signed 32-bit varints, each with
     * its own presence bit. Its builder has setters, and newBuilderFrom starts a builder from an
     * existing message.
     */
    public static final class TripleMessage
            extends GeneratedMessageLite
            implements TripleMessageOrBuilder {
        private static final TripleMessage defaultInstance;
        private int bitField;
        private long longValue_;
        private int intValue_;
        private int otherValue_;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        private TripleMessage(TripleMessageBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private TripleMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            defaultInstance = new TripleMessage();
            defaultInstance.longValue_ = 0L;
            defaultInstance.intValue_ = 0;
            defaultInstance.otherValue_ = 0;
        }

        public boolean hasLongValue() {
            return (bitField & 0x1) == 0x1;
        }

        public long getLongValue() {
            return longValue_;
        }

        public boolean hasIntValue() {
            return (bitField & 0x2) == 0x2;
        }

        public int getIntValue() {
            return intValue_;
        }

        public boolean hasOtherValue() {
            return (bitField & 0x4) == 0x4;
        }

        public int getOtherValue() {
            return otherValue_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Negative ints cost the most: computeInt32Size sign-extends them to a 10-byte varint, so
         * intValue -1 takes 11 bytes with its tag, while intValue 1 takes 2.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeUInt64Size(1, longValue_);
            if ((bitField & 0x2) == 0x2)
                size += CodedOutputStream
                        .computeInt32Size(2, intValue_);
            if ((bitField & 0x4) == 0x4)
                size += CodedOutputStream
                        .computeInt32Size(3, otherValue_);
            memoizedSerializedSize = size;
            return size;
        }

        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static TripleMessageBuilder newBuilder() {
            return TripleMessageBuilder.create();
        }

        /**
         * Static counterpart of toBuilder: a builder preloaded with the prototype's present
         * fields, or an empty one for the default instance.
         */
        public static TripleMessageBuilder newBuilderFrom(TripleMessage prototype) {
            return TripleMessageBuilder.create().mergeFromMessage(prototype);
        }

        public TripleMessageBuilder newBuilderForType() {
            return newBuilder();
        }

        public TripleMessageBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        /**
         * Field 1 goes out as uint64 and fields 2 and 3 as int32, the same types getSerializedSize
         * counted, so the cached size equals the bytes written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                output.writeUInt64(1, longValue_);
            }
            if ((bitField & 0x2) == 0x2) {
                output.writeInt32(2, intValue_);
            }
            if ((bitField & 0x4) == 0x4) {
                output.writeInt32(3, otherValue_);
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TripleMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Setters mark presence as well as storing a value, so setIntValue(0) still makes field 2
         * appear in the output, as 2 bytes.
         */
        public static final class TripleMessageBuilder
                extends GeneratedMessageLite.Builder
                implements MessageProto.TripleMessageOrBuilder {
            private int bitField;
            private long longValue_;
            private int intValue_;
            private int otherValue_;

            private TripleMessageBuilder() {
            }

            public static TripleMessageBuilder create() {
                return new TripleMessageBuilder();
            }

            public TripleMessageBuilder clear() {
                super.clear();
                longValue_ = 0L;
                bitField &= ~0x1;
                intValue_ = 0;
                bitField = bitField & ~0x2;
                otherValue_ = 0;
                bitField = bitField & ~0x4;
                return this;
            }

            public TripleMessageBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            /**
             * Tags 16 and 24 are read with readInt32, which keeps the low 32 bits of the varint; a
             * stream with field 1 twice keeps the later value.
             */
            public TripleMessageBuilder mergeFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x1;
                            longValue_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x2;
                            intValue_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField |= 0x4;
                            otherValue_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            /**
             * Goes through the setters, so presence bits are set the same way a caller's setter
             * call would set them; fields absent from other leave this builder's values as they
             * were.
             */
            public TripleMessageBuilder mergeFromMessage(TripleMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                if (other.hasIntValue()) {
                    setIntValue(other.getIntValue());
                }
                if (other.hasOtherValue()) {
                    setOtherValue(other.getOtherValue());
                }
                return this;
            }

            public TripleMessageBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((TripleMessage) other);
            }

            public TripleMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stores any long, negative ones included; on the wire they become large unsigned
             * varints.
             */
            public TripleMessageBuilder setLongValue(long value) {
                bitField |= 0x1;
                longValue_ = value;
                return this;
            }

            public TripleMessageBuilder setIntValue(int value) {
                bitField |= 0x2;
                intValue_ = value;
                return this;
            }

            public TripleMessageBuilder setOtherValue(int value) {
                bitField |= 0x4;
                otherValue_ = value;
                return this;
            }

            public TripleMessage build() {
                TripleMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The message gets a snapshot of all three values and a mask equal to the builder's
             * bits; setter calls made on this builder afterwards do not reach the returned
             * message.
             */
            public TripleMessage buildPartial() {
                TripleMessage result = new TripleMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.longValue_ = longValue_;
                if ((from_bitField & 0x2) == 0x2) {
                    to_bitField |= 0x2;
                }
                result.intValue_ = intValue_;
                if ((from_bitField & 0x4) == 0x4) {
                    to_bitField |= 0x4;
                }
                result.otherValue_ = otherValue_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

    public interface MixedMessageOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * A uint64 field 1, an int32 field 2 and an embedded ListMessage as field 3. The nested value
     * is held by reference, and merges combine it with a value already present instead of simply
     * replacing it.
     */
    public static final class MixedMessage
            extends GeneratedMessageLite
            implements MixedMessageOrBuilder {
        private static final MixedMessage defaultInstance;
        private int bitField;
        private long longValue_;
        private int intValue_;
        /**
         * Starts as ListMessage's default instance in both message and builder, so getListValue
         * returns an empty ListMessage rather than null when the field is absent.
         */
        private MessageProto.ListMessage listValue_;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        private MixedMessage(MixedMessageBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private MixedMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            // Calling ListMessage.getDefaultInstance() triggers ListMessage's static block first,
            // so its default instance exists before this one stores it.
            defaultInstance = new MixedMessage();
            defaultInstance.longValue_ = 0L;
            defaultInstance.intValue_ = 0;
            defaultInstance.listValue_ = MessageProto.ListMessage.getDefaultInstance();
        }

        public boolean hasLongValue() {
            return (bitField & 0x1) == 0x1;
        }

        public long getLongValue() {
            return longValue_;
        }

        public boolean hasIntValue() {
            return (bitField & 0x2) == 0x2;
        }

        public int getIntValue() {
            return intValue_;
        }

        public boolean hasListValue() {
            return (bitField & 0x4) == 0x4;
        }

        public MessageProto.ListMessage getListValue() {
            return listValue_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeUInt64Size(1, longValue_);
            if ((bitField & 0x2) == 0x2)
                size += CodedOutputStream
                        .computeInt32Size(2, intValue_);
            // The nested size is tag plus length prefix plus the ListMessage's own size, which
            // this call computes and caches inside that nested message.
            if ((bitField & 0x4) == 0x4)
                size += CodedOutputStream
                        .computeMessageSize(3, listValue_);
            memoizedSerializedSize = size;
            return size;
        }

        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static MixedMessageBuilder newBuilder() {
            return MixedMessageBuilder.create();
        }

        public static MixedMessageBuilder newBuilderFrom(MixedMessage prototype) {
            return MixedMessageBuilder.create().mergeFromMessage(prototype);
        }

        public MixedMessageBuilder newBuilderForType() {
            return newBuilder();
        }

        public MixedMessageBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                output.writeUInt64(1, longValue_);
            }
            if ((bitField & 0x2) == 0x2) {
                output.writeInt32(2, intValue_);
            }
            if ((bitField & 0x4) == 0x4) {
                output.writeMessage(3, listValue_);
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MixedMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Mirrors MixedMessage's three fields and bits; listValue_ is always a complete
         * ListMessage, rebuilt whenever it is merged rather than edited in place.
         */
        public static final class MixedMessageBuilder
                extends GeneratedMessageLite.Builder
                implements MessageProto.MixedMessageOrBuilder {
            private int bitField;
            private long longValue_;
            private int intValue_;
            private MessageProto.ListMessage listValue_ = MessageProto.ListMessage.getDefaultInstance();

            private MixedMessageBuilder() {
            }

            public static MixedMessageBuilder create() {
                return new MixedMessageBuilder();
            }

            public MixedMessageBuilder clear() {
                super.clear();
                longValue_ = 0L;
                bitField &= ~0x1;
                intValue_ = 0;
                bitField = bitField & ~0x2;
                listValue_ = MessageProto.ListMessage.getDefaultInstance();
                bitField = bitField & ~0x4;
                return this;
            }

            public MixedMessageBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            public MixedMessageBuilder mergeFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x1;
                            longValue_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x2;
                            intValue_ = input.readInt32();
                            break;
                        }
                        // Field 3 seen again in the input is merged into the value already held:
                        // the previous value seeds a sub-builder, the new bytes are read on top,
                        // and a fresh message replaces listValue_. Example: a first occurrence
                        // with id 1 and one item, then a second with two items and no id, gives id
                        // 1 and three items.
                        case 26: {
                            MessageProto.ListMessage.ListMessageBuilder subBuilder = MessageProto.ListMessage.newBuilder();
                            // Seeds only when the bit is set; on the first occurrence the
                            // sub-builder starts empty.
                            if ((bitField & 0x4) == 0x4) {
                                subBuilder.mergeFromMessage(listValue_);
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            listValue_ = subBuilder.buildPartial();
                            bitField |= 0x4;
                            break;
                        }
                    }
                }
            }

            /**
             * Scalars are overwritten when present in other. For listValue, an existing
             * non-default ListMessage is merged field by field with other's into a new
             * ListMessage; otherwise other's value is adopted by reference.
             */
            public MixedMessageBuilder mergeFromMessage(MixedMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasLongValue()) {
                    bitField |= 0x1;
                    longValue_ = other.getLongValue();
                }
                if (other.hasIntValue()) {
                    bitField |= 0x2;
                    intValue_ = other.getIntValue();
                }
                if (other.hasListValue()) {
                    MessageProto.ListMessage value = other.getListValue();
                    // Skipping the merge when the default instance is held costs nothing in
                    // content, because merging the default with value gives the same fields as
                    // value itself.
                    if ((bitField & 0x4) == 0x4 && listValue_ != MessageProto.ListMessage.getDefaultInstance()) {
                        listValue_ = MessageProto.ListMessage.newBuilderFrom(listValue_).mergeFromMessage(value).buildPartial();
                    } else {
                        listValue_ = value;
                    }
                    bitField |= 0x4;
                }
                return this;
            }

            public MixedMessageBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((MixedMessage) other);
            }

            public MixedMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final boolean isInitialized() {
                return true;
            }

            public MixedMessage build() {
                MixedMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * listValue_ is passed by reference, so the built message and this builder share one
             * nested ListMessage; that object has no setters, and a later merge into the builder
             * swaps the reference instead of altering it.
             */
            public MixedMessage buildPartial() {
                MixedMessage result = new MixedMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.longValue_ = longValue_;
                if ((from_bitField & 0x2) == 0x2) {
                    to_bitField |= 0x2;
                }
                result.intValue_ = intValue_;
                if ((from_bitField & 0x4) == 0x4) {
                    to_bitField |= 0x4;
                }
                result.listValue_ = listValue_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

    public interface ListMessageOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * An int32 id as field 1 and a repeated BytesListMessage as field 2; it is the type nested
     * inside MixedMessage. Only id has a presence bit in the message.
     */
    public static final class ListMessage
            extends GeneratedMessageLite
            implements ListMessageOrBuilder {
        private static final ListMessage defaultInstance;
        private int bitField;
        private int id_;
        /**
         * Either an immutable empty list, an unmodifiable wrapper from buildPartial, or a list
         * adopted from another ListMessage by a merge; no method here modifies it after a message
         * holds it.
         */
        private List<MessageProto.BytesListMessage> items_;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        private ListMessage(ListMessageBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private ListMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            defaultInstance = new ListMessage();
            defaultInstance.id_ = 0;
            defaultInstance.items_ = Collections.emptyList();
        }

        public boolean hasId() {
            return (bitField & 0x1) == 0x1;
        }

        public int getId() {
            return id_;
        }

        public List<MessageProto.BytesListMessage> getItemsList() {
            return items_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * id is counted with computeInt32Size, so a negative id takes 11 bytes; each item adds
         * tag, length prefix and its own cached size, which in turn includes that item's time
         * ranges.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeInt32Size(1, id_);
            int i = 0;
            while (i < items_.size()) {
                size += CodedOutputStream
                        .computeMessageSize(2, items_.get(i));
                ++i;
            }

            memoizedSerializedSize = size;
            return size;
        }

        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static ListMessageBuilder newBuilder() {
            return ListMessageBuilder.create();
        }

        /**
         * Starts a builder from the prototype's present id and items; MixedMessage's merge uses it
         * to combine two ListMessages.
         */
        public static ListMessageBuilder newBuilderFrom(ListMessage prototype) {
            return ListMessageBuilder.create().mergeFromMessage(prototype);
        }

        public ListMessageBuilder newBuilderForType() {
            return newBuilder();
        }

        public ListMessageBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                output.writeInt32(1, id_);
            }
            int i = 0;
            while (i < items_.size()) {
                output.writeMessage(2, items_.get(i));
                ++i;
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ListMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Bit 0x1 is id presence and bit 0x2 marks items_ as an ArrayList this builder owns,
         * following the same copy-before-change rule as BytesListMessage's builder.
         */
        public static final class ListMessageBuilder
                extends GeneratedMessageLite.Builder
                implements MessageProto.ListMessageOrBuilder {
            private int bitField;
            private int id_;
            private List<MessageProto.BytesListMessage> items_ = Collections.emptyList();

            private ListMessageBuilder() {
            }

            public static ListMessageBuilder create() {
                return new ListMessageBuilder();
            }

            public ListMessageBuilder clear() {
                super.clear();
                id_ = 0;
                bitField &= ~0x1;
                items_ = Collections.emptyList();
                bitField = bitField & ~0x2;
                return this;
            }

            public ListMessageBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            /**
             * Tag 8 is id as an int32 varint; tag 18 adds one BytesListMessage per occurrence,
             * each parsed in full by its own builder, including that entry's nested time ranges.
             */
            public ListMessageBuilder mergeFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x1;
                            id_ = input.readInt32();
                            break;
                        }
                        // A new sub-builder per occurrence, so two entries in the input stay two
                        // list items rather than merging.
                        case 18: {
                            MessageProto.BytesListMessage.BytesListMessageBuilder subBuilder = MessageProto.BytesListMessage.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            MessageProto.BytesListMessage value = subBuilder.buildPartial();
                            ensureItemsIsMutable();
                            items_.add(value);
                            break;
                        }
                    }
                }
            }

            /**
             * id from other wins when present; items are appended after this builder's, with
             * other's list adopted uncopied when this one is empty.
             */
            public ListMessageBuilder mergeFromMessage(ListMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasId()) {
                    bitField |= 0x1;
                    id_ = other.getId();
                }
                // An empty other list adds nothing and leaves this builder's list, and its
                // ownership bit, untouched.
                if (!other.items_.isEmpty()) {
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField = bitField & ~0x2;
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }
                }
                return this;
            }

            public ListMessageBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((ListMessage) other);
            }

            public ListMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final boolean isInitialized() {
                return true;
            }

            // A list shared with a built message is copied before it is changed.
            private void ensureItemsIsMutable() {
                // Copies into a new ArrayList only when the bit is clear, then marks it owned so
                // later adds skip the copy.
                if ((bitField & 0x2) != 0x2) {
                    items_ = new ArrayList(items_);
                    bitField |= 0x2;
                }
            }

            public ListMessage build() {
                ListMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Carries only the id bit to the message; an owned list is frozen and its bit cleared
             * so the builder copies again before its next add.
             */
            public ListMessage buildPartial() {
                ListMessage result = new ListMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.id_ = id_;
                if ((bitField & 0x2) == 0x2) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField = bitField & ~0x2;
                }
                result.items_ = items_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

    public interface CountMessageOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * One optional uint64 at field 1; it is the type of ResponseMessage's countInfo field.
     */
    public static final class CountMessage
            extends GeneratedMessageLite
            implements CountMessageOrBuilder {
        private static final CountMessage defaultInstance;
        private int bitField;
        private long value_;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        private CountMessage(CountMessageBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private CountMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            defaultInstance = new CountMessage();
            defaultInstance.value_ = 0L;
        }

        public boolean hasValue() {
            return (bitField & 0x1) == 0x1;
        }

        public long getValue() {
            return value_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Either 0 when absent, or 1 tag byte plus 1 to 10 varint bytes; value 127 gives 2 and
         * value 128 gives 3.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeUInt64Size(1, value_);
            memoizedSerializedSize = size;
            return size;
        }

        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static CountMessageBuilder newBuilder() {
            return CountMessageBuilder.create();
        }

        public static CountMessageBuilder newBuilderFrom(CountMessage prototype) {
            return CountMessageBuilder.create().mergeFromMessage(prototype);
        }

        public CountMessageBuilder newBuilderForType() {
            return newBuilder();
        }

        public CountMessageBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                output.writeUInt64(1, value_);
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static CountMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Holds one value and its presence bit; setValue and parsing both set the bit, clear
         * removes it.
         */
        public static final class CountMessageBuilder
                extends GeneratedMessageLite.Builder
                implements MessageProto.CountMessageOrBuilder {
            private int bitField;
            private long value_;

            private CountMessageBuilder() {
            }

            public static CountMessageBuilder create() {
                return new CountMessageBuilder();
            }

            public CountMessageBuilder clear() {
                super.clear();
                value_ = 0L;
                bitField &= ~0x1;
                return this;
            }

            public CountMessageBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            /**
             * Only tag 8 is recognised; the last occurrence of field 1 in the input wins.
             */
            public CountMessageBuilder mergeFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x1;
                            value_ = input.readUInt64();
                            break;
                        }
                    }
                }
            }

            /**
             * Copies the value only when other has it, going through setValue so the bit is set as
             * well.
             */
            public CountMessageBuilder mergeFromMessage(CountMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                return this;
            }

            public CountMessageBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((CountMessage) other);
            }

            public CountMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final boolean isInitialized() {
                return true;
            }

            public CountMessageBuilder setValue(long value) {
                bitField |= 0x1;
                value_ = value;
                return this;
            }

            public CountMessage build() {
                CountMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value and passes the presence bit across unchanged.
             */
            public CountMessage buildPartial() {
                CountMessage result = new CountMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.value_ = value_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

    public interface ResponseMessageOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Three optional embedded messages: status as IntPairMessage field 1, countInfo as
     * CountMessage field 2 and valueInfo as LongValueMessage field 3. Each holds its type's
     * default instance until set, so the getters return an empty message rather than null for an
     * absent field.
     */
    public static final class ResponseMessage
            extends GeneratedMessageLite
            implements MessageProto.ResponseMessageOrBuilder {
        private static final ResponseMessage defaultInstance;
        private int bitField;
        /**
         * Read through getStatus; hasStatus tells an explicitly present empty status from an
         * absent one, since both hold messages with no fields set.
         */
        private MessageProto.IntPairMessage status_;
        private CountMessage countInfo_;
        private MessageProto.LongValueMessage valueInfo_;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        private ResponseMessage(ResponseBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private ResponseMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            // Refers to three other nested classes, whose static blocks run first to supply their
            // default instances.
            defaultInstance = new ResponseMessage();
            defaultInstance.status_ = IntPairMessage.getDefaultInstance();
            defaultInstance.countInfo_ = CountMessage.getDefaultInstance();
            defaultInstance.valueInfo_ = MessageProto.LongValueMessage.getDefaultInstance();
        }

        public boolean hasStatus() {
            return (bitField & 0x1) == 0x1;
        }

        public MessageProto.IntPairMessage getStatus() {
            return status_;
        }

        public boolean hasCountInfo() {
            return (bitField & 0x2) == 0x2;
        }

        public CountMessage getCountInfo() {
            return countInfo_;
        }

        public boolean hasValueInfo() {
            return (bitField & 0x4) == 0x4;
        }

        public MessageProto.LongValueMessage getValueInfo() {
            return valueInfo_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * An embedded message that is present but empty still costs 2 bytes, tag plus zero length.
         * Example: status holding only intValue 1 costs 1 + 1 + 2 = 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeMessageSize(1, status_);
            if ((bitField & 0x2) == 0x2)
                size += CodedOutputStream
                        .computeMessageSize(2, countInfo_);
            if ((bitField & 0x4) == 0x4)
                size += CodedOutputStream
                        .computeMessageSize(3, valueInfo_);
            memoizedSerializedSize = size;
            return size;
        }

        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static ResponseBuilder newBuilder() {
            return ResponseBuilder.create();
        }

        public static ResponseBuilder newBuilderFrom(ResponseMessage prototype) {
            return ResponseBuilder.create().mergeFromMessage(prototype);
        }

        public ResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        public ResponseBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Besides caching this message's size, computeMessageSize fills each nested message's
            // size cache, which writeMessage then reads for the length prefix.
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                output.writeMessage(1, status_);
            }
            if ((bitField & 0x2) == 0x2) {
                output.writeMessage(2, countInfo_);
            }
            if ((bitField & 0x4) == 0x4) {
                output.writeMessage(3, valueInfo_);
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ResponseMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Keeps one bit per embedded field; every nested value it holds is a complete message,
         * replaced rather than changed in place.
         */
        public static final class ResponseBuilder
                extends GeneratedMessageLite.Builder
                implements MessageProto.ResponseMessageOrBuilder {
            private int bitField;
            private MessageProto.IntPairMessage status_ = MessageProto.IntPairMessage.getDefaultInstance();
            private CountMessage countInfo_ = CountMessage.getDefaultInstance();
            private MessageProto.LongValueMessage valueInfo_ = MessageProto.LongValueMessage.getDefaultInstance();

            private ResponseBuilder() {
            }

            public static ResponseBuilder create() {
                return new ResponseBuilder();
            }

            public ResponseBuilder clear() {
                super.clear();
                status_ = IntPairMessage.getDefaultInstance();
                bitField &= ~0x1;
                countInfo_ = CountMessage.getDefaultInstance();
                bitField = bitField & ~0x2;
                valueInfo_ = MessageProto.LongValueMessage.getDefaultInstance();
                bitField = bitField & ~0x4;
                return this;
            }

            public ResponseBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            /**
             * Tags 10, 18 and 26 are the three embedded fields with wire type 2. A field seen
             * again merges onto the value already held, so a status entry with longValue 7
             * followed by one with intValue 2 gives a status holding both.
             */
            public ResponseBuilder mergeFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        // The existing status seeds the sub-builder only when its bit is set, then
                        // the new bytes are read over it.
                        case 10: {
                            IntPairMessage.IntPairBuilder subBuilder = MessageProto.IntPairMessage.newBuilder();
                            if ((bitField & 0x1) == 0x1) {
                                subBuilder.mergeFromMessage(status_);
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            status_ = subBuilder.buildPartial();
                            bitField |= 0x1;
                            break;
                        }
                        case 18: {
                            CountMessage.CountMessageBuilder subBuilder = CountMessage.newBuilder();
                            if ((bitField & 0x2) == 0x2) {
                                subBuilder.mergeFromMessage(countInfo_);
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            countInfo_ = subBuilder.buildPartial();
                            bitField |= 0x2;
                            break;
                        }
                        case 26: {
                            MessageProto.LongValueMessage.LongValueBuilder subBuilder = MessageProto.LongValueMessage.newBuilder();
                            if ((bitField & 0x4) == 0x4) {
                                subBuilder.mergeFromMessage(valueInfo_);
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            valueInfo_ = subBuilder.buildPartial();
                            bitField |= 0x4;
                            break;
                        }
                    }
                }
            }

            /**
             * Each nested field present in other is merged field by field into an existing
             * non-default value through its type's newBuilderFrom, or adopted by reference
             * otherwise. Example: countInfo 3 here merged with other's countInfo 8 gives 8,
             * because the scalar inside is overwritten.
             */
            public ResponseBuilder mergeFromMessage(ResponseMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasStatus()) {
                    MessageProto.IntPairMessage value = other.getStatus();
                    // Holding the default instance with the bit set takes the adopt branch, which
                    // gives the same fields a merge would.
                    if ((bitField & 0x1) == 0x1 && status_ != MessageProto.IntPairMessage.getDefaultInstance()) {
                        status_ = MessageProto.IntPairMessage.newBuilderFrom(status_).mergeFromMessage(value).buildPartial();
                    } else {
                        status_ = value;
                    }
                    bitField |= 0x1;
                }
                if (other.hasCountInfo()) {
                    CountMessage value = other.getCountInfo();
                    if ((bitField & 0x2) == 0x2 && countInfo_ != CountMessage.getDefaultInstance()) {
                        countInfo_ = CountMessage.newBuilderFrom(countInfo_).mergeFromMessage(value).buildPartial();
                    } else {
                        countInfo_ = value;
                    }
                    bitField |= 0x2;
                }
                if (other.hasValueInfo()) {
                    MessageProto.LongValueMessage value = other.getValueInfo();
                    if ((bitField & 0x4) == 0x4 && valueInfo_ != MessageProto.LongValueMessage.getDefaultInstance()) {
                        valueInfo_ = MessageProto.LongValueMessage.newBuilderFrom(valueInfo_).mergeFromMessage(value).buildPartial();
                    } else {
                        valueInfo_ = value;
                    }
                    bitField |= 0x4;
                }
                return this;
            }

            public ResponseBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((ResponseMessage) other);
            }

            public ResponseMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Calls build on the given builder at once, so later changes to that builder do not
             * reach this response; any previous status is replaced, not merged.
             */
            public ResponseBuilder setStatus(IntPairMessage.IntPairBuilder builderForValue) {
                status_ = builderForValue.build();
                bitField |= 0x1;
                return this;
            }

            public ResponseBuilder setCountInfo(CountMessage.CountMessageBuilder builderForValue) {
                countInfo_ = builderForValue.build();
                bitField |= 0x2;
                return this;
            }

            public ResponseBuilder setValueInfo(LongValueMessage.LongValueBuilder builderForValue) {
                valueInfo_ = builderForValue.build();
                bitField |= 0x4;
                return this;
            }

            public MessageProto.ResponseMessage build() {
                MessageProto.ResponseMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * All three nested references are shared with the built message, and the mask mirrors
             * the builder's three bits.
             */
            public MessageProto.ResponseMessage buildPartial() {
                MessageProto.ResponseMessage result = new MessageProto.ResponseMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.status_ = status_;
                if ((from_bitField & 0x2) == 0x2) {
                    to_bitField |= 0x2;
                }
                result.countInfo_ = countInfo_;
                if ((from_bitField & 0x4) == 0x4) {
                    to_bitField |= 0x4;
                }
                result.valueInfo_ = valueInfo_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

    public interface SingleValueMessageOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * Same wire shape as CountMessage and LongValueMessage, one optional uint64 at field 1, so
     * bytes written by any of the three parse into either of the others.
     */
    public static final class SingleValueMessage
            extends GeneratedMessageLite
            implements SingleValueMessageOrBuilder {
        private static final SingleValueMessage defaultInstance;
        private int bitField;
        private long value_;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        private SingleValueMessage(SingleValueMessageBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private SingleValueMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            defaultInstance = new SingleValueMessage();
            defaultInstance.value_ = 0L;
        }

        public boolean hasValue() {
            return (bitField & 0x1) == 0x1;
        }

        public long getValue() {
            return value_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeUInt64Size(1, value_);
            memoizedSerializedSize = size;
            return size;
        }

        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static SingleValueMessageBuilder newBuilder() {
            return SingleValueMessageBuilder.create();
        }

        public static SingleValueMessageBuilder newBuilderFrom(SingleValueMessage prototype) {
            return SingleValueMessageBuilder.create().mergeFromMessage(prototype);
        }

        public SingleValueMessageBuilder newBuilderForType() {
            return newBuilder();
        }

        public SingleValueMessageBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                output.writeUInt64(1, value_);
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static SingleValueMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static final class SingleValueMessageBuilder
                extends GeneratedMessageLite.Builder
                implements MessageProto.SingleValueMessageOrBuilder {
            private int bitField;
            private long value_;

            private SingleValueMessageBuilder() {
            }

            public static SingleValueMessageBuilder create() {
                return new SingleValueMessageBuilder();
            }

            public SingleValueMessageBuilder clear() {
                super.clear();
                value_ = 0L;
                bitField &= ~0x1;
                return this;
            }

            public SingleValueMessageBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            /**
             * Field 1 arriving with another wire type, for example tag 9, goes to
             * parseUnknownField and leaves value_ and its bit as they were.
             */
            public SingleValueMessageBuilder mergeFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x1;
                            value_ = input.readUInt64();
                            break;
                        }
                    }
                }
            }

            /**
             * Only a present value is copied, so merging a message with no value leaves this
             * builder's value and bit unchanged.
             */
            public SingleValueMessageBuilder mergeFromMessage(SingleValueMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                return this;
            }

            public SingleValueMessageBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((SingleValueMessage) other);
            }

            public SingleValueMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stores the value and marks it present; setValue(0) still makes field 1 appear in the
             * output, as 2 bytes.
             */
            public SingleValueMessageBuilder setValue(long value) {
                bitField |= 0x1;
                value_ = value;
                return this;
            }

            public SingleValueMessage build() {
                SingleValueMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SingleValueMessage buildPartial() {
                SingleValueMessage result = new SingleValueMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.value_ = value_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

    public interface IntPairMessageOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * A uint64 field 1 and an int32 field 2; it is the type of ResponseMessage's status field. Its
     * first two fields have the same numbers and types as TripleMessage's, so a TripleMessage's
     * bytes parse here, with field 3 going to parseUnknownField.
     */
    public static final class IntPairMessage
            extends GeneratedMessageLite
            implements IntPairMessageOrBuilder {
        private static final IntPairMessage defaultInstance;
        private int bitField;
        private long longValue_;
        private int intValue_;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        private IntPairMessage(IntPairBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private IntPairMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            defaultInstance = new IntPairMessage();
            defaultInstance.longValue_ = 0L;
            defaultInstance.intValue_ = 0;
        }

        public boolean hasLongValue() {
            return (bitField & 0x1) == 0x1;
        }

        public long getLongValue() {
            return longValue_;
        }

        public boolean hasIntValue() {
            return (bitField & 0x2) == 0x2;
        }

        public int getIntValue() {
            return intValue_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Example: longValue 1 and intValue -1 both present gives 1 + 1 and 1 + 10, so 13, since
         * the negative int is sign-extended to ten varint bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeUInt64Size(1, longValue_);
            if ((bitField & 0x2) == 0x2)
                size += CodedOutputStream
                        .computeInt32Size(2, intValue_);
            memoizedSerializedSize = size;
            return size;
        }

        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static IntPairBuilder newBuilder() {
            return IntPairBuilder.create();
        }

        public static IntPairBuilder newBuilderFrom(IntPairMessage prototype) {
            return IntPairBuilder.create().mergeFromMessage(prototype);
        }

        public IntPairBuilder newBuilderForType() {
            return newBuilder();
        }

        public IntPairBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                output.writeUInt64(1, longValue_);
            }
            if ((bitField & 0x2) == 0x2) {
                output.writeInt32(2, intValue_);
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static IntPairMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static final class IntPairBuilder
                extends GeneratedMessageLite.Builder
                implements MessageProto.IntPairMessageOrBuilder {
            private int bitField;
            private long longValue_;
            private int intValue_;

            private IntPairBuilder() {
            }

            public static IntPairBuilder create() {
                return new IntPairBuilder();
            }

            public IntPairBuilder clear() {
                super.clear();
                longValue_ = 0L;
                bitField &= ~0x1;
                intValue_ = 0;
                bitField = bitField & ~0x2;
                return this;
            }

            public IntPairBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            public IntPairBuilder mergeFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x1;
                            longValue_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField |= 0x2;
                            intValue_ = input.readInt32();
                            break;
                        }
                    }
                }
            }

            /**
             * Each present field of other goes through its setter, so a message with only intValue
             * set leaves this builder's longValue as it was.
             */
            public IntPairBuilder mergeFromMessage(IntPairMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                if (other.hasIntValue()) {
                    setIntValue(other.getIntValue());
                }
                return this;
            }

            public IntPairBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((IntPairMessage) other);
            }

            public IntPairMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final boolean isInitialized() {
                return true;
            }

            public IntPairBuilder setLongValue(long value) {
                bitField |= 0x1;
                longValue_ = value;
                return this;
            }

            public IntPairBuilder setIntValue(int value) {
                bitField |= 0x2;
                intValue_ = value;
                return this;
            }

            public IntPairMessage build() {
                IntPairMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values and rebuilds the mask from the builder's two bits; each call
             * returns a new message.
             */
            public IntPairMessage buildPartial() {
                IntPairMessage result = new IntPairMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.longValue_ = longValue_;
                if ((from_bitField & 0x2) == 0x2) {
                    to_bitField |= 0x2;
                }
                result.intValue_ = intValue_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

    public interface LongValueMessageOrBuilder
            extends MessageLiteOrBuilder {
    }

    /**
     * One optional uint64 at field 1, used as ResponseMessage's valueInfo.
     */
    public static final class LongValueMessage
            extends GeneratedMessageLite
            implements MessageProto.LongValueMessageOrBuilder {
        private static final LongValueMessage defaultInstance;
        private int bitField;
        private long value_;
        private int memoizedIsInitialized;
        private int memoizedSerializedSize;

        private LongValueMessage(LongValueBuilder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private LongValueMessage() {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        static {
            defaultInstance = new LongValueMessage();
            defaultInstance.value_ = 0L;
        }

        public boolean hasValue() {
            return (bitField & 0x1) == 0x1;
        }

        public long getValue() {
            return value_;
        }

        public MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * An absent value caches 0, so as an embedded field it still costs 2 bytes in its parent
         * when the parent marks it present.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField & 0x1) == 0x1)
                size += CodedOutputStream
                        .computeUInt64Size(1, value_);
            memoizedSerializedSize = size;
            return size;
        }

        public boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public static LongValueBuilder newBuilder() {
            return LongValueBuilder.create();
        }

        public static LongValueBuilder newBuilderFrom(LongValueMessage prototype) {
            return LongValueBuilder.create().mergeFromMessage(prototype);
        }

        public LongValueBuilder newBuilderForType() {
            return newBuilder();
        }

        public LongValueBuilder toBuilder() {
            return newBuilder().mergeFromMessage(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField & 0x1) == 0x1) {
                output.writeUInt64(1, value_);
            }
        }

        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LongValueMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Holds one value and its presence bit; clear zeroes the value and drops the bit.
         */
        public static final class LongValueBuilder
                extends GeneratedMessageLite.Builder
                implements MessageProto.LongValueMessageOrBuilder {
            private int bitField;
            private long value_;

            private LongValueBuilder() {
            }

            public static LongValueBuilder create() {
                return new LongValueBuilder();
            }

            public LongValueBuilder clear() {
                super.clear();
                value_ = 0L;
                bitField &= ~0x1;
                return this;
            }

            public LongValueBuilder clone() {
                return create().mergeFromMessage(buildPartial());
            }

            public LongValueBuilder mergeFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input,
                                    extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField |= 0x1;
                            value_ = input.readUInt64();
                            break;
                        }
                    }
                }
            }

            /**
             * Merging copies the value only when other marks it present; the default instance
             * returns at the identity check.
             */
            public LongValueBuilder mergeFromMessage(LongValueMessage other) {
                if (other == defaultInstance) return this;
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                return this;
            }

            public LongValueBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromMessage((LongValueMessage) other);
            }

            public LongValueMessage getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final boolean isInitialized() {
                return true;
            }

            public LongValueBuilder setValue(long value) {
                bitField |= 0x1;
                value_ = value;
                return this;
            }

            public LongValueMessage build() {
                LongValueMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the value and passes the presence bit across, so a builder that never saw a
             * value yields a message whose hasValue is false.
             */
            public LongValueMessage buildPartial() {
                LongValueMessage result = new LongValueMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) == 0x1) {
                    to_bitField |= 0x1;
                }
                result.value_ = value_;
                result.bitField = to_bitField;
                return result;
            }

        }

    }

}
