/*
 * Defines three lite protocol-buffer message types with their builders: a record of a boolean and
 * three byte strings, a pair of unsigned 64-bit counters, and a repeated list of nested Payload2
 * messages. A Builder collects field values along with a bit mask of which fields were set.
 * buildPartialMessage copies these into a fresh message, and writeTo and getSerializedSize emit
 * only the fields whose bit is set. Parsing runs through each builder's mergeFields loop, which
 * reads wire tags until end of input. Size and initialization answers are cached on the message,
 * so its fields are expected to stay fixed once it is built.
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
 * Holder class only; its nested types are the messages, and it carries no state of its own.
 */
public final class MessageProtos2 {

  /**
   * Declares no methods; both Attachment and Attachment.Builder implement it, so either can be
   * passed where this type is expected.
   */
  public interface MessageInfoOrBuilder
      extends MessageLiteOrBuilder {
  }

  /**
   * Immutable message with four optional fields. Presence is tracked apart from the values in
   * bits0, one bit per field, so an explicitly set empty name still serializes while an unset one
   * does not.
   */
  public  static final class Attachment extends
       GeneratedMessageLite implements
      MessageInfoOrBuilder {
    // Use Attachment.newBuilder() to construct.
    private Attachment(Builder builder) {
      super(builder);
    }
    private Attachment() {
    }
    /**
     * Public entry used by Builder.buildPartialMessage; the byte argument is ignored and only
     * gives this constructor a signature distinct from the private one.
     */
    public Attachment(Builder builder, byte unused) {
      this(builder);
    }

    /**
     * Shared instance built in the static block with every field at its default and no presence
     * bits set; mergeFrom compares against it by identity to skip work.
     */
    private static final Attachment defaultInstance;
    public static MessageProtos2.Attachment getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence mask: 0x1 flag, 0x2 name, 0x4 title, 0x8 content. Getters return the stored value
     * whether or not its bit is set, so callers check the has method to tell an unset field from
     * one set to its default.
     */
    private int bits0;
    // optional bool flag = 1;
    private boolean flag_;
    public boolean hasFlag() {
      return ((bits0 & 0x00000001) == 0x00000001);
    }
    public boolean getFlag() {
      return flag_;
    }

    // optional bytes name = 2;
    private ByteString name_;
    public boolean hasName() {
      return ((bits0 & 0x00000002) == 0x00000002);
    }
    public ByteString getName() {
      return name_;
    }

    // optional bytes title = 3;
    private ByteString title_;
    public boolean hasTitle() {
      return ((bits0 & 0x00000004) == 0x00000004);
    }
    public ByteString getTitle() {
      return title_;
    }

    // optional bytes content = 4;
    private ByteString content_;
    public boolean hasContent() {
      return ((bits0 & 0x00000008) == 0x00000008);
    }
    public ByteString getContent() {
      return content_;
    }

    /**
     * These static setters write a message's fields directly, bypassing the builder and its null
     * checks. A value only reaches the wire if setBits0 also sets its bit. memoizedSerializedSize
     * is not touched, so they must run before the first getSerializedSize or writeTo call on that
     * message.
     */
    public static int setBits0(Attachment message, int value) {
      message.bits0 = value;
      return value;
    }

    public static boolean setFlag(Attachment message, boolean value) {
      message.flag_ = value;
      return value;
    }

    public static ByteString setName(Attachment message, ByteString value) {
      message.name_ = value;
      return value;
    }

    public static ByteString setTitle(Attachment message, ByteString value) {
      message.title_ = value;
      return value;
    }

    public static ByteString setContent(Attachment message, ByteString value) {
      message.content_ = value;
      return value;
    }

    /**
     * -1 means not yet computed, 1 true, 0 false. With no required fields nothing here ever stores
     * 0, so after the first call the answer is always the cached true.
     */
    private int memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect of caching the size before any bytes are written; the return
      // value is not needed here.
      getSerializedSize();
      // Fields are written in field-number order and only when their presence bit is set, matching
      // exactly the cases summed in getSerializedSize.
      if (((bits0 & 0x00000001) == 0x00000001)) {
        output.writeBool(1, flag_);
      }
      if (((bits0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, name_);
      }
      if (((bits0 & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, title_);
      }
      if (((bits0 & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, content_);
      }
    }

    /**
     * Cached byte count of the encoded message, -1 until first computed; it stays valid only while
     * the fields stay unchanged.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bits0 & 0x00000001) == 0x00000001)) {
        // Example: flag set to true costs 2 bytes, one for the tag and one for the varint value.
        size += CodedOutputStream.computeBoolSize(1, flag_);
      }
      if (((bits0 & 0x00000002) == 0x00000002)) {
        // Tag byte, length varint, then the bytes: a 3-byte name adds 1 + 1 + 3 = 5.
        size += CodedOutputStream.computeBytesSize(2, name_);
      }
      if (((bits0 & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBytesSize(3, title_);
      }
      if (((bits0 & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeBytesSize(4, content_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Both factory styles return an empty Builder; the prototype overloads then merge in the given
     * message's set fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public MessageLite.Builder newBuilderForType() { return Builder.create(); }
    public static Builder newBuilder(MessageProtos2.Attachment prototype) {
      return Builder.create().mergeFrom(prototype);
    }
    @Override
    public MessageLite.Builder toBuilder() { return Builder.create().mergeFrom(this); }


    /**
     * Mutable accumulator mirroring the message fields; it keeps its own bits0 so
     * buildPartialMessage can tell which values were explicitly assigned.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
        implements MessageInfoOrBuilder {
      // Construct using MessageProtos2.Attachment.newBuilder()
      private Builder() {
      }

      public static Builder create() {
        return new Builder();
      }

      /**
       * Resets every value to its default and clears all four presence bits, so a later build
       * yields a message whose content matches the default instance.
       */
      private Builder doClear() {
        super.clear_2();
        flag_ = false;
        bits0 = (bits0 & ~0x00000001);
        name_ = ByteString.EMPTY;
        title_ = ByteString.EMPTY;
        content_ = ByteString.EMPTY;
        bits0 = (bits0 & ~0x00000002 & ~0x00000004 & ~0x00000008);
        return this;
      }

      /**
       * Snapshots the current state into a message and merges it into a fresh builder, so the
       * values and presence bits of set fields carry over.
       */
      private Builder doClone() {
        return new Builder().mergeFrom(buildPartialMessage());
      }

      @Override
      public MessageLite.Builder clear() {
        return doClear();
      }

      @Override
      public GeneratedMessageLite.Builder clear_2() {
        return doClear();
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return doClone();
      }

      @Override
      public MessageLite.Builder clone_2() {
        return doClone();
      }

      @Override
      public AbstractMessageLite.Builder clone_3() {
        return doClone();
      }

      @Override
      public GeneratedMessageLite.Builder clone_4() {
        return doClone();
      }

      @Override
      public MessageLite getDefaultInstanceForType() {
        return MessageProtos2.Attachment.getDefaultInstance();
      }

      @Override
      public GeneratedMessageLite getDefaultInstanceForType_2() {
        return MessageProtos2.Attachment.getDefaultInstance();
      }

      /**
       * No field is required, so a builder is always buildable.
       */
      @Override
      public boolean isInitialized() {
        return true;
      }

      @Override
      public MessageLite build() {
        return buildMessage();
      }

      @Override
      public MessageLite buildPartial() {
        return buildPartialMessage();
      }

      /**
       * The check cannot fail for this type because the message's isInitialized always reports
       * true.
       */
      public MessageProtos2.Attachment buildMessage() {
        MessageProtos2.Attachment result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates a new message on each call. Values are copied unconditionally, while the result's
       * mask receives only the bits set here, so an unset field holds the builder default (false
       * or empty) but reports has as false. Example: after setName and setContent only, the
       * result's bits0 is 0x2 | 0x8 = 0xA.
       */
      public MessageProtos2.Attachment buildPartialMessage() {
        MessageProtos2.Attachment result = new MessageProtos2.Attachment(this, (byte) 0);
        int from_bitField0_ = bits0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.flag_ = flag_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.content_ = content_;
        result.bits0 = to_bitField0_;
        return result;
      }

      /**
       * Only fields present in other overwrite this builder; absent ones leave existing values
       * untouched. The identity check skips the default instance, which has no fields set. Later
       * merges win: merging two messages that both set title keeps the second one's title.
       */
      public Builder mergeFrom(MessageProtos2.Attachment other) {
        if (other == MessageProtos2.Attachment.getDefaultInstance()) return this;
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasTitle()) {
          setTitle(other.getTitle());
        }
        if (other.hasContent()) {
          setContent(other.getContent());
        }
        return this;
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // The cast is unchecked, so passing another message type raises ClassCastException.
        return mergeFrom((MessageProtos2.Attachment) other);
      }

      @Override
      public MessageLite.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFields(input, extensionRegistry);
      }

      @Override
      public AbstractMessageLite.Builder mergeFrom_2(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFields(input, extensionRegistry);
      }

      /**
       * Reads tag after tag until readTag returns 0 at end of input, storing each known field and
       * setting its presence bit. Other tags go to parseUnknownField, and the loop also stops when
       * that reports false. A field repeated on the wire keeps its last occurrence.
       */
      private Builder mergeFields(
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
            // Tag 8 is field 1 with wire type 0 (varint), since (1 << 3) | 0 = 8.
            case 8: {
              bits0 |= 0x00000001;
              flag_ = input.readBool();
              break;
            }
            // Tag 18 is field 2 with wire type 2, length-delimited: (2 << 3) | 2. Tags 26 and 34
            // follow the same rule for fields 3 and 4.
            case 18: {
              bits0 |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            case 26: {
              bits0 |= 0x00000004;
              title_ = input.readBytes();
              break;
            }
            case 34: {
              bits0 |= 0x00000008;
              content_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bits0;

      // optional bool flag = 1;
      private boolean flag_ ;
      public Builder setFlag(boolean value) {
        bits0 |= 0x00000001;
        flag_ = value;
        return this;
      }

      // optional bytes name = 2;
      private ByteString name_ = ByteString.EMPTY;
      /**
       * Rejects null so name_ always holds a ByteString; an empty one is accepted and still marks
       * the field present.
       */
      public Builder setName(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bits0 |= 0x00000002;
        name_ = value;
        return this;
      }

      // optional bytes title = 3;
      private ByteString title_ = ByteString.EMPTY;
      public Builder setTitle(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bits0 |= 0x00000004;
        title_ = value;
        return this;
      }

      // optional bytes content = 4;
      private ByteString content_ = ByteString.EMPTY;
      public Builder setContent(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bits0 |= 0x00000008;
        content_ = value;
        return this;
      }
    }

    static {
      // Runs once at class load. bits0 stays 0, so every has method on the default reports false.
      defaultInstance = new Attachment();
      defaultInstance.flag_ = false;
      defaultInstance.name_ = ByteString.EMPTY;
      defaultInstance.title_ = ByteString.EMPTY;
      defaultInstance.content_ = ByteString.EMPTY;
    }
  }

  public interface StatsOrBuilder
      extends MessageLiteOrBuilder {
  }

  /**
   * Immutable message holding two optional unsigned 64-bit counters, using the same presence-bit
   * scheme as Attachment, with 0x1 for count and 0x2 for total.
   */
  public  static final class StatsMessage extends
      GeneratedMessageLite implements
      StatsOrBuilder {
    // Use StatsMessage.newBuilder() to construct.
    private StatsMessage(Builder builder) {
      super(builder);
    }
    private StatsMessage() {
    }
    public StatsMessage(Builder builder, byte unused) {
      this(builder);
    }

    private static final StatsMessage defaultInstance;
    public static MessageProtos2.StatsMessage getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bits0;
    // optional uint64 count = 1;
    private long count_;
    public boolean hasCount() {
      return ((bits0 & 0x00000001) == 0x00000001);
    }
    /**
     * Java has no unsigned long, so values at or above 2^63 come back negative; the bit pattern is
     * what travels on the wire.
     */
    public long getCount() {
      return count_;
    }

    // optional uint64 total = 2;
    private long total_;
    public boolean hasTotal() {
      return ((bits0 & 0x00000002) == 0x00000002);
    }
    public long getTotal() {
      return total_;
    }

    /**
     * Direct field writers like Attachment's: count and total are written only when setBits0 also
     * sets their bits, and a size that is already cached is not refreshed.
     */
    public static int setBits0(StatsMessage message, int value) {
      message.bits0 = value;
      return value;
    }

    public static long setCount(StatsMessage message, long value) {
      message.count_ = value;
      return value;
    }

    public static long setTotal(StatsMessage message, long value) {
      message.total_ = value;
      return value;
    }

    private int memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing, as Attachment does.
      getSerializedSize();
      if (((bits0 & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, count_);
      }
      if (((bits0 & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, total_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bits0 & 0x00000001) == 0x00000001)) {
        // Example: count 300 encodes as a 1-byte tag plus a 2-byte varint, 3 bytes.
        size += CodedOutputStream.computeUInt64Size(1, count_);
      }
      if (((bits0 & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeUInt64Size(2, total_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public MessageLite.Builder newBuilderForType() { return Builder.create(); }
    public static Builder newBuilder(MessageProtos2.StatsMessage prototype) {
      // Prototype copies go through mergeStats, the type-specific merge.
      return Builder.create().mergeStats(prototype);
    }
    @Override
    public MessageLite.Builder toBuilder() { return Builder.create().mergeStats(this); }


    public static final class Builder extends
        GeneratedMessageLite.Builder
        implements StatsOrBuilder {
      // Construct using MessageProtos2.StatsMessage.newBuilder()
      private Builder() {
      }

      public static Builder create() {
        return new Builder();
      }

      /**
       * Zeroes both counters and drops both presence bits.
       */
      private Builder doClear() {
        super.clear_2();
        count_ = 0L;
        bits0 = (bits0 & ~0x00000001);
        total_ = 0L;
        bits0 = (bits0 & ~0x00000002);
        return this;
      }

      private Builder doClone() {
        return new Builder().mergeStats(buildPartialMessage());
      }

      @Override
      public MessageLite.Builder clear() {
        return doClear();
      }

      @Override
      public GeneratedMessageLite.Builder clear_2() {
        return doClear();
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return doClone();
      }

      @Override
      public MessageLite.Builder clone_2() {
        return doClone();
      }

      @Override
      public AbstractMessageLite.Builder clone_3() {
        return doClone();
      }

      @Override
      public GeneratedMessageLite.Builder clone_4() {
        return doClone();
      }

      @Override
      public MessageLite getDefaultInstanceForType() {
        return MessageProtos2.StatsMessage.getDefaultInstance();
      }

      @Override
      public GeneratedMessageLite getDefaultInstanceForType_2() {
        return MessageProtos2.StatsMessage.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return true;
      }

      @Override
      public MessageLite build() {
        return buildMessage();
      }

      @Override
      public MessageLite buildPartial() {
        return buildPartialMessage();
      }

      public MessageProtos2.StatsMessage buildMessage() {
        MessageProtos2.StatsMessage result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      public MessageProtos2.StatsMessage buildPartialMessage() {
        MessageProtos2.StatsMessage result = new MessageProtos2.StatsMessage(this, (byte) 0);
        int from_bitField0_ = bits0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.total_ = total_;
        result.bits0 = to_bitField0_;
        return result;
      }

      /**
       * Present fields in other overwrite this builder and absent ones stay as they are. count
       * goes through setCount, while total is assigned inline, setting bit 0x2 and total_ together
       * to the same effect.
       */
      public Builder mergeStats(MessageProtos2.StatsMessage other) {
        if (other == MessageProtos2.StatsMessage.getDefaultInstance()) return this;
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasTotal()) {
          long total = other.getTotal();
          bits0 |= 0x00000002;
          total_ = total;
        }
        return this;
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return mergeStats((MessageProtos2.StatsMessage) other);
      }

      @Override
      public MessageLite.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFields(input, extensionRegistry);
      }

      @Override
      public AbstractMessageLite.Builder mergeFrom_2(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFields(input, extensionRegistry);
      }

      /**
       * Same tag loop as Attachment: tag 8 is field 1, and tag 16 is (2 << 3) | 0, field 2 as a
       * varint. Anything else goes to parseUnknownField.
       */
      private Builder mergeFields(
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
            case 8: {
              bits0 |= 0x00000001;
              count_ = input.readUInt64();
              break;
            }
            case 16: {
              bits0 |= 0x00000002;
              total_ = input.readUInt64();
              break;
            }
          }
        }
      }

      private int bits0;

      // optional uint64 count = 1;
      private long count_ ;
      /**
       * Marks count present even for 0, so an explicit zero is serialized while a count that was
       * never set is not.
       */
      public Builder setCount(long value) {
        bits0 |= 0x00000001;
        count_ = value;
        return this;
      }

      // optional uint64 total = 2;
      private long total_ ;
    }

    static {
      // Both counters default to 0 with no presence bits.
      defaultInstance = new StatsMessage();
      defaultInstance.count_ = 0L;
      defaultInstance.total_ = 0L;
    }
  }

  public interface MessageListOrBuilder
      extends MessageLiteOrBuilder {
  }

  /**
   * Message holding a repeated list of Payload2 items under field 1. It keeps no presence mask;
   * the list is simply empty or not.
   */
  public  static final class MessageList extends
      GeneratedMessageLite implements
      MessageListOrBuilder {
    // Use MessageList.newBuilder() to construct.
    private MessageList(Builder builder) {
      super(builder);
    }
    private MessageList() {
    }
    public MessageList(Builder builder, byte unused) {
      this(builder);
    }

    private static final MessageList defaultInstance;
    public static MessageProtos2.MessageList getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated items = 1;
    private List<MessageProtos2.Payload2> items_;
    /**
     * Returns the stored list without copying it.
     */
    public List<MessageProtos2.Payload2> getItems() {
      return items_;
    }

    /**
     * Raw-typed static accessors that read and replace items_ directly, skipping the builder's
     * wrapping; a size already cached is not recomputed after setItems.
     */
    public static List itemsOf(MessageList message) {
      return message.items_;
    }

    public static List setItems(MessageList message, List items) {
      message.items_ = items;
      return items;
    }

    private int memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      int isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Each item is written as its own length-delimited field-1 entry with its own tag, in list
      // order; an empty list writes nothing.
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(1, items_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Sums each item's tag, length prefix and body. Example: two items of 5 and 10 bytes give (1
      // + 1 + 5) + (1 + 1 + 10) = 19.
      for (int i = 0; i < items_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, items_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public final Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Merges the bytes into a new builder through the inherited byte-array merge, then builds via
     * buildParsed so that a failed initialization check surfaces as
     * InvalidProtocolBufferException.
     */
    public static MessageProtos2.MessageList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return Builder.buildParsed((Builder) Builder.create().mergeFrom(data));
    }

    @Override
    public MessageLite.Builder newBuilderForType() { return Builder.create(); }
    @Override
    public MessageLite.Builder toBuilder() { return Builder.create().mergeList(this); }


    /**
     * Builder whose bit 0x1 means items_ is a private ArrayList this builder may change; while the
     * bit is clear, items_ may be shared with a message or be the empty list and must be copied
     * before any change.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
        implements MessageListOrBuilder {
      // Construct using MessageProtos2.MessageList.Builder.create()
      private Builder() {
      }

      public static Builder create() {
        return new Builder();
      }

      /**
       * Going back to the shared empty list also clears the ownership bit, so the next add copies
       * first.
       */
      private Builder doClear() {
        super.clear_2();
        items_ = Collections.emptyList();
        bits0 = (bits0 & ~0x00000001);
        return this;
      }

      /**
       * buildPartialMessage freezes this builder's list as a side effect, so afterwards both
       * builders share one unmodifiable list and each copies it on its next add.
       */
      private Builder doClone() {
        return new Builder().mergeList(buildPartialMessage());
      }

      @Override
      public MessageLite.Builder clear() {
        return doClear();
      }

      @Override
      public GeneratedMessageLite.Builder clear_2() {
        return doClear();
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return doClone();
      }

      @Override
      public MessageLite.Builder clone_2() {
        return doClone();
      }

      @Override
      public AbstractMessageLite.Builder clone_3() {
        return doClone();
      }

      @Override
      public GeneratedMessageLite.Builder clone_4() {
        return doClone();
      }

      @Override
      public MessageLite getDefaultInstanceForType() {
        return MessageProtos2.MessageList.getDefaultInstance();
      }

      @Override
      public GeneratedMessageLite getDefaultInstanceForType_2() {
        return MessageProtos2.MessageList.getDefaultInstance();
      }

      @Override
      public boolean isInitialized() {
        return true;
      }

      @Override
      public MessageLite build() {
        MessageProtos2.MessageList result = buildPartialMessage();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MessageLite buildPartial() {
        return buildPartialMessage();
      }

      /**
       * Used by parseFrom to turn an initialization failure into a parse error; with no required
       * fields the check always passes.
       */
      public static MessageProtos2.MessageList buildParsed(Builder builder)
          throws InvalidProtocolBufferException {
        MessageProtos2.MessageList result = builder.buildPartialMessage();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Hands the list to the message without copying. If the builder owns a mutable list, the
       * list is wrapped unmodifiable and ownership is dropped, so a later add through
       * ensureItemsIsMutable copies into a new ArrayList and leaves the built message unchanged.
       * Building twice in a row shares one list.
       */
      private MessageProtos2.MessageList buildPartialMessage() {
        MessageProtos2.MessageList result = new MessageProtos2.MessageList(this, (byte) 0);
        if (((bits0 & 0x00000001) == 0x00000001)) {
          items_ = Collections.unmodifiableList(items_);
          bits0 = (bits0 & ~0x00000001);
        }
        result.items_ = items_;
        return result;
      }

      /**
       * Appends other's items after the current ones. An empty builder adopts other's list by
       * reference and clears the ownership bit, so the list is copied before any later change.
       * Otherwise the builder takes ownership and copies with addAll. Example: merging [a] into
       * [b] gives [b, a].
       */
      public Builder mergeList(MessageProtos2.MessageList other) {
        if (other == MessageProtos2.MessageList.getDefaultInstance()) return this;
        if (!other.items_.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items_;
            bits0 = (bits0 & ~0x00000001);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
        }
        return this;
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return mergeList((MessageProtos2.MessageList) other);
      }

      @Override
      public MessageLite.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFields(input, extensionRegistry);
      }

      @Override
      public AbstractMessageLite.Builder mergeFrom_2(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFields(input, extensionRegistry);
      }

      /**
       * Field 1 arrives as tag 10, (1 << 3) | 2. Each occurrence is parsed into a fresh Payload2
       * builder, built and appended, so repeated entries pile up in wire order instead of
       * overwriting.
       */
      private Builder mergeFields(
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
            case 10: {
              MessageProtos2.Payload2.PayloadBuilder subBuilder = MessageProtos2.Payload2.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              MessageProtos2.Payload2 item = subBuilder.buildMessage();
              // Copies the list on the first item if it is still shared or empty.
              ensureItemsIsMutable();
              items_.add(item);
              break;
            }
          }
        }
      }

      private int bits0;

      // repeated items = 1;
      private List<MessageProtos2.Payload2> items_ =
        Collections.emptyList();
      /**
       * Copy-on-write guard: the first change after a build, an adopting merge or a clear copies
       * items_ into a new ArrayList and marks it owned; later calls see the bit and do nothing.
       */
      private void ensureItemsIsMutable() {
        if (!((bits0 & 0x00000001) == 0x00000001)) {
          items_ = new ArrayList<MessageProtos2.Payload2>(items_);
          bits0 |= 0x00000001;
         }
      }
    }

    static {
      // The default holds an empty list; mergeList skips it by identity.
      defaultInstance = new MessageList();
      defaultInstance.items_ = Collections.emptyList();
    }
  }

}
