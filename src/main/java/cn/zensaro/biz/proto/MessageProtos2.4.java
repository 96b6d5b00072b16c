/*
 * Defines two lite protocol-buffer messages, Payload2 and Options, each with a nested builder that
 * is the only way to fill a message. Incoming bytes go through a builder's parseFieldsFrom tag
 * loop into the builder's fields. buildUnchecked then copies those fields into a new message, and
 * writeTo and getSerializedSize turn the message back into bytes. An int bit mask, bitField0,
 * records which optional fields are present, and each message memoizes its size and initialization
 * result in fields that start at -1. Each message's static block fills its DEFAULT_INSTANCE after
 * creation, and merges use that instance as an identity short-circuit.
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

public final class MessageProtos2 {

    /**
     * Immutable message with one optional bytes field and three repeated fields: nested Item3
     * messages, uint64 ids and nested Item2 messages. Fields are assigned only by the builder's
     * buildUnchecked and by the static block.
     */
    public static final class Payload2 extends
            GeneratedMessageLite implements
            PayloadOrBuilder2 {

        /**
         * In the message only bit 0x1 (payload present) is ever set, because buildUnchecked copies
         * just that bit. List fields need no presence bit: an empty list means absent.
         */
        private int bitField0;
        private ByteString payload_;

        /**
         * Holds whatever list the builder held at build time, returned by getItemsList without
         * copying.
         */
        private List<Item3> items_;

        // repeated uint64 ids = 3;
        private List<Long> ids_;

        // repeated Item2 extras = 4;
        private List<cn.zensaro.biz.proto.ProtoMessages4.Item2> extras_;

        /**
         * -1 means not yet computed and 1 means initialized. This message has no required fields,
         * so once computed the value is always 1.
         */
        private int memoizedIsInitialized = -1;
        /**
         * Cached result of getSerializedSize. It stays valid only because fields are not
         * reassigned after buildUnchecked returns the message.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Created before the static block runs, so its fields are null until that block assigns
         * the empty defaults.
         */
        private static final Payload2 DEFAULT_INSTANCE = new Payload2();
        private Payload2() {
            super();

        }
        /**
         * The builder argument only reaches the superclass; buildUnchecked assigns every field
         * right after this constructor returns.
         */
        private Payload2(final PayloadBuilder builder) {
            super(builder);

        }

        public static Payload2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Payload2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        public static PayloadBuilder newBuilder() {
            return PayloadBuilder.create();
        }
        @Override
        public PayloadBuilder newBuilderForType() {
            return newBuilder();
        }
        @Override
        public PayloadBuilder toBuilder() {
            // Merging this into a fresh builder makes the builder share this message's lists. The
            // builder copies a list only when it first mutates it.
            return newBuilder().mergeFromPayload(this);
        }

        /**
         * Mutable accumulator for Payload2. Field values arrive through mergeFromPayload or
         * parseFieldsFrom and leave through buildUnchecked.
         */
        public static final class PayloadBuilder
                extends GeneratedMessageLite.Builder
                implements PayloadOrBuilder2 {

            // Construct using Payload2.newBuilder()
            private PayloadBuilder() {

            }

            public static PayloadBuilder create() {
                return new PayloadBuilder();
            }

            /**
             * Bit 0x1 marks payload as present. Bits 0x2, 0x4 and 0x8 mean that items_, ids_ or
             * extras_ is a private ArrayList this builder may modify in place; when a bit is
             * clear, the list may be shared or immutable.
             */
            private int bitField0;

            // optional bytes payload = 1;
            private ByteString payload_ = ByteString.EMPTY;

            // repeated Item3 items = 2;
            private List<Item3> items_ =
                    Collections.emptyList();
            /**
             * Copy-on-write: the first mutation after a list was shared or frozen copies it into a
             * new ArrayList, so another message's or builder's list is never changed through this
             * builder.
             */
            private void ensureItemsIsMutable() {
                if ((bitField0 & 0x00000002) != 0x00000002) {
                    items_ = new ArrayList<Item3>(items_);
                    bitField0 |= 0x00000002;
                }
            }

            // repeated uint64 ids = 3;
            private List<Long> ids_ = Collections.emptyList();
            private void ensureIdsIsMutable() {
                if ((bitField0 & 0x00000004) != 0x00000004) {
                    ids_ = new ArrayList<Long>(ids_);
                    bitField0 |= 0x00000004;
                }
            }

            // repeated Item2 extras = 4;
            private List<cn.zensaro.biz.proto.ProtoMessages4.Item2> extras_ =
                    Collections.emptyList();
            private void ensureExtrasIsMutable() {
                if ((bitField0 & 0x00000008) != 0x00000008) {
                    extras_ = new ArrayList<cn.zensaro.biz.proto.ProtoMessages4.Item2>(extras_);
                    bitField0 |= 0x00000008;
                }
            }

            /**
             * Resets every field to its empty default and clears all four bits. The lists are
             * replaced rather than cleared, so a list already handed to a built message is left
             * untouched.
             */
            private PayloadBuilder clearFields() {
                super.clear();
                payload_ = ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000001);
                items_ = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000002);
                ids_ = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000004);
                extras_ = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            /**
             * buildUnchecked freezes this builder's lists and clears their mutable bits. The new
             * builder then shares those frozen lists, and each builder copies before its next
             * write.
             */
            private PayloadBuilder copy() {
                return create().mergeFromPayload(buildUnchecked());
            }

            /**
             * Payload is overwritten when other has it, and each list is appended. Example: this
             * items_ is empty and other has [a, b], so items_ now references other's list with bit
             * 0x2 clear, and a later add copies it to a new ArrayList first.
             */
            public PayloadBuilder mergeFromPayload(Payload2 other) {
                // Identity check: merging the shared default instance adds nothing, so it returns
                // at once.
                if (other == Payload2.getDefaultInstance()) return this;
                if (other.hasPayload()) {
                    final ByteString value = other.getPayload();
                    // A payload that is marked present but is null raises NullPointerException
                    // before any state of this builder changes.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000001;
                    payload_ = value;
                }
                if (!other.items_.isEmpty()) {
                    // Adopting other's list instead of copying it avoids an allocation; clearing
                    // the bit forces a copy before any later mutation.
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField0 = (bitField0 & ~0x00000002);
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }

                }
                if (!other.ids_.isEmpty()) {
                    if (ids_.isEmpty()) {
                        ids_ = other.ids_;
                        bitField0 = (bitField0 & ~0x00000004);
                    } else {
                        ensureIdsIsMutable();
                        ids_.addAll(other.ids_);
                    }

                }
                if (!other.extras_.isEmpty()) {
                    if (extras_.isEmpty()) {
                        extras_ = other.extras_;
                        bitField0 = (bitField0 & ~0x00000008);
                    } else {
                        ensureExtrasIsMutable();
                        extras_.addAll(other.extras_);
                    }

                }
                return this;
            }

            /**
             * Payload2.isInitialized always returns true, so this check never throws and build
             * yields the same message as buildPartial.
             */
            @Override
            public Payload2 build() {
                final Payload2 built = buildUnchecked();
                if (!built.isInitialized()) {
                    throw newUninitializedMessageException(built);
                }
                return built;
            }

            @Override
            public Payload2 buildPartial() {
                return buildUnchecked();
            }

            @Override
            public PayloadBuilder clear() {
                return clearFields();
            }

            @Override
            public PayloadBuilder clone() {
                return copy();
            }

            @Override
            public Payload2 getDefaultInstanceForType() {
                return Payload2.getDefaultInstance();
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            /**
             * The cast throws ClassCastException when other is not a Payload2.
             */
            @Override
            public PayloadBuilder mergeFrom(GeneratedMessageLite other) {
                return mergeFromPayload((Payload2) other);
            }

            @Override
            public PayloadBuilder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFieldsFrom(input, extensionRegistry);
            }

            /**
             * Reads tags until tag 0, which marks end of input, or until parseUnknownField returns
             * false. Each tag is the field number shifted left by 3 and combined with the wire
             * type; unknown tags go to parseUnknownField.
             */
            private PayloadBuilder parseFieldsFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited). A repeated
                        // occurrence replaces the earlier payload.
                        case 10: {
                            bitField0 |= 0x00000001;
                            payload_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited. Each occurrence is parsed into a
                        // fresh Item3 builder and appended as a new element.
                        case 18: {

                            Item3.ItemBuilder subBuilder;
                            subBuilder = Item3.newBuilder();

                            input.readMessage(subBuilder, extensionRegistry);
                            final Item3 item = subBuilder.buildInternal();
                            ensureItemsIsMutable();
                            items_.add(item);
                            break;
                        }
                        // Tag 24 is field 3 as a single varint, the unpacked form that writeTo
                        // produces.
                        case 24: {
                            ensureIdsIsMutable();
                            ids_.add(input.readUInt64());
                            break;
                        }
                        case 26: {
                            // packed encoding of the repeated ids
                            final int length = input.readRawVarint32();
                            // pushLimit stops reads at the end of the packed run. Example: length
                            // 3 over bytes 01 AC 02 reads the ids 1 and 300, then popLimit
                            // restores the outer limit.
                            final int limit = input.pushLimit(length);
                            while(input.getBytesUntilLimit() > 0) {
                                final long id = input.readUInt64();
                                ensureIdsIsMutable();
                                ids_.add(id);
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 34 is field 4, length-delimited. Each occurrence is built without an
                        // initialization check and appended.
                        case 34: {

                            cn.zensaro.biz.proto.ProtoMessages4.Item2.ItemBuilder subBuilder;
                            subBuilder = cn.zensaro.biz.proto.ProtoMessages4.Item2.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            final cn.zensaro.biz.proto.ProtoMessages4.Item2 extra = subBuilder.buildUnchecked();
                            ensureExtrasIsMutable();
                            extras_.add(extra);
                            break;
                        }
                    }
                }
            }

            /**
             * Copies the builder's fields into a new message without checking initialization. Any
             * list this builder was mutating is wrapped unmodifiable and shared with the message,
             * and its mutable bit is cleared, so later builder edits copy first and never reach
             * the built message.
             */
            public Payload2 buildUnchecked() {
                final Payload2 built = new Payload2(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    // Only the payload bit carries over; list bits describe builder ownership and
                    // mean nothing in a message.
                    to_bitField0_ = 0x00000001;
                }
                built.payload_ = payload_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    items_ = Collections.unmodifiableList(items_);
                    bitField0 = (bitField0 & ~0x00000002);
                }
                built.items_ = items_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    ids_ = Collections.unmodifiableList(ids_);
                    bitField0 = (bitField0 & ~0x00000004);
                }
                built.ids_ = ids_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    extras_ = Collections.unmodifiableList(extras_);
                    bitField0 = (bitField0 & ~0x00000008);
                }
                built.extras_ = extras_;
                built.bitField0 = to_bitField0_;
                return built;
            }
        }

        static {
            // Gives the default instance empty values so that its getters return empty lists and
            // ByteString.EMPTY rather than null.
            DEFAULT_INSTANCE.payload_ = ByteString.EMPTY;
            DEFAULT_INSTANCE.items_ = Collections.emptyList();
            DEFAULT_INSTANCE.ids_ = Collections.emptyList();
            DEFAULT_INSTANCE.extras_ = Collections.emptyList();

        }

        /**
         * Distinguishes an explicitly set empty payload from an absent one; getPayload alone
         * cannot tell them apart.
         */
        public boolean hasPayload() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public ByteString getPayload() {
            return payload_;
        }

        // repeated Item3 items = 2;
        public List<Item3> getItemsList() {
            // The stored list is returned directly with no defensive copy.
            return items_;
        }

        public int getItemsCount() {
            return items_.size();
        }


        // repeated uint64 ids = 3;
        public List<Long> getIdsList() {
            return ids_;
        }


        // repeated Item2 extras = 4;
        public List<cn.zensaro.biz.proto.ProtoMessages4.Item2> getExtrasList() {
            return extras_;
        }

        /**
         * Computes once and caches in memoizedIsInitialized. With nothing to check, the first call
         * stores 1 and every call returns true.
         */
        @Override
        public boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect of memoizing the size, so that the value is already
            // cached when the write begins.
            getSerializedSize();

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, payload_);
            }
            // Fields are written in ascending field-number order. Each repeated element gets its
            // own tag, and ids are written unpacked, which parseFieldsFrom reads back through tag
            // 24.
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(2, items_.get(i));
            }
            for (int i = 0; i < ids_.size(); i++) {
                output.writeUInt64(3, ids_.get(i));
            }
            for (int i = 0; i < extras_.size(); i++) {
                output.writeMessage(4, extras_.get(i));
            }
        }

        /**
         * The result is cached in memoizedSerializedSize, so only the first call walks the fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, payload_);
            }
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, items_.get(i));
            }
            {
                // Example: ids [1, 300] give varint sizes 1 and 2, so dataSize is 3, and the tag
                // bytes below bring the total for ids to 5.
                int dataSize = 0;
                for (int i = 0; i < ids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt64SizeNoTag(ids_.get(i));
                }
                size += dataSize;
                // Tag 24 encodes as one byte, so each unpacked element adds exactly one tag byte.
                size += 1 * getIdsList().size();
            }
            for (int i = 0; i < extras_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, extras_.get(i));
            }

            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization to the superclass's replacement object.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }
    }
    /**
     * Common type of Payload2 and its builder.
     */
    public interface PayloadOrBuilder2
            extends MessageLiteOrBuilder {


    }

    public interface OptionsOrBuilder
            extends MessageLiteOrBuilder {

    }

    /**
     * Immutable message with four optional bools and one optional int32. Each field has its own
     * presence bit, so a field explicitly set to false or 0 is distinguished from an unset one.
     */
    public static final class Options extends
            GeneratedMessageLite implements
            OptionsOrBuilder {

        /**
         * Presence bits: 0x1 enabled, 0x2 visible, 0x4 hidden, 0x8 locked, 0x10 level. Only fields
         * whose bit is set are written.
         */
        private int bitField0;
        private boolean enabled_;

        private boolean visible_;

        private boolean hidden_;

        private boolean locked_;

        private int level_;

        /**
         * -1 means not yet computed; once computed it holds 1, because Options has no required
         * fields.
         */
        private int memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Its fields are set to false and 0 by the static block that follows.
         */
        private static final Options DEFAULT_INSTANCE = new Options();

        private Options() {
            super();

        }

        private Options(final OptionsBuilder builder) {
            super(builder);

        }

        public static Options getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Options getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static OptionsBuilder newBuilder() {
            return OptionsBuilder.create();
        }

        @Override
        public OptionsBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from a copy of prototype's present fields; a default-instance prototype yields an
         * empty builder.
         */
        public static OptionsBuilder newBuilder(final Options prototype) {
            return newBuilder().mergeFromOptions(prototype);
        }

        @Override
        public OptionsBuilder toBuilder() {
            return newBuilder(this);
        }

        public static final class OptionsBuilder extends
                GeneratedMessageLite.Builder implements
                OptionsOrBuilder {

            /**
             * Same bit layout as the message's bitField0. The builder has no lists, so every bit
             * means presence.
             */
            private int bitField0;
            private boolean enabled_;
            private boolean visible_;
            private boolean hidden_;
            private boolean locked_;
            private int level_ ;

            // Construct using Options.newBuilder()
            private OptionsBuilder() {

            }

            public static OptionsBuilder create() {
                return new OptionsBuilder();
            }

            /**
             * One combined mask clears all five presence bits together with the values.
             */
            private OptionsBuilder clearFields() {
                super.clear();
                enabled_ = false;
                visible_ = false;
                hidden_ = false;
                locked_ = false;
                level_ = 0;
                bitField0 = (bitField0 & ~0x00000001 & ~0x00000002 & ~0x00000004 & ~0x00000008 & ~0x00000010);
                return this;
            }

            /**
             * Rebuilds through buildUnchecked; all fields are primitives, so nothing is shared
             * between the two builders.
             */
            private OptionsBuilder copy() {
                return create().mergeFromOptions(buildUnchecked());
            }

            // optional bool enabled = 1;
            public OptionsBuilder setEnabled(boolean value) {
                // The bit is set even for false, so writeTo emits the field explicitly rather than
                // omitting it.
                bitField0 |= 0x00000001;
                enabled_ = value;

                return this;
            }

            // optional bool visible = 2;
            public OptionsBuilder setVisible(boolean value) {
                bitField0 |= 0x00000002;
                visible_ = value;

                return this;
            }

            // optional bool hidden = 3;
            public OptionsBuilder setHidden(boolean value) {
                bitField0 |= 0x00000004;
                hidden_ = value;

                return this;
            }

            // optional int32 level = 5;
            public OptionsBuilder setLevel(int value) {
                // Bit 0x10 belongs to level; bit 0x8 is locked's, and parseFieldsFrom and
                // mergeFromOptions set it directly.
                bitField0 |= 0x00000010;
                level_ = value;

                return this;
            }

            /**
             * Only fields present in other overwrite this builder; fields absent from other keep
             * their current values and bits.
             */
            public OptionsBuilder mergeFromOptions(Options other) {
                if (other == Options.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasVisible()) {
                    setVisible(other.getVisible());
                }
                if (other.hasHidden()) {
                    setHidden(other.getHidden());
                }
                if (other.hasLocked()) {
                    // Locked is assigned inline with its bit 0x8, the same two steps that the
                    // setters perform for the other fields.
                    final boolean value = other.getLocked();
                    bitField0 |= 0x00000008;
                    locked_ = value;
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }

                return this;
            }

            @Override
            public OptionsBuilder mergeFrom(GeneratedMessageLite other) {
                // The cast throws ClassCastException when other is not an Options.
                return mergeFromOptions((Options) other);
            }

            @Override
            public OptionsBuilder mergeFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return parseFieldsFrom(input, extensionRegistry);
            }

            /**
             * Same tag loop as Payload2. Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with wire
             * type 0 (varint), and a repeated occurrence overwrites the earlier value.
             */
            private OptionsBuilder parseFieldsFrom(
                    final CodedInputStream input,
                    final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            bitField0 |= 0x00000001;
                            enabled_ = input.readBool();

                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            visible_ = input.readBool();

                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            hidden_ = input.readBool();

                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            locked_ = input.readBool();

                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000010;
                            // readInt32 takes the low 32 bits of the varint, so a negative level
                            // sent as a ten-byte varint arrives unchanged.
                            level_ = input.readInt32();

                            break;
                        }
                    }
                }
            }

            /**
             * Options.isInitialized always returns true, so this never throws.
             */
            public Options buildChecked() {
                final Options built = buildUnchecked();
                if (!built.isInitialized()) {
                    throw newUninitializedMessageException(built);
                }
                return built;
            }

            /**
             * Copies every value and every presence bit unchanged; the builder remains usable
             * afterwards, since it shares no mutable state with the message.
             */
            public Options buildUnchecked() {
                final Options built = new Options(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                built.enabled_ = enabled_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                built.visible_ = visible_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                built.hidden_ = hidden_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                built.locked_ = locked_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                built.level_ = level_;
                built.bitField0 = to_bitField0_;
                return built;
            }

            @Override
            public Options build() {
                return buildChecked();
            }

            @Override
            public Options buildPartial() {
                return buildUnchecked();
            }

            @Override
            public OptionsBuilder clear() {
                return clearFields();
            }

            @Override
            public OptionsBuilder clone() {
                return copy();
            }

            @Override
            public boolean isInitialized() {
                return true;
            }

            @Override
            public Options getDefaultInstanceForType() {
                return Options.getDefaultInstance();
            }

        }

        static {
            // Gives the default instance false and 0, with no presence bits set.
            DEFAULT_INSTANCE.enabled_ = false;
            DEFAULT_INSTANCE.visible_ = false;
            DEFAULT_INSTANCE.hidden_ = false;
            DEFAULT_INSTANCE.locked_ = false;
            DEFAULT_INSTANCE.level_ = 0;
        }

        // optional bool enabled = 1;
        public boolean hasEnabled() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        public boolean getEnabled() {
            return enabled_;
        }


        // optional bool visible = 2;
        public boolean hasVisible() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        public boolean getVisible() {
            return visible_;
        }

        // optional bool hidden = 3;
        public boolean hasHidden() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        public boolean getHidden() {
            return hidden_;
        }

        /**
         * Memoized like Payload2: the first call stores 1 and every call returns true.
         */
        @Override
        public boolean isInitialized() {
            final int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Memoizes the size before writing, matching Payload2.writeTo.
            getSerializedSize();

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBool(1, enabled_);
            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBool(2, visible_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBool(3, hidden_);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeBool(4, locked_);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, level_);
            }
        }

        /**
         * Each present bool costs 2 bytes, one for the tag and one for the value. Example: enabled
         * and level 5 present gives 2 + 2 = 4; level -1 instead takes a ten-byte varint plus its
         * tag, for 11.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBoolSize(1, enabled_);
            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBoolSize(2, visible_);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBoolSize(3, hidden_);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBoolSize(4, locked_);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt32Size(5, level_);
            }

            memoizedSerializedSize = size;
            return size;
        }

        // optional bool locked = 4;
        public boolean hasLocked() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public boolean getLocked() {
            return locked_;
        }

        // optional int32 level = 5;
        public boolean hasLevel() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }

        public int getLevel() {
            return level_;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }
    }
}
