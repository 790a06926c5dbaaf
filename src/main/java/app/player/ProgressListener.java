package app.player;

/**
 * Receives playback progress from the periodic progress tasks. Positions are in milliseconds; the
 * seconds callbacks carry whole seconds.
 */
public interface ProgressListener {

  /**
   * Update seconds progress.
   *
   * @param progress   progress seconds
   * @param periodTime period time
   */
  void onSecondsElapsed(int progress, int periodTime);

  /**
   * Update time progress.
   *
   * @param playPosition play position
   */
  void onProgressChanged(long playPosition);

  /**
   * Update seconds progress.
   *
   * @param progress   progress seconds
   * @param periodTime period time
   */
  void onSecondsRemaining(int progress, int periodTime);

  /**
   * Update time progress.
   *
   * @param playPosition play position
   */
  void onRemainingChanged(long playPosition);

}
