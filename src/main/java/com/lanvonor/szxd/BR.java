/*
 * Ids data binding uses for bindable properties. 0 stands for all properties at once.
 */
package com.lanvonor.szxd;

public class BR {
  public static final int _all = 0;

  public static final int btnClickableText = 1;

  public static final int btnUnClickableText = 2;

  public static final int mCLick = 4;

  public static final int yzmStr = 5;

  public static final int yzmStr1 = 6;

  public static final int yzmStr2 = 7;
}
