/*
 * Callback interface with one method that receives a boolean error flag.
 */
package cn.velmerio.keeprunningsdk.listener;

public interface RunStopListener {
    void runDataBeanCopyToRealm(boolean error);
}
