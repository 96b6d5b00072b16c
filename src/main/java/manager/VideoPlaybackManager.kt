/*
 * Holds the menu options and hands out the same mutable lists each time. A change one caller
 * makes, such as new clarity entries, is therefore seen by every later caller.
 */
package manager

/**
 * 播放器菜单的选项：倍速、清晰度（随当前直播可用的流更新）、循环方式、画面比例
 */
object VideoPlaybackManager {

    private val speedList = mutableListOf("0.5", "0.75", "1.0", "1.25", "1.5", "2.0")
    private val clarityList = mutableListOf("超清", "高清", "标清", "流畅")
    private val loopList = mutableListOf("循环播放", "单次播放")
    private val screenTypeList = mutableListOf("默认", "4:3", "16:9", "满屏")

    @JvmStatic
    fun getSpeedList(): MutableList<String> = speedList

    @JvmStatic
    fun getClarityList(): MutableList<String> = clarityList

    @JvmStatic
    fun getLoopList(): MutableList<String> = loopList

    @JvmStatic
    fun getScreenTypeList(): MutableList<String> = screenTypeList
}
