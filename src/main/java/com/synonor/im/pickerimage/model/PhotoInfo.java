package com.synonor.im.pickerimage.model;

import java.io.Serializable;

/**
 * A picked photo, carried in intents as part of a Serializable list.
 */
public class PhotoInfo implements Serializable {
}
