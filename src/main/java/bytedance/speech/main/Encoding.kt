/*
 * Three encodings, Utf8, Ascii and Base64, with ordinals 0, 1 and 2.
 */
package bytedance.speech.main

enum class Encoding {
    Utf8,
    Ascii,
    Base64
}
