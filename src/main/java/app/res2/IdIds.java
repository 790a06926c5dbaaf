/*
 * Holds seven int constants; d and done share 0x7f0e0008, so one switch cannot list both as case
 * labels.
 */
package app.res2;

public final class IdIds {
  public static final int bo = 0x7f0e0003;

  public static final int d = 0x7f0e0008;

  public static final int done = 0x7f0e0008;

  public static final int go = 0x7f0e000a;

  public static final int one = 0x7f0e0014;

  public static final int three = 0x7f0e0015;

  public static final int two = 0x7f0e0016;
}
