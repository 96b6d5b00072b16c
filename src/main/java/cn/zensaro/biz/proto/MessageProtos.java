/*
 * Defines five message types that hand-code the protocol buffers lite wire format. Two of them
 * hold a repeated int64, one holds a single int64, one holds an int64 and two byte strings, and
 * one holds five mixed fields. Each message class has a nested builder that gathers values through
 * setters, mergeFrom(message) or mergeFromStream; buildPartialMessage then creates a new message
 * and fills it through public static setters. A message serialises through getSerializedSize,
 * whose count is cached on the first call, and through writeTo, which emits only the fields that
 * are present. Each class keeps one shared default instance with zero-valued fields, and mergeFrom
 * treats that instance as an identity short-cut.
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
 * Container for the nested message classes and their builder-shared interfaces; it declares
 * nothing else.
 */
public final class MessageProtos {

    /**
     * <pre>
     * repeated类型字段
     * </pre>
     */
    public static final class LongListMessage extends
            GeneratedMessageLite implements
            LongListMessageOrBuilder {
        /**
         * Shared empty message returned by both default-instance getters. Its values_ is assigned
         * in the static block below, which runs after this initializer in textual order, so the
         * instance exists before the block touches it.
         */
        private static final LongListMessage defaultInstance = new LongListMessage();

        // repeated int64 values = 1;
        private List<Long> values_;

        /**
         * A value of -1 means not yet computed; isInitialized stores 1 on its first call because
         * the type has no required fields.
         */
        private int memoizedIsInitialized = -1;

        /**
         * A value of -1 means not yet computed; getSerializedSize caches its byte count here on
         * its first call and returns the cached count on every later call. The builder fills all
         * fields through the static setters before handing a message out, so the first computation
         * sees the final list.
         */
        private int memoizedSerializedSize = -1;

        static {
            // An empty immutable list makes the default instance serialise to zero bytes and gives
            // mergeFrom nothing to copy.
            defaultInstance.values_ = Collections.emptyList();
        }

        private LongListMessage() {
        }

        /**
         * Merges the prototype into a fresh builder. For a non-empty prototype the empty builder
         * adopts the prototype's list by reference and copies it only on its first mutation.
         */
        public static LongListMessageBuilder newBuilder(LongListMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static LongListMessageBuilder newBuilder() {
            return LongListMessageBuilder.create();
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Counts the unpacked form that writeTo emits: one tag byte plus one varint per element.
         * For values [1, 300] the varints take 1 and 2 bytes, so dataSize is 3, the tag bytes add
         * 2, and the total is 5. A negative element such as -1 needs a 10-byte varint, so [-1]
         * gives 11. An empty list gives 0.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < values_.size(); i++) {
                    dataSize
                            += CodedOutputStream
                            .computeInt64SizeNoTag(values_.get(i));
                }
                size += dataSize;
                // The field-1 varint tag is 8, which fits in one byte, so each element adds
                // exactly one byte of tag.
                size += 1 * values_.size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Both branches yield true because the message has no required fields; the memo only
         * records that the check has run.
         */
        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder seeded from this message through newBuilder(prototype). The builder
         * copies the shared list before its first mutation, so edits on it leave this message's
         * list as it was.
         */
        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Hands Java serialization replacement to the superclass unchanged.
         */
        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes each element as its own field-1 varint record and never uses the packed form,
         * matching the count from getSerializedSize. The leading size call only fills the cache;
         * its result is not used here.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < values_.size(); i++) {
                output.writeInt64(1, values_.get(i));
            }
        }

        /**
         * Private constructor passed to the superclass; the builder reaches it through the public
         * two-argument constructor.
         */
        private LongListMessage(
                LongListMessageBuilder builder) {
            super(builder);
        }

        public static LongListMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * <code>repeated int64 values = 1;</code>
         */
        public static List<Long> getValuesList(LongListMessage instance) {
            // Returns the stored list itself, not a copy. mergeFrom in the builder relies on this
            // to adopt a message's list without copying it.
            return instance.values_;
        }

        /**
         * Public constructor called by buildPartialMessage. The byte argument is never read; it
         * only separates this signature from the private one-argument constructor.
         */
        public LongListMessage(LongListMessageBuilder builder, byte ignored) {
            this(builder);
        }

        /**
         * Static setter through which the builder installs its list into a newly created message;
         * it returns the value it stored.
         */
        public static List<Long> setValues_(LongListMessage instance, List<Long> value) {
            instance.values_ = value;
            return value;
        }

