/*
 * Random helpers that share one static Random, so every instance draws from the same sequence.
 */
package app.ui.snow;

import java.util.Random;

/** 随机数工具 */
public class RandomHelper {
    public static final Random random = new Random();

    // 在区间内生成一个随机数
    public float nextFloatInRange(float minValue, float maxValue) {
        // Bounds may come in either order: (4, 2) and (2, 4) both give a value in [2, 4).
        return nextFloatScaled(Math.max(minValue, maxValue) - Math.min(minValue, maxValue)) + Math.min(minValue, maxValue);
    }

    // 在 [0,size) 间生成一个随机数
    public float nextFloatScaled(float size) {
        return random.nextFloat() * size;
    }

    // 在 [0,size) 间生成一个随机整数
    public int nextInt(int size) {
        return random.nextInt(size);
    }
}
