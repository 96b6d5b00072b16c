/*
 * 把字符串里的汉字换成拼音首字母，其余字符原样保留。toPinyin 逐个字符调用 getPinyinInitial，后者把查询结果存入共享的 pinyinArray
 * 字段。所以同一个实例不应被多个线程同时使用。
 */
package pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 拼音转换类
 */
public class PinyinConverter
{
    public HanyuPinyinOutputFormat format = null;
    public String[] pinyinArray;
    /**
     * Eagerly created shared instance returned by getInstance; the public constructor still allows
     * separate instances.
     */
    public static PinyinConverter instance = new PinyinConverter();
    public PinyinConverter()
    {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//不要声调
        pinyinArray = null;
    }

    public static PinyinConverter getInstance()
    {
        return instance;
    }
    public  String getPinyinInitial(char input)//获取单个拼音项首个字母
    {
        try
        {
            pinyinArray = PinyinHelper.toHanyuPinyinStringArray(input, format);
        }
        catch (BadHanyuPinyinOutputFormatCombination e)
        {
            e.printStackTrace();
        }

        // pinyin4j returns null for characters with no Hanyu reading, such as Latin letters or
        // digits, so null means "not a Han character".
        if (pinyinArray == null)
        {
            return null;
        }
        else
        {
            // A character with several readings yields several entries; only the first reading's
            // first letter is used.
            return pinyinArray[0].substring(0, 1);
        }
    }
    public  String toPinyin(String input)//获取拼音首字母


    {
        StringBuilder sb = new StringBuilder();
        // For the input "a1", both characters have no pinyin, so both are copied unchanged and the
        // result is "a1".
        for (int i = 0; i < input.length(); i++)
        {
            char character = input.charAt(i);
            String pinyinInitial = getPinyinInitial(character);
            if (pinyinInitial == null)
            {
                sb.append(input.charAt(i));
            }
            else
            {
                sb.append(pinyinInitial);
            }
        }

        return sb.toString();
    }
}
