/*
 * Defines three lite protocol buffer messages, Usage, Quota2 and Limit, each carrying two optional
 * int64 fields numbered 1 and 2 whose presence is tracked in a bit mask. Data enters through a
 * builder, by setter calls, by merging another message, or by parsing wire-format bytes in
 * mergeFrom. It leaves through buildPartial, which copies the builder's values and presence bits
 * into a new message through that message's static setters. Built messages report presence with
 * the has methods, compute and cache their encoded size, and write only the fields whose bit is
 * set. Each type keeps a shared default instance with both fields at zero and no bits set.
 */
package cn.zensaro.biz.proto;

import cn.zensaro.support.google.protobuf.CodedInputStream;
import cn.zensaro.support.google.protobuf.CodedOutputStream;
import cn.zensaro.support.google.protobuf.ExtensionRegistryLite;
import cn.zensaro.support.google.protobuf.GeneratedMessageLite;
import cn.zensaro.support.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Groups the three message types; the outer class holds no state of its own.
 */
public  final class MessageProtos2{
	
	/**
	 * Marker interface shared by Usage and its Builder; it declares no methods of its own.
	 */
	public interface UsageOrBuilder
	extends MessageLiteOrBuilder {}
	
	/**
	 * Message whose bitField records which of first_ (bit 0x1) and second_ (bit 0x2) were set, so
	 * a zero that was set explicitly is still written and still reported by hasFirst or hasSecond.
	 */
	public  static final class Usage extends
	GeneratedMessageLite
	implements UsageOrBuilder {
		// Use Usage.newBuilder() to construct.
		private Usage(Builder builder) {
			super(builder);
		}
		private Usage() {}
		
		/**
		 * Single shared empty instance returned by getDefaultInstance; its bitField stays 0, so
		 * both has methods return false and writeTo emits no bytes.
		 */
		private static final Usage defaultInstance = new Usage();
		static {
			defaultInstance.initFields();
		}
		public static Usage getDefaultInstance() {
			return defaultInstance;
		}
		
		public Usage getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		private int bitField;
		// optional int64 first = 1;
		private long first_;
		/**
		 * <code>optional int64 first = 1;</code>
		 */
		public boolean hasFirst() {
			// Presence comes only from the mask, not the value: after setFirst(0) this answers
			// true, while getFirst() returns 0 whether or not the field was set.
			return ((bitField & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>optional int64 first = 1;</code>
		 */
		public long getFirst() {
			return first_;
		}
		
		// optional int64 second = 2;
		private long second_;
		/**
		 * <code>optional int64 second = 2;</code>
		 */
		public boolean hasSecond() {
			return ((bitField & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional int64 second = 2;</code>
		 */
		public long getSecond() {
			return second_;
		}
		
		// Setters the builder uses to fill a newly built message.
		public static long setFirst(Usage message, long value) {
			message.first_ = value;
			return value;
		}
		
		public static long setSecond(Usage message, long value) {
			message.second_ = value;
			return value;
		}
		
		/**
		 * Replaces the whole presence mask at once, so the value passed must carry both bits;
		 * buildPartial passes the mask it assembled from the builder.
		 */
		public static int setBitField(Usage message, int value) {
			message.bitField = value;
			return value;
		}
		
		private void initFields() {
			first_ = 0L;
			second_ = 0L;
		}
		/**
		 * -1 means not yet checked and 1 means initialized; with no required fields the first call
		 * stores 1 and returns true.
		 */
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Computes and caches the encoded size before writing; the returned value is not used
			// here, and the bytes written do not depend on it.
			getSerializedSize();
			if (((bitField & 0x00000001) == 0x00000001)) {
				// Fields go out in field-number order, each as a varint-encoded int64 under its
				// tag; an unset field contributes no bytes.
				output.writeInt64(1, first_);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.writeInt64(2, second_);
			}
		}
		
		/**
		 * Cache for getSerializedSize, -1 until first computed; nothing resets it, so it reflects
		 * the fields as they stood on that first call.
		 */
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			
			size = 0;
			if (((bitField & 0x00000001) == 0x00000001)) {
				// Each set field costs one tag byte plus its varint: first_ = 300 gives 1 + 2 = 3
				// bytes, a set zero gives 1 + 1 = 2, and any negative value takes the full 10-byte
				// varint for 11 bytes.
				size += CodedOutputStream
						.computeInt64Size(1, first_);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeInt64Size(2, second_);
			}
			memoizedSerializedSize = size;
			return size;
		}
		
		public final Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(Usage prototype) {
			// Starts from an empty builder and merges only the fields the prototype marks as set,
			// so the builder's presence bits match the prototype's.
			return newBuilder().mergeUsage(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }
		
		/**
		 * Mutable counterpart of Usage with its own bitField, first_ and second_, declared further
		 * down; its presence bits reach a message only through buildPartial.
		 */
		public static final class Builder extends
		GeneratedMessageLite.Builder<
				Usage, Builder>
		implements UsageOrBuilder {
			// Construct using Usage.newBuilder()
			private Builder() {}
			
			public static Builder create() {
				Builder builder = new Builder();
				return builder;
			}
			
			/**
			 * Resets both values to 0 and clears their presence bits after the base class's own
			 * reset, so a later build yields a message with no fields present.
			 */
			public Builder clear() {
				super.clear();
				first_ = 0L;
				bitField = (bitField & ~0x00000001);
				second_ = 0L;
				bitField = (bitField & ~0x00000002);
				return this;
			}
			
			public Builder clone() {
				// Copies by way of a built message: buildPartial snapshots this builder and
				// mergeUsage replays its set fields into a new builder, so later changes to either
				// builder leave the other untouched.
				return create().mergeUsage(buildPartial());
			}
			
			public Usage getDefaultInstanceForType() {
				return Usage.getDefaultInstance();
			}
			
			/**
			 * The result's isInitialized returns true because there are no required fields, so
			 * build gives the same message buildPartial would.
			 */
			public Usage build() {
				Usage result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			public Usage buildPartial() {
				Usage result = new Usage(this);
				// Only bits 0x1 and 0x2 are carried into to_bitField; any other bit in the
				// builder's mask is dropped.
				int from_bitField = bitField;
				int to_bitField = 0;
				if (((from_bitField & 0x00000001) == 0x00000001)) {
					to_bitField |= 0x00000001;
				}
				// Values are copied whether or not their bit is set; an unset field carries the
				// builder's current value, 0 on a new or cleared builder, yet hasFirst on the
				// result still reports false.
				Usage.setFirst(result, first_);
				if (((from_bitField & 0x00000002) == 0x00000002)) {
					to_bitField |= 0x00000002;
				}
				Usage.setSecond(result, second_);
				// The mask is applied after both values and replaces the message's mask wholesale.
				Usage.setBitField(result, to_bitField);
				return result;
			}
			
			public final boolean isInitialized() {
				return true;
			}
			
			public Builder mergeFrom(Usage other) {
				return mergeUsage(other);
			}
			
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// Merges parsed fields into whatever this builder already holds; fields absent
				// from the input keep their current values and bits.
				return parseFields(input, extensionRegistry);
			}
			private Builder parseFields(CodedInputStream input,
										ExtensionRegistryLite extensionRegistry)
					throws IOException {
				while (true) {
					// readTag returns 0 at the end of the input, which ends the loop through case
					// 0.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						default: {
							// Unknown field numbers or wire types are handed to the base class;
							// when it returns false, parsing stops and keeps what was read so far.
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								return this;
							}
							break;
						}
						// Tag 8 is field 1 with the varint wire type (1 << 3 | 0); a repeated
						// occurrence overwrites, so bytes 08 05 08 07 leave first_ at 7.
						case 8: {
							bitField |= 0x00000001;
							first_ = input.readInt64();
							break;
						}
						// Tag 16 is field 2 with the varint wire type (2 << 3 | 0); as with field
						// 1, the last occurrence wins.
						case 16: {
							bitField |= 0x00000002;
							second_ = input.readInt64();
							break;
						}
					}
				}
			}
			
			/**
			 * Builder-side presence mask with the same bit layout as the message's; setFirst,
			 * parsing and merging set bits, and clear removes them.
			 */
			private int bitField;
			
			// optional int64 first = 1;
			private long first_ ;
			/**
			 * <code>optional int64 first = 1;</code>
			 */
			public Builder setFirst(long value) {
				// Setting the bit marks the field present even when value is 0, so it will be
				// serialized.
				bitField |= 0x00000001;
				first_ = value;
				return this;
			}
			
			// optional int64 second = 2;
			private long second_ ;
			
			public final Builder mergeUsage(Usage other) {
				// The default instance has no bits set, so merging it would change nothing; the
				// identity check returns early instead.
				if (other == Usage.getDefaultInstance()) return this;
				if (other.hasFirst()) {
					// Only fields present in other overwrite this builder: a builder holding first
					// 5 merged with a message holding only second 9 ends with first 5 and second
					// 9.
					setFirst(other.getFirst());
				}
				if (other.hasSecond()) {
					// Field 2 is assigned directly, setting bit 0x2 and the value, the same effect
					// parseFields has for tag 16.
					long value = other.getSecond();
					bitField |= 0x00000002;
					second_ = value;
				}
				
				return this;
			}
		}
		
	}
	
	/**
	 * Marker interface implemented by Quota2 and QuotaBuilder; it adds no methods.
	 */
	public interface QuotaOrBuilder2
		extends MessageLiteOrBuilder {}
	
	/**
	 * Same layout and behaviour as Usage: first_ under bit 0x1 and tag 8, second_ under bit 0x2
	 * and tag 16, with QuotaBuilder as its builder.
	 */
	public  static final class Quota2 extends
	GeneratedMessageLite
	implements QuotaOrBuilder2 {
		// Use Quota2.newBuilder() to construct.
		private Quota2(QuotaBuilder builder) {
			super(builder);
		}
		private Quota2() {}
		
		/**
		 * Shared empty Quota2 with mask 0, returned by getDefaultInstance and skipped by
		 * mergeQuota through an identity check.
		 */
		private static final Quota2 defaultInstance = new Quota2();
		static {
			defaultInstance.initFields();
		}
		public static Quota2 getDefaultInstance() {
			return defaultInstance;
		}
		
		public Quota2 getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		private int bitField;
		// optional int64 first = 1;
		private long first_;
		/**
		 * <code>optional int64 first = 1;</code>
		 */
		public boolean hasFirst() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>optional int64 first = 1;</code>
		 */
		public long getFirst() {
			return first_;
		}
		
		// optional int64 second = 2;
		private long second_;
		/**
		 * <code>optional int64 second = 2;</code>
		 */
		public boolean hasSecond() {
			return ((bitField & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional int64 second = 2;</code>
		 */
		public long getSecond() {
			return second_;
		}
		
		// Setters the builder uses to fill a newly built message.
		public static long setFirst(Quota2 message, long value) {
			message.first_ = value;
			return value;
		}
		
		public static long setSecond(Quota2 message, long value) {
			message.second_ = value;
			return value;
		}
		
		public static int setBitField(Quota2 message, int value) {
			message.bitField = value;
			return value;
		}
		
		private void initFields() {
			first_ = 0L;
			second_ = 0L;
		}
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Fills the size cache first; then each field whose bit is set is written, field 1
			// before field 2.
			getSerializedSize();
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, first_);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.writeInt64(2, second_);
			}
		}
		
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			
			// Starts from zero, so a message with no bits set, such as the default instance,
			// reports size 0.
			size = 0;
			if (((bitField & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeInt64Size(1, first_);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeInt64Size(2, second_);
			}
			memoizedSerializedSize = size;
			return size;
		}
		
		public final Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static QuotaBuilder newBuilder() { return QuotaBuilder.create(); }
		public QuotaBuilder newBuilderForType() { return newBuilder(); }
		public static QuotaBuilder newBuilder(Quota2 prototype) {
			// The returned builder holds only the prototype's set fields, with matching presence
			// bits.
			return newBuilder().mergeQuota(prototype);
		}
		public QuotaBuilder toBuilder() { return newBuilder(this); }
		
		public static final class QuotaBuilder extends
		GeneratedMessageLite.Builder<
				Quota2, QuotaBuilder>
		implements QuotaOrBuilder2 {
			// Construct using Quota2.newBuilder()
			private QuotaBuilder() {}
			
			public static QuotaBuilder create() {
				QuotaBuilder builder = new QuotaBuilder();
				return builder;
			}
			
			/**
			 * Clears values and bits together so the builder's mask never claims a field it no
			 * longer holds.
			 */
			public QuotaBuilder clear() {
				super.clear();
				first_ = 0L;
				bitField = (bitField & ~0x00000001);
				second_ = 0L;
				bitField = (bitField & ~0x00000002);
				return this;
			}
			
			public QuotaBuilder clone() {
				return create().mergeQuota(buildPartial());
			}
			
			public Quota2 getDefaultInstanceForType() {
				return Quota2.getDefaultInstance();
			}
			
			public Quota2 build() {
				Quota2 result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			public Quota2 buildPartial() {
				Quota2 result = new Quota2(this);
				int from_bitField = bitField;
				int to_bitField = 0;
				if (((from_bitField & 0x00000001) == 0x00000001)) {
					to_bitField |= 0x00000001;
				}
				Quota2.setFirst(result, first_);
				if (((from_bitField & 0x00000002) == 0x00000002)) {
					to_bitField |= 0x00000002;
				}
				// As in Usage, second_ is copied even when unset, but bit 0x2 reaches the result
				// only if the builder had it.
				Quota2.setSecond(result, second_);
				Quota2.setBitField(result, to_bitField);
				return result;
			}
			
			public final boolean isInitialized() {
				return true;
			}
			
			public QuotaBuilder mergeFrom(Quota2 other) {
				return mergeQuota(other);
			}
			
			public QuotaBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return parseFields(input, extensionRegistry);
			}
			private QuotaBuilder parseFields(CodedInputStream input,
											 ExtensionRegistryLite extensionRegistry)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						default: {
							// A false result from the base class ends parsing early, leaving the
							// fields read so far in place.
							if (!parseUnknownField(input, extensionRegistry, tag)) {
								return this;
							}
							break;
						}
						case 8: {
							bitField |= 0x00000001;
							first_ = input.readInt64();
							break;
						}
						case 16: {
							bitField |= 0x00000002;
							second_ = input.readInt64();
							break;
						}
					}
				}
			}
			
			private int bitField;
			
			// optional int64 first = 1;
			private long first_ ;
			/**
			 * <code>optional int64 first = 1;</code>
			 */
			public QuotaBuilder setFirst(long value) {
				bitField |= 0x00000001;
				first_ = value;
				return this;
			}
			
			// optional int64 second = 2;
			private long second_ ;
			
			public final QuotaBuilder mergeQuota(Quota2 other) {
				// Identity with the default instance is the shortcut; an equal but separate empty
				// message goes through the checks below and changes nothing.
				if (other == Quota2.getDefaultInstance()) return this;
				if (other.hasFirst()) {
					setFirst(other.getFirst());
				}
				// Bit and value are set together so the builder reports field 2 present exactly
				// when it came from a message that had it.
				if (other.hasSecond()) {
					long value = other.getSecond();
					bitField |= 0x00000002;
					second_ = value;
				}
				
				return this;
			}
		}
		
	}
	
