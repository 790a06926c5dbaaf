package app.res;

/**
 * Array 资源 ID
 * Each constant copies the R.array entry of the same name, so renaming or deleting the resource
 * breaks compilation here until this list is updated.
 */
public final class ArrayIds {
    public static final int months                                       = R.array.months;
    public static final int text_history_1                               = R.array.text_history_1;
    public static final int text_history_2                               = R.array.text_history_2;
    public static final int text_history_3                               = R.array.text_history_3;
}
