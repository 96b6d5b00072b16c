/*
 * Defines two lite protocol-buffer message types, Metric and Report, each paired with a mutable
 * builder. A builder gathers field values from setters, from merging another message, or by
 * decoding tags from a CodedInputStream, and it records each field it sets in an int bitmask.
 * buildPartial copies the values and that mask into a new message. The message's mask then decides
 * which fields getSerializedSize counts and which fields writeTo emits, in field-number order.
 * Each type keeps a static default instance with zeroed fields and empty bytes, and merging from
 * that instance is treated as a no-op.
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

public final class MessageProtos2 {

	/**
	 * Message with startTime, endTime, count and payload fields; its builder has no setters, so
	 * values arrive only through mergeFrom or stream parsing.
	 */
	public static final  class Metric extends
			GeneratedMessageLite implements MetricOrBuilder2{

		// Use Metric.newBuilder() to construct.
		private Metric(MetricBuilder builder) {
			super(builder);
		}

		private Metric() {
		}

		/**
		 * Assigned once in the static block at the end of the class; mergeFrom compares against it
		 * by reference.
		 */
		private static final Metric defaultInstance;

		public static Metric getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public Metric getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final class MetricBuilder extends
				GeneratedMessageLite.Builder implements MetricOrBuilder2{
			// Construct using Metric.newBuilder()
			private MetricBuilder() {
			}

			/**
			 * Presence mask for this builder: 0x1 startTime, 0x2 endTime, 0x4 count, 0x8 payload;
			 * buildPartial carries these bits into the message.
			 */
			private int bitField;

			private long startTime;

			private long endTime;

			private int count;

			private ByteString payload = ByteString.EMPTY;

			public static MetricBuilder create() {
				return new MetricBuilder();
			}

			@Override
			public MetricBuilder clear() {
				// Each field goes back to its default and loses its presence bit, so a cleared
				// builder builds a message that serializes to zero bytes.
				super.clear();
				startTime = 0L;
				bitField = (bitField & ~0x00000001);
				endTime = 0L;
				bitField = (bitField & ~0x00000002);
				count = 0;
				bitField = (bitField & ~0x00000004);
				payload = ByteString.EMPTY;
				bitField = (bitField & ~0x00000008);
				return this;
			}

			@Override
			public MetricBuilder clone() {
				// Snapshots the current state with buildPartial and merges it into a fresh
				// builder, so only fields whose bit is set carry over to the copy.
				return MetricBuilder.create().mergeFrom(buildPartial());
			}

			@Override
			public Metric getDefaultInstanceForType() {
				return Metric.getDefaultInstance();
			}

			public boolean isInitialized() {
				return true;
			}

			public MetricBuilder mergeFrom(Metric other) {
				// The default instance has no presence bits, so skipping it by identity gives the
				// same result as merging it field by field.
				if (other == Metric.getDefaultInstance())
					return this;
				// Only fields present in other overwrite this builder and set their bit; absent
				// ones keep the current values, so merging {count=5} into a builder holding
				// startTime=3 yields both.
				if (other.hasStartTime()) {
					bitField |= 0x00000001;
					startTime = other.getStartTime();
				}
				if (other.hasEndTime()) {
					bitField |= 0x00000002;
					endTime = other.getEndTime();
				}
				if (other.hasCount()) {
					bitField |= 0x00000004;
					count = other.getCount();
				}
				if (other.hasPayload()) {
					ByteString value = other.getPayload();
					if (value == null) {
						throw new NullPointerException();
					}
					bitField |= 0x00000008;
					payload = value;
				}
				return this;
			}

			@Override
			public MetricBuilder mergeFrom(GeneratedMessageLite other) {
				// Any argument that is not a Metric fails the cast with ClassCastException.
				return mergeFrom((Metric) other);
			}

			@Override
			public MetricBuilder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				// Loops until tag 0, which marks end of input, or until parseUnknownField returns
				// false. A tag is fieldNumber<<3 | wireType, so 8, 16 and 24 are fields 1 to 3 as
				// varints and 34 is field 4 length-delimited (4<<3|2). Unrecognised tags go to
				// parseUnknownField. A field repeated in the input keeps its last value.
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
						bitField |= 0x00000001;
						startTime = input.readUInt64();
						break;
					}
					case 16: {
						bitField |= 0x00000002;
						endTime = input.readUInt64();
						break;
					}
					case 24: {
						bitField |= 0x00000004;
						count = input.readInt32();
						break;
					}
					case 34: {
						bitField |= 0x00000008;
						payload = input.readBytes();
						break;
					}
					}
				}
			}

			@Override
			public Metric build() {
				Metric result = buildPartial();
				// Metric.isInitialized returns true in every case because there are no required
				// fields, so this check does not throw.
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public Metric buildPartial() {
				Metric result = new Metric(this);
				// Values are copied whether or not their bit is set. An unset field keeps the
				// builder's current value but is reported absent by has* and is left out of
				// serialization.
				int from_bitField = bitField;
				int to_bitField = 0;
				if ((from_bitField & 0x00000001) == 0x00000001) {
					to_bitField |= 0x00000001;
				}
				result.startTime = startTime;
				if ((from_bitField & 0x00000002) == 0x00000002) {
					to_bitField |= 0x00000002;
				}
				result.endTime = endTime;
				if ((from_bitField & 0x00000004) == 0x00000004) {
					to_bitField |= 0x00000004;
				}
				result.count = count;
				if ((from_bitField & 0x00000008) == 0x00000008) {
					to_bitField |= 0x00000008;
				}
				result.payload = payload;
				result.bitField = to_bitField;
				return result;
			}

		}

		public static MetricBuilder newBuilder() {
			return MetricBuilder.create();
		}

		public static MetricBuilder newBuilder(Metric prototype) {
			return MetricBuilder.create().mergeFrom(prototype);
		}

		public MetricBuilder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only fields whose presence bit is set into the new builder.
		 */
		public MetricBuilder toBuilder() {
			return newBuilder().mergeFrom(this);
		}

		/**
		 * Presence mask with the same bit layout as the builder's.
		 */
		private int bitField;

		private long startTime;

		private long endTime;

		private int count;

		private ByteString payload;

		public boolean hasStartTime() {
			return (((bitField & 0x00000001) == 0x00000001));
		}

		/**
		 * <code>optional uint64 startTime = 1;</code>
		 */
		public long getStartTime() {
			return startTime;
		}

		public boolean hasEndTime() {
			return (((bitField & 0x00000002) == 0x00000002));
		}

		/**
		 * <code>optional uint64 endTime = 2;</code>
		 */
		public long getEndTime() {
			return endTime;
		}

		public boolean hasCount() {
			return (((bitField & 0x00000004) == 0x00000004));
		}

		/**
		 * <code>optional int32 count = 3;</code>
		 */
		public int getCount() {
			return count;
		}

		public boolean hasPayload() {
			return (((bitField & 0x00000008) == 0x00000008));
		}

		/**
		 * <code>optional bytes payload = 4;</code>
		 */
		public ByteString getPayload() {
			return payload;
		}

		/**
		 * Cached result: -1 means not yet computed and 1 means initialized.
		 */
		private int memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return (isInitialized == 1);

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Caches the encoded byte count; -1 means not yet computed.
		 */
		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField & 0x00000001) == 0x00000001)) {
				// Each field costs its tag plus its value; startTime=1 takes 1 tag byte + 1 varint
				// byte = 2, and a 3-byte payload takes 1 tag + 1 length + 3 = 5.
				size += CodedOutputStream.computeUInt64Size(1, startTime);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeUInt64Size(2, endTime);
			}
			if (((bitField & 0x00000004) == 0x00000004)) {
				// A negative count is encoded as a 10-byte varint under int32 rules.
				size += CodedOutputStream.computeInt32Size(3, count);
			}
			if (((bitField & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(4, payload);
			}
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public final Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Fills the size cache before writing.
			getSerializedSize();
			// Writes only fields whose bit is set, in ascending field number; the default instance
			// writes nothing.
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeUInt64(1, startTime);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.writeUInt64(2, endTime);
			}
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.writeInt32(3, count);
			}
			if (((bitField & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, payload);
			}
		}

		static {
			// bitField is left at 0 here, so every has* method on the default instance returns
			// false.
			defaultInstance = new Metric();
			defaultInstance.startTime = 0L;
			defaultInstance.endTime = 0L;
			defaultInstance.count = 0;
			defaultInstance.payload = ByteString.EMPTY;
		}
	}
	

	/**
	 * Marker interface with no members of its own.
	 */
	public interface MetricOrBuilder2
			extends
			MessageLiteOrBuilder {

	}

	
	/**
	 * Message with timestamp, level and message fields; unlike Metric, its builder exposes a
	 * setter for each field.
	 */
	public static final  class Report extends
			GeneratedMessageLite implements ReportOrBuilder {

		// Use Report.newBuilder() to construct.
		private Report(ReportBuilder builder) {
			super(builder);
		}

		private Report() {
		}

		private static final Report defaultInstance;

		public static Report getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public Report getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final class ReportBuilder extends
				GeneratedMessageLite.Builder implements ReportOrBuilder {
			// Construct using Report.newBuilder()
			private ReportBuilder() {
			}


			/**
			 * Presence mask: 0x1 timestamp, 0x2 level, 0x4 message.
			 */
			private int bitField;

			private long timestamp;

			private int level;

			private ByteString message = ByteString.EMPTY;

			public static ReportBuilder create() {
				return new ReportBuilder();
			}

			@Override
			public ReportBuilder clear() {
				super.clear();
				timestamp = 0L;
				bitField = (bitField & ~0x00000001);
				level = 0;
				bitField = (bitField & ~0x00000002);
				message = ByteString.EMPTY;
				bitField = (bitField & ~0x00000004);
				return this;
			}

			public ReportBuilder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Report getDefaultInstanceForType() {
				return Report.getDefaultInstance();
			}

			public boolean isInitialized() {
				return true;
			}

			public ReportBuilder mergeFrom(Report other) {
				// Merging the default is skipped by identity. Other present fields are copied
				// through the setters, which also set their bits.
				if (other == Report.getDefaultInstance())
					return this;
				if (other.hasTimestamp()) {
					setTimestamp(other.getTimestamp());
				}
				if (other.hasLevel()) {
					setLevel(other.getLevel());
				}
				if (other.hasMessage()) {
					setMessage(other.getMessage());
				}
				return this;
			}

			@Override
			public ReportBuilder mergeFrom(GeneratedMessageLite other) {
				return mergeFrom((Report) other);
			}

			@Override
			public ReportBuilder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				// Tags 8 and 16 are fields 1 and 2 as varints, and 26 is field 3 length-delimited
				// (3<<3|2). Decoding ends at tag 0 or when parseUnknownField returns false, and a
				// repeated field keeps its last value.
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
						bitField |= 0x00000001;
						timestamp = input.readUInt64();
						break;
					}
					case 16: {
						bitField |= 0x00000002;
						level = input.readInt32();
						break;
					}
					case 26: {
						bitField |= 0x00000004;
						message = input.readBytes();
						break;
					}
					}
				}
			}

			public ReportBuilder setTimestamp(long value) {
				bitField |= 0x00000001;
				timestamp = value;

				return this;
			}

			/**
			 * <code>optional int32 level = 2;</code>
			 */
			public ReportBuilder setLevel(int value) {
				bitField |= 0x00000002;
				level = value;

				return this;
			}

			/**
			 * <code>optional bytes message = 3;</code>
			 */
			public ReportBuilder setMessage(ByteString value) {
				// Null is rejected; ByteString.EMPTY marks the field present with no bytes.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField |= 0x00000004;
				message = value;

				return this;
			}

			@Override
			public Report build() {
				Report result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public Report buildPartial() {
				Report result = new Report(this);
				// Same scheme as Metric: every value is copied, but only bits that are set are
				// carried into the message.
				int from_bitField = bitField;
				int to_bitField = 0;
				if ((from_bitField & 0x00000001) == 0x00000001) {
					to_bitField |= 0x00000001;
				}
				result.timestamp = timestamp;
				if ((from_bitField & 0x00000002) == 0x00000002) {
					to_bitField |= 0x00000002;
				}
				result.level = level;
				if ((from_bitField & 0x00000004) == 0x00000004) {
					to_bitField |= 0x00000004;
				}
				result.message = message;
				result.bitField = to_bitField;
				return result;
			}

		}

		public static ReportBuilder newBuilder() {
			return ReportBuilder.create();
		}

		public static ReportBuilder newBuilder(Report prototype) {
			return ReportBuilder.create().mergeFrom(prototype);
		}

		public ReportBuilder newBuilderForType() {
			return newBuilder();
		}

		public ReportBuilder toBuilder() {
			return newBuilder().mergeFrom(this);
		}

		private int bitField;

		private long timestamp;

		private int level;

		private ByteString message;

		public boolean hasTimestamp() {
			return (((bitField & 0x00000001) == 0x00000001));
		}

		public long getTimestamp() {
			return timestamp;
		}

		public boolean hasLevel() {
			return (((bitField & 0x00000002) == 0x00000002));
		}

		public int getLevel() {
			return level;
		}

		public boolean hasMessage() {
			return (((bitField & 0x00000004) == 0x00000004));
		}

		public ByteString getMessage() {
			return message;
		}

		private int memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return (isInitialized == 1);

			memoizedIsInitialized = 1;
			return true;
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			// For example timestamp=300 costs 1 tag + 2 varint bytes = 3, and level=1 costs 2.
			if (((bitField & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeUInt64Size(1, timestamp);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeInt32Size(2, level);
			}
			if (((bitField & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeBytesSize(3, message);
			}
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public final Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			// Emits present fields in ascending field number; absent fields add no bytes.
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.writeUInt64(1, timestamp);
			}
			if (((bitField & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, level);
			}
			if (((bitField & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, message);
			}
		}

		static {
			// bitField stays 0, so this instance reports every field absent.
			defaultInstance = new Report();
			defaultInstance.timestamp = 0L;
			defaultInstance.level = 0;
			defaultInstance.message = ByteString.EMPTY;
		}
	}

	/**
	 * Marker interface with no members of its own.
	 */
	public interface ReportOrBuilder
			extends
			MessageLiteOrBuilder {

	}



}
