/*
 * Holds the integer ids that binding classes compare in setVariable and pass to
 * notifyPropertyChanged; ActivityAddCardBindingImpl, for one, accepts only id 2, card.
 */
package com.tt.xthy;

/** Ids of the binding variables, as the mapper's InnerBrLookup numbers them. */
public class BR {
  /**
   * Id 0 is _all and the named variables run from 1 to 24 with no gaps; each id must equal the
   * number hard-coded in any binding that uses it.
   */
  public static final int _all = 0;
  public static final int HyDetailGoodList = 1;
  public static final int card = 2;
  public static final int cl = 3;
  public static final int detail = 4;
  public static final int fpDty = 5;
  public static final int fpYwc = 6;
  public static final int hw = 7;
  public static final int hwInfo = 8;
  public static final int hy = 9;
  public static final int id = 10;
  public static final int img = 11;
  public static final int model = 12;
  public static final int pj = 13;
  public static final int pz = 14;
  public static final int record = 15;
  public static final int sy = 16;
  public static final int ts = 17;
  public static final int user = 18;
  public static final int userInfo = 19;
  public static final int xsz = 20;
  public static final int yd = 21;
  public static final int ydJxz = 22;
  public static final int ydYwc = 23;
  public static final int yl = 24;
}