	/**
	 * Marker interface implemented by Limit and LimitBuilder; it adds no methods.
	 */
	public interface LimitOrBuilder
		extends MessageLiteOrBuilder {}
	
	/**
	 * Same layout and behaviour as Usage and Quota2, with LimitBuilder as its builder.
	 */
	public  static final class Limit extends
	GeneratedMessageLite
	implements LimitOrBuilder {
		// Use Limit.newBuilder() to construct.
		private Limit(LimitBuilder builder) {
			super(builder);
		}
		private Limit() {}
		
		/**
		 * Shared empty Limit whose static block zeroes both fields; its mask stays 0.
		 */
		private static final Limit defaultInstance = new Limit();
		static {
			defaultInstance.initFields();
		}
		public static Limit getDefaultInstance() {
			return defaultInstance;
		}
		
		public Limit getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		private int bitField;
		// optional int64 first = 1;
		private long first_;
		/**
		 * <code>optional int64 first = 1;</code>
		 */
		public boolean hasFirst() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>optional int64 first = 1;</code>
		 */
		public long getFirst() {
			return first_;
		}
		
		// optional int64 second = 2;
		private long second_;
		/**
		 * <code>optional int64 second = 2;</code>
		 */
		public boolean hasSecond() {
			return ((bitField & 0x00000002) == 0x00000002);
		}
		/**
		 * <code>optional int64 second = 2;</code>
		 */
		public long getSecond() {
			return second_;
		}
		
		// Setters the builder uses to fill a newly built message.
		public static long setFirst(Limit message, long value) {
			message.first_ = value;
			return value;
		}
		
		public static long setSecond(Limit message, long value) {
			message.second_ = value;
			return value;
		}
		
		public static int setBitField(Limit message, int value) {
			message.bitField = value;
			return value;
		}
		
		private void initFields() {
			first_ = 0L;
			second_ = 0L;
		}
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Cache-filling call; a Limit with only first_ = 1 set writes bytes 08 01, two bytes,
			// matching getSerializedSize.
			getSerializedSize();
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeInt64(1, first_);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.writeInt64(2, second_);
			}
		}
		
		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			
			size = 0;
			// Unset fields add nothing, so a Limit with only second_ = -1 set reports 11 bytes.
			if (((bitField & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeInt64Size(1, first_);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeInt64Size(2, second_);
			}
			memoizedSerializedSize = size;
			return size;
		}
		
		public final Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static LimitBuilder newBuilder() { return LimitBuilder.create(); }
		public LimitBuilder newBuilderForType() { return newBuilder(); }
		public static LimitBuilder newBuilder(Limit prototype) {
			// Merging from an empty builder makes the copy hold exactly the prototype's set
			// fields.
			return newBuilder().mergeLimit(prototype);
		}
		public LimitBuilder toBuilder() { return newBuilder(this); }
		
		public static final class LimitBuilder extends
		GeneratedMessageLite.Builder<
				Limit, LimitBuilder>
		implements LimitOrBuilder {
			// Construct using Limit.newBuilder()
			private LimitBuilder() {}
			
			public static LimitBuilder create() {
				LimitBuilder builder = new LimitBuilder();
				return builder;
			}
			
			public LimitBuilder clear() {
				super.clear();
				first_ = 0L;
				bitField = (bitField & ~0x00000001);
				second_ = 0L;
				bitField = (bitField & ~0x00000002);
				return this;
			}
			
			public LimitBuilder clone() {
				return create().mergeLimit(buildPartial());
			}
			
			public Limit getDefaultInstanceForType() {
				return Limit.getDefaultInstance();
			}
			
			/**
			 * No required fields, so the check passes and this returns the buildPartial result.
			 */
			public Limit build() {
				Limit result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			public Limit buildPartial() {
				Limit result = new Limit(this);
				int from_bitField = bitField;
				int to_bitField = 0;
				// The new mask is built from the builder's bits one field at a time, starting from
				// 0.
				if (((from_bitField & 0x00000001) == 0x00000001)) {
					to_bitField |= 0x00000001;
				}
				Limit.setFirst(result, first_);
				if (((from_bitField & 0x00000002) == 0x00000002)) {
					to_bitField |= 0x00000002;
				}
				Limit.setSecond(result, second_);
				Limit.setBitField(result, to_bitField);
				return result;
			}
			
			public final boolean isInitialized() {
				return true;
			}
			
			public LimitBuilder mergeFrom(Limit other) {
				return mergeLimit(other);
			}
			
			public LimitBuilder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return parseFields(input, extensionRegistry);
			}
			private LimitBuilder parseFields(CodedInputStream input,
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
						// Field 1 arrives as tag 8; the bit is set before the value is read, and a
						// later tag 8 replaces the value.
						case 8: {
							bitField |= 0x00000001;
							first_ = input.readInt64();
							break;
						}
						case 16: {
							bitField |= 0x00000002;
							second_ = input.readInt64();
							break;
						}
					}
				}
			}
			
			private int bitField;
			
			// optional int64 first = 1;
			private long first_ ;
			/**
			 * <code>optional int64 first = 1;</code>
			 */
			public LimitBuilder setFirst(long value) {
				// Chained setter; the bit makes the field present in the next built message even
				// for 0.
				bitField |= 0x00000001;
				first_ = value;
				return this;
			}
			
			// optional int64 second = 2;
			private long second_ ;
			
			public final LimitBuilder mergeLimit(Limit other) {
				// Skips the default instance, which has nothing set to merge.
				if (other == Limit.getDefaultInstance()) return this;
				if (other.hasFirst()) {
					setFirst(other.getFirst());
				}
				// Only a second field present in other replaces this builder's value; an absent
				// one leaves it as it was.
				if (other.hasSecond()) {
					long value = other.getSecond();
					bitField |= 0x00000002;
					second_ = value;
				}
				
				return this;
			}
		}
		
	}
	
}
