// Stand-in for cn.bingoogolapple.qrcode.core.BarcodeType (BGAQRCode).
package cn.bingoogolapple.qrcode.core;

/**
 * Holds only two of BGAQRCode's types; the library's enum has more, such as ALL and CUSTOM.
 */
public enum BarcodeType {
    TWO_DIMENSION,
    HIGH_FREQUENCY
}
