package app.res;

/**
 * Styleable 资源：属性数组与属性下标
 * Each constant copies the R.styleable entry of the same name, so renaming or deleting the resource
 * breaks compilation here until this list is updated.
 */
public final class StyleableIds {
    public static final int[] DashLineView                               = R.styleable.DashLineView;
    public static final int DashLineView_from                            = R.styleable.DashLineView_from;
    public static final int[] FallingView                                = R.styleable.FallingView;
    public static final int[] MyToolbar                                  = R.styleable.MyToolbar;
    public static final int[] RatingBar                                  = R.styleable.RatingBar;
    public static final int[] StarRatingBar                              = R.styleable.StarRatingBar;
    public static final int StarRatingBar_starCount                      = R.styleable.StarRatingBar_starCount;
    public static final int StarRatingBar_starSelector                   = R.styleable.StarRatingBar_starSelector;
    public static final int StarRatingBar_starSize                       = R.styleable.StarRatingBar_starSize;
    public static final int StarRatingBar_starSpacing                    = R.styleable.StarRatingBar_starSpacing;
    public static final int[] TasksCompletedView                         = R.styleable.TasksCompletedView;
}
