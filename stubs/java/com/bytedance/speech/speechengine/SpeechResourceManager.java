// Stand-in for com.bytedance.speech.speechengine.SpeechResourceManager (ByteDance/Volcengine speech SDK): only
// its model-download listener type, which the app implements.
package com.bytedance.speech.speechengine;

public class SpeechResourceManager {

    public interface FetchResourceListener {

        void onSuccess();

        void onFailed(String errorMsg);
    }
}
