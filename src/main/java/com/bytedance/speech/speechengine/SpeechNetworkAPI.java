/*
 * Declares a network interface with one POST and one GET operation, each taking a keep-alive flag,
 * a connection timeout, a URL and a map of values, and each returning e5_2 of u7_2; how each
 * argument is applied to the request is left to the annotations on it.
 */
package com.bytedance.speech.speechengine;

import bytedance.speech.main.e5_2;
import bytedance.speech.main.f6_2;
import bytedance.speech.main.f7_2;
import bytedance.speech.main.g6_2;
import bytedance.speech.main.i7_2;
import bytedance.speech.main.k7_2;
import bytedance.speech.main.m6_2;
import bytedance.speech.main.t6_2;
import bytedance.speech.main.u7_2;
import bytedance.speech.main.y6_2;

import java.util.Map;

public interface SpeechNetworkAPI {
    @y6_2
    @i7_2
    e5_2<u7_2> doPost(@f6_2 boolean keep_alive, @t6_2 int connectionTimeout, @k7_2 String url, @g6_2 Map<String, Object> arrayMap);

    /**
     * Unlike doPost, this takes String values rather than Object values.
     */
    @i7_2
    @m6_2
    e5_2<u7_2> doGet(@f6_2 boolean keep_alive, @t6_2 int connectionTimeout, @k7_2 String url, @f7_2(fl = true) Map<String, String> paramMap);

}
