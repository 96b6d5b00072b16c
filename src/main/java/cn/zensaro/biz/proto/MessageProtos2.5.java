/*
 * Defines four lite protocol-buffer message types, each paired with a mutable Builder that records
 * which fields were set in a bitField0_ presence mask. Int64Value and Envelope encode one int64 as
 * field 1, while Int32Int64Pair and Int32Int64Message encode an int32 as field 1 and an int64 as
 * field 2. Data enters a Builder by merging another message of the same type or by reading tagged
 * varints from a CodedInputStream. buildPartialMessage then copies the builder's values and
 * presence bits into a new message through that message's public static set methods. Messages
 * cache their encoded size on first request, and writeTo emits only fields whose presence bit is
 * set, so the default instance encodes to zero bytes.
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

// Lite protobuf messages carrying an int64 value or an int32/int64 pair, with their builders.
public final class MessageProtos2 {

  /**
   * Message holding one optional int64 at field 1. Bit 1 of bitField0_ records presence separately
   * from the value, because getValue returns 0 both for an explicit 0 and for an absent field.
   */
  public static final class Int64Value extends GeneratedMessageLite implements Int64ValueOrBuilder {
    /**
     * Shared empty instance returned by getDefaultInstance; Builder.mergeFrom compares against it
     * by identity so it can skip merging.
     */
    private static final Int64Value DEFAULT_INSTANCE = new Int64Value();
    private int bitField0_;
    private long value_;
    /**
     * Cache for isInitialized: -1 means not computed yet and 1 means true; nothing here ever
     * stores 0.
     */
    private int memoizedIsInitialized = -1;
    /**
     * Encoded-size cache that stays -1 until getSerializedSize first runs and is not recomputed on
     * later calls.
     */
    private int memoizedSerializedSize = -1;

    static {
      // The explicit zero matches the Java default; bitField0_ stays 0, so the default instance
      // reports hasValue false and encodes to nothing.
      DEFAULT_INSTANCE.value_ = 0L;
    }

    private Int64Value() {}

    // Used by the builder to set the presence bits of a built message.
    public static int setBitField(Int64Value message, int bitField) {
      // Overwrites the whole mask rather than OR-ing into it, so the caller must pass every bit it
      // wants the message to keep.
      message.bitField0_ = bitField;
      return bitField;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public final boolean hasValue() {
      // Tests bit 1 of the presence mask. A message parsed from bytes that carry field 1 with
      // value 0 still reports true here.
      return (bitField0_ & 1) == 1;
    }

    public final long getValue() {
      return value_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
      // Returns the cached size when one exists; otherwise it sums the encoded size of each
      // present field. For value 300 the tag takes one byte and the varint two, giving 3; a
      // negative value takes a 10-byte varint plus the tag, giving 11.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt64Size(1, value_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean isInitialized() {
      // The type has no required fields, so the first call records 1 and every call returns true.
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
      return Builder.create();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
      // Copies this message's present fields into a fresh builder; the default instance yields an
      // empty builder because mergeFrom skips it.
      return Builder.create().mergeFrom(this);
    }

    @Override
    public final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      // Called to fill the size cache before any bytes are written. The same presence test then
      // selects the fields, so the output length matches the cached size.
      getSerializedSize();
      if ((bitField0_ & 1) == 1) {
        output.writeInt64(1, value_);
      }
    }

    private Int64Value(Builder builder) {
      // Hands the builder to the superclass constructor; the field values are copied in afterwards
      // by buildPartialMessage.
      super(builder);
    }

    // Used by the builder to set the value of a built message.
    public static long setValue(Int64Value message, long value) {
      // No presence bit is touched here, so setBitField must also be called for hasValue to report
      // the field.
      message.value_ = value;
      return value;
    }

    /**
     * The byte argument is never read. This public constructor lets buildPartialMessage reach the
     * private builder constructor.
     */
    public Int64Value(Builder builder, byte ignored) {
      this(builder);
    }

    public static Builder newBuilder(Int64Value prototype) {
      // Starts a builder pre-filled with the prototype's present fields; because the fields are
      // primitives, later builder changes leave the prototype as it was.
      return Builder.create().mergeFrom(prototype);
    }

    public static Int64Value getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart with its own value and presence mask; nothing reaches a message until
     * buildPartialMessage copies them across.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements Int64ValueOrBuilder {
      private int bitField0_;
      private long value_;

      public static Builder create() {
        return new Builder();
      }

      /**
       * Runs the superclass clear_2 first, then zeroes the value and drops bit 1, so a later build
       * reports hasValue false.
       */
      private Builder clearFields() {
        super.clear_2();
        value_ = 0L;
        bitField0_ &= ~1;
        return this;
      }

      private Builder copy() {
        // Snapshots the current state as a partial message and merges it into a new builder. The
        // clone carries the same value and presence bit but shares no mutable state with this
        // builder.
        return new Builder().mergeFrom(buildPartialMessage());
      }

      public final Builder mergeFrom(Int64Value other) {
        // Identity check only. A different message that is merely empty is not caught here, but it
        // still merges nothing because its presence bit is clear.
        if (other == Int64Value.getDefaultInstance()) {
          return this;
        }
        // Only a present field overwrites this builder; if the field is absent in other, the value
        // already in the builder stays in place.
        if (other.hasValue()) {
          long value = other.getValue();
          bitField0_ |= 1;
          value_ = value;
        }
        return this;
      }

      @Override
      public final MessageLite build() {
        // isInitialized always returns true for this type, so the exception branch is never taken
        // and build gives the same result as buildPartial.
        Int64Value result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final MessageLite buildPartial() {
        return buildPartialMessage();
      }

      /**
       * These overrides all forward to clearFields, copy or mergeFromStream, so every variant of
       * clear, clone and stream merge behaves the same way.
       */
      @Override
      public final GeneratedMessageLite.Builder clear_2() {
        return clearFields();
      }

      @Override
      public final AbstractMessageLite.Builder clone_3() {
        return copy();
      }

      @Override
      public final GeneratedMessageLite getDefaultInstanceForType_2() {
        return Int64Value.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
        // A builder is always buildable because the type has no required fields.
        return true;
      }

      @Override
      public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      /**
       * Reads tag after tag until readTag returns 0 at end of input. Tag 8 is field 1 with the
       * varint wire type (1 << 3 | 0); any other tag goes to parseUnknownField, and when that
       * returns false parsing stops early and keeps the fields read so far.
       */
      private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          }
          if (tag != 8) {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            continue;
          }
          // If field 1 occurs more than once in the input, each occurrence overwrites the last, so
          // the last one wins; the bit is set even when the decoded value is 0.
          bitField0_ |= 1;
          value_ = input.readInt64();
        }
      }

      @Override
      public final MessageLite.Builder clear() {
        return clearFields();
      }

      @Override
      public final GeneratedMessageLite.Builder clone_4() {
        return copy();
      }

      @Override
      public final MessageLite getDefaultInstanceForType() {
        return Int64Value.getDefaultInstance();
      }

      @Override
      public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // The cast is unchecked, so passing a message of another type fails with
        // ClassCastException.
        return mergeFrom((Int64Value) other);
      }

      public final Int64Value buildPartialMessage() {
        // Creates a new message on every call, never the shared default, and then copies the value
        // and presence mask into it.
        Int64Value result = new Int64Value(this, (byte) 0);
        // Reduces the mask to 0 or 1 so that only bit 1 reaches the message. The value is copied
        // whether or not the bit is set; clearFields and every merge path change the value and the
        // bit together, so an unset field carries 0.
        int toBitField = (bitField0_ & 1) == 1 ? 1 : 0;
        Int64Value.setValue(result, value_);
        Int64Value.setBitField(result, toBitField);
        return result;
      }

      @Override
      public final MessageLite.Builder clone_2() {
        return copy();
      }

      @Override
      public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a builder copy instead of calling Object.clone, so no CloneNotSupportedException
        // arises here.
        return copy();
      }

      private Builder() {}
    }
  }

  /**
   * Adds no methods to MessageLiteOrBuilder; both the message and its builder implement it.
   */
  public interface Int64ValueOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Same field layout and wire encoding as Int64Value, one optional int64 at field 1 with presence
   * in bit 1, but a distinct type, so its Builder cannot merge an Int64Value.
   */
  public static final class Envelope extends GeneratedMessageLite implements EnvelopeOrBuilder {
    /**
     * Shared empty instance; the identity check in Builder.mergeFrom relies on getDefaultInstance
     * always returning this same object.
     */
    private static final Envelope DEFAULT_INSTANCE = new Envelope();
    private int bitField0_;
    private long value_;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
      DEFAULT_INSTANCE.value_ = 0L;
    }

    private Envelope() {}

    // Used by the builder to set the presence bits of a built message.
    public static int setBitField(Envelope message, int bitField) {
      message.bitField0_ = bitField;
      return bitField;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public final boolean hasValue() {
      return (bitField0_ & 1) == 1;
    }

    public final long getValue() {
      return value_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
      // Cached after the first call. For value 1 the tag byte plus a one-byte varint give a size
      // of 2; for an unset field the size is 0.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt64Size(1, value_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
      return Builder.create();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
      return Builder.create().mergeFrom(this);
    }

    @Override
    public final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      // Writes nothing when bit 1 is clear, even if value_ holds a number.
      if ((bitField0_ & 1) == 1) {
        output.writeInt64(1, value_);
      }
    }

    private Envelope(Builder builder) {
      super(builder);
    }

    // Used by the builder to set the value of a built message.
    public static long setValue(Envelope message, long value) {
      message.value_ = value;
      return value;
    }

    public Envelope(Builder builder, byte ignored) {
      this(builder);
    }

    public static Builder newBuilder(Envelope prototype) {
      return Builder.create().mergeFrom(prototype);
    }

    public static Envelope getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements EnvelopeOrBuilder {
      private int bitField0_;
      private long value_;

      public static Builder create() {
        return new Builder();
      }

      private Builder clearFields() {
        // Clears the superclass state first and then resets the value and presence bit together,
        // keeping the value at 0 whenever bit 1 is clear.
        super.clear_2();
        value_ = 0L;
        bitField0_ &= ~1;
        return this;
      }

      private Builder copy() {
        // Builds a snapshot message and merges it into a fresh builder, so the copy and the
        // original can then change independently.
        return new Builder().mergeFrom(buildPartialMessage());
      }

      public final Builder mergeFrom(Envelope other) {
        // Skips only the shared default instance; any other message is merged field by field
        // according to its presence bits.
        if (other == Envelope.getDefaultInstance()) {
          return this;
        }
        if (other.hasValue()) {
          long value = other.getValue();
          bitField0_ |= 1;
          value_ = value;
        }
        return this;
      }

      @Override
      public final MessageLite build() {
        Envelope result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final MessageLite buildPartial() {
        return buildPartialMessage();
      }

      @Override
      public final GeneratedMessageLite.Builder clear_2() {
        return clearFields();
      }

      @Override
      public final AbstractMessageLite.Builder clone_3() {
        return copy();
      }

      @Override
      public final GeneratedMessageLite getDefaultInstanceForType_2() {
        return Envelope.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      /**
       * Loops until readTag returns 0. Tag 8 (field 1, varint) is read as int64, and every other
       * tag goes to parseUnknownField, whose false result ends the loop early.
       */
      private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          }
          if (tag != 8) {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            continue;
          }
          bitField0_ |= 1;
          value_ = input.readInt64();
        }
      }

      @Override
      public final MessageLite.Builder clear() {
        return clearFields();
      }

      @Override
      public final GeneratedMessageLite.Builder clone_4() {
        return copy();
      }

      @Override
      public final MessageLite getDefaultInstanceForType() {
        return Envelope.getDefaultInstance();
      }

      @Override
      public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Unchecked cast: only an Envelope may be passed here.
        return mergeFrom((Envelope) other);
      }

      public final Envelope buildPartialMessage() {
        Envelope result = new Envelope(this, (byte) 0);
        // Only bit 1 is carried into the message's mask; the value is copied unconditionally.
        int toBitField = (bitField0_ & 1) == 1 ? 1 : 0;
        Envelope.setValue(result, value_);
        Envelope.setBitField(result, toBitField);
        return result;
      }

      @Override
      public final MessageLite.Builder clone_2() {
        return copy();
      }

      @Override
      public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        return copy();
      }

      private Builder() {}
    }
  }

  /**
   * Adds no methods to MessageLiteOrBuilder; both Envelope and its builder implement it.
   */
  public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Two optional fields: an int32 at field 1 with presence bit 1 and an int64 at field 2 with
   * presence bit 2. Each bit is tested on its own, so either field, both or neither may be
   * present.
   */
  public static final class Int32Int64Pair extends GeneratedMessageLite implements Int32Int64PairOrBuilder {
    private static final Int32Int64Pair DEFAULT_INSTANCE = new Int32Int64Pair();
    private int bitField0_;
    private int int32Value_;
    private long int64Value_;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
      // Both values are explicitly zero and the mask stays 0, so the default instance reports
      // neither field and encodes to nothing.
      DEFAULT_INSTANCE.int32Value_ = 0;
      DEFAULT_INSTANCE.int64Value_ = 0L;
    }

    private Int32Int64Pair() {}

    // Used by the builder to set the int32 value of a built message.
    public static int setInt32Value(Int32Int64Pair message, int value) {
      message.int32Value_ = value;
      return value;
    }

    // Used by the builder to set the presence bits of a built message.
    public static int setBitField(Int32Int64Pair message, int bitField) {
      message.bitField0_ = bitField;
      return bitField;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public final int getInt32Value() {
      return int32Value_;
    }

    public final boolean hasInt64Value() {
      // Tests mask value 2, the int64 field's bit; bit 1 belongs to the int32 field.
      return (bitField0_ & 2) == 2;
    }

    public final long getInt64Value() {
      return int64Value_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
      // Adds the size of each present field. An int32 of 1 and an int64 of 300 give 2 + 3 = 5. An
      // int32 of -1 counts as 11, because negative int32 values are sign-extended to a 10-byte
      // varint.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt32Size(1, int32Value_);
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeInt64Size(2, int64Value_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
      return Builder.create();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
      return Builder.create().mergeFrom(this);
    }

    @Override
    public final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      // Writes field 1 before field 2, in the same order the size was summed; fields whose bits
      // are clear are skipped.
      if ((bitField0_ & 1) == 1) {
        output.writeInt32(1, int32Value_);
      }
      if ((bitField0_ & 2) == 2) {
        output.writeInt64(2, int64Value_);
      }
    }

    private Int32Int64Pair(Builder builder) {
      super(builder);
    }

    // Used by the builder to set the int64 value of a built message.
    public static long setInt64Value(Int32Int64Pair message, long value) {
      message.int64Value_ = value;
      return value;
    }

    public final boolean hasInt32Value() {
      // Tests mask value 1, the int32 field's bit, independently of the int64 bit.
      return (bitField0_ & 1) == 1;
    }

    public Int32Int64Pair(Builder builder, byte ignored) {
      this(builder);
    }

    public static Builder newBuilder(Int32Int64Pair prototype) {
      return Builder.create().mergeFrom(prototype);
    }

    public static Int32Int64Pair getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements Int32Int64PairOrBuilder {
      private int bitField0_;
      private int int32Value_;
      private long int64Value_;

      public static Builder create() {
        return new Builder();
      }

      /**
       * Clears bits 1 and 2 through a temporary, so both values and both presence bits end at
       * zero; a mask of 3, for example, becomes 0.
       */
      private Builder clearFields() {
        super.clear_2();
        int32Value_ = 0;
        int cleared = bitField0_ & ~1;
        int64Value_ = 0L;
        bitField0_ = cleared & ~2;
        return this;
      }

      private Builder copy() {
        return new Builder().mergeFrom(buildPartialMessage());
      }

      public final Builder mergeFrom(Int32Int64Pair other) {
        // Only the shared default instance is skipped by identity; each field of any other message
        // merges only if its own bit is set.
        if (other == Int32Int64Pair.getDefaultInstance()) {
          return this;
        }
        // The two fields merge independently, so a message with only the int64 set leaves this
        // builder's int32 and its bit unchanged.
        if (other.hasInt32Value()) {
          int value = other.getInt32Value();
          bitField0_ |= 1;
          int32Value_ = value;
        }
        if (other.hasInt64Value()) {
          long value = other.getInt64Value();
          bitField0_ |= 2;
          int64Value_ = value;
        }
        return this;
      }

      public final Int32Int64Pair buildPartialMessage() {
        // Rebuilds the mask bit by bit. With bitField0_ = 2 the first test leaves toBitField at 0
        // and the second makes it 2, so the message has the int64 but reports no int32; bits above
        // 2 are never copied.
        int toBitField = 0;
        Int32Int64Pair result = new Int32Int64Pair(this, (byte) 0);
        int fromBitField = bitField0_;
        if ((fromBitField & 1) == 1) {
          toBitField = 1;
        }
        Int32Int64Pair.setInt32Value(result, int32Value_);
        if ((fromBitField & 2) == 2) {
          toBitField |= 2;
        }
        Int32Int64Pair.setInt64Value(result, int64Value_);
        Int32Int64Pair.setBitField(result, toBitField);
        return result;
      }

      @Override
      public final MessageLite build() {
        // Delegates to buildMessage, which holds the initialization check.
        return buildMessage();
      }

      @Override
      public final MessageLite buildPartial() {
        return buildPartialMessage();
      }

      @Override
      public final GeneratedMessageLite.Builder clear_2() {
        return clearFields();
      }

      @Override
      public final AbstractMessageLite.Builder clone_3() {
        return copy();
      }

      @Override
      public final GeneratedMessageLite getDefaultInstanceForType_2() {
        return Int32Int64Pair.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      /**
       * Tag 8 is field 1 as a varint (int32) and tag 16 is field 2 as a varint (int64). The nested
       * tests send every other tag, including either field number with a different wire type such
       * as tag 10, to parseUnknownField.
       */
      private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          }
          if (tag != 8) {
            if (tag != 16) {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              continue;
            }
            // Setting bit 2 here means a stream that carries only field 2 produces a builder whose
            // int32 stays unset.
            bitField0_ |= 2;
            int64Value_ = input.readInt64();
            continue;
          }
          bitField0_ |= 1;
          int32Value_ = input.readInt32();
        }
      }

      @Override
      public final MessageLite.Builder clear() {
        return clearFields();
      }

      @Override
      public final GeneratedMessageLite.Builder clone_4() {
        return copy();
      }

      @Override
      public final MessageLite getDefaultInstanceForType() {
        return Int32Int64Pair.getDefaultInstance();
      }

      @Override
      public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Unchecked cast: only an Int32Int64Pair may be passed here.
        return mergeFrom((Int32Int64Pair) other);
      }

      public final Int32Int64Pair buildMessage() {
        // isInitialized always yields true for this type, so this returns the partial message
        // unchanged.
        Int32Int64Pair result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final MessageLite.Builder clone_2() {
        return copy();
      }

      @Override
      public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a builder copy built through a partial message, so the clone keeps both presence
        // bits exactly as they are.
        return copy();
      }

      private Builder() {}
    }
  }

  /**
   * Adds no methods to MessageLiteOrBuilder; both Int32Int64Pair and its builder implement it.
   */
  public interface Int32Int64PairOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Same fields, presence bits and wire layout as Int32Int64Pair, an int32 at field 1 (bit 1) and
   * an int64 at field 2 (bit 2), but a separate type that cannot be merged into the other's
   * builder.
   */
  public static final class Int32Int64Message extends GeneratedMessageLite implements Int32Int64MessageOrBuilder {
    private static final Int32Int64Message DEFAULT_INSTANCE = new Int32Int64Message();
    private int bitField0_;
    private int int32Value_;
    private long int64Value_;
    private int memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
      DEFAULT_INSTANCE.int32Value_ = 0;
      DEFAULT_INSTANCE.int64Value_ = 0L;
    }

    private Int32Int64Message() {}

    // Used by the builder to set the int32 value of a built message.
    public static int setInt32Value(Int32Int64Message message, int value) {
      message.int32Value_ = value;
      return value;
    }

    // Used by the builder to set the presence bits of a built message.
    public static int setBitField(Int32Int64Message message, int bitField) {
      message.bitField0_ = bitField;
      return bitField;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public final int getInt32Value() {
      return int32Value_;
    }

    public final boolean hasInt64Value() {
      return (bitField0_ & 2) == 2;
    }

    public final long getInt64Value() {
      return int64Value_;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size if present. For an int32 of 7 and an unset int64 the result is 2:
      // one tag byte and one varint byte.
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt32Size(1, int32Value_);
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeInt64Size(2, int64Value_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
        return isInitialized == 1;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
      return Builder.create();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
      return Builder.create().mergeFrom(this);
    }

    @Override
    public final Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      // Field order and presence checks mirror getSerializedSize, so the bytes written match the
      // cached size.
      if ((bitField0_ & 1) == 1) {
        output.writeInt32(1, int32Value_);
      }
      if ((bitField0_ & 2) == 2) {
        output.writeInt64(2, int64Value_);
      }
    }

    private Int32Int64Message(Builder builder) {
      super(builder);
    }

    // Used by the builder to set the int64 value of a built message.
    public static long setInt64Value(Int32Int64Message message, long value) {
      message.int64Value_ = value;
      return value;
    }

    public final boolean hasInt32Value() {
      return (bitField0_ & 1) == 1;
    }

    public Int32Int64Message(Builder builder, byte ignored) {
      this(builder);
    }

    public static Builder newBuilder(Int32Int64Message prototype) {
      return Builder.create().mergeFrom(prototype);
    }

    public static Int32Int64Message getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements Int32Int64MessageOrBuilder {
      private int bitField0_;
      private int int32Value_;
      private long int64Value_;

      public static Builder create() {
        return new Builder();
      }

      /**
       * Resets both values and both presence bits; the superclass clear_2 runs first.
       */
      private Builder clearFields() {
        super.clear_2();
        int32Value_ = 0;
        int cleared = bitField0_ & ~1;
        int64Value_ = 0L;
        bitField0_ = cleared & ~2;
        return this;
      }

      private Builder copy() {
        return new Builder().mergeFrom(buildPartialMessage());
      }

      public final Builder mergeFrom(Int32Int64Message other) {
        // Only the shared default instance short-circuits; other messages merge each present field
        // and leave the builder's other field alone.
        if (other == Int32Int64Message.getDefaultInstance()) {
          return this;
        }
        if (other.hasInt32Value()) {
          int value = other.getInt32Value();
          bitField0_ |= 1;
          int32Value_ = value;
        }
        if (other.hasInt64Value()) {
          long value = other.getInt64Value();
          bitField0_ |= 2;
          int64Value_ = value;
        }
        return this;
      }

      public final Int32Int64Message buildPartialMessage() {
        // Copies bit 1 and bit 2 independently from the builder mask. A mask of 3 yields 3 and a
        // mask of 1 yields 1; both values are copied regardless of their bits.
        int toBitField = 0;
        Int32Int64Message result = new Int32Int64Message(this, (byte) 0);
        int fromBitField = bitField0_;
        if ((fromBitField & 1) == 1) {
          toBitField = 1;
        }
        Int32Int64Message.setInt32Value(result, int32Value_);
        if ((fromBitField & 2) == 2) {
          toBitField |= 2;
        }
        Int32Int64Message.setInt64Value(result, int64Value_);
        Int32Int64Message.setBitField(result, toBitField);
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
        return clearFields();
      }

      @Override
      public final AbstractMessageLite.Builder clone_3() {
        return copy();
      }

      @Override
      public final GeneratedMessageLite getDefaultInstanceForType_2() {
        return Int32Int64Message.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public final AbstractMessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      /**
       * Reads until readTag returns 0. Tag 8 sets the int32 and bit 1, tag 16 sets the int64 and
       * bit 2, and any other tag is passed to parseUnknownField, which can end the loop by
       * returning false.
       */
      private Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          }
          if (tag != 8) {
            if (tag != 16) {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              continue;
            }
            bitField0_ |= 2;
            int64Value_ = input.readInt64();
            continue;
          }
          // A repeated field 1 overwrites the earlier value, so the last occurrence in the stream
          // wins.
          bitField0_ |= 1;
          int32Value_ = input.readInt32();
        }
      }

      @Override
      public final MessageLite.Builder clear() {
        return clearFields();
      }

      @Override
      public final GeneratedMessageLite.Builder clone_4() {
        return copy();
      }

      @Override
      public final MessageLite getDefaultInstanceForType() {
        return Int32Int64Message.getDefaultInstance();
      }

      @Override
      public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Unchecked cast: only an Int32Int64Message may be passed here.
        return mergeFrom((Int32Int64Message) other);
      }

      public final Int32Int64Message buildMessage() {
        // The initialization check cannot fail here, since isInitialized always returns true for
        // this type.
        Int32Int64Message result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final MessageLite.Builder clone_2() {
        return copy();
      }

      @Override
      public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFromStream(input, extensionRegistry);
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
        // Returns a builder copy, so the clone and this builder change independently afterwards.
        return copy();
      }

      private Builder() {}
    }
  }

  /**
   * Adds no methods to MessageLiteOrBuilder; both Int32Int64Message and its builder implement it.
   */
  public interface Int32Int64MessageOrBuilder extends MessageLiteOrBuilder {}
}