        /**
         * Gathers elements with copy-on-write. While the ownership bit is clear, values_ may be
         * the immutable empty list, a message's list, or an unmodifiable wrapper shared with a
         * built message, so every mutation path calls ensureValuesIsMutable before it adds
         * anything.
         */
        public static final class LongListMessageBuilder extends
                GeneratedMessageLite.Builder
                implements LongListMessageOrBuilder {
            // bit 1: values_ is this builder's own mutable copy
            private int bitField0_;

            // repeated int64 values = 1;
            private List<Long> values_ = Collections.emptyList();

            private LongListMessageBuilder() {
            }

            public static LongListMessageBuilder create() {
                return new LongListMessageBuilder();
            }

            /**
             * Runs the superclass clear_2 first, then falls back to the shared empty list. It
             * clears the ownership bit so the next add allocates a new ArrayList instead of
             * mutating the immutable empty list.
             */
            private LongListMessageBuilder reset() {
                super.clear_2();
                values_ = Collections.emptyList();
                bitField0_ &= ~1;
                return this;
            }

            /**
             * Clones by building a message from this builder and merging it into a new builder. As
             * a side effect, buildPartialMessage freezes this builder's list, so both builders
             * then share one unmodifiable list and each copies it on its next mutation. The built
             * message is a new object, so the default-instance check in mergeFrom does not
             * short-circuit.
             */
            private LongListMessageBuilder copy() {
                return new LongListMessageBuilder().mergeFrom(buildPartialMessage());
            }

            /**
             * Replaces values_ with a private ArrayList copy unless the ownership bit says this
             * builder already holds one. Once the bit is set, later calls only test it.
             */
            private void ensureValuesIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    values_ = new ArrayList<>(values_);
                    bitField0_ |= 1;
                }
            }

            /**
             * Appends the other message's elements. If this builder is empty, it adopts the other
             * list by reference and keeps the ownership bit clear, so a later add copies first and
             * the other message is not changed. Otherwise it takes ownership and appends: builder
             * [1] merged with [2, 3] gives [1, 2, 3]. An empty list or the default instance
             * changes nothing.
             */
            public final LongListMessageBuilder mergeFrom(LongListMessage other) {
                if (other == LongListMessage.getDefaultInstance()) return this;
                if (!LongListMessage.getValuesList(other).isEmpty()) {
                    if (values_.isEmpty()) {
                        values_ = LongListMessage.getValuesList(other);
                        bitField0_ &= ~1;
                    } else {
                        ensureValuesIsMutable();
                        values_.addAll(LongListMessage.getValuesList(other));
                    }
                }
                return this;
            }

            /**
             * Creates the message and, if this builder owns its list, wraps the list unmodifiable
             * and clears the ownership bit before passing the same list to the message. The
             * builder keeps that wrapper, so a later add copies it first and the built message
             * never sees the change.
             */
            public final LongListMessage buildPartialMessage() {
                LongListMessage result = new LongListMessage(this, (byte) 0);
                if ((bitField0_ & 1) == 1) {
                    values_ = Collections.unmodifiableList(values_);
                    bitField0_ &= ~1;
                }
                LongListMessage.setValues_(result, values_);
                return result;
            }

            /**
             * Returns buildMessage's typed result through MessageLite. The initialization check
             * there cannot fail, because isInitialized on this message always returns true.
             */
            @Override
            public final MessageLite build() {
                return buildMessage();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return LongListMessage.getDefaultInstance();
            }

            /**
             * Always true, because the message declares no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Both stream-merge overrides lead to mergeFromStream, so the parsing rules live in
             * one place.
             */
            @Override
            public final AbstractMessageLite.Builder mergeFrom_2(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            // tag 8: single value, tag 10: packed values
            private LongListMessageBuilder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Reads tags until the end of input (tag 0) or until parseUnknownField returns
                // false. A tag is the field number shifted left by three and ORed with the wire
                // type. Field 1 therefore arrives as 8 in varint form or as 10 in length-delimited
                // packed form, and both append to the same list in arrival order. The default
                // label sits before the numbered cases, but its position does not affect which
                // case matches.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // A false result ends parsing; the builder keeps every element read so
                            // far.
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            // Takes ownership before adding, because values_ may still be a list
                            // shared with a message.
                            ensureValuesIsMutable();
                            values_.add(input.readInt64());
                            break;
                        }
                        case 10: {
                            // Packed run: the varint gives the payload length in bytes, and
                            // pushLimit confines reads to that region. Elements are read until no
                            // bytes remain under the limit, then popLimit restores the outer
                            // limit. The bytes 0A 03 01 AC 02 give a length of 3 and append 1 and
                            // 300.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readInt64();
                                // Only the first call in the loop copies a shared list; later
                                // iterations just test the bit.
                                ensureValuesIsMutable();
                                values_.add(value);
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            }

            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return LongListMessage.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // Casts the generic message to this type; passing any other message type raises
                // ClassCastException.
                return mergeFrom((LongListMessage) other);
            }

            /**
             * <code>repeated int64 values = 1;</code>
             */
            public final LongListMessageBuilder addAllValues(Iterable<? extends Long> values) {
                // Takes ownership first, so the superclass's static addAll appends to a private
                // ArrayList and never to the immutable empty list or a list shared with a message.
                ensureValuesIsMutable();
                AbstractMessageLite.Builder.addAll(values, values_);
                return this;
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final MessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Builds through buildPartialMessage and throws the uninitialized-message exception if
             * the result is not initialized. Because isInitialized always returns true here, this
             * behaves the same as buildPartialMessage.
             */
            public final LongListMessage buildMessage() {
                LongListMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Delegates to copy, which throws no checked exception, so the declared
             * CloneNotSupportedException never comes from this body.
             */
            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }
        }
    }

    /**
     * Common supertype of the message and its builder; it declares no accessors.
     */
    public interface LongListMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * <pre>
     * repeated类型字段
     * </pre>
     */
    public static final class RepeatedLongMessage extends
            GeneratedMessageLite implements RepeatedLongMessageOrBuilder {
        /**
         * Shared empty instance. Like LongListMessage, this type holds one repeated int64 on field
         * 1, written unpacked and read in either the unpacked or the packed form.
         */
        private static final RepeatedLongMessage defaultInstance = new RepeatedLongMessage();

        // repeated int64 values = 1;
        private List<Long> values_;

        private int memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        static {
            // The static block runs after the initializer above, so defaultInstance already exists
            // when it gets its empty immutable list.
            defaultInstance.values_ = Collections.emptyList();
        }

        private RepeatedLongMessage() {
        }

        public static RepeatedLongMessageBuilder newBuilder(RepeatedLongMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static RepeatedLongMessageBuilder newBuilder() {
            return RepeatedLongMessageBuilder.create();
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Example: for values [127, 128], 127 fits in one varint byte and 128 needs two, so
         * dataSize is 3. One tag byte per element brings the total to 5, which is cached in
         * memoizedSerializedSize.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < values_.size(); i++) {
                    dataSize
                            += CodedOutputStream
                            .computeInt64SizeNoTag(values_.get(i));
                }
                size += dataSize;
                size += 1 * values_.size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The memo only ever holds -1 or 1, so this always returns true.
         */
        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The builder seeded here shares this message's list until its first mutation copies it.
         */
        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each element gets its own tag byte 8 followed by its varint; [5, 6] is written as 08 05
         * 08 06, four bytes, in agreement with getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < values_.size(); i++) {
                output.writeInt64(1, values_.get(i));
            }
        }

        private RepeatedLongMessage(
                RepeatedLongMessageBuilder builder) {
            super(builder);
        }

        public static RepeatedLongMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * <code>repeated int64 values = 1;</code>
         */
        public static List<Long> getValuesList(RepeatedLongMessage instance) {
            // Gives out the message's own list. When a builder produced the message, this is the
            // unmodifiable wrapper from buildPartialMessage.
            return instance.values_;
        }

        /**
         * Used by the builder; the trailing byte is not read.
         */
        public RepeatedLongMessage(RepeatedLongMessageBuilder builder, byte ignored) {
            this(builder);
        }

        /**
         * The builder calls this once per build to attach its list to the new message.
         */
        public static List<Long> setValues_(RepeatedLongMessage instance, List<Long> value) {
            instance.values_ = value;
            return value;
        }

        /**
         * Builder with the same copy-on-write list handling as LongListMessageBuilder; the
         * ownership bit decides whether values_ may be modified in place.
         */
        public static final class RepeatedLongMessageBuilder extends
                GeneratedMessageLite.Builder
                implements RepeatedLongMessageOrBuilder {
            // bit 1: values_ is this builder's own mutable copy
            private int bitField0_;

            // repeated int64 values = 1;
            private List<Long> values_ = Collections.emptyList();

            private RepeatedLongMessageBuilder() {
            }

            public static RepeatedLongMessageBuilder create() {
                return new RepeatedLongMessageBuilder();
            }

            /**
             * After the superclass clear_2, returns to the immutable empty list and clears
             * ownership, which leaves the builder in the same state as a new one.
             */
            private RepeatedLongMessageBuilder reset() {
                super.clear_2();
                values_ = Collections.emptyList();
                bitField0_ &= ~1;
                return this;
            }

            /**
             * The new builder adopts the frozen list by reference, so the two builders share it
             * until one of them mutates.
             */
            private RepeatedLongMessageBuilder copy() {
                return new RepeatedLongMessageBuilder().mergeFrom(buildPartialMessage());
            }

            /**
             * Must run before any add or addAll on values_, because a non-owned list may be
             * immutable or belong to a message.
             */
            private void ensureValuesIsMutable() {
                if ((bitField0_ & 1) != 1) {
                    values_ = new ArrayList<>(values_);
                    bitField0_ |= 1;
                }
            }

            /**
             * Builder empty and other [4]: the builder adopts the other list and keeps the bit
             * clear. Builder [1, 2] and other [3]: it copies to an owned ArrayList and gets [1, 2,
             * 3]. An empty list or the default instance leaves the builder as it was.
             */
            public final RepeatedLongMessageBuilder mergeFrom(RepeatedLongMessage other) {
                if (other == RepeatedLongMessage.getDefaultInstance()) return this;
                if (!RepeatedLongMessage.getValuesList(other).isEmpty()) {
                    if (values_.isEmpty()) {
                        values_ = RepeatedLongMessage.getValuesList(other);
                        bitField0_ &= ~1;
                    } else {
                        ensureValuesIsMutable();
                        values_.addAll(RepeatedLongMessage.getValuesList(other));
                    }
                }
                return this;
            }

            /**
             * Two builds in a row return messages that share one unmodifiable list, because the
             * second call finds the bit already clear and passes the existing wrapper on.
             */
            public final RepeatedLongMessage buildPartialMessage() {
                RepeatedLongMessage result = new RepeatedLongMessage(this, (byte) 0);
                if ((bitField0_ & 1) == 1) {
                    values_ = Collections.unmodifiableList(values_);
                    bitField0_ &= ~1;
                }
                RepeatedLongMessage.setValues_(result, values_);
                return result;
            }

            @Override
            public final MessageLite build() {
                return buildMessage();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return RepeatedLongMessage.getDefaultInstance();
            }

            /**
             * No required fields, so the builder always reports initialized.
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

            // tag 8: single value, tag 10: packed values
            private RepeatedLongMessageBuilder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Unpacked tag-8 records and packed tag-10 runs may alternate in one stream, and
                // all elements accumulate in arrival order. The bytes 08 07 0A 02 01 02 yield [7,
                // 1, 2].
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            ensureValuesIsMutable();
                            values_.add(input.readInt64());
                            break;
                        }
                        case 10: {
                            // The varint is the payload length in bytes, not an element count;
                            // elements vary in width, so the loop checks the bytes remaining
                            // rather than counting elements.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                long value = input.readInt64();
                                ensureValuesIsMutable();
                                values_.add(value);
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            }

            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return RepeatedLongMessage.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // The cast fails with ClassCastException for any other message type.
                return mergeFrom((RepeatedLongMessage) other);
            }

            /**
             * <code>repeated int64 values = 1;</code>
             */
            public final RepeatedLongMessageBuilder addAllValues(Iterable<? extends Long> values) {
                // Owning the list first keeps additions from reaching a list held by a built
                // message.
                ensureValuesIsMutable();
                AbstractMessageLite.Builder.addAll(values, values_);
                return this;
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final MessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Behaves as buildPartialMessage, because the initialization check always passes for
             * this type.
             */
            public final RepeatedLongMessage buildMessage() {
                RepeatedLongMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }
        }
    }

    /**
     * Common supertype of the message and its builder; it declares no accessors.
     */
    public interface RepeatedLongMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * <pre>
     * optional类型字段
     * </pre>
     */
    public static final class LongBytesMessage extends
            GeneratedMessageLite implements LongBytesMessageOrBuilder {
        /**
         * Shared instance whose fields are set to zero values in the static block; its has-bit
         * mask stays 0, so all three has methods return false on it.
         */
        private static final LongBytesMessage defaultInstance = new LongBytesMessage();

        /**
         * Has bits: 1 for longValue, 2 for firstBytes, 4 for secondBytes. Presence comes only from
         * these bits, never from the stored values.
         */
        private int bitField0_;

        // optional int64 longValue = 1;
        private long longValue_;

        // optional bytes firstBytes = 2;
        private ByteString firstBytes_;

        // optional bytes secondBytes = 3;
        private ByteString secondBytes_;

        private int memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        static {
            // Empty byte strings rather than null keep the getters on the default instance from
            // returning null.
            defaultInstance.longValue_ = 0L;
            ByteString empty = ByteString.EMPTY;
            defaultInstance.firstBytes_ = empty;
            defaultInstance.secondBytes_ = empty;
        }

        private LongBytesMessage() {
        }

        /**
         * Installs the has-bit mask that the builder computed; buildPartialMessage calls it after
         * storing every value.
         */
        public static int setBitField0_(LongBytesMessage instance, int value) {
            instance.bitField0_ = value;
            return value;
        }

        /**
         * Stores the reference given; the builder passes values that its setters have already
         * checked for null.
         */
        public static ByteString setSecondBytes_(LongBytesMessage instance, ByteString value) {
            instance.secondBytes_ = value;
            return value;
        }

        public static LongBytesMessageBuilder newBuilder() {
            return LongBytesMessageBuilder.create();
        }

        /**
         * <code>optional int64 longValue = 1;</code>
         */
        public final long getLongValue() {
            // Returns the stored value whether or not hasLongValue is true. A message built
            // without setting the field reads 0L, because the builder starts and resets at 0.
            return longValue_;
        }

        /**
         * <code>optional bytes firstBytes = 2;</code>
         */
        public final boolean hasFirstBytes() {
            // True only when bit 2 was copied from the builder's mask, even if the stored bytes
            // are empty.
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * <code>optional bytes firstBytes = 2;</code>
         */
        public final ByteString getFirstBytes() {
            // For messages from the builder, an unset field returns ByteString.EMPTY, because the
            // builder starts with it and its setters reject null.
            return firstBytes_;
        }

        /**
         * <code>optional bytes secondBytes = 3;</code>
         */
        public final boolean hasSecondBytes() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * <code>optional bytes secondBytes = 3;</code>
         */
        public final ByteString getSecondBytes() {
            return secondBytes_;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Example: longValue 5 and a three-byte firstBytes set, secondBytes unset. Field 1 costs a
         * tag byte plus one varint byte, 2; field 2 costs a tag byte, a length byte and 3 data
         * bytes, 5; field 3 is skipped; the total is 7. A field set to 0 or to empty bytes still
         * counts, because presence comes from the bit.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, longValue_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, firstBytes_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, secondBytes_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The memo only ever holds -1 or 1, so the result is always true.
         */
        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Seeds a new builder by copying only the fields whose has bit is set on this message.
         */
        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields in ascending field-number order, each only if its bit is set. An unset
         * field writes nothing, while a field set to its default still writes its tag and value.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, longValue_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, firstBytes_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, secondBytes_);
            }
        }

        private LongBytesMessage(
                LongBytesMessageBuilder builder) {
            super(builder);
        }

        /**
         * Static setter that the builder calls for longValue_ whether or not its bit is set; the
         * mask installed afterwards decides presence.
         */
        public static long setLongValue_(LongBytesMessage instance, long value) {
            instance.longValue_ = value;
            return value;
        }

        /**
         * <code>optional int64 longValue = 1;</code>
         */
        public final boolean hasLongValue() {
            // Bit 1 is set only by setLongValue, by a tag-8 record while parsing, or by copying a
            // builder mask that has it.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public LongBytesMessage(LongBytesMessageBuilder builder, byte ignored) {
            this(builder);
        }

        /**
         * Merges the prototype's present fields into a fresh builder.
         */
        public static LongBytesMessageBuilder newBuilder(LongBytesMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static LongBytesMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Static setter for firstBytes_, called by buildPartialMessage without a null check; the
         * builder never holds null.
         */
        public static ByteString setFirstBytes_(LongBytesMessage instance, ByteString value) {
            instance.firstBytes_ = value;
            return value;
        }

        /**
         * Mirrors the message's fields and keeps its own has-bit mask. Setters and the parser set
         * a value and its bit together, and buildPartialMessage copies the values and the mask
         * into a new message.
         */
        public static final class LongBytesMessageBuilder extends
                GeneratedMessageLite.Builder
                implements LongBytesMessageOrBuilder {
            private int bitField0_;
            private long longValue_;
            private ByteString firstBytes_;
            /**
             * The chained assignment starts both byte fields at ByteString.EMPTY, so an untouched
             * builder builds a message whose byte getters return empty strings, not null.
             */
            private ByteString secondBytes_ = firstBytes_ = ByteString.EMPTY;

            private LongBytesMessageBuilder() {
            }

            public static LongBytesMessageBuilder create() {
                return new LongBytesMessageBuilder();
            }

            /**
             * Zeroes every value and clears bits 1, 2 and 4, which leaves the builder in the same
             * state as a new one.
             */
            private LongBytesMessageBuilder reset() {
                super.clear_2();
                longValue_ = 0L;
                bitField0_ &= ~1;
                secondBytes_ = firstBytes_ = ByteString.EMPTY;
                bitField0_ &= ~2;
                bitField0_ &= ~4;
                return this;
            }

            /**
             * Round-trips through a message, so only fields with their has bit set reach the new
             * builder. Fields without a bit hold their defaults anyway, because values change only
             * together with their bits.
             */
            private LongBytesMessageBuilder copy() {
                return new LongBytesMessageBuilder().mergeFrom(buildPartialMessage());
            }

            /**
             * <code>optional int64 longValue = 1;</code>
             */
            public final LongBytesMessageBuilder setLongValue(long value) {
                // Any long, including 0, marks the field present.
                bitField0_ |= 1;
                longValue_ = value;
                return this;
            }

            /**
             * <code>optional bytes secondBytes = 3;</code>
             */
            public final LongBytesMessageBuilder setSecondBytes(
                    ByteString value) {
                // Null is rejected before the bit or value changes, so a failed call leaves the
                // builder as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                secondBytes_ = value;
                return this;
            }

            @Override
            public final MessageLite build() {
                return buildMessage();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return LongBytesMessage.getDefaultInstance();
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
             * Overwrites only the fields present in the other message; fields absent there keep
             * this builder's values. Example: with builder longValue 9 and another message that
             * has only secondBytes set, longValue stays 9 and secondBytes is replaced. Byte
             * strings pass through the null-checked setters by reference.
             */
            public final LongBytesMessageBuilder mergeFrom(LongBytesMessage other) {
                if (other == LongBytesMessage.getDefaultInstance()) return this;
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                if (other.hasFirstBytes()) {
                    setFirstBytes(other.getFirstBytes());
                }
                if (other.hasSecondBytes()) {
                    setSecondBytes(other.getSecondBytes());
                }
                return this;
            }

            /**
             * Copies every value unconditionally and rebuilds the has-bit mask bit by bit. A
             * builder mask of 5 (bits 1 and 4) yields a message reporting longValue and
             * secondBytes present and firstBytes absent, with firstBytes still holding the
             * builder's stored value.
             */
            public final LongBytesMessage buildPartialMessage() {
                int toBitField0 = 0;
                LongBytesMessage result = new LongBytesMessage(this, (byte) 0);
                int fromBitField0 = bitField0_;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 1;
                }
                LongBytesMessage.setLongValue_(result, longValue_);
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                LongBytesMessage.setFirstBytes_(result, firstBytes_);
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                LongBytesMessage.setSecondBytes_(result, secondBytes_);
                // The mask is installed last, after all values, so each has bit refers to a value
                // that is already stored.
                LongBytesMessage.setBitField0_(result, toBitField0);
                return result;
            }

            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return LongBytesMessage.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // The cast fails with ClassCastException for any other message type.
                return mergeFrom((LongBytesMessage) other);
            }

            /**
             * <code>optional bytes firstBytes = 2;</code>
             */
            public final LongBytesMessageBuilder setFirstBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                firstBytes_ = value;
                return this;
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final MessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Reads tags until 0 or until parseUnknownField returns false. Tag 8 is field 1 as a
             * varint; 18 and 26 are fields 2 and 3 as length-delimited bytes. A field that appears
             * twice keeps only its last value, because each case overwrites.
             */
            private LongBytesMessageBuilder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            longValue_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            // readBytes consumes a varint length followed by that many bytes.
                            firstBytes_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 4;
                            secondBytes_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            /**
             * Behaves as buildPartialMessage, because the initialization check always passes for
             * this type.
             */
            public final LongBytesMessage buildMessage() {
                LongBytesMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
        }
    }

    /**
     * Common supertype of the message and its builder; it declares no accessors.
     */
    public interface LongBytesMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * <pre>
     * Optional类型字段
     * </pre>
     */
    public static final class LongValueMessage extends
            GeneratedMessageLite implements LongValueMessageOrBuilder {
        /**
         * Shared instance with longValue 0 and an empty mask, so hasLongValue returns false on it.
         */
        private static final LongValueMessage defaultInstance = new LongValueMessage();

        /**
         * Has bits: only bit 1, for longValue, is used.
         */
        private int bitField0_;

        // optional int64 longValue = 1;
        private long longValue_;

        private int memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.longValue_ = 0L;
        }

        private LongValueMessage() {
        }

        /**
         * Installs the builder's mask after the value has been stored.
         */
        public static int setBitField0_(LongValueMessage instance, int value) {
            instance.bitField0_ = value;
            return value;
        }

        public static LongValueMessageBuilder newBuilder() {
            return LongValueMessageBuilder.create();
        }

        /**
         * <code>optional int64 longValue = 1;</code>
         */
        public final boolean hasLongValue() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * <code>optional int64 longValue = 1;</code>
         */
        public final long getLongValue() {
            // Returns 0L for an unset field on messages built by the builder, because the builder
            // keeps 0 until a setter or the parser assigns a value.
            return longValue_;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Example: longValue 300 set costs a tag byte plus a two-byte varint, 3; -1 costs 1 plus a
         * ten-byte varint, 11; an unset field costs 0. The first result is cached.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, longValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes the single field only when bit 1 is set, so a message with no value set
         * serialises to zero bytes.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, longValue_);
            }
        }

        private LongValueMessage(
                LongValueMessageBuilder builder) {
            super(builder);
        }

        /**
         * The builder calls this for every build; presence is carried separately by the mask.
         */
        public static long setLongValue_(LongValueMessage instance, long value) {
            instance.longValue_ = value;
            return value;
        }

        public LongValueMessage(LongValueMessageBuilder builder, byte ignored) {
            this(builder);
        }

        public static LongValueMessageBuilder newBuilder(LongValueMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static LongValueMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Holds one int64 and its has bit; values change only together with the bit.
         */
        public static final class LongValueMessageBuilder extends
                GeneratedMessageLite.Builder
                implements LongValueMessageOrBuilder {
            private int bitField0_;
            private long longValue_;

            private LongValueMessageBuilder() {
            }

            public static LongValueMessageBuilder create() {
                return new LongValueMessageBuilder();
            }

            /**
             * Zeroes the value and clears bit 1 after the superclass clear_2, matching a new
             * builder.
             */
            private LongValueMessageBuilder reset() {
                super.clear_2();
                longValue_ = 0L;
                bitField0_ &= ~1;
                return this;
            }

            /**
             * Round-trips through a message; the copy receives the value only when bit 1 is set.
             */
            private LongValueMessageBuilder copy() {
                return new LongValueMessageBuilder().mergeFrom(buildPartialMessage());
            }

            /**
             * <code>optional int64 longValue = 1;</code>
             */
            public final LongValueMessageBuilder setLongValue(long value) {
                // Any long, including 0, marks the field present.
                bitField0_ |= 1;
                longValue_ = value;
                return this;
            }

            public final LongValueMessage buildPartialMessage() {
                LongValueMessage result = new LongValueMessage(this, (byte) 0);
                // The ternary keeps only bit 1 of the builder's mask, so the message never
                // receives other bits.
                int toBitField0 = (bitField0_ & 1) == 1 ? 1 : 0;
                LongValueMessage.setLongValue_(result, longValue_);
                LongValueMessage.setBitField0_(result, toBitField0);
                return result;
            }

            @Override
            public final MessageLite build() {
                return buildMessage();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return LongValueMessage.getDefaultInstance();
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
             * Copies longValue only when the other message reports it present; otherwise this
             * builder's value is kept.
             */
            public final LongValueMessageBuilder mergeFrom(LongValueMessage other) {
                if (other == LongValueMessage.getDefaultInstance()) return this;
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                return this;
            }

            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return LongValueMessage.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // The cast fails with ClassCastException for any other message type.
                return mergeFrom((LongValueMessage) other);
            }

            private LongValueMessageBuilder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Only tag 8 (field 1 as a varint) is recognised, and a later occurrence
                // overwrites an earlier one. Every other tag goes to parseUnknownField, including
                // field 1 sent length-delimited as tag 10.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            longValue_ = input.readInt64();
                            break;
                        }
                    }
                }
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final MessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Behaves as buildPartialMessage, because the initialization check always passes for
             * this type.
             */
            public final LongValueMessage buildMessage() {
                LongValueMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }
        }
    }

    /**
     * Common supertype of the message and its builder; it declares no accessors.
     */
    public interface LongValueMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * <pre>
     * 多类型字段
     * </pre>
     */
    public static final class MultiFieldMessage extends
            GeneratedMessageLite implements MultiFieldMessageOrBuilder {
        /**
         * Shared instance with all five fields at zero or empty values and an empty mask, so all
         * five has methods return false on it.
         */
        private static final MultiFieldMessage defaultInstance = new MultiFieldMessage();

        /**
         * Has bits: 1 longValue, 2 firstBytes, 4 secondBytes, 8 intValue, 0x10 thirdBytes.
         */
        private int bitField0_;

        // optional int64 longValue = 1;
        private long longValue_;

        // optional bytes firstBytes = 2;
        private ByteString firstBytes_;

        // optional bytes secondBytes = 3;
        private ByteString secondBytes_;

        // optional int32 intValue = 4;
        private int intValue_;

        // optional bytes thirdBytes = 5;
        private ByteString thirdBytes_;

        private int memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        static {
            // Every byte field gets the same ByteString.EMPTY reference, so getters on the default
            // instance never return null.
            defaultInstance.longValue_ = 0L;
            ByteString empty = ByteString.EMPTY;
            defaultInstance.firstBytes_ = empty;
            defaultInstance.secondBytes_ = empty;
            defaultInstance.intValue_ = 0;
            defaultInstance.thirdBytes_ = empty;
        }

        private MultiFieldMessage() {
        }

        /**
         * Static setter for intValue_, called by the builder on every build regardless of
         * presence.
         */
        public static int setIntValue_(MultiFieldMessage instance, int value) {
            instance.intValue_ = value;
            return value;
        }

        /**
         * Installs the builder's five-bit mask after all values are stored.
         */
        public static int setBitField0_(MultiFieldMessage instance, int value) {
            instance.bitField0_ = value;
            return value;
        }

        public static MultiFieldMessageBuilder newBuilder() {
            return MultiFieldMessageBuilder.create();
        }

        /**
         * <code>optional int64 longValue = 1;</code>
         */
        public final long getLongValue() {
            return longValue_;
        }

        /**
         * <code>optional bytes firstBytes = 2;</code>
         */
        public final boolean hasFirstBytes() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * <code>optional bytes firstBytes = 2;</code>
         */
        public final ByteString getFirstBytes() {
            return firstBytes_;
        }

        /**
         * <code>optional bytes secondBytes = 3;</code>
         */
        public final boolean hasSecondBytes() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * <code>optional bytes secondBytes = 3;</code>
         */
        public final ByteString getSecondBytes() {
            return secondBytes_;
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Example: with longValue 1, intValue -1 and a four-byte thirdBytes set, field 1 costs 2.
         * Field 4 costs a tag byte plus 10, 11, because a negative int32 is sign-extended to a
         * 64-bit varint. Field 5 costs a tag byte, a length byte and 4 data bytes, 6. The total is
         * 19.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, longValue_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, firstBytes_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, secondBytes_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, intValue_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, thirdBytes_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * <code>optional int32 intValue = 4;</code>
         */
        public final boolean hasIntValue() {
            // Bit 8 marks intValue present; a set value of 0 still reports true.
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * <code>optional int32 intValue = 4;</code>
         */
        public final int getIntValue() {
            // Returns 0 when unset on messages built by the builder.
            return intValue_;
        }

        @Override
        public final boolean isInitialized() {
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * <code>optional bytes thirdBytes = 5;</code>
         */
        public final boolean hasThirdBytes() {
            // Bit 0x10 marks thirdBytes present, even if the stored bytes are empty.
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        /**
         * <code>optional bytes thirdBytes = 5;</code>
         */
        public final ByteString getThirdBytes() {
            // Returns ByteString.EMPTY when unset on messages built by the builder.
            return thirdBytes_;
        }

        @Override
        public final MessageLite.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public final MessageLite.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public final Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Emits present fields in ascending field-number order; intValue is written as an int32
         * varint, so negative values take ten bytes, as getSerializedSize counts them.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, longValue_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, firstBytes_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, secondBytes_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, intValue_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, thirdBytes_);
            }
        }

        private MultiFieldMessage(
                MultiFieldMessageBuilder builder) {
            super(builder);
        }

        /**
         * The builder calls this and the other static setters before installing the mask, so the
         * mask and values agree on the finished message.
         */
        public static long setLongValue_(MultiFieldMessage instance, long value) {
            instance.longValue_ = value;
            return value;
        }

        public static ByteString setSecondBytes_(MultiFieldMessage instance, ByteString value) {
            instance.secondBytes_ = value;
            return value;
        }

        public static ByteString setThirdBytes_(MultiFieldMessage instance, ByteString value) {
            instance.thirdBytes_ = value;
            return value;
        }

        public MultiFieldMessage(MultiFieldMessageBuilder builder, byte ignored) {
            this(builder);
        }

        public static MultiFieldMessageBuilder newBuilder(MultiFieldMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * <code>optional int64 longValue = 1;</code>
         */
        public final boolean hasLongValue() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public static MultiFieldMessage getDefaultInstance() {
            return defaultInstance;
        }

        public static ByteString setFirstBytes_(MultiFieldMessage instance, ByteString value) {
            instance.firstBytes_ = value;
            return value;
        }

        /**
         * Holds the five field values and their has bits; each setter and parser case sets a value
         * together with its bit.
         */
        public static final class MultiFieldMessageBuilder extends
                GeneratedMessageLite.Builder
                implements MultiFieldMessageOrBuilder {
            private int bitField0_;
            private long longValue_;
            private int intValue_;
            private ByteString firstBytes_;
            private ByteString secondBytes_;
            private ByteString thirdBytes_;

            /**
             * Byte fields start at ByteString.EMPTY; the numeric fields rely on Java's zero
             * defaults.
             */
            private MultiFieldMessageBuilder() {
                ByteString empty = ByteString.EMPTY;
                firstBytes_ = empty;
                secondBytes_ = empty;
                thirdBytes_ = empty;
            }

            public static MultiFieldMessageBuilder create() {
                return new MultiFieldMessageBuilder();
            }

            /**
             * Zeroes all values and clears the five has bits, matching a newly constructed
             * builder.
             */
            private MultiFieldMessageBuilder reset() {
                super.clear_2();
                longValue_ = 0L;
                bitField0_ &= ~1;
                ByteString empty = ByteString.EMPTY;
                firstBytes_ = empty;
                secondBytes_ = empty;
                intValue_ = 0;
                thirdBytes_ = empty;
                bitField0_ &= ~2;
                bitField0_ &= ~4;
                bitField0_ &= ~8;
                bitField0_ &= ~0x10;
                return this;
            }

            /**
             * Round-trips through a message, so the copy receives exactly the fields whose bits
             * are set.
             */
            private MultiFieldMessageBuilder copy() {
                return new MultiFieldMessageBuilder().mergeFrom(buildPartialMessage());
            }

            /**
             * <code>optional int32 intValue = 4;</code>
             */
            public final MultiFieldMessageBuilder setIntValue(int value) {
                // Any int, including 0, marks the field present.
                bitField0_ |= 8;
                intValue_ = value;
                return this;
            }

            /**
             * <code>optional bytes secondBytes = 3;</code>
             */
            public final MultiFieldMessageBuilder setSecondBytes(
                    ByteString value) {
                // Null is rejected before the bit or value changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                secondBytes_ = value;
                return this;
            }

            @Override
            public final MessageLite build() {
                return buildMessage();
            }

            @Override
            public final MessageLite buildPartial() {
                return buildPartialMessage();
            }

            @Override
            public final GeneratedMessageLite.Builder clear_2() {
                return reset();
            }

            @Override
            public final AbstractMessageLite.Builder clone_3() {
                return copy();
            }

            @Override
            public final GeneratedMessageLite getDefaultInstanceForType_2() {
                return MultiFieldMessage.getDefaultInstance();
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
             * <code>optional int64 longValue = 1;</code>
             */
            public final MultiFieldMessageBuilder setLongValue(long value) {
                // Any long, including 0, marks the field present.
                bitField0_ |= 1;
                longValue_ = value;
                return this;
            }

            /**
             * Copies every value unconditionally and rebuilds the mask bit by bit from
             * fromBitField0. A builder mask of 0x19 (longValue, intValue, thirdBytes) yields a
             * message mask of 0x19, reporting only those three as present.
             */
            public final MultiFieldMessage buildPartialMessage() {
                int toBitField0 = 0;
                MultiFieldMessage result = new MultiFieldMessage(this, (byte) 0);
                int fromBitField0 = bitField0_;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 = 1;
                }
                MultiFieldMessage.setLongValue_(result, longValue_);
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                MultiFieldMessage.setFirstBytes_(result, firstBytes_);
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                MultiFieldMessage.setSecondBytes_(result, secondBytes_);
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }
                MultiFieldMessage.setIntValue_(result, intValue_);
                if ((fromBitField0 & 0x10) == 0x10) {
                    toBitField0 |= 0x10;
                }
                MultiFieldMessage.setThirdBytes_(result, thirdBytes_);
                MultiFieldMessage.setBitField0_(result, toBitField0);
                return result;
            }

            /**
             * <code>optional bytes thirdBytes = 5;</code>
             */
            public final MultiFieldMessageBuilder setThirdBytes(
                    ByteString value) {
                // Null is rejected before the bit or value changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x10;
                thirdBytes_ = value;
                return this;
            }

            @Override
            public final MessageLite.Builder clear() {
                return reset();
            }

            @Override
            public final GeneratedMessageLite.Builder clone_4() {
                return copy();
            }

            @Override
            public final MessageLite getDefaultInstanceForType() {
                return MultiFieldMessage.getDefaultInstance();
            }

            @Override
            public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // The cast fails with ClassCastException for any other message type.
                return mergeFrom((MultiFieldMessage) other);
            }

            /**
             * Overwrites only the fields present in the other message and leaves the rest of this
             * builder as it was. A message with nothing set, or the default instance, changes
             * nothing.
             */
            public final MultiFieldMessageBuilder mergeFrom(MultiFieldMessage other) {
                if (other == MultiFieldMessage.getDefaultInstance()) return this;
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                if (other.hasFirstBytes()) {
                    setFirstBytes(other.getFirstBytes());
                }
                if (other.hasSecondBytes()) {
                    setSecondBytes(other.getSecondBytes());
                }
                if (other.hasIntValue()) {
                    setIntValue(other.getIntValue());
                }
                if (other.hasThirdBytes()) {
                    setThirdBytes(other.getThirdBytes());
                }
                return this;
            }

            @Override
            public final MessageLite.Builder clone_2() {
                return copy();
            }

            @Override
            public final MessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * <code>optional bytes firstBytes = 2;</code>
             */
            public final MultiFieldMessageBuilder setFirstBytes(
                    ByteString value) {
                // Null is rejected before the bit or value changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                firstBytes_ = value;
                return this;
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                return copy();
            }

            /**
             * Tags: 8 is field 1 as a varint, 18 field 2 as bytes, 26 field 3 as bytes, 32 field 4
             * as a varint, 42 field 5 as bytes. Example: 20 05 2A 01 41 sets intValue to 5 and
             * thirdBytes to a one-byte string. Repeated fields overwrite, and unknown tags go to
             * parseUnknownField.
             */
            private MultiFieldMessageBuilder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            longValue_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            firstBytes_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 4;
                            secondBytes_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            // readInt32 reads a varint and keeps its low 32 bits, so the ten-byte
                            // form of a negative value comes back as the same int.
                            intValue_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x10;
                            thirdBytes_ = input.readBytes();
                            break;
                        }
                    }
                }
            }

            /**
             * Behaves as buildPartialMessage, because the initialization check always passes for
             * this type.
             */
            public final MultiFieldMessage buildMessage() {
                MultiFieldMessage result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
        }
    }

    /**
     * Common supertype of the message and its builder; it declares no accessors.
     */
    public interface MultiFieldMessageOrBuilder extends MessageLiteOrBuilder {
    }
}
