/*
 * Each RunListener state callback carries one of these outcomes.
 */
package app.sport

/**
 * 运动状态变化的结果，随 RunListener 回调给运动页面
 */
enum class RunEvent {
    RUN_START_SUCCESS,
    RUN_START_FAILED_ABOUT_RUN_STILL,
    RUN_PAUSE_SUCCESS,
    RUN_RESTART_SUCCESS,
    RUN_STOP_SUCCESS,
    RUN_STOP_SUCCESS_ABOUT_NO_DATA
}
