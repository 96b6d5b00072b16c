/*
 * Parses a recording held as a byte array. A trailer holds magic, sampleRate and channelCount, the
 * bytes between a 10-byte head and a 20-byte tail hold compressed samples, and the recording time
 * comes from the file name. parse calls correctChannelCount, which decodes the samples through
 * StreamDecoder, and then parseTimestamp, so fileName must be set before parse.
 */
package dorbenix;

import com.synonor.lepu.utils.DebugLog;

import java.util.Arrays;

public class RecordFile {
    public String fileName;
    public String tag = "";
    public String version;
    public int magic;
    public int sampleRate;
    public int channelCount;
    public short[] samples;
    public byte[] data;
    public int sampleCount = 0;
    public int padCount;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public byte[] getData() {
        return data;
    }

    public int getMagic(){
        return magic;
    }

    public boolean parse(byte[] data) {
        int dataLength = data.length;
        int totalSize = 30;
        if (dataLength < totalSize) {
            DebugLog.debugTagged("文件读取","文件大小错误");
            return false;
        }
        // Trailer fields are little-endian and are read backward from the end, with the last four
        // bytes forming magic. The comparison works on the 32-bit pattern, since both sides
        // overflow into the sign bit.
        this.magic = ((data[dataLength - 1] & 0xFF) << 24) + ((data[dataLength - 2] & 0xFF) << 16) + ((data[dataLength - 3] & 0xFF) << 8) + (data[dataLength - 4] & 0xFF);
        if (magic != 0xA55A0438) {
            DebugLog.debugTagged("文件读取","文件标志错误");
            return false;
        }

        this.data = data;
        // sampleRate takes its low byte from length-16 and its high byte from length-15.
        // channelCount is four bytes running from length-20 up to length-17.
        this.sampleRate = ((data[dataLength - 15] & 0xFF) << 8) + (data[dataLength - 16] & 0xFF);
        this.channelCount = ((data[dataLength - 17] & 0xFF) << 24) + ((data[dataLength - 18] & 0xFF) << 16) + ((data[dataLength - 19] & 0xFF) << 8) + (data[dataLength - 20] & 0xFF);

        correctChannelCount();

        this.version = "V"+data[0];

        // parse recording time.
        parseTimestamp();

        return true;
    }

    public void decodeSamples(){
        int dataLength = getData().length;
        int sampleDataLength = dataLength - 30;
        samples = new short[sampleDataLength];
        StreamDecoder decoder = new StreamDecoder();
        padCount = 0;

        // decode samples
        for (int i = 0; i < sampleDataLength; i++) {
            short s = decoder.decode((getData()[i + 10]));
            // Short.MIN_VALUE means the decoder consumed a marker or low byte without producing a
            // sample. Only real samples are stored, so sampleCount ends below sampleDataLength
            // when markers occur.
            if (s != Short.MIN_VALUE && sampleCount < sampleDataLength) {
                samples[sampleCount++] = s;
            }
        }

        // 计算填充秒的个数
        for (int i = sampleCount-1; i >= 0; i--) {
            // Trailing samples equal to 32767 are counted from the end and removed from
            // sampleCount, but the array still holds them.
            if (samples[i] == 32767) {
                padCount++;
            } else {
                break;
            }
        }

        sampleCount = sampleCount - padCount;
    }

    public final void correctChannelCount(){
        decodeSamples();
        // Subtracts padCount divided by 125, rounded up: a padCount of 250 lowers channelCount by
        // 2, and 260 lowers it by 3.
        channelCount = channelCount - padCount/125;
        if(padCount%125 != 0){
            channelCount--;
        }
    }

    // 解析日期
    public void parseTimestamp() {
        // Digits are taken by position after skipping the first character: four for year, then two
        // each for month, day, hour, minute and second, covering indexes 1 to 14. A shorter name,
        // or non-digits there, makes this throw instead of returning false.
        char[] filenameChars = fileName.toCharArray();
        char[] year = Arrays.copyOfRange(filenameChars, 1, 5);
        char[] month = Arrays.copyOfRange(filenameChars, 5, 7);
        char[] day = Arrays.copyOfRange(filenameChars, 7, 9);
        char[] hour = Arrays.copyOfRange(filenameChars, 9, 11);
        char[] minute = Arrays.copyOfRange(filenameChars, 11, 13);
        char[] second = Arrays.copyOfRange(filenameChars, 13, 15);

        this.year = Integer.valueOf(String.valueOf(year));
        this.month = Integer.valueOf(String.valueOf(month));
        this.day = Integer.valueOf(String.valueOf(day));
        this.hour = Integer.valueOf(String.valueOf(hour));
        this.minute = Integer.valueOf(String.valueOf(minute));
        this.second = Integer.valueOf(String.valueOf(second));
    }
}
