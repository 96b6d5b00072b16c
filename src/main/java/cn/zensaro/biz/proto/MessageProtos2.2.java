/*
 * Defines two Protocol Buffers lite messages: Payload, with an optional bytes field 1, repeated
 * Item messages in field 2 and repeated uint64 values in field 3, and PayloadList, which holds
 * repeated Payload messages in field 1. Each message has a builder that gathers field values, from
 * merges or by reading wire tags from a CodedInputStream. The builder's buildMessage then hands
 * them to a new message through that message's static set* helpers. Builders track in a bit word
 * which lists they own as private ArrayLists, and building wraps those lists as unmodifiable and
 * clears the ownership bit, so later edits copy first. Messages cache their serialized size, and
 * writeTo computes it before writing.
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

public final class MessageProtos2 {
	public static final class Payload extends GeneratedMessageLite implements
			PayloadOrBuilder {
		/**
		 * -1 means not yet computed; Payload has no required fields, so the cached value only ever
		 * becomes 1 and isInitialized always returns true.
		 */
		private int memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			final int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final void writeTo(CodedOutputStream output) throws IOException {
			// Fills memoizedSerializedSize before any bytes are written; the returned value is not
			// used here.
			getSerializedSize();
			// Field 1 is written only when bit 0x1 is set, so an explicitly set empty ByteString
			// is still emitted while the default is not.
			if (((bits & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, data_);
			}
			for (int i = 0; i < items_.size(); i++) {
				output.writeMessage(2, items_.get(i));
			}
			// Ids are written unpacked: each value gets its own tag for field 3, which is what the
			// size computation below counts.
			for (int i = 0; i < ids_.size(); i++) {
				output.writeUInt64(3, ids_.get(i));
			}
		}

		/**
		 * -1 marks the size as not yet computed; the first getSerializedSize call stores the real
		 * value.
		 */
		private int memoizedSerializedSize = -1;
		@Override
		public final int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bits & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeBytesSize(1, data_);
			}
			for (int i = 0; i < items_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(2, items_.get(i));
			}
			{
				int dataSize = 0;
				for (int i = 0; i < ids_.size(); i++) {
					dataSize += CodedOutputStream
							.computeUInt64SizeNoTag(ids_.get(i));
				}
				size += dataSize;
				// Each unpacked id carries the tag (3 << 3) | 0 = 24, which fits in one varint
				// byte. For ids [1, 300] the varints take 1 + 2 = 3 bytes, plus 2 tag bytes,
				// giving 5.
				size += 1 * ids_.size();
			}
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public final Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static PayloadBuilder newBuilder() {
			return PayloadBuilder.create();
		}

		@Override
		public final MessageLite.Builder newBuilderForType() {
			return PayloadBuilder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder() {
			return PayloadBuilder.create().mergeFromPayload(this);
		}

		private Payload(PayloadBuilder builder) {
			super(builder);
		}

		/**
		 * The unused byte only selects this public overload; it forwards the builder to the
		 * private constructor and the superclass.
		 */
		public Payload(PayloadBuilder builder, byte unused) {
			this(builder);
		}

		private Payload() {
		}

		/**
		 * The shared default has empty data, empty immutable lists and bits 0, so hasData is
		 * false; mergeFromPayload recognises it by identity and skips it.
		 */
		private static final Payload defaultInstance = new Payload();

		static {
			defaultInstance.data_ = ByteString.EMPTY;
			defaultInstance.items_ = Collections.emptyList();
			defaultInstance.ids_ = Collections.emptyList();
		}

		public static Payload getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public final MessageLite getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * In a built message only bit 0x1 is used, marking data_ as set; setBits replaces the
		 * whole word.
		 */
		private int bits;

		/**
		 * Static setters let the builder fill the private fields of a freshly constructed message;
		 * each returns the value it stored.
		 */
		public static int setBits(Payload message, int value) {
			message.bits = value;
			return value;
		}

		private ByteString data_;

		public final boolean hasData() {
			return ((bits & 0x00000001) == 0x00000001);
		}

		public final ByteString getData() {
			return data_;
		}

		public static ByteString setData(Payload message, ByteString value) {
			message.data_ = value;
			return value;
		}


		private List<Item> items_;

		public final List<Item> getItemsList() {
			return items_;
		}

		public static List getItems(Payload message) {
			return message.items_;
		}

		public static List setItems(Payload message, List value) {
			message.items_ = value;
			return value;
		}

		private List<Long> ids_;

		public final List<Long> getIdsList() {
			return ids_;
		}

		public static List getIds(Payload message) {
			return message.ids_;
		}

		public static List setIds(Payload message, List value) {
			message.ids_ = value;
			return value;
		}


		public static final class PayloadBuilder extends GeneratedMessageLite.Builder implements PayloadOrBuilder {
			private PayloadBuilder() {}

			public static PayloadBuilder create() {
				PayloadBuilder builder = new PayloadBuilder();
				return builder;
			}

			/**
			 * Each field is reset together with its flag bit; clearing 0x2 and 0x4 marks the lists
			 * as not owned, so the next add copies them into a new ArrayList.
			 */
			private PayloadBuilder clearState() {
				super.clear();
				data_ = ByteString.EMPTY;
				bits = (bits & ~0x00000001);
				items_ = Collections.emptyList();
				bits = (bits & ~0x00000002);
				ids_ = Collections.emptyList();
				bits = (bits & ~0x00000004);
				return this;
			}

			@Override
			public final PayloadBuilder clear() {
				return clearState();
			}

			/**
			 * Builds a message from the current state and merges it into a new builder.
			 * buildMessage freezes this builder's lists as a side effect, so both builders share
			 * the same unmodifiable lists until either one copies on its next edit.
			 */
			private PayloadBuilder cloneBuilder() {
				return new PayloadBuilder().mergeFromPayload(buildMessage());
			}

			@Override
			public final PayloadBuilder clone() {
				return cloneBuilder();
			}

			/**
			 * Bit 0x2 set means items_ is an ArrayList owned by this builder alone; otherwise it
			 * may be shared or unmodifiable and is copied before any mutation.
			 */
			private void ensureItemsIsMutable() {
				if (!((bits & 0x00000002) == 0x00000002)) {
					items_ = new ArrayList<>(items_);
					bits |= 0x00000002;
				}
			}

			private void ensureIdsIsMutable() {
				if (!((bits & 0x00000004) == 0x00000004)) {
					ids_ = new ArrayList<>(ids_);
					bits |= 0x00000004;
				}
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * The isInitialized check on Payload always passes, so in practice build returns the
			 * same result as buildPartial.
			 */
			@Override
			public final MessageLite build() {
				Payload result = buildMessage();
				if (!result.isInitialized()) {
					throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public final MessageLite buildPartial() {
				return buildMessage();
			}

			@Override
			public final Payload getDefaultInstanceForType() {
				return Payload.getDefaultInstance();
			}

			/**
			 * Only the data bit reaches the message. Owned lists are wrapped as unmodifiable and
			 * their bits cleared, so later builder edits copy instead of changing the built
			 * message. Example: builder bits 0x7 give message bits 0x1 and leave builder bits 0x1.
			 */
			public final Payload buildMessage() {
				Payload result = new Payload(this, (byte) 0);
				int from_bits = bits;
				int to_bits = 0;
				if (((from_bits & 0x00000001) == 0x00000001)) {
					to_bits = 0x00000001;
				}
				Payload.setData(result, data_);
				if (((bits & 0x00000002) == 0x00000002)) {
					items_ = Collections.unmodifiableList(items_);
					bits = (bits & ~0x00000002);
				}
				Payload.setItems(result, items_);
				if (((bits & 0x00000004) == 0x00000004)) {
					ids_ = Collections.unmodifiableList(ids_);
					bits = (bits & ~0x00000004);
				}
				Payload.setIds(result, ids_);
				Payload.setBits(result, to_bits);
				return result;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
				return mergeFromPayload((Payload) other);
			}

			public final PayloadBuilder mergeFromPayload(Payload other) {
				if (other == Payload.getDefaultInstance()) return this;
				if (other.hasData()) {
					ByteString value = other.getData();
					// getClass throws NullPointerException if the other message holds a null data
					// value.
					value.getClass();
					bits |= 0x00000001;
					data_ = value;
				}
				// An empty builder list simply adopts the other message's list without copying and
				// is marked not owned, so the next add copies it. A non-empty list is made owned
				// and then appended to.
				if (!Payload.getItems(other).isEmpty()) {
					if (items_.isEmpty()) {
						items_ = Payload.getItems(other);
						bits = (bits & ~0x00000002);
					} else {
						ensureItemsIsMutable();
						items_.addAll(Payload.getItems(other));
					}
				}
				if (!Payload.getIds(other).isEmpty()) {
					if (ids_.isEmpty()) {
						ids_ = Payload.getIds(other);
						bits = (bits & ~0x00000004);
					} else {
						ensureIdsIsMutable();
						ids_.addAll(Payload.getIds(other));
					}
				}
				return this;
			}

			@Override
			public final PayloadBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return readFrom(input, extensionRegistry);
			}

			/**
			 * Tags are (field << 3) | wire type: 10 is field 1 length-delimited, 18 is field 2, 24
			 * is field 3 as a varint, 26 is field 3 packed. Tag 0 ends the input, and
			 * parseUnknownField returning false also stops reading.
			 */
			private PayloadBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						default: {
							if (!parseUnknownField(input, extensionRegistry, tag))
							return this;
							break;
						}
						case 10: {
							bits |= 0x00000001;
							data_ = input.readBytes();
							break;
						}
						case 18: {
							Item.Builder subBuilder = Item.newBuilder();
							input.readMessage(subBuilder, extensionRegistry);
							Item result = subBuilder.buildPartialInternal();
							// The item is added only after it has been fully read, so a read
							// failure leaves items_ without a partial entry.
							ensureItemsIsMutable();
							items_.add(result);
							break;
						}
						case 24: {
							ensureIdsIsMutable();
							ids_.add(input.readUInt64());
							break;
						}
						case 26: {
							// packed encoding of field 3
							int length = input.readRawVarint32();
							// pushLimit confines reading to the packed block so the loop stops at
							// its end; popLimit restores the outer limit. Example: length 3 with
							// bytes 01 AC 02 yields ids 1 and 300.
							int limit = input.pushLimit(length);
							while (input.getBytesUntilLimit() > 0) {
								long value = input.readUInt64();
								ensureIdsIsMutable();
								ids_.add(value);
							}
							input.popLimit(limit);
							break;
						}
					}
				}
			}

			/**
			 * Bit 0x1 means data_ is set, 0x2 means items_ is owned and mutable, and 0x4 means
			 * ids_ is owned and mutable.
			 */
			private int bits;
			private ByteString data_ = ByteString.EMPTY;

			private List<Item> items_ = Collections.emptyList();

			private List<Long> ids_ = Collections.emptyList();
		}
	}


	/**
	 * Declares no accessors; it only gives Payload and its builder a common type.
	 */
	public interface PayloadOrBuilder extends MessageLiteOrBuilder {

	}


	public static final class PayloadList extends GeneratedMessageLite implements PayloadListOrBuilder {
		private int memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			final int isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			// Each payload is written as a length-delimited field 1, and writeMessage adds its
			// length prefix.
			for (int i = 0; i < payloads_.size(); i++) {
				output.writeMessage(1, payloads_.get(i));
			}
		}

		private int memoizedSerializedSize = -1;
		@Override
		public final int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			// The total is the sum over payloads of tag, length prefix and body size; an empty
			// list gives 0.
			for (int i = 0; i < payloads_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(1, payloads_.get(i));
			}
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public final Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		@Override
		public final MessageLite.Builder newBuilderForType() {
			return PayloadListBuilder.create();
		}

		@Override
		public final MessageLite.Builder toBuilder() {
			return PayloadListBuilder.create().mergeFromList(this);
		}

		/**
		 * The inherited mergeFrom(byte[]) reads through readFrom, and buildParsed turns an
		 * uninitialized result into InvalidProtocolBufferException, the same exception reported
		 * for malformed bytes.
		 */
		public static PayloadList parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PayloadListBuilder.buildParsed((PayloadListBuilder) PayloadListBuilder.create().mergeFrom(data));
		}

		private PayloadList(PayloadListBuilder builder) {
			super(builder);
		}

		public PayloadList(PayloadListBuilder builder, byte unused) {
			this(builder);
		}

		private PayloadList() {
		}

		private static final PayloadList defaultInstance = new PayloadList();

		static {
			defaultInstance.payloads_ = Collections.emptyList();
		}

		public static PayloadList getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public final MessageLite getDefaultInstanceForType() {
			return defaultInstance;
		}

		private List<Payload> payloads_;

		public final List<Payload> getPayloadsList() {
			return payloads_;
		}

		public static List getPayloads(PayloadList message) {
			return message.payloads_;
		}

		public static List setPayloads(PayloadList message, List value) {
			message.payloads_ = value;
			return value;
		}


		public static final class PayloadListBuilder extends GeneratedMessageLite.Builder implements PayloadListOrBuilder {
			private PayloadListBuilder() {}

			public static PayloadListBuilder create() {
				PayloadListBuilder builder = new PayloadListBuilder();
				return builder;
			}

			private PayloadListBuilder clearState() {
				super.clear();
				payloads_ = Collections.emptyList();
				bits = (bits & ~0x00000001);
				return this;
			}

			@Override
			public final PayloadListBuilder clear() {
				return clearState();
			}

			private PayloadListBuilder cloneBuilder() {
				return new PayloadListBuilder().mergeFromList(buildMessage());
			}

			@Override
			public final PayloadListBuilder clone() {
				return cloneBuilder();
			}

			/**
			 * Here bit 0x1 means payloads_ is an owned ArrayList; no data flag exists in this
			 * builder.
			 */
			private void ensurePayloadsIsMutable() {
				if (!((bits & 0x00000001) == 0x00000001)) {
					payloads_ = new ArrayList<>(payloads_);
					bits |= 0x00000001;
				}
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public final MessageLite build() {
				PayloadList result = buildMessage();
				if (!result.isInitialized()) {
					throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public final MessageLite buildPartial() {
				return buildMessage();
			}

			@Override
			public final PayloadList getDefaultInstanceForType() {
				return PayloadList.getDefaultInstance();
			}

			/**
			 * Freezes an owned list and clears its bit, so the built message and the builder share
			 * an unmodifiable list until the builder copies it again.
			 */
			private PayloadList buildMessage() {
				PayloadList result = new PayloadList(this, (byte) 0);
				if (((bits & 0x00000001) == 0x00000001)) {
					payloads_ = Collections.unmodifiableList(payloads_);
					bits = (bits & ~0x00000001);
				}
				PayloadList.setPayloads(result, payloads_);
				return result;
			}

			/**
			 * Unlike build, an initialization failure is reported as
			 * InvalidProtocolBufferException, matching the exception declared by parseFrom.
			 */
			public static PayloadList buildParsed(PayloadListBuilder builder) throws InvalidProtocolBufferException {
				PayloadList result = builder.buildMessage();
				if (!result.isInitialized()) {
					throw AbstractMessageLite.Builder.newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return result;
			}

			@Override
			public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
				return mergeFromList((PayloadList) other);
			}

			public final PayloadListBuilder mergeFromList(PayloadList other) {
				// Skipping the default instance by identity avoids touching payloads_ or its
				// ownership bit when there is nothing to merge.
				if (other == PayloadList.getDefaultInstance()) return this;
				if (!PayloadList.getPayloads(other).isEmpty()) {
					if (payloads_.isEmpty()) {
						payloads_ = PayloadList.getPayloads(other);
						bits = (bits & ~0x00000001);
					} else {
						ensurePayloadsIsMutable();
						payloads_.addAll(PayloadList.getPayloads(other));
					}
				}
				return this;
			}

			@Override
			public final PayloadListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return readFrom(input, extensionRegistry);
			}

			private PayloadListBuilder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							return this;
						default: {
							if (!parseUnknownField(input, extensionRegistry, tag))
							return this;
							break;
						}
						// Tag 10 is field 1 as a length-delimited message. Each nested Payload is
						// read into its own builder and built with buildMessage, which skips the
						// isInitialized check that Payload always passes anyway.
						case 10: {
							Payload.PayloadBuilder subBuilder = Payload.newBuilder();
							input.readMessage(subBuilder, extensionRegistry);
							Payload result = subBuilder.buildMessage();
							ensurePayloadsIsMutable();
							payloads_.add(result);
							break;
						}
					}
				}
			}

			/**
			 * Only bit 0x1 is used, tracking ownership of payloads_.
			 */
			private int bits;
			private List<Payload> payloads_ = Collections.emptyList();
		}
	}


	public interface PayloadListOrBuilder extends MessageLiteOrBuilder {

	}


}
