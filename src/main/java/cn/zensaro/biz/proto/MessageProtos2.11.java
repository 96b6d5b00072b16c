/*
 * Defines ContentMessage, an immutable message with up to four optional fields (three byte strings
 * and a nested Attachment), and a mutable Builder that assembles it. A bitField_ int in both
 * classes records which fields were explicitly set, one bit per field in field-number order, and
 * every has-method, size computation and write step checks it. Builders are filled by setters, by
 * merging another message, or by reading protobuf wire tags from a CodedInputStream. buildPartial
 * then copies the values and bits into a new message. The message lazily caches its initialization
 * result and serialized size, and writeTo fills the size cache before writing the set fields.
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

    public static final class ContentMessage extends GeneratedMessageLite
            implements ContentMessageOrBuilder {
        /**
         * Presence bits are 0x1 header, 0x2 body, 0x4 signature and 0x8 attachment; a field whose
         * bit is clear is neither sized nor written, even though its slot still holds a value.
         */
        private int bitField_;
        private ByteString header_;
        private ByteString body_;
        private ByteString signature_;
        private Attachment attachment_;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 1 means initialized.
         */
        private int memoizedIsInitialized = -1;

        /**
         * Stays -1 until getSerializedSize first runs; the cache stays valid because the shown
         * code assigns a message's fields only in buildPartial and the static initializer.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Leaves every field unset; buildPartial assigns the values and bits right after
         * construction.
         */
        private ContentMessage(Builder builder) {
            super(builder);
        }

        @Override
        public boolean isInitialized() {
            // With no required fields there is nothing to check, so the first call records 1 and
            // every later call returns true from the cache.
            int isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Sums the encoded length of each present field; for example, a message with only a
            // 3-byte header costs 1 tag byte + 1 length byte + 3 data bytes = 5.
            size = 0;
            if (((bitField_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeBytesSize(1, header_);
            }
            if (((bitField_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, body_);
            }
            if (((bitField_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBytesSize(3, signature_);
            }
            if (((bitField_ & 0x00000008) == 0x00000008)) {
                // The nested size includes the attachment's own length prefix as well as its tag.
                size += CodedOutputStream.computeMessageSize(4, attachment_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Shared instance with no presence bits set, used as the "nothing here" value for
         * comparisons and defaults.
         */
        public static ContentMessage getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ContentMessage getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(ContentMessage prototype) {
            // Copies only the fields that the prototype marks present; absent fields keep the
            // builder's empty defaults.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public boolean hasHeader() {
            return ((bitField_ & 0x00000001) == 0x00000001);
        }

        public ByteString getHeader() {
            return header_;
        }

        public boolean hasBody() {
            return ((bitField_ & 0x00000002) == 0x00000002);
        }

        public ByteString getBody() {
            return body_;
        }

        public boolean hasSignature() {
            return ((bitField_ & 0x00000004) == 0x00000004);
        }

        public ByteString getSignature() {
            return signature_;
        }

        public boolean hasAttachment() {
            return ((bitField_ & 0x00000008) == 0x00000008);
        }

        public Attachment getAttachment() {
            return attachment_;
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first so the memoized size is filled before any bytes go out; the writes
            // below use field order 1 to 4, the same order as the size sum.
            getSerializedSize();
            if (((bitField_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, header_);
            }
            if (((bitField_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, body_);
            }
            if (((bitField_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, signature_);
            }
            if (((bitField_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, attachment_);
            }
        }

        private ContentMessage() {
        }

        private static final ContentMessage defaultInstance;

        static {
            // Built once with empty byte strings and the Attachment default while bitField_ stays
            // 0, so every has-method reports false and the getters return these empties rather
            // than null.
            defaultInstance = new ContentMessage();
            defaultInstance.header_ = ByteString.EMPTY;
            defaultInstance.body_ = ByteString.EMPTY;
            defaultInstance.signature_ = ByteString.EMPTY;
            defaultInstance.attachment_ = Attachment.getDefaultInstance();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ContentMessage, Builder>
                implements ContentMessageOrBuilder {

            public static Builder create() {
                return new Builder();
            }

            /**
             * Starts from the same empty values as the default instance, with no presence bits.
             */
            private Builder() {
                super();
                header_ = ByteString.EMPTY;
                body_ = ByteString.EMPTY;
                signature_ = ByteString.EMPTY;
                attachment_ = Attachment.getDefaultInstance();
            }

            private ByteString header_;
            private ByteString body_;
            private ByteString signature_;
            private Attachment attachment_;

            /**
             * Uses the same bit layout as the message's bitField_.
             */
            private int bitField_;

            @Override
            public Builder clear() {
                // Resets each field to its empty value and clears its bit, so the builder matches
                // a freshly created one.
                super.clear();
                header_ = ByteString.EMPTY;
                bitField_ = (bitField_ & ~0x00000001);
                body_ = ByteString.EMPTY;
                signature_ = ByteString.EMPTY;
                bitField_ = (bitField_ & ~0x00000002);
                bitField_ = (bitField_ & ~0x00000004);
                attachment_ = Attachment.getDefaultInstance();
                bitField_ = (bitField_ & ~0x00000008);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the builder by snapshotting it into a message and merging that into a new
                // builder; buildPartial always makes a new object, so mergeFrom's default-instance
                // shortcut never skips it, and only fields with set bits carry over.
                return create().mergeFrom(buildPartial());
            }

            public ContentMessage getDefaultInstanceForType() {
                return ContentMessage.getDefaultInstance();
            }

            public ContentMessage build() {
                ContentMessage result = buildPartial();
                // This check is the only difference from buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public ContentMessage buildPartial() {
                ContentMessage result = new ContentMessage(this);
                // Only the four known bits carry over, but every field value is copied regardless,
                // so an unset field passes along its empty default.
                int from_bitField_ = bitField_;
                int to_bitField_ = 0;
                if (((from_bitField_ & 0x00000001) == 0x00000001)) {
                    to_bitField_ |= 0x00000001;
                }
                result.header_ = header_;
                if (((from_bitField_ & 0x00000002) == 0x00000002)) {
                    to_bitField_ |= 0x00000002;
                }
                result.body_ = body_;
                if (((from_bitField_ & 0x00000004) == 0x00000004)) {
                    to_bitField_ |= 0x00000004;
                }
                result.signature_ = signature_;
                if (((from_bitField_ & 0x00000008) == 0x00000008)) {
                    to_bitField_ |= 0x00000008;
                }
                result.attachment_ = attachment_;
                result.bitField_ = to_bitField_;
                return result;
            }

            public Builder mergeFrom(ContentMessage other) {
                // Merging the default instance would change nothing because it has no bits set, so
                // the method returns at once.
                if (other == ContentMessage.getDefaultInstance()) return this;
                // Each field set in other overwrites this builder's value; fields that other lacks
                // are left untouched.
                if (other.hasHeader()) {
                    setHeader(other.getHeader());
                }
                if (other.hasBody()) {
                    ByteString value = other.getBody();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField_ |= 0x00000002;
                    body_ = value;
                }
                if (other.hasSignature()) {
                    ByteString value = other.getSignature();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField_ |= 0x00000004;
                    signature_ = value;
                }
                if (other.hasAttachment()) {
                    Attachment value = other.getAttachment();
                    // The attachment is merged field by field only when this builder already holds
                    // a set, non-default one. For example, if the builder has A and other carries
                    // B, the result is A merged with B; otherwise B replaces whatever was there.
                    if (((bitField_ & 0x00000008) == 0x00000008) &&
                            attachment_ != Attachment.getDefaultInstance()) {
                        attachment_ =
                                Attachment.newBuilder(attachment_).mergeFrom(value).buildPartial();
                    } else {
                        attachment_ = value;
                    }

                    bitField_ |= 0x00000008;
                }
                return this;
            }

            public boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Loops until the tag is 0 (end of input) or until parseUnknownField returns
                // false. Each known tag is the field number shifted left 3 plus wire type 2 for
                // length-delimited data, e.g. 10 = 1<<3|2 for header and 34 = 4<<3|2 for
                // attachment.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unrecognized tags go to parseUnknownField; a false result ends
                            // parsing of this message.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            // If a bytes field occurs more than once in the input, the last
                            // occurrence wins.
                            bitField_ |= 0x00000001;
                            header_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField_ |= 0x00000002;
                            body_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField_ |= 0x00000004;
                            signature_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            // A repeated attachment field in the input is merged into the
                            // attachment already read instead of replacing it.
                            Attachment.Builder subBuilder = Attachment.newBuilder();
                            if ((bitField_ & 0x00000008) == 0x00000008) {
                                subBuilder.mergeFrom(attachment_);
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setAttachment(subBuilder.buildPartial());
                            break;
                        }
                    }
                }
            }

            /**
             * A null value is rejected with NullPointerException before any state changes.
             */
            public Builder setHeader(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField_ |= 0x00000001;
                header_ = value;
                return this;
            }

            /**
             * Unlike mergeFrom, this replaces the attachment outright rather than merging into the
             * existing one.
             */
            public Builder setAttachment(Attachment value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                attachment_ = value;

                bitField_ |= 0x00000008;
                return this;
            }
        }
    }

    /**
     * Marker type shared by ContentMessage and its Builder; it adds no members of its own.
     */
    public interface ContentMessageOrBuilder extends MessageLiteOrBuilder {
    }

}
