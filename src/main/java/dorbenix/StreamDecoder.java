/*
 * Decodes a byte stream into 16-bit samples one byte at a time. The pending marker and the running
 * sample are kept in state and value between calls, so one decoder must see the bytes in order.
 */
package dorbenix;

public class StreamDecoder {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public byte state;
    public int value;

   public StreamDecoder(){
       state = 0;
       value = 0;
   }

    public short decode(byte b) {
        // Short.MIN_VALUE is returned for bytes that only change state.
        int out = Short.MIN_VALUE;
        switch (state) {
            case 0:
                if (b == Byte.MIN_VALUE) {
                    state = 1; // next byte contains low byte
                } else if (b == Byte.MAX_VALUE) {
                    // positive offset
                    state = 3;
                } else if (b == -127) {
                    // negative offset
                    state = 4;
                } else {
                    // Any other byte is a signed delta added to the running value.
                    out = value += b;
                }
                break;
            case 1:
                // update low byte
                value = b & 0xFF;
                state = 2;
                break;
            case 2:
                // update high byte
                out = value += (b << 8);
                state = 0;
                break;
            case 3:
                // The offset byte is read unsigned and 127 is added: a value of 100 followed by
                // bytes 127 and 10 gives 100 + 10 + 127 = 237.
                out = value += (b & 0xFF) + Byte.MAX_VALUE;
                state = 0;
                break;
            case 4:
                out = value -= (b & 0xFF) + Byte.MAX_VALUE;
                state = 0;
                break;
            default:
                out = 0;
                break;
        }
        return (short) out;
    }
}
